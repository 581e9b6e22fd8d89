/*
 * Declares the menu response wrapper and the extension functions that walk the tree of option
 * groups and options under a menu item. Each walk recurses from a group's options into their
 * nested option groups. Along the way it reads or writes the mutable state shared on those
 * objects: isSelected, defaultModified, amount and pathToThis. setPathToItem records each group's
 * and option's ancestor ids, and validation reports failing groups by their fullPath. The same
 * selection state feeds the limit checks, the modifier text and the price totals.
 */
package com.nortavo.neighborfavor.network.response

import com.nortavo.neighborfavor.io.net.favor.responses.BaseMenuResponse
import com.google.common.base.Joiner
import com.nortavo.neighborfavor.network.request.OrderItemOptions
import com.nortavo.neighborfavor.utils.FavorLog

data class V2MenuResponse(
    val menu: V2Menu
) : BaseMenuResponse()

/**
 * Count first, then text, so 2 and "Fries" give "2 x Fries".
 */
const val FORMAT_TITLE = "%d x %s"

/**
 * Deselects every option in these groups and their nested groups, marking each option as default-modified.
 */
fun List<V2OptionGroup>.initializeOptionsToDeselectState() {
    this.forEach { optionGroup ->
        optionGroup.options.forEach { option ->
            option.isSelected = false
            option.defaultModified = true
            // Recursion clears choices at every depth, and defaultModified is set on every option
            // whether or not it was selected.
            if (option.hasOptionGroups()) {
                option.optionGroups.initializeOptionsToDeselectState()
            }
        }
    }
}

/**
 * Marks each option named by the order as selected, matching the group by optionGroupId and the
 * option by id among this item's top-level groups. Because of the !!, a group or option id that
 * the menu lacks throws a NullPointerException instead of being skipped. A non-null order quantity
 * becomes the option's amount, and nested order options are applied beneath the matched option.
 */
fun V2MenuItem.setOrderGroupSelections(orderOptions: List<OrderItemOptions>) {
    orderOptions.forEach { orderItemOption ->
        val optionGroup = this.optionGroups.firstOrNull { it.id == orderItemOption.optionGroupId }!!
        val option = optionGroup.options.firstOrNull { opt -> opt.id == orderItemOption.id }!!
        option.isSelected = true
        option.defaultModified = true
        orderItemOption.quantity?.let {
            option.amount = it.toInt()
        }
        if (orderItemOption.hasOptions()) {
            setOrderGroupNestedSelections(orderItemOption.options!!, option)
        }
    }
}

/**
 * Works like setOrderGroupSelections one level down. Groups are looked up only among the given
 * option's nested groups, and recursion passes the matched option, so each level of the order tree
 * lines up with the same level of the menu tree.
 */
fun V2MenuItem.setOrderGroupNestedSelections(orderOptions: List<OrderItemOptions>, option: V2Option) {
    orderOptions.forEach { orderItemOption ->
        val optionGroup = option.optionGroups.firstOrNull { it.id == orderItemOption.optionGroupId }!!
        val opt = optionGroup.options.firstOrNull { o -> o.id == orderItemOption.id }!!
        opt.isSelected = true
        opt.defaultModified = true
        orderItemOption.quantity?.let {
            opt.amount = it.toInt()
        }
        if (orderItemOption.hasOptions()) {
            setOrderGroupNestedSelections(orderItemOption.options!!, opt)
        }
    }
}

/**
 * Stamps each group with a copy of its ancestor ids, then extends the path with the group's own id
 * for its options. Example: group g1 holding option o1, with nested group g2, gives g1 the path
 * [], o1 [g1], g2 [g1, o1] and g2's options [g1, o1, g2]. Fresh ArrayList copies keep siblings
 * from sharing one list.
 */
fun List<V2OptionGroup>.setPathToItem(parentIds: List<String>) {
    this.forEach { optionGroup ->
        optionGroup.pathToThis = ArrayList(parentIds)
        val optionGroupParentIds = ArrayList(parentIds).apply { add(optionGroup.id) }
        optionGroup.setPathToItem(optionGroupParentIds)
    }
}

