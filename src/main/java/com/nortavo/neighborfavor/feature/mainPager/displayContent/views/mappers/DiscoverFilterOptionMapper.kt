/*
 * Turns a filter option DTO into a FilterOption whose key is derived from the option's integer
 * value.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers

import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto.FilterOptionDto
import com.nortavo.neighborfavor.features.discover.data.impl.domain.models.FilterOption

class DiscoverFilterOptionMapper : (FilterOptionDto) -> FilterOption {
	override fun invoke(dto: FilterOptionDto): FilterOption {
		// The key is the decimal text of value, so value 3 gives key "3". Two options that share a
		// value also share a key.
		val id : String = dto.value.toString()
		val name = dto.name
		val value : Int = dto.value
		val isSelected : Boolean = dto.isSelected
		return FilterOption (
			key = id,
			name = name,
			value = value,
			isSelected = isSelected
		)
	}
}
