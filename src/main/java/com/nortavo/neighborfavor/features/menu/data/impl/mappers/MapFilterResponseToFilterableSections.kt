/*
 * Turns a filter-terms response into one FilterableSection per section, each holding a tree of
 * FilterPill built from the ids that section lists. invoke first drops every term whose id is
 * repeated. It then passes each section's ids to getFilterPills, which looks them up among the
 * remaining terms and recurses into each term's own child ids. A section whose mapping throws is
 * logged and left out, so one bad section does not fail the whole list.
 */
package com.nortavo.neighborfavor.features.menu.data.impl.mappers

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.FilterPill
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.FilterableSection
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.FilterTerms
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.FilterTermsResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.SectionsFilterTerms
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class MapFilterResponseToFilterableSections : (FilterTermsResponse) -> List<FilterableSection> {
    override fun invoke(response: FilterTermsResponse): List<FilterableSection> {
        val sections = response.sections
        val filterTerms = response.filterTerms
        // If either list is null or empty, nothing can be built and the result is an empty list.
        if (sections.isNullOrEmpty() || filterTerms.isNullOrEmpty()) return listOf()
        // Drop filter terms whose id appears more than once
        val idCount = filterTerms.groupingBy { it.id }.eachCount()
        // Every copy of a repeated id is removed, not just the extras: ids a, b, a give counts a=2
        // and b=1, so only b survives.
        val filteredFilterTerms = filterTerms.filter { idCount[it.id] == 1 }
        return sections.mapNotNull { section ->
            runCatching {
                val filterTerms = section.filterTermIds
                FilterableSection(
                    sectionId = section.sectionId,
                    filterPills = filterTerms.getFilterPills(filteredFilterTerms),
                )
            }.onFailure {
                Madera.i(
                    TAG,
                    "Error while mapping filter terms to filterable sections",
                    it,
                )
            }.getOrNull()
        }
    }

    private fun List<String>.getFilterPills(
        filterTerms: List<FilterTerms>,
        parentFilter: FilterTerms? = null,
        topLevelId: String? = null,
    ): ImmutableList<FilterPill> {
        val outList = mutableListOf<FilterPill>()
        // Top-level pills get null here. Their children get the parent's id, and deeper levels
        // inherit it through topLevelId, so every nested pill carries the id of its top-level
        // ancestor.
        val containingId = topLevelId ?: parentFilter?.id

        // Only nested lists get an "All <parent name>" pill, which reuses the parent's id. A term
        // with no child ids gets an empty nestedFilters and no such pill.
        if (parentFilter != null && this.isNotEmpty()) {
            outList.add(
                FilterPill(
                    id = parentFilter.id,
                    name = "All ${parentFilter.name}",
                    topLevelId = containingId,
                ),
            )
        }
        outList.addAll(
            this.mapNotNull {
                // Ids with no remaining term are skipped, and this includes every duplicated id.
                val filter = filterTerms.find { filter -> filter.id == it } ?: return@mapNotNull null
                FilterPill(
                    id = it,
                    name = filter.name,
                    nestedFilters = filter.filterTermIds.getFilterPills(
                        filterTerms = filterTerms,
                        parentFilter = filter,
                        topLevelId = containingId,
                    ),
                    topLevelId = containingId,
                )
            },
        )

        return outList.toImmutableList()
    }

    private companion object {
        const val TAG = "MapFilterResponseToFilterableSections"
    }
}
