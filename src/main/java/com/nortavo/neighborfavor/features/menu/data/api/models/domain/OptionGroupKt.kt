/*
 * Checks selection counts against an OptionGroup's bounds, treating count of options and summed
 * quantity separately.
 */
@file:JvmName("OptionGroupKt")

package com.nortavo.neighborfavor.features.menu.data.api.models.domain

fun OptionGroup.validateAgainstMinMax(
    selectedOptions: Int,
    selectedAmounts: Int
): Boolean {
    // All bounds are inclusive: with selectable 1..2 and aggregate 1..3, 2 options totalling 3
    // pass, while 3 options fail.
    return selectedOptions >= minSelectable &&
            selectedOptions <= maxSelectable &&
            selectedAmounts >= minAggregateQuantity &&
            selectedAmounts <= maxAggregateQuantity
}

fun OptionGroup.hasReachedMaxAggregate(selectedAmounts: Int): Boolean {
    // Already true when the total equals the maximum.
    return selectedAmounts >= maxAggregateQuantity
}

fun OptionGroup.hasReachedMaxSelectable(selectedOptions: Int): Boolean {
    return selectedOptions >= maxSelectable
}
