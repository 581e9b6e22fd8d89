package com.nortavo.neighborfavor.features.menu.ui.impl

import com.nortavo.neighborfavor.features.menu.data.api.click.data.sources.HeroMenuSource
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.HeroListAction
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuDynamicHeroContent
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.RecurringAction
import com.nortavo.neighborfavor.features.menu.ui.api.MenuData
import com.nortavo.neighborfavor.features.menu.ui.api.MenuState
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.ScheduleTypeTab
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.SchedulingOptionState

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

/**
 * Apply hero-specific UI updates (promotion view vs recurring orders sheet).
 */
private fun MenuViewModel.applyHeroClick(heroContent: MenuDynamicHeroContent) {
    // Recurring actions only open the scheduling sheet on the recurring tab and keep the current
    // menu state; list actions replace the menu state with a promotion view.
    when (heroContent.action) {
        is RecurringAction -> {
            _menuData.update {
                it.copy(
                    schedulingOptionState = SchedulingOptionState.Show(
                        selectedTab = ScheduleTypeTab.RECURRING,
                    ),
                )
            }
        }

        is HeroListAction -> {
            _menuState.update {
                // A next page exists only when more matches exist than items carried, e.g. 40
                // matches with 10 items has one, 10 with 10 does not. The hero id is kept as the
                // promotion id for paging.
                MenuState.PromotionContent(
                    name = heroContent.title,
                    items = (heroContent.action as HeroListAction).items.toImmutableList(),
                    hasNextPage = heroContent.totalMatches >
                        (heroContent.action as HeroListAction).items.size,
                    errorLoadingNextPage = false,
                    promotionId = heroContent.id,
                    link = (heroContent.action as HeroListAction).link,
                    sourceData = HeroMenuSource(
                        menuElementTitle = heroContent.title,
                        menuElementId = heroContent.id,
                    )
                )
            }
        }
    }
}

/**
 * Sends the hero-pressed event for recurring and list heroes, then applies the click. Navigation
 * and landing-page heroes are handled by the fragment.
 */
internal suspend fun onHeroClickedSuspend(heroContent: MenuDynamicHeroContent, menuViewModel: MenuViewModel) {
    when (heroContent.action) {
        is RecurringAction -> menuViewModel.segmentHeroPressed(heroContent, "RECURRING")
        is HeroListAction -> menuViewModel.segmentHeroPressed(heroContent, "LIST")
        else -> Unit
    }
    menuViewModel.applyHeroClick(heroContent)
}
