/*
 * Wraps a section as one parent pill named Categories, with its pills as children.
 */
@file:JvmName("FilterableSectionKt")

package com.nortavo.neighborfavor.features.menu.data.api.models.domain

fun FilterableSection.asFilterPill(): FilterPill =
    FilterPill(
        id = this.sectionId,
        name = "Categories",
        nestedFilters = this.filterPills,
    )
