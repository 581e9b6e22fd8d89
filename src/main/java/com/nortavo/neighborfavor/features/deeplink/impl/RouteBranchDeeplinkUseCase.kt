/*
 * Turns a parsed branch deeplink response into a DeferredIntent. It maps the response's
 * destination to an internal route path and resolves that path through the jauter router this
 * class extends. invoke switches to the IO dispatcher, records the deep-link entry and builds the
 * path with the private helpers. It then either hands promo-auto links that carry a headline to
 * promoDeeplinkHandler or passes the path to createResultFrom, which finds the matching
 * Controller, adds cart and schedule parameters and returns the controller's single emitted value.
 * Destinations it does not recognise, and some that lack required fields, become the path
 * "unknown".
 */
package com.nortavo.neighborfavor.features.deeplink.impl

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.deeplink.data.api.DeepLinkException
import com.nortavo.neighborfavor.features.deeplink.data.api.DeeplinkResponse
import com.nortavo.neighborfavor.features.deeplink.data.api.MyMethod
import com.nortavo.neighborfavor.features.deeplink.data.api.RouteBranchDeeplink
import com.nortavo.neighborfavor.navigation.controllers.Controller
import com.nortavo.neighborfavor.navigation.controllers.PromoDeeplinkHandler
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.tools.rx.asFlow
import jauter.Router
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.withContext

/**
 * The class passes itself as the router's self type parameter and returns itself from getThis, so
 * the base class's chained calls keep this concrete type.
 */