fun V2OptionGroup.setPathToItem(parentIds: List<String>) {
    this.options.forEach { option ->
        if (defaultSelectedOption.contains(option.id)) {
            option.isDefaultSelected = true
        }
        option.pathToThis = ArrayList(parentIds)
        if (option.hasOptionGroups()) {
            val optionGroupPathIds = ArrayList(parentIds).apply { add(option.id) }
            option.optionGroups.setPathToItem(optionGroupPathIds)
        }
    }
}

/**
 * Builds one "Group: text" entry per group whose selected options give non-blank text, such as
 * "Size: Large"; groups with nothing selected are left out.
 */
fun List<V2OptionGroup>.getTopLevelOptionGroupModifiers(): List<String> {
    val optionGroupModifiers = mutableListOf<String>()
    this.forEach { optionGroup ->
        FavorLog.d("NESTED OPTIONS, current group modification: ${optionGroup.name}")
        val optionGroupName = optionGroup.name
        val optionGroupModifier = optionGroup.options.getSelectedModifiersFromOptions()
        if (optionGroupModifier != null && optionGroupModifier.isNotBlank()) {
            FavorLog.d("NESTED OPTIONS, group modification to add $optionGroupName: $optionGroupModifier")
            optionGroupModifiers.add("$optionGroupName: $optionGroupModifier")
        }
    }
    return optionGroupModifiers
}

/**
 * Concatenates each group's invalid paths in list order.
 */
fun List<V2OptionGroup>.getInvalidSelections(): ArrayList<List<String>> {
    val invalidSelections = arrayListOf<List<String>>()
    this.forEach { optionGroup ->
        invalidSelections.addAll(optionGroup.getInvalidSelections())
    }
    return invalidSelections
}

/**
 * Counts the selected options and sums their amounts, then checks both against the group's limits.
 */
fun V2OptionGroup.hasReachedMaxSelectable(): Boolean {
    var numSelected = 0
    var numSelectedAggregate = 0
    this.options.forEach { option ->
        if (option.isOptionSelected) {
            numSelected++
            numSelectedAggregate += option.amount
        }
    }
    return hasReachedMaxSelectable(numSelected, numSelectedAggregate, this.maxSelectable, this.maxAggregate)
}

/**
 * Returns true once any limit that is set is met or passed, and false when neither limit is set.
 * Example: 2 selected with maxSelectable 2 and no maxAggregate gives true; 1 selected with
 * aggregate 3, maxSelectable 3 and maxAggregate 3 also gives true, through the aggregate.
 */
fun hasReachedMaxSelectable(numSelected: Int, numSelectedAggregate: Int, maxSelectable: Int?, maxAggregate: Int?): Boolean {
    if (maxSelectable != null && maxAggregate == null) {
        return (numSelected >= maxSelectable)
    } else if (maxSelectable == null && maxAggregate != null) {
        return (numSelectedAggregate >= maxAggregate)
    } else if (maxSelectable != null && maxAggregate != null) {
        return (numSelectedAggregate >= maxAggregate || numSelected >= maxSelectable)
    }
    return false
}

fun V2OptionGroup.hasReachedMaxAggregate(): Boolean {
    var numSelectedAggregate = 0
    this.options.forEach { option ->
        if (option.isOptionSelected) {
            numSelectedAggregate += option.amount
        }
    }
    return hasReachedMaxAggregate(numSelectedAggregate, this.maxAggregate)
}

/**
 * A group with no maxAggregate never reaches it.
 */
fun hasReachedMaxAggregate(numSelectedAggregate: Int, maxAggregate: Int?): Boolean {
    return maxAggregate != null && numSelectedAggregate >= maxAggregate
}

/**
 * Returns the paths of groups whose selections break their limits: this group's fullPath first if
 * it fails, then failures from nested groups. Only nested groups under selected options are
 * checked, so requirements inside an unselected option are ignored. Quantifiable options add their
 * amount to the aggregate, and other options add one.
 */
