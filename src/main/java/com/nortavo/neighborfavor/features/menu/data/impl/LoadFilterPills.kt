/*
 * Builds filter pills for a location by chaining calls: the manifest's menu URL keys the
 * filter-terms request, and the mapper turns that response into filterable sections.
 */
package com.nortavo.neighborfavor.features.menu.data.impl

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.FilterableSection

internal suspend fun MenuUseCaseImpl.loadFilterPills(locationId: String): List<FilterableSection> {
    // A failure in either repository call or in the mapper is logged and gives an empty list
    // instead of propagating.
    return try {
        val manifest = menuRepository.getMenuManifest(locationId)
        val filterTermsResponse = menuRepository.getFilterTerms(manifest.menuUrl)
        filterTermsResponseToCategoryPillsMapper(filterTermsResponse)
    } catch (throwable: Throwable) {
        Madera.e("", "Error loading filter terms: ${throwable.message}")
        emptyList()
    }
}
