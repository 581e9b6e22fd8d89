/*
 * Models one menu entry for display and ordering: identity and text, nullable prices, option group
 * and sub-menu id lists, and a mutable quantity.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.domain

import com.nortavo.neighborfavor.data.favor.api.models.menu.Restrictions
import java.io.Serializable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Changing the var quantity changes equals and hashCode, so don't mutate an item held as a set
 * element or map key; private fields still count toward equality and copy.
 */
data class MenuItem(
    val id: String,
    val name: String,
    val description: String?,
    private val basePriceCents: Int?,
    val imageUrl: String?,
    private val isQuantifiable: Boolean?,
    private val isTaxable: Boolean?,
    private val minQuantity: Int?,
    val optionGroupIdentifiers: ImmutableList<String>,
    val price: Int?,
    val minItemDisplayPrice: Int?,
    val restrictions: ImmutableList<Restrictions>?,
    val isAvailable: Boolean,
    val subMenuIds: ImmutableList<String> = persistentListOf(),
    var quantity: Int = 0,
    val compareAtPrice: Int?,
) : Serializable {
    companion object {
        /**
         * Placeholder with zeroed prices and counts, isAvailable set to true, and subMenuIds and
         * quantity left at their defaults.
         */
        private val EMPTY: MenuItem = MenuItem(
            id = "",
            name = "",
            description = "",
            basePriceCents = 0,
            imageUrl = "",
            isQuantifiable = false,
            isTaxable = false,
            minQuantity = 0,
            optionGroupIdentifiers = persistentListOf(),
            price = 0,
            minItemDisplayPrice = 0,
            restrictions = persistentListOf(),
            isAvailable = true,
            compareAtPrice = 0,
        )
    }
}
