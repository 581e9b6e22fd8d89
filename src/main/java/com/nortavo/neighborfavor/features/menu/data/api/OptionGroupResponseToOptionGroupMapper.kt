package com.nortavo.neighborfavor.features.menu.data.api

import com.nortavo.neighborfavor.features.menu.data.api.models.domain.OptionGroup
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverrideResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverviewResponse

/**
 * This is a function type that takes two nullable responses plus a non-null String and returns an
 * OptionGroup, or null when none matches.
 */
interface OptionGroupResponseToOptionGroupMapper : (
    MenuOverviewResponse?,
    MenuOverrideResponse?,
    String,
) -> OptionGroup?
