package com.nortavo.neighborfavor.features.menu.data.api

import com.nortavo.neighborfavor.data.menu.api.MenuItemResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverrideResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverviewResponse

/**
 * This is a function type. Both responses are nullable, yet a MenuItem must always be returned.
 */
interface MenuItemResponseToMenuItemMapper : (
    MenuOverviewResponse?,
    MenuOverrideResponse?,
    MenuItemResponse,
) -> MenuItem
