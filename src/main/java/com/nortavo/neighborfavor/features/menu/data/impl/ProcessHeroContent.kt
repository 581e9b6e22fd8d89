/*
 * Turns one hero promotion link into displayable hero content, or into null when the hero should
 * be left out. The use case is the shared collaborator: this class reads its feature flags,
 * repository and item mapper, and every branch that yields content goes through its
 * buildHeroContent. Only the path-link branch calls the repository. That branch maps the fetched
 * results into menu items using the menu overview and overrides. On any failure other than
 * cancellation, it falls back to a hero with no action instead of dropping the hero.
 */
package com.nortavo.neighborfavor.features.menu.data.impl

import com.brivodor.delivery.shared.design.systems.components.favor.heroes.models.DynamicHeroType
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.HeroLandingPageAction
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.HeroListAction
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.HeroNavigationAction
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuDynamicHeroContent
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.RecurringAction
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.HeroDetailsResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverrideResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverviewResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.PromotionLinkResponse
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.toImmutableList

/**
 * Handles processing of hero content based on link type.
 *
 * Dispatches to the appropriate branch depending on [heroContentLink]:
 * - Simple link types ([PromotionLinkResponse.UrlLink], [PromotionLinkResponse.LandingPageLink],
 *   [PromotionLinkResponse.UnknownLink]) are handled synchronously
 * - [PromotionLinkResponse.RecurringLink] results in a [RecurringAction]
 * - [PromotionLinkResponse.PathLink] fetches items from the promotions API and builds a [HeroListAction];
 *   if that fails, the hero is built without an action
 *
 * Returns a [MenuDynamicHeroContent] on success, or null when the hero should be skipped
 * (unknown link type, or landing page link while the debug flag is off).
 */
internal class ProcessHeroContent(
    private val heroContentLink: PromotionLinkResponse,
    private val useCase: MenuUseCaseImpl,
    private val heroContentId: String,
    private val heroContentDetails: HeroDetailsResponse,
    private val heroType: DynamicHeroType,
    private val menuOverview: MenuOverviewResponse,
    private val overrides: MenuOverrideResponse?,
) {
    /**
     * Every branch except a successful path link passes totalItems = 0, so only a fetched list
     * reports a nonzero count.
     */
    suspend operator fun invoke(): MenuDynamicHeroContent? =
        when (heroContentLink) {
            is PromotionLinkResponse.RecurringLink ->
                useCase.buildHeroContent(
                    heroContentId = heroContentId,
                    heroContentDetails = heroContentDetails,
                    heroType = heroType,
                    heroAction = RecurringAction,
                    totalItems = 0,
                )

            is PromotionLinkResponse.UrlLink ->
                useCase.buildHeroContent(
                    heroContentId = heroContentId,
                    heroContentDetails = heroContentDetails,
                    heroType = heroType,
                    heroAction = HeroNavigationAction(heroContentLink.url),
                    totalItems = 0,
                )

            is PromotionLinkResponse.LandingPageLink -> {
                // Landing-page heroes appear only when the use case's debug flag is on. Otherwise
                // null is returned and the caller drops this hero.
                if (useCase.menuFeatureFlags.isDebug()) {
                    useCase.buildHeroContent(
                        heroContentId = heroContentId,
                        heroContentDetails = heroContentDetails,
                        heroType = heroType,
                        heroAction = HeroLandingPageAction(heroContentLink.landingPageId),
                        totalItems = 0,
                    )
                } else {
                    // A null here carries no log entry, unlike the unknown-link branch below.
                    null
                }
            }

            is PromotionLinkResponse.UnknownLink -> {
                // The warning records only the hero id. The unknown link itself is not logged.
                Madera.w("MenuUseCaseImpl", "Unknown link type in hero content: $heroContentId")
                null
            }

            is PromotionLinkResponse.PathLink -> {
                // Success and failure are gathered into a Result so that logging and the fallback
                // can be handled in one place after the try.
                val result =
                    try {
                        // One call is made with the link's path and 0 as the second argument. Any
                        // results the repository does not return in this call are not shown.
                        val promotionList = useCase.menuRepository.getPromotionsList(heroContentLink.path, 0)

                        // Each result is mapped with the same menu overview and overrides, and the
                        // results keep their order. An exception thrown by the mapper for any
                        // single item sends the whole hero to the fallback.
                        val items =
                            promotionList.results
                                .map {
                                    useCase.menuItemResponseToMenuItemMapper(menuOverview, overrides, it)
                                }
                                .toImmutableList()

                        // totalItems comes from the response's totalMatches, not from items.size,
                        // so the two can differ.
                        Result.success(
                            useCase.buildHeroContent(
                                heroContentId = heroContentId,
                                heroContentDetails = heroContentDetails,
                                totalItems = promotionList.totalMatches,
                                heroType = heroType,
                                heroAction = HeroListAction(heroContentLink, items),
                            ),
                        )
                    } catch (exception: CancellationException) {
                        // Cancellation is passed on instead of being treated as a failure
                        throw exception
                    } catch (exception: Throwable) {
                        // Catching Throwable also turns errors into a failed Result, so they are
                        // logged rather than propagated.
                        Result.failure(exception)
                    }

                // getOrDefault receives its default as an ordinary argument. The action-less hero
                // is therefore built on every call, even on success, but it is returned only when
                // the Result failed.
                result
                    .onFailure { exception ->
                        Madera.e("MenuUseCaseImpl", "Error processing hero content items: $heroContentId", exception)
                    }.getOrDefault(
                        // Still show the hero, but without an action
                        useCase.buildHeroContent(
                            heroContentId = heroContentId,
                            heroContentDetails = heroContentDetails,
                            heroType = heroType,
                            heroAction = null,
                            totalItems = 0,
                        ),
                    )
            }
        }
}
