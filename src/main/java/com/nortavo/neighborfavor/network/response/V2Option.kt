/*
 * Holds one option parsed by Gson, whose nested option groups make a tree of options. Transient
 * fields hold display state, such as path, expansion and indices, which Gson and Java
 * serialization skip. isOptionSelected prefers the user's choice once defaultModified is set,
 * deselectOptionGroups clears those choices down the tree, and calculateDisplayPrice folds in
 * nested group prices.
 */
package com.nortavo.neighborfavor.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class V2Option(
    val id: String,
    val name: String,
    val description: String?,
    val price: Int,
    @SerializedName("is_quantifiable")
    val isQuantifiable: Boolean,
    @SerializedName("min_quantity")
    val minQuantity: Int?,
    @SerializedName("max_quantity")
    val maxQuantity: Int?,
    @SerializedName("option_groups")
    val optionGroups: List<V2OptionGroup>,
    @SerializedName("availability")
    val isAvailable: Boolean,
    var isDefaultSelected: Boolean = false,
    var isSelected: Boolean = false,
    var defaultModified: Boolean = false,
    //Use this instead of traversing the list itself when looking for roots
    @Transient
    var pathToThis: MutableList<String> = mutableListOf(),
    @JvmField
    @Transient
    var isExpanded: Boolean = false,
    var amount: Int = 1,
    @Transient
    var displayIndex: Int = 0,
    @Transient
    var displayParentIndex: Int = 0,
    @Transient
    var selectable: Boolean = true
) : V2OptionOrGroup, Serializable {
    override val idValue: String get() = id
    override val nameValue: String get() = name
    override val path: MutableList<String> get() = pathToThis
    /**
     * Builds a new list on each call, so callers can append to it without changing pathToThis; for
     * example, path [a, b] and id c give [a, b, c].
     */
    override val fullPath: MutableList<String> get() {
        val list = mutableListOf<String>()
        list.addAll(pathToThis)
        list.add(id)
        return list
    }
    override fun expanded(): Boolean = isExpanded
    override val parentIndex: Int get() = displayParentIndex
    override val index: Int get() = displayIndex
    val adjustedDisplayIndex: Int get() = displayIndex + 1
    // Gson may leave optionGroups null despite the non-null type
    fun hasOptionGroups() = !optionGroups.isNullOrEmpty()
    /**
     * Until the user changes this option, defaultModified stays false and the default selection
     * decides.
     */
    val isOptionSelected get() = if (defaultModified) isSelected else isDefaultSelected
    val modifier get() = if (!isQuantifiable || amount <= 1 ) name else "$amount x $name"
    /**
     * Clears user choices at every nested depth, so each option falls back to isDefaultSelected.
     */
    fun deselectOptionGroups() {
        for (group in optionGroups) {
            for (option in group.options) {
                option.isSelected = false
                option.defaultModified = false
                if (option.hasOptionGroups()) option.deselectOptionGroups()
            }
        }
    }

    /**
     * For example, a quantifiable option with amount 2, price 100 and groups adding 50 gives 2 ×
     * 150 = 300; a non-quantifiable option ignores amount.
     */
    fun calculateDisplayPrice() = (if (isQuantifiable) amount else 1) *
            (if (hasOptionGroups()) optionGroups.calculateDisplayPrice() + price else price)
}
