/*
 * Exposes actions.onOptionStaged as a three-argument function object. Each invoke passes the
 * filter, the option and the selected flag straight through in that order and adds no logic of its
 * own.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

import com.nortavo.neighborfavor.features.discover.data.impl.domain.models.FilterOption
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.FilterContent

internal class FilterDrawerOnOptionStaged(
    private val actions: FilterDrawerActions
): (FilterContent.Filter, FilterOption, Boolean) -> Unit {

    override fun invoke(
        filter: FilterContent.Filter,
        option: FilterOption,
        selected: Boolean
    ) {
        actions.onOptionStaged(filter, option, selected)
    }

}
