/*
 * Immutable browse filter model pairing a name, FilterType and icon URL with its list of options.
 */
package com.nortavo.neighborfavor.features.discover.data.impl.domain.models

import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.FilterType
import kotlinx.collections.immutable.ImmutableList

data class BrowseFilter(
    val name: String,
    val type: FilterType,
    val values: ImmutableList<FilterOption>,
    val iconUrl: String
)
