/*
 * Builds menu screen data for one location, and serves paged section, promotion-list and search
 * pages with per-item price and availability overrides applied. getMenuContent is the main path:
 * session address, then merchant, then header update, then manifest, menu overview, overrides,
 * promotions, with alerts and filter terms fetched concurrently. Every content path keys its
 * overrides by location plus the scheduled activation time read from the cart stream in
 * getScheduledActivationTime. Optional parts (promotions, filter pills, alerts) fall back to empty
 * values on failure, while cancellation is always rethrown. Helper wrappers
 * (PromotionListToScrollable, PromotionToComponent, ProcessHeroContent) receive this instance.
 */
package com.nortavo.neighborfavor.features.menu.data.impl

import android.graphics.Color
import com.brivodor.delivery.shared.design.systems.components.favor.heroes.models.DynamicHeroType
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.address.api.models.UnqualifiedAddress
import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.data.favor.api.models.warning.Alerts
import com.nortavo.neighborfavor.data.menu.api.MenuItemResponse
import com.nortavo.neighborfavor.data.merchant.api.MerchantRepository
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.features.cart.data.api.CartKey
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.GetAlertsUseCase
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.features.menu.data.api.MenuFeatureFlags
import com.nortavo.neighborfavor.features.menu.data.api.MenuItemResponseToMenuItemMapper
import com.nortavo.neighborfavor.features.menu.data.api.MenuRepository
import com.nortavo.neighborfavor.features.menu.data.api.MenuUseCase
import com.nortavo.neighborfavor.features.menu.data.api.models.MenuContent
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.FilterableSection
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuComponent
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuDynamicHeroAction
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuDynamicHeroColors
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuDynamicHeroContent
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuScrollableList
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.OverridesKey
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.FeatureDetailResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.HeroDetailsResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuItemOverrideResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuManifestResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverrideResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverviewResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuPromotionResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuPromotionsListResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuSearchResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.PromotionLinkResponse
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.SectionPageResponse
import com.nortavo.neighborfavor.features.menu.data.impl.mappers.MapFilterResponseToFilterableSections
import com.nortavo.neighborfavor.features.menu.data.impl.mappers.MenuOverviewResponseToMenuOverviewMapper
import com.nortavo.neighborfavor.features.merchant.header.data.api.MerchantHeaderConfigState
import com.nortavo.neighborfavor.features.merchant.header.data.api.MerchantHeaderUseCase
import com.nortavo.neighborfavor.tools.rx.awaitFirstOrNull
import com.nortavo.neighborfavor.tools.rx.awaitSingle
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * Implements MenuUseCase without mutable fields of its own, so calls do not share state between
 * invocations. The internal properties and functions are reachable by the helper wrappers that are
 * constructed with this instance.
 */
