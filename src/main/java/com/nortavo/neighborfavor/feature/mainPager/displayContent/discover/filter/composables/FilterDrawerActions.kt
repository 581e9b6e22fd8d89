/*
 * Defines the filter drawer's callback contract. Apply, reset and dismiss carry no data, while
 * cuisine selection, option staging and option impressions pass along the key, filter, option,
 * value and position involved.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

import com.nortavo.neighborfavor.features.discover.data.impl.domain.models.FilterOption
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.FilterContent

public interface FilterDrawerActions {
	public fun onApply()
	public fun onReset()
	public fun onCuisineSelected(
		key: String,
		cuisineId: String,
		stage: Boolean,
	)
	public fun onDismissRequest()
	public fun onOptionStaged(
		filter: FilterContent.Filter,
		option: FilterOption,
		enabled: Boolean,
	)
	public fun onOptionShown(
		filterName: String,
		optionValue: Int,
		position: Int,
	)
}
