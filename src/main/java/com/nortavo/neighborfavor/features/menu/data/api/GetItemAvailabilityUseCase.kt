/*
 * Declares a synchronous, invokable check of whether a menu item is available, given an override
 * response that may be null.
 */
package com.nortavo.neighborfavor.features.menu.data.api

import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverrideResponse

interface GetItemAvailabilityUseCase {

    operator fun invoke(
        menuOverrideResponse: MenuOverrideResponse?,
        menuItemId: String,
        itemSubMenuIds: List<String>,
    ): Boolean
}
