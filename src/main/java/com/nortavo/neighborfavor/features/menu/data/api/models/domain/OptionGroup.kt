/*
 * A group of options with default-selected ids, inclusive option-count and total-quantity bounds,
 * and optional requirement text.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.domain

import kotlinx.collections.immutable.ImmutableList

data class OptionGroup(
    val id: String,
    val name: String,
    val defaultSelected: ImmutableList<String>,
    val maxAggregateQuantity: Int,
    val minAggregateQuantity: Int,
    val options: ImmutableList<OptionItem>,
    val maxSelectable: Int,
    val minSelectable: Int,
    val requiredDescription: String?
)