class RouteBranchDeeplinkUseCase(
    private val favorOriginTracker: FavorOriginTracker,
    private val promoDeeplinkHandler: PromoDeeplinkHandler
) : Router<MyMethod, Controller, RouteBranchDeeplinkUseCase>(), RouteBranchDeeplink {

    override fun GET() = MyMethod.GET

    // Only GET routes exist; the router's other methods have no MyMethod value.
    override fun CONNECT(): MyMethod? = null
    override fun DELETE(): MyMethod? = null
    override fun HEAD(): MyMethod? = null
    override fun OPTIONS(): MyMethod? = null
    override fun PATCH(): MyMethod? = null
    override fun POST(): MyMethod? = null
    override fun PUT(): MyMethod? = null
    override fun TRACE(): MyMethod? = null

    /**
     * Path examples: "collection" with collectionId 42 gives "collection/42", and "view-invite"
     * gives "navigate/invite". A null field is interpolated as the text "null".
     */
    override suspend fun invoke(deeplink: DeeplinkResponse, isExternal: Boolean): DeferredIntent =
        withContext(Dispatchers.IO) {
            // The entry is recorded before any routing, so it is set even when routing later
            // throws.
            favorOriginTracker.setDeepLinkEntry("branch_link")

            val url = when (deeplink.destination) {
                "order-franchise" -> getOrderUrl(deeplink)

                "reorder-franchise" -> getOrderUrl(deeplink)

                "reorder-latest" -> getOrderUrl(deeplink)

                "collection" -> "${deeplink.destination}/${deeplink.collectionId}"

                "category" -> "${deeplink.destination}/${deeplink.categoryId}"

                "local-guide" -> getLocalGuideDeeplink(deeplink)

                "menu-landing" -> getMenuLandingDeepLink(deeplink)

                // Handle navigation deep links
                "view-discover",
                "view-invite",
                "view-gift-cards",
                "view-promo-center",
                "view-edit-profile",
                "view-loyalty-landing",
                "view-local-punch-card",
                "view-my-favors",
                "view-heb-tab" -> {
                    getNavigationViewUrl(deeplink.destination)
                }

                "promo-auto" -> "promo/${deeplink.promoCode}"

                "pta-school" -> getPtaBottomSheetUrl(deeplink)

                else -> "unknown"
            }

            Madera.i("BranchRouter", "parsed deeplink url: $url")

            // Add special handling for promo deeplinks
            if (deeplink.destination == "promo-auto" && deeplink.headline != null) {
                return@withContext promoDeeplinkHandler(deeplink, isExternal).also {
                    Madera.i("BranchRouter", "Handled promo deeplink: ${deeplink.promoCode}")
                }
            }

            createResultFrom(deeplink, url)
        }

    private suspend fun createResultFrom(deeplink: DeeplinkResponse, url: String): DeferredIntent {
        val result = route(GET(), url)
        val controller = result.target()
        val params = result.params().toMutableMap()
        // cart is added only when it is non-null and non-empty. It is stored as its toString form
        // and replaces any router parameter that is also named cart.
        deeplink.cart?.takeIf { it.isNotEmpty() }?.let { params["cart"] = it.toString() }

        // Only the two schedule values add schedule_type; any other secondaryDestination, or null,
        // leaves params unchanged.
        params.also { paramMap ->
            when (deeplink.secondaryDestination) {
                "recurring-schedule" -> paramMap["schedule_type"] = "recurring"
                "onetime-schedule" -> paramMap["schedule_type"] = "onetime"
            }
        }
        // singleOrNull gives null when the controller's flow emits nothing or more than one value,
        // and that null is turned into DeepLinkException.
        return controller.call(params).asFlow().singleOrNull()
            ?: throw DeepLinkException("Failed to route deeplink")
    }

    /**
     * Example: title A, body B and organizationId 7 give "navigate/pta-school/A/B/7"; each value
     * is inserted as is.
     */
    private fun getPtaBottomSheetUrl(deeplink: DeeplinkResponse): String =
        "navigate/pta-school/${deeplink.title}/${deeplink.body}/${deeplink.organizationId}"


    /**
     * A null slug routes to "unknown", while an empty slug still yields "local-guide/".
     */
    private fun getLocalGuideDeeplink(deeplink: DeeplinkResponse): String {
        val collectionSlug = deeplink.localGuideSlug ?: return "unknown"
        return "local-guide/${collectionSlug}"
    }

    /**
     * Both values must be non-empty: franchise 12 with slug lunch gives "menu-landing/12/lunch",
     * and a missing one gives "unknown".
     */
    private fun getMenuLandingDeepLink(deeplink: DeeplinkResponse): String {
        val franchiseId = deeplink.franchiseId
        val menuLandingSlug = deeplink.menuLandingSlug

        return if (franchiseId.isNullOrEmpty() || menuLandingSlug.isNullOrEmpty()) {
            "unknown"
        } else {
            "menu-landing/${franchiseId}/${menuLandingSlug}"
        }
    }

    /**
     * Called only for the three order destinations. Example: reorder-franchise with franchiseId 5
     * gives "order/reorder/5"; any other destination would give just "order/".
     */
    private fun getOrderUrl(deeplink: DeeplinkResponse) =
        "order/" + when (deeplink.destination) {
            "order-franchise" -> "new/${deeplink.franchiseId}"
            "reorder-franchise" -> "reorder/${deeplink.franchiseId}"
            "reorder-latest" -> "reorder-latest"
            else -> ""
        }

    /**
     * Most types map to their name without the view- prefix, but view-local-punch-card becomes
     * "navigate/punch-card". Unmatched or null types give "navigate/".
     */
    private fun getNavigationViewUrl(type: String?): String = "navigate/${
        when (type) {
            "view-discover" -> "discover"
            "view-invite" -> "invite"
            "view-gift-cards" -> "gift-cards"
            "view-promo-center" -> "promo-center"
            "view-edit-profile" -> "edit-profile"
            "view-loyalty-landing" -> "loyalty-landing"
            "view-local-punch-card" -> "punch-card"
            "view-my-favors" -> "my-favors"
            "view-heb-tab" -> "heb-tab"
            else -> ""
        }
    }"

    /**
     * Returned to the jauter base class so its chained calls keep this concrete type.
     */
    override fun getThis() = this

    companion object
}