fun V2OptionGroup.getInvalidSelections(): ArrayList<List<String>> {
    val invalidSelections = arrayListOf<List<String>>()
    var nestedOptionGroup = arrayListOf<List<String>>()
    var totalQty = 0
    var totalSelected = 0
    this.options.forEach { option ->
        if (option.isOptionSelected) {
            totalSelected++
            if (option.isQuantifiable) {
                totalQty += option.amount
            } else {
                totalQty++
            }
            if (option.hasOptionGroups()) {
                nestedOptionGroup.addAll(option.optionGroups.getInvalidSelections())
            }
        }
    }
    if (!validateAgainstMinMax(totalSelected, totalQty, this.minSelectable, this.maxSelectable, this.minAggregate, this.maxAggregate)) {
        invalidSelections.add(this.fullPath)
    }
    invalidSelections.addAll(nestedOptionGroup)
    return invalidSelections
}

/**
 * Every limit that is set must hold, and a null limit is skipped. Example: 1 selected with
 * aggregate 3, minSelectable 1, maxSelectable 2 and maxAggregate 2 fails on the aggregate, since 3
 * > 2.
 */
fun validateAgainstMinMax(numSelected: Int, numSelectedAggregate: Int, minSelectable: Int?, maxSelectable: Int?, minAggregate: Int?, maxAggregate: Int?): Boolean {
    var isAllValid = true
    minSelectable?.let { isAllValid = (numSelected >= minSelectable) }
    maxSelectable?.let { isAllValid = (isAllValid && (numSelected <= maxSelectable)) }
    minAggregate?.let { isAllValid = (isAllValid && (numSelectedAggregate >= minAggregate)) }
    maxAggregate?.let {
        isAllValid = (isAllValid && (numSelectedAggregate <= maxAggregate))
    }
    return isAllValid
}

/**
 * Joins the text of the selected options with ", ", placing each option's nested group entries
 * after its own text, as in "Large, Sauce: Ranch". As a side effect, a selected option with amount
 * 0 is given its minQuantity, or 1 when that is null, so later price and limit math sees a nonzero
 * amount.
 */
fun List<V2Option>.getSelectedModifiersFromOptions(): String {
    var modifier = ""
    this.forEach { option ->
        if (option.isOptionSelected) {
            FavorLog.d("NESTED OPTIONS, option ${option.name} is selected")
            var localModifier = "${option.modifier}"
            if (option.amount == 0) {
                option.amount = option.minQuantity ?: 1
                FavorLog.d("NESTED OPTIONS, option is selected, but amount was 0. amount set to ${option.amount}")
            }
            FavorLog.d("NESTED OPTIONS, option modification $modifier")
            if (option.hasOptionGroups()) {
                val optionGroupModifiers = option.optionGroups.getTopLevelOptionGroupModifiers()
                if (optionGroupModifiers.isNotEmpty()) {
                    localModifier += ", ${Joiner.on(", ").skipNulls().join(optionGroupModifiers)}"
                }
            }
            if (localModifier.isNotBlank()) {
                if (modifier.isBlank()) {
                    modifier = localModifier
                } else {
                    modifier += ", $localModifier"
                }
            }
        }
    }
    FavorLog.d("NESTED OPTIONS, modification returned $modifier")
    return modifier
}

/**
 * Sums the display prices of only the selected options across all groups; any nested pricing is
 * left to each option's own calculateDisplayPrice.
 */
fun List<V2OptionGroup>.calculateDisplayPrice(): Int {
    var totalPrice = 0
    this.forEach { group -> totalPrice += group.options.calculateOptionDisplayPrice() }
    return totalPrice
}

fun List<V2Option>.calculateOptionDisplayPrice(): Int {
    var totalPrice = 0
    this.forEach { option ->
        if (option.isOptionSelected) totalPrice += option.calculateDisplayPrice()
    }
    return totalPrice
}
