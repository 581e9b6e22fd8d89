/*
 * Fetches one page of a section's menu content, together with its filterable sections, through the
 * menu use case.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.sections

import com.nortavo.neighborfavor.features.menu.data.api.models.domain.FilterableSection
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.SectionPageResponse

private suspend fun MenuSectionViewModel.fetchSectionPage(
    itemsToSkip: List<MenuItem>
): Pair<SectionPageResponse, List<FilterableSection>> {
    // Only the list's size is passed, as the offset, so an empty list requests the first page.
    return menuUseCase.getSectionContentWithFilters(
        locationId,
        sectionId,
        itemsToSkip.size,
        cartKey
    )
}
