/*
 * Turns a menu item's option tree into a flat, depth-first list of (item, row type) pairs and
 * passes it to a CustomizeItemView along with the display price. bind must be called before any
 * method that touches view, because view is lateinit. While building the list, the presenter gives
 * each group and option a running displayIndex, a parent index and a count of the rows below it.
 * Validation fills in the item's selected modifiers and either returns the invalid selections or
 * shows them through the view.
 */
package com.nortavo.neighborfavor.ui.order.item_modification

import com.nortavo.neighborfavor.network.request.OrderItem
import com.nortavo.neighborfavor.network.response.V2MenuItem
import com.nortavo.neighborfavor.network.response.V2OptionGroup
import com.nortavo.neighborfavor.network.response.V2OptionOrGroup

import rx.subscriptions.CompositeSubscription

class CustomizeItemPresenter {
    /**
     * A running row counter shared by the recursive builders. It keeps counting from where it
     * stopped when createDataSet runs again.
     */
    private var displayIndex = 0
    lateinit var view: CustomizeItemView
    private val pairs = mutableListOf<Pair<V2OptionOrGroup, Int>>()
    private val compositeSubscription = CompositeSubscription()

    fun bind(view: CustomizeItemView) {
        this.view = view
    }

    fun unbind() {
        compositeSubscription.clear()
    }

    fun setMenuSelectionsForEdit(modifiedMenuItem: V2MenuItem, orderItem: OrderItem) {
        modifiedMenuItem.setOrderItemSelections(orderItem)
    }

    /**
     * The view gets the finished list and the price first, then controller updates, and is asked
     * to refresh only after that, all between the progress show and hide calls.
     */
    fun createDataSet(modifiedMenuItem: V2MenuItem) {
        view.showProgress(true)
        modifiedMenuItem.setOptionsPath()
        createContentData(modifiedMenuItem.optionGroups)
        view.setCTAPrice(modifiedMenuItem.calculateDisplayPrice())
        view.setContentData(pairs)
        updateMinMaxControllers(modifiedMenuItem.optionGroups)
        view.updateContentData()
        view.showProgress(false)
    }

    private fun createContentData(optionGroups: List<V2OptionGroup>) {
        optionGroups.forEach { group ->
            group.displayIndex = displayIndex
            var optionsCount = 0
            pairs.add(Pair(group, TYPE_OPTION_GROUP))
            displayIndex++
            group.options.forEach options@{
                // Unavailable options get no row, no index and no count.
                if (!it.isAvailable) {
                    return@options
                }
                it.displayIndex = displayIndex
                it.displayParentIndex = group.displayIndex
                it.selectable = true
                pairs.add(Pair(it, TYPE_OPTION_ITEM))
                displayIndex++
                optionsCount++
                if (it.hasOptionGroups()) {
                    optionsCount += createNestedGroupData(it.optionGroups, it.displayIndex)
                }
            }
            // Counts every row under the group. For example, a group with option A, whose nested
            // group N holds options x and y, gets 1 + (1 + 2) = 4.
            group.displayTotalChildren = optionsCount
        }
    }

    /**
     * Adds a row for each nested group and each of its available options, recursing into deeper
     * groups. It returns the rows added, including the group rows themselves.
     */
    private fun createNestedGroupData(optionGroups: List<V2OptionGroup>, displayParentIndex: Int): Int {
        var nestedOptionsCount = 0
        optionGroups.forEach { group ->
            group.displayIndex = displayIndex
            group.displayParentIndex = displayParentIndex
            pairs.add(Pair(group, TYPE_OPTION_NESTED_GROUP))
            displayIndex++
            nestedOptionsCount++
            var groupChildrenCount = 0
            group.options.forEach options@{
                if (!it.isAvailable) {
                    return@options
                }
                it.displayIndex = displayIndex
                it.displayParentIndex = group.displayIndex
                pairs.add(Pair(it, TYPE_OPTION_ITEM))
                displayIndex++
                groupChildrenCount++
                if (it.hasOptionGroups()) {
                    groupChildrenCount += createNestedGroupData(it.optionGroups, it.displayIndex)
                }
            }
            group.displayTotalChildren = groupChildrenCount
            nestedOptionsCount += groupChildrenCount
        }
        return nestedOptionsCount
    }

    /**
     * Nested groups are visited only under options that are currently selected.
     */
    private fun updateMinMaxControllers(optionGroups: List<V2OptionGroup>) {
        optionGroups.forEach {
            view.updateUIControllers(it)
            it.options.forEach { option ->
                if (option.isOptionSelected && option.hasOptionGroups()) {
                    updateMinMaxControllers(option.optionGroups)
                }
            }
        }
    }

    /**
     * Returns the invalid selections without showing anything, after populateSelectedModifiers has
     * run.
     */
    fun validatePreSelectedOptions(modifiedMenuItem: V2MenuItem): ArrayList<List<String>> {
        modifiedMenuItem.populateSelectedModifiers()
        return modifiedMenuItem.invalidSelections
    }

    /**
     * Returns true when nothing is invalid. Otherwise it shows the invalid selections and returns
     * false.
     */
    fun validateOptions(modifiedMenuItem: V2MenuItem): Boolean {
        modifiedMenuItem.populateSelectedModifiers()
        val invalidSelections = modifiedMenuItem.invalidSelections
        return if (invalidSelections.isEmpty()) {
            true
        } else {
            view.showInvalidSelections(invalidSelections)
            false
        }
    }

    /**
     * Row type tags stored as the second value of each pair, using the same numbers
     * CustomizeItemBorder checks against.
     */
    companion object {
        private const val TYPE_OPTION_GROUP = 0
        private const val TYPE_OPTION_ITEM = 1
        private const val TYPE_OPTION_NESTED_GROUP = 2
    }
}
