/*
 * Builds a MenuOverview by mapping each sub-menu id through SubMenuResponseToSubMenuMapper,
 * dropping null results and then ordering the rest by the override's menuSortOrder.
 */
package com.nortavo.neighborfavor.features.menu.data.impl.mappers

import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuOverview
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverrideResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverviewResponse

class MenuOverviewResponseToMenuOverviewMapper(
    private val subMenuResponseToSubMenuMapper: SubMenuResponseToSubMenuMapper,
) : (MenuOverviewResponse, MenuOverrideResponse) -> MenuOverview {
    override fun invoke(
        menuOverviewResponse: MenuOverviewResponse,
        menuOverrideResponse: MenuOverrideResponse,
    ): MenuOverview {
        return MenuOverview(
            id = menuOverviewResponse.id,
            announcements = menuOverviewResponse.announcements,
            subMenus = menuOverviewResponse.subMenus
                .mapNotNull {
                    subMenuResponseToSubMenuMapper(
                        menuOverviewResponse,
                        menuOverrideResponse,
                        it.id,
                    )
                }
                .sortedBy { menuOverrideResponse.menuSortOrder?.indexOf(it.id) },
        )
    }
}