class MenuUseCaseImpl(
    internal val menuRepository: MenuRepository,
    private val sessionRepository: SessionRepository,
    private val merchantRepository: MerchantRepository,
    private val menuOverviewResponseToMenuOverviewMapper: MenuOverviewResponseToMenuOverviewMapper,
    internal val menuItemResponseToMenuItemMapper: MenuItemResponseToMenuItemMapper,
    internal val filterTermsResponseToCategoryPillsMapper: MapFilterResponseToFilterableSections,
    private val getCartStream: GetCartStreamUseCase,
    private val getAlerts: GetAlertsUseCase,
    private val menuHeaderUseCase: MerchantHeaderUseCase,
    internal val menuFeatureFlags: MenuFeatureFlags,
) : MenuUseCase {

    companion object {
        private const val LOG_TAG = "MenuUseCaseImpl"
        /**
         * Header image aspect ratio used only when the HEADER_LAYOUT feature config sets
         * shortenedAspectRatio to true.
         */
        private const val HEADER_RATIO_SHORTENED = 2.5f
        /**
         * Aspect ratio used in every other case, including when the HEADER_LAYOUT feature is
         * missing.
         */
        private const val HEADER_RATIO_DEFAULT = 1.5f
    }

    /**
     * Chooses the manifest's promotions when that list is non-empty and otherwise falls back to
     * promotionLists. Any non-cancellation failure is logged and turned into an empty list, so
     * getMenuContent still returns a menu without promotions.
     */
    private suspend fun CoroutineScope.getPromotionsLists(
        menuUrlResponse: MenuManifestResponse,
        menuOverviewResponse: MenuOverviewResponse,
        menuOverrideResponse: MenuOverrideResponse,
    ): List<MenuComponent> {
        return try {
            // The inner scope makes the async children below belong to it, so one failing child
            // cancels its siblings and rethrows here, where the catch can absorb it instead of
            // failing the caller's scope.
            coroutineScope {
                if (menuUrlResponse.promotions.isNotEmpty()) {
                    processPromotions(menuUrlResponse, menuOverviewResponse, menuOverrideResponse)
                } else {
                    processPromotionsList(menuUrlResponse, menuOverviewResponse, menuOverrideResponse)
                }
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; on the JVM the coroutines
            // CancellationException is this same class, so swallowing it would break structured
            // cancellation.
            throw e
        } catch (e: Throwable) {
            Madera.e(LOG_TAG, "Error getting popular items", e)
            emptyList()
        }
    }

    /**
     * Starts one child coroutine per promotion list so all lists load in parallel. awaitAll keeps
     * the manifest order, and lists that resolve to null are dropped rather than leaving gaps.
     */
    private suspend fun CoroutineScope.processPromotionsList(
        menuManifestResponse: MenuManifestResponse,
        menuOverviewResponse: MenuOverviewResponse,
        menuOverrideResponse: MenuOverrideResponse,
    ): List<MenuComponent> =
        menuManifestResponse.promotionLists
            .map { response ->
                async {
                    // The wrapper is invoked with no arguments; a null result means that list is
                    // left out of the menu.
                    PromotionListToScrollable(response, this@MenuUseCaseImpl, menuOverviewResponse, menuOverrideResponse)()
                }
            }
            .awaitAll()
            .filterNotNull()

    private suspend fun CoroutineScope.processPromotions(
        menuManifestResponse: MenuManifestResponse,
        menuOverviewResponse: MenuOverviewResponse,
        menuOverrideResponse: MenuOverrideResponse,
    ): List<MenuComponent> =
        menuManifestResponse.promotions
            .map { response ->
                async {
                    // Unlike the list path, this wrapper is given the child coroutine's own scope,
                    // so it can start further children under it.
                    PromotionToComponent(response, this@MenuUseCaseImpl, menuOverviewResponse, menuOverrideResponse)(this)
                }
            }
            .awaitAll()
            .filterNotNull()

    /**
     * Only a PathLink is fetched, always from the first page (zero items skipped), and each result
     * is mapped with the menu overview and the optional overrides. Every other link type is logged
     * and yields null. Non-cancellation errors also yield null, so one bad list does not fail the
     * others.
     */
    internal suspend fun processMenuScrollableList(
        id: String,
        name: String,
        link: PromotionLinkResponse,
        menuOverviewResponse: MenuOverviewResponse,
        menuOverrideResponse: MenuOverrideResponse?,
    ): MenuScrollableList? {
        return try {
            when (link) {
                is PromotionLinkResponse.PathLink -> {
                    // totalMatches from this first page is kept on the result, so the count can
                    // exceed the number of items returned here.
                    val response = menuRepository.getPromotionsList(link.path, 0)

                    MenuScrollableList(
                        id = id,
                        name = name,
                        items = response.results
                            .map {
                                menuItemResponseToMenuItemMapper.invoke(
                                    menuOverviewResponse,
                                    menuOverrideResponse,
                                    it
                                )
                            }
                            .toImmutableList(),
                        totalMatches = response.totalMatches,
                        link = link,
                    )
                }

                is PromotionLinkResponse.RecurringLink -> {
                    Madera.w(LOG_TAG, "Recurring link type not supported for menu scrollable list: $id")
                    null
                }
                is PromotionLinkResponse.UrlLink -> {
                    Madera.w(LOG_TAG, "UrlLink not supported for menu scrollable list: $id")
                    null
                }
                is PromotionLinkResponse.LandingPageLink -> {
                    Madera.w(LOG_TAG, "LandingPageLink not supported for menu scrollable list: $id")
                    null
                }
                is PromotionLinkResponse.UnknownLink -> {
                    Madera.w(LOG_TAG, "Unknown link type for menu scrollable list: $id")
                    null
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Madera.e(LOG_TAG, "Error processing menu scrollable list: $id", e)
            null
        }
    }

    /**
     * Returns the page unchanged when there are no overrides or when the page has no items (null
     * or empty). Otherwise it returns a copy whose items went through applyItemOverrides.
     */
    internal fun applySectionOverrides(sectionPage: SectionPageResponse, overrideResponse: MenuOverrideResponse): SectionPageResponse {
        return overrideResponse.itemOverrides
            ?.takeIf { it.isNotEmpty() }
            ?.let { itemOverrides ->
                sectionPage.menuItems?.takeIf { it.isNotEmpty() }
                    ?.let { menuItems ->
                        sectionPage.copy(menuItems = applyItemOverrides(menuItems, itemOverrides))
                    }
            } ?: sectionPage
    }

    /**
     * Matches each item by id against the override map, keeping list order and size. A matched
     * item takes the override price only when it is non-null, but its availability is always
     * replaced. Example: an item priced 5 with an override of price null and availability false
     * becomes price 5, unavailable.
     */
    private fun applyItemOverrides(
        items: List<MenuItemResponse>,
        itemOverrides: Map<String, MenuItemOverrideResponse>,
    ) = items.map { menuItem ->
        itemOverrides[menuItem.id]?.let { menuOverview ->
            menuItem.copy(
                price = menuOverview.price ?: menuItem.price,
                isAvailable = menuOverview.availability
            )
        } ?: menuItem
    }

    /**
     * Same rule as applySectionOverrides for a promotion list page, except the results list is not
     * checked for emptiness before mapping.
     */
    private fun applyPromotionSectionOverrides(promotionSectionPage: MenuPromotionsListResponse, overrideResponse: MenuOverrideResponse): MenuPromotionsListResponse {
        return overrideResponse.itemOverrides
            ?.takeIf { it.isNotEmpty() }
            ?.let { itemOverrides ->
                promotionSectionPage.copy(results = applyItemOverrides(promotionSectionPage.results, itemOverrides))
            } ?: promotionSectionPage
    }

    /**
     * Runs strictly in sequence: the manifest gives the menu URL, the cart gives the activation
     * time, and both key the override lookup. The section page is then fetched and patched.
     */
    override suspend fun getSectionContent(
        locationId: String,
        menuSectionId: String,
        itemsToSkip: Int,
        cartKey: CartKey,
    ): SectionPageResponse {
        val menuUrl = menuRepository.getMenuManifest(locationId = locationId).menuUrl
        val activationTime = getScheduledActivationTime(cartKey)
        val overrideResponse = menuRepository.getOverridesFor(OverridesKey(locationId = locationId, scheduledTime = activationTime))

        return menuRepository
            .getSectionsItemsFor(menuReference = menuUrl, menuSectionId = menuSectionId, itemsToSkip = itemsToSkip)
            .let { sectionPage ->
                applySectionOverrides(sectionPage, overrideResponse)
            }
    }

    /**
     * Fetches the section page and the filter pills in two concurrent children. A failure in the
     * section child propagates and cancels the filter child, while a filter failure only produces
     * an empty pill list.
     */
    override suspend fun getSectionContentWithFilters(
        locationId: String,
        menuSectionId: String,
        itemsToSkip: Int,
        cartKey: CartKey,
    ): Pair<SectionPageResponse, List<FilterableSection>> = coroutineScope {
        val sectionContentDeferred = async {
            // Each child asks for the manifest on its own, so the two branches do not wait on each
            // other.
            val menuUrlResponse = menuRepository.getMenuManifest(locationId)
            val activationTime = getScheduledActivationTime(cartKey)
            val overrideResponse =
                menuRepository.getOverridesFor(OverridesKey(locationId = locationId, scheduledTime = activationTime))

            menuRepository.getSectionsItemsFor(
                menuReference = menuUrlResponse.menuUrl,
                menuSectionId = menuSectionId,
                itemsToSkip = itemsToSkip,
            ).let { sectionPage ->
                applySectionOverrides(sectionPage, overrideResponse)
            }
        }

        val filterableSectionsDeferred = async {
            try {
                val menuUrlResponse = menuRepository.getMenuManifest(locationId)
                val filterTermsResponse = menuRepository.getFilterTerms(
                    menuUrlResponse.menuUrl,
                )
                filterTermsResponseToCategoryPillsMapper.invoke(filterTermsResponse)
            } catch (e: CancellationException) {
                throw e
            } catch (throwable: Throwable) {
                // Filter pills are optional, so any non-cancellation error becomes an empty list.
                emptyList()
            }
        }

        // The section page is awaited first, but both children are already running, so this order
        // does not serialise them.
        sectionContentDeferred.await() to filterableSectionsDeferred.await()
    }

    override suspend fun getPromotionPaginatedContent(
        locationId: String,
        promotionLink: PromotionLinkResponse,
        itemsToSkip: Int,
        cartKey: CartKey,
    ): MenuPromotionsListResponse {
        // A PathLink uses its path and a UrlLink uses its full url as the path argument. All other
        // link types are logged and produce null.
        val path = when (promotionLink) {
            is PromotionLinkResponse.PathLink -> promotionLink.path
            is PromotionLinkResponse.UrlLink -> promotionLink.url
            else -> {
                Madera.w(
                    LOG_TAG,
                    "Unsupported paginated content in getPromotionPaginatedContent: $promotionLink"
                )
                null
            }
        }

        // Unsupported link types yield an empty response instead of an error
        if (path == null) return MenuPromotionsListResponse.EMPTY

        // Overrides are looked up only after the link has been accepted, so unsupported links cost
        // no override request.
        val activationTime = getScheduledActivationTime(cartKey)

        val overrideResponse =
            menuRepository.getOverridesFor(OverridesKey(locationId = locationId, scheduledTime = activationTime))

        return menuRepository
            .getPromotionsList(path, itemsToSkip)
            .let { sectionPage ->
                applyPromotionSectionOverrides(sectionPage, overrideResponse)
            }
    }

    /**
     * The search request finishes before the cart and override lookups start, so the three calls
     * run one after another. Overrides are applied to the results only when the override map is
     * non-empty.
     */
    override suspend fun searchMenu(
        subMenuId: String?,
        query: String?,
        locationId: String,
        itemsToSkip: Int,
        cartKey: CartKey,
        filterTermIds: String?,
    ): MenuSearchResponse {
        val searchResponse = menuRepository.searchMenu(subMenuId = subMenuId, query = query, locationId = locationId, itemsToSkip = itemsToSkip, filterTermIds = filterTermIds)
        val activationTime = getScheduledActivationTime(cartKey)
        val overrideResponse = menuRepository.getOverridesFor(OverridesKey(locationId = locationId, scheduledTime = activationTime))

        return overrideResponse.itemOverrides
            ?.takeIf { it.isNotEmpty() }
            ?.let { itemOverrides ->
                searchResponse.copy(results = applyItemOverrides(searchResponse.results, itemOverrides))
            } ?: searchResponse
    }

    /**
     * Fails with MenuContentException when there is no session or the session has no content
     * address, because the merchant lookup needs that address's coordinates. Alerts and filter
     * terms run concurrently with the rest; promotions are the last step and cannot fail the
     * result.
     */
    override suspend fun getMenuContent(
        locationId: String,
        cartKey: CartKey,
    ): MenuContent = coroutineScope {
        val session = sessionRepository.getSession().awaitFirstOrNull()
            ?: throw MenuContentException("No session")

        val contentAddress = session.sessionLocation?.contentAddress
            ?: throw MenuContentException("No content address in session")
        val merchantRequest = getMerchant(locationId, contentAddress)
        // Awaited at once because the header update below needs the merchant, so the merchant
        // request completes before alerts or the manifest are requested.
        val merchant = merchantRequest.await()

        // Started here so cart alerts load while the manifest, menu and overrides are fetched.
        val menuWarningsDeferred = getMenuWarnings(locationId)

        val menuUrlResponse = menuRepository.getMenuManifest(locationId)
        // The header is pushed before the menu body loads, using only merchant, address and
        // manifest features.
        dispatchHeaderUpdate(merchant, contentAddress, menuUrlResponse)

        // Needs only the manifest's menu URL, so it runs alongside the menu and override requests.
        val filterTermsDeferred = getFilterTerms(menuUrlResponse)
        val menuOverviewResponse = menuRepository.getMenuAt(menuUrlResponse.menuUrl)
        val activationTime = getScheduledActivationTime(cartKey)
        val overrideResponse = menuRepository.getOverridesFor(OverridesKey(locationId = locationId, scheduledTime = activationTime))
        // The overview mapper receives the same overrides that are later passed to the promotions.
        val menuOverview = menuOverviewResponseToMenuOverviewMapper.invoke(menuOverviewResponse, overrideResponse)
        val promotionsLists = getPromotionsLists(menuUrlResponse, menuOverviewResponse, overrideResponse)

        // Both deferred values are awaited only here, so slow alerts or filters delay just this
        // final step.
        MenuContent(
            merchantContent = merchant,
            menuResponse = menuOverview,
            alerts = menuWarningsDeferred.await(),
            features = menuUrlResponse.features,
            filterTermsResponse = filterTermsDeferred.await(),
            promotionContent = promotionsLists,
        )
    }

    /**
     * Does nothing when the header already shows this location, or when there is no session or
     * content address. Unlike getMenuContent, these cases return silently instead of throwing.
     */
    override suspend fun updateHeaderForLocation(locationId: String) {
        if (menuHeaderUseCase.currentHeaderMerchantId == locationId) return
        val session = sessionRepository.getSession().awaitFirstOrNull() ?: return
        val contentAddress = session.sessionLocation?.contentAddress ?: return
        val merchant = merchantRepository.getMerchant(locationId, contentAddress.lat, contentAddress.lng).awaitSingle()
        val menuUrlResponse = menuRepository.getMenuManifest(locationId)
        dispatchHeaderUpdate(merchant, contentAddress, menuUrlResponse)
    }

    /**
     * Reads the HEADER_LAYOUT entry from the manifest features. When it is missing, the header is
     * disabled, the location name is shown, the default 1.5 ratio is used and no override images
     * are set. The nullable cast lets a missing entry become null.
     */
    private fun dispatchHeaderUpdate(
        merchant: MerchantDto,
        contentAddress: UnqualifiedAddress,
        menuUrlResponse: MenuManifestResponse,
    ) {
        val headerLayoutFeature =
            menuUrlResponse.features["HEADER_LAYOUT"] as FeatureDetailResponse?
        menuHeaderUseCase.updateHeaderState(
            merchant = merchant,
            contentAddress = contentAddress,
            menuHeaderConfig = MerchantHeaderConfigState(
                menuHeaderFeatureEnabled = headerLayoutFeature?.enabled ?: false,
                hideLocationName = headerLayoutFeature?.config?.hideLocationName ?: false,
                merchantImageAspectRatio =
                    if (headerLayoutFeature?.config?.shortenedAspectRatio == true) {
                        HEADER_RATIO_SHORTENED
                    } else {
                        HEADER_RATIO_DEFAULT
                    },
                overrideHeaderImageUrl = headerLayoutFeature?.config?.overrideHeaderImageUrl,
                overrideHeaderForegroundImageUrl = headerLayoutFeature?.config?.overrideHeaderForegroundImageUrl,
            ),
        )
    }

    /**
     * Starts the merchant lookup in the given scope, using the latitude and longitude of the
     * session's content address.
     */
    private fun CoroutineScope.getMerchant(locationId: String, contentAddress: UnqualifiedAddress) =
        async { merchantRepository.getMerchant(locationId, contentAddress.lat, contentAddress.lng).awaitSingle() }

    /**
     * Reads the first cart state for this location's own cart key, not the caller's cartKey. Only
     * a Success state leads to an alert lookup with the MENU origin. An empty stream, a
     * non-success state or a failed alert result all give an empty Alerts.
     */
    private fun CoroutineScope.getMenuWarnings(locationId: String) = async {
        getCartStream
            .invoke(MerchantId.Known(locationId).asCartKey())
            .firstOrNull()
            ?.let { it as? CartState.Success }
            ?.let { success ->
                getAlerts
                    .invoke(success.cart, success.cartProperties, GetAlertsUseCase.Origin.MENU)
                    .getOrDefault(Alerts())
            }
            ?: Alerts()
    }

    /**
     * Maps the menu's filter terms into filterable sections. Any non-cancellation failure yields
     * an empty list so the menu can still load.
     */
    private fun CoroutineScope.getFilterTerms(menuUrlResponse: MenuManifestResponse) = async {
        try {
            val filterTermsResponse = menuRepository.getFilterTerms(
                menuUrlResponse.menuUrl,
            )
            filterTermsResponseToCategoryPillsMapper.invoke(filterTermsResponse)
        } catch (e: CancellationException) {
            throw e
        } catch (throwable: Throwable) {
            emptyList()
        }
    }

    /**
     * Builds one hero in a child coroutine; ProcessHeroContent decides by link type, and a null
     * result means the hero is left out. heroType defaults to SKINNY.
     */
    internal fun CoroutineScope.processHeroContent(
        heroContentId: String,
        heroContentDetails: HeroDetailsResponse,
        heroContentLink: PromotionLinkResponse,
        heroType: DynamicHeroType = DynamicHeroType.SKINNY,
        menuOverview: MenuOverviewResponse,
        overrides: MenuOverrideResponse?,
    ) = async {
        ProcessHeroContent(
            heroContentLink, this@MenuUseCaseImpl, heroContentId, heroContentDetails, heroType, menuOverview, overrides,
        )()
    }

    /**
     * Fetches the manifest and full menu overview on every call, then maps the single item against
     * that overview and the overrides for the cart's scheduled time.
     */
    override suspend fun getMenuItem(
        locationId: String,
        menuItemResponse: MenuItemResponse,
        cartKey: CartKey,
    ): MenuItem {
        val menuUrlResponse = menuRepository.getMenuManifest(locationId)
        val menuOverviewResponse = menuRepository.getMenuAt(menuUrlResponse.menuUrl)
        val activationTime = getScheduledActivationTime(cartKey)
        val overrideResponse =
            menuRepository.getOverridesFor(OverridesKey(locationId = locationId, scheduledTime = activationTime))
        return menuItemResponseToMenuItemMapper.invoke(menuOverviewResponse, overrideResponse, menuItemResponse)
    }

    /**
     * Takes only the first emitted cart state; first() suspends until one arrives and throws if
     * the flow ends without one. On an error state it falls back to the last known cart, if any. A
     * null result means no scheduled activation time, and it is passed as such into OverridesKey.
     */
    internal suspend fun getScheduledActivationTime(cartKey: CartKey): Instant? {
        return when (val state = getCartStream.invoke(cartKey).first()) {
            is CartState.Error -> {
                Madera.w(LOG_TAG, "Error getting cart state", state.cause)
                state.lastKnownCart?.deliveryInfo?.scheduledTime?.activationTime
            }
            is CartState.Success -> state.cart.deliveryInfo.scheduledTime?.activationTime
        }
    }

    /**
     * Declared as Nothing? so a call can serve as a null value in any nullable-typed expression
     * while logging the object that was not handled.
     */
    internal fun logUnsupportedPromotion(promotionResponse: Any): Nothing? {
        Madera.w(LOG_TAG, "Unsupported promotion type: $promotionResponse")
        return null
    }

    /**
     * Missing texts become empty strings. Each color is parsed with Color.parseColor when present
     * and falls back to Color.TRANSPARENT when the colors object or that entry is null. Parse
     * errors are not caught here. For example, a background of "#FF0000" becomes opaque red and a
     * missing cta color becomes transparent.
     */
    internal fun buildHeroContent(
        heroContentId: String,
        heroContentDetails: HeroDetailsResponse,
        heroType: DynamicHeroType,
        heroAction: MenuDynamicHeroAction?,
        totalItems: Int,
    ): MenuDynamicHeroContent {
        return MenuDynamicHeroContent(
                id = heroContentId,
                imageUrl = heroContentDetails.imageUrl,
                title = heroContentDetails.title ?: "",
                eyebrow = heroContentDetails.eyebrow ?: "",
                caption = heroContentDetails.subtitle ?: "",
                callToAction = heroContentDetails.cta ?: "",
                colors = with(heroContentDetails.colors) {
                    MenuDynamicHeroColors(
                        background = this?.background?.let { Color.parseColor(it) } ?: Color.TRANSPARENT,
                        eyebrowText = this?.eyebrow?.let { Color.parseColor(it) } ?: Color.TRANSPARENT,
                        titleText = this?.title?.let { Color.parseColor(it) } ?: Color.TRANSPARENT,
                        captionText = this?.subtitle?.let { Color.parseColor(it) } ?: Color.TRANSPARENT,
                        callToActionText = this?.cta?.let { Color.parseColor(it) } ?: Color.TRANSPARENT
                    )
                },
                action = heroAction,
                totalMatches = totalItems,
                heroType = heroType,
            )
        }

}
