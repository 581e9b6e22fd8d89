/*
 * Holds an option group parsed from JSON, with selection limits, default selections and child
 * options, plus display state that the UI sets later. Gson skips the transient fields, so they
 * start at their defaults. The group implements V2OptionOrGroup, so groups and options can share
 * one tree, where pathToThis lists ancestor ids.
 */
package com.nortavo.neighborfavor.network.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class V2OptionGroup(
    val id: String,
    val name: String,
    @SerializedName("max_selectable") val maxSelectable: Int?,
    @SerializedName("min_selectable") val minSelectable: Int?,
    @SerializedName("max_aggregate_quantity") val maxAggregate: Int?,
    @SerializedName("min_aggregate_quantity") val minAggregate: Int?,
    @SerializedName("default_selected") val defaultSelectedOption: List<String>,
    val options: List<V2Option>,
    @SerializedName("required_description")
    val requiredDescription: String?,
    @Transient var pathToThis: MutableList<String> = mutableListOf(),
    @Transient var isExpanded: Boolean = false,
    @Transient var displayIndex: Int = 0,
    @Transient var displayTotalChildren: Int = 0,
    @Transient var displayParentIndex: Int = 0,
    @Transient var selectable: Boolean = true,
    @Transient var hasReachedMaxAggregate: Boolean = false,
) : Serializable, V2OptionOrGroup {

    /**
     * True unless both limits are exactly 1, so min 0 and max 1, or a null limit, gives true.
     */
    val isCheckbox
        get() = !(minSelectable == 1 && maxSelectable == 1)

    override val idValue: String get() = id
    override val nameValue: String get() = name
    override val path: MutableList<String> get() = pathToThis
    /**
     * Builds a new list on each call, so changes to it leave pathToThis alone; path [a, b] with id
     * c gives [a, b, c].
     */
    override val fullPath: MutableList<String> get() = arrayListOf<String>().apply {
        addAll(pathToThis)
        add(id)
    }

    override fun expanded(): Boolean = isExpanded
    override val parentIndex: Int get() = displayParentIndex
    override val index: Int get() = displayIndex
    /**
     * Counts from one, so a displayIndex of 0 gives 1.
     */
    val adjustedDisplayIndex: Int get() = displayIndex + 1
}
