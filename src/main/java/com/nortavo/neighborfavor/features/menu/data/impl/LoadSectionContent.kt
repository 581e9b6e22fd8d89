/*
 * Loads one page of a menu section's items for a location and cart, then applies overrides fetched
 * for that location at the cart's scheduled activation time.
 */
package com.nortavo.neighborfavor.features.menu.data.impl

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.OverridesKey
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.SectionPageResponse

internal suspend fun MenuUseCaseImpl.loadSectionContent(
    locationId: String,
    cartKey: CartKey,
    menuSectionId: String,
    itemsToSkip: Int
): SectionPageResponse? {
    return try {
        val menuManifest = menuRepository.getMenuManifest(locationId)
        // The overrides request is keyed by location plus the time that getScheduledActivationTime
        // derives from the cart key.
        val currentTimeForOverridesRequest = getScheduledActivationTime(cartKey)
        val overridesResponse = menuRepository.getOverridesFor(OverridesKey(locationId, currentTimeForOverridesRequest))

        // itemsToSkip is passed unchanged to the repository along with the manifest's menu URL and
        // the section id.
        val sectionPageResponse =
            menuRepository.getSectionsItemsFor(menuManifest.menuUrl, menuSectionId, itemsToSkip)

        applySectionOverrides(sectionPageResponse, overridesResponse)
    } catch (throwable : Throwable) {
        Madera.e("", "Error loading section content: ${throwable.message}")
        null
    }
}
