/*
 * Adapts six plain lambdas into a FilterDrawerActions object, so callers can supply handlers
 * inline instead of writing a class. Each override forwards its arguments unchanged and in the
 * same order to the lambda of the same name. The object keeps no state of its own, so every call
 * goes straight to the captured lambda.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

import com.nortavo.neighborfavor.features.discover.data.impl.domain.models.FilterOption
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.FilterContent

public fun filterDrawerActions(
	onApply: () -> Unit,
	onReset: () -> Unit,
	onCuisineSelected: (key: String, cuisineId: String, stage: Boolean) -> Unit,
	onDismissRequest: () -> Unit,
	onOptionStaged: (filter: FilterContent.Filter, option: FilterOption, enabled: Boolean) -> Unit,
	onOptionShown: (filterName: String, optionValue: Int, position: Int) -> Unit,
): FilterDrawerActions = object : FilterDrawerActions {
    override fun onApply(): Unit {
        // Inside the object the parameter name shadows the method, so onApply.invoke() calls the
        // captured lambda rather than recursing into itself.
        onApply.invoke()
    }

    override fun onReset(): Unit {
        onReset.invoke()
    }

    override fun onCuisineSelected(
        key: String,
        cuisineId: String,
        stage: Boolean,
    ): Unit {
        onCuisineSelected.invoke(key, cuisineId, stage)
    }

    override fun onDismissRequest(): Unit {
        onDismissRequest.invoke()
    }

    override fun onOptionStaged(
        filter: FilterContent.Filter,
        option: FilterOption,
        enabled: Boolean,
    ): Unit {
        onOptionStaged.invoke(filter, option, enabled)
    }

    override fun onOptionShown(
        filterName: String,
        optionValue: Int,
        position: Int,
    ): Unit {
        onOptionShown.invoke(filterName, optionValue, position)
    }
}
