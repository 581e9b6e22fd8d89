/*
 * Converts a browse filter DTO into the domain BrowseFilter. The filter type goes through
 * DiscoverFilterTypeMapper, each value goes through DiscoverFilterOptionMapper, and the name and
 * icon URL are copied unchanged.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers

import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.BrowseFilterDto
import com.nortavo.neighborfavor.features.discover.data.impl.domain.models.BrowseFilter
import com.nortavo.neighborfavor.features.discover.data.impl.domain.models.FilterOption
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.FilterType
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class BrowseFiltersMapper(
	private val filterOptionMapper: DiscoverFilterOptionMapper,
	private val filterTypeMapper: DiscoverFilterTypeMapper
) : (BrowseFilterDto) -> BrowseFilter {
	override fun invoke(dto: BrowseFilterDto) : BrowseFilter {
		val name = dto.name
		val filterType : FilterType = filterTypeMapper(dto.type)
		// Options keep the order of dto.values. An empty values list gives an empty immutable
		// list, so the filter is still built with no options.
		val displayObjects : ImmutableList<FilterOption> = dto.values.map(filterOptionMapper::invoke).toImmutableList()
		val iconUrl = dto.iconUrl

		return BrowseFilter (
			name = name,
			type = filterType,
			values = displayObjects,
			iconUrl = iconUrl
		)
	}
}
