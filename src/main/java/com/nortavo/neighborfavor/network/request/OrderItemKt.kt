/*
 * Extension functions convert selected menu option groups into a tree of OrderItemOptions, render
 * that tree as modifier text, total its price, match it against menu groups and filter order items
 * by validation error. getTopLevelModifications and getOptionModifiers call each other to walk
 * nested options, giving each level a "Group: name" prefix. createOrderItems and calculatePrice
 * both recurse through the nested options to build their totals.
 */
@file:JvmName("OrderItemKt")

package com.nortavo.neighborfavor.network.request

import com.google.common.base.Joiner
import com.nortavo.neighborfavor.network.response.V2OptionGroup

/**
 * Only selected options are kept, and the returned total includes the prices of every nested
 * level.
 */
fun List<V2OptionGroup>.createOrderItems(): Pair<List<OrderItemOptions>, Int> {
    var total = 0

    val options = flatMap { group ->
        group.options.filter { option ->
            option.isOptionSelected
        }.map { option ->

            val quantity = if (option.isQuantifiable) {
                // A quantifiable option uses its amount, so price 200 with amount 3 gives a
                // displayed price of 600.
                option.amount
            } else {
                1
            }

            val displayedPrice = (option.price * quantity)
            total += displayedPrice

            val options = if (option.hasOptionGroups()) {
                val (itemsInOption, nestedOptionPrice) = option.optionGroups.createOrderItems()
                // The nested total joins this running total, while the child options keep their
                // own displayed prices.
                total += nestedOptionPrice

                ArrayList(itemsInOption)
            } else {
                ArrayList()
            }

            OrderItemOptions(
                id = option.id,
                displayedPrice = displayedPrice,
                name = option.name,
                optionGroupId = group.id,
                optionGroupName = group.name,
                quantity = quantity,
                options = options
            )
        }
    }

    return options to total
}

fun List<OrderItemOptions>.getTopLevelModifications() = map { option ->
    val groupName = option.optionGroupName
    val optionName = option.modifier
    // Child options add their text after a comma, e.g. "Size: Large, Sauce: Mild".
    val childOptions = if (option.hasOptions()) {
        ", ${option.options!!.getOptionModifiers()}"
    } else {
        ""
    }

    "$groupName: $optionName$childOptions"
}

fun List<OrderItemOptions>.getOptionModifiers(): String {
    var modifiers = ""
    // This tracks the previous group name, so consecutive options from one group share a single
    // prefix, e.g. "Sauce: Mild, Hot".
    var lastGroupId: String? = ""

    for (option in this) {
        val optionName = if (option.optionGroupName == lastGroupId) {
            option.modifier
        } else {
            lastGroupId = option.optionGroupName
            "${option.optionGroupName}: ${option.modifier}"
        }

        // The first entry has no leading comma.
        modifiers += if (modifiers.isBlank()) {
            optionName
        } else {
            ", $optionName"
        }

        if (option.hasOptions()) {
            // Children are rendered with their own group prefixes and appended after their parent.
            val topLevelOptions = Joiner.on(", ").skipNulls().join(option.options!!.getTopLevelModifications())
            modifiers += ", $topLevelOptions"
        }
    }

    return modifiers
}

fun List<OrderItemOptions>.calculatePrice(): Int {
    var totalDisplayedPrice = 0

    for (option in this) {
        var displayedPrice = option.displayedPrice

        // A quantity that is null, zero or negative counts as one.
        val optionQuantity = if (option.quantity != null && option.quantity!! > 0) {
            option.quantity!!
        } else {
            1
        }

        if (option.hasOptions()) {
            // Nested prices are multiplied by the option's quantity, so price 300, quantity 2 and
            // children summing to 50 give 400.
            displayedPrice += (option.options!!.calculatePrice() * optionQuantity)
        }

        totalDisplayedPrice += displayedPrice
    }

    return totalDisplayedPrice
}

fun List<OrderItemOptions>.hasMatchingMenuOption(optionGroups: List<V2OptionGroup>): Boolean {
    for (option in this) {
        // The check fails at the first option whose group id is missing from the menu groups, and
        // an empty list passes.
        val group = optionGroups.firstOrNull { it.id == option.optionGroupId }
            ?: return false

        if (!option.hasMatchingMenuOption(group.options)) {
            return false
        }
    }

    return true
}

/**
 * Keeps only items with no validation error; the index is not used.
 */
fun List<OrderItem>.filterEFSErrorItems() = filterIndexed { _, orderItem ->
    orderItem.validationError == null
}
