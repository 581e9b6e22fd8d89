/*
 * A selectable option row with its price, quantity, selection state and limit flags, tagged with
 * its group's name and the shared visibility and nesting fields.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.domain

data class ModificationOption(
    val id: String,
    val name: String,
    val price: Int,
    val quantity: Int,
    val isQuantifiable: Boolean,
    val optionGroupIdentifiers: List<String>,
    val isSelected: Boolean,
    val isCheckbox: Boolean,
    val minQuantity: Int?,
    val maxQuantity: Int?,
    val maxSelectableReached: Boolean,
    val maxAggregateReached: Boolean,
    val groupName: String,
    override val isVisible: Boolean,
    override val groupId: String,
    override val nestedLevel: Int,
    override val parentIds: List<String>
): ModificationComponent
