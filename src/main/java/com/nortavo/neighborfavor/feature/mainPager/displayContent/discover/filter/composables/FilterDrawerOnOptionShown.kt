/*
 * Forwards an option id and two integers to actions.onOptionShown unchanged, in the order they are
 * received.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

internal class FilterDrawerOnOptionShown(
    private val actions: FilterDrawerActions
): (String, Int, Int) -> Unit {

    override fun invoke(
        optionId: String,
        space16: Int,
        size48: Int
    ) {
        actions.onOptionShown(optionId, space16, size48)
    }

}
