/*
 * Pairs a menu section id with the filter pills offered for it.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.domain

import kotlinx.collections.immutable.ImmutableList

data class FilterableSection(
    val sectionId: String,
    val filterPills: ImmutableList<FilterPill>,
)
