/*
 * Produces a stream of recommended add-ons for a location by chaining three steps: a menu-manifest
 * lookup, a one-time read of that location's cart, and a cached store stream. The manifest call
 * runs once inside a flow, and its outcome is carried as a Result, so a failure becomes a store
 * Error response rather than a thrown exception. From a successful manifest, the ADD_ONS feature
 * path selects the store key, and the cart's standard item ids are excluded from the
 * recommendations. Every Data response from the store is logged with whether its items carry
 * images.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.cart.data.api.AddOnsStoreKey
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.GetAddOnUseCase
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.RecommendedAddOns
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.features.menu.data.api.MenuRepository
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuManifestResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreReadRequest
import org.mobilenativefoundation.store.store5.StoreReadResponse
import org.mobilenativefoundation.store.store5.StoreReadResponseOrigin

class GetAddOnUseCaseImpl(
    private val menuRepository: MenuRepository,
    private val addOnsStore: Store<AddOnsStoreKey, RecommendedAddOns>,
    private val getCartStream: GetCartStreamUseCase,
) : GetAddOnUseCase {

    /**
     * Every early-exit branch emits exactly one response tagged with origin Cache; only the store
     * branch can emit more than once.
     */
    override operator fun invoke(locationId: String): Flow<StoreReadResponse<RecommendedAddOns>> =
        flow<Result<MenuManifestResponse>> {
            emit(
                try {
                    // Any throwable from the manifest call is captured here rather than escaping
                    // the flow, so the branch below decides how to report it.
                    Result.success(menuRepository.getMenuManifest(locationId = locationId))
                } catch (e: Throwable) {
                    Result.failure(e)
                },
            )
        }.onStart { Madera.i(TAG, "Fetching add ons for location: $locationId") }
            .flatMapLatest { menuUrlResponse ->
                val exception = menuUrlResponse.exceptionOrNull()
                if (exception != null) {
                    Madera.e(TAG, "Error fetching menuUrlResponse", exception)
                    flowOf(StoreReadResponse.Error.Exception(exception, StoreReadResponseOrigin.Cache))
                } else {
                    // getOrThrow cannot throw here because the failure case was handled above; a
                    // missing feature, config or path all collapse to null.
                    val addOnMenuLink = menuUrlResponse.getOrThrow()
                        .features["ADD_ONS"]?.config?.path
                    if (addOnMenuLink != null) {
                        // Only the first cart state is taken, so later cart changes do not re-key
                        // the store stream; the exclusion list is a snapshot taken at subscription
                        // time.
                        getCartStream(cartKey = MerchantId.Known(id = locationId).asCartKey()).first()
                            .let { state ->
                                when (state) {
                                    is CartState.Error -> flowOf(
                                        StoreReadResponse.Error.Exception(state.cause, StoreReadResponseOrigin.Cache),
                                    )

                                    is CartState.Success -> {
                                        // This is a cached read without a forced refresh, so the
                                        // store can answer from its cache for an identical key; a
                                        // cart with different item ids or a different URL produces
                                        // a different key.
                                        addOnsStore.stream(
                                            StoreReadRequest.cached(
                                                key = AddOnsStoreKey(
                                                    addOnUrl = addOnMenuLink,
                                                    excludeItems = state.cart.getMenuItemIds(),
                                                ),
                                                refresh = false,
                                            ),
                                        ).onEach { log(it) }
                                    }
                                }
                            }
                    } else {
                        Madera.w(TAG, "No add ons found for location: $locationId")
                        // A location without the ADD_ONS feature is not treated as an error; it
                        // yields an empty recommendation list.
                        flowOf(StoreReadResponse.Data(RecommendedAddOns(emptyList()), StoreReadResponseOrigin.Cache))
                    }
                }
            }

    /**
     * Only standard entries contribute ids; any other entry type in the cart is skipped, so those
     * items are not excluded from recommendations.
     */
    fun Cart.getMenuItemIds(): List<String> = entries
        .filterIsInstance<Cart.CartEntry.Standard>()
        .map { it.item.id }

    // Logs whether all, some or none of the recommended add-ons carry an image.
    private fun log(response: StoreReadResponse<RecommendedAddOns>) {
        // Loading, error and other non-Data responses are not logged.
        if (response !is StoreReadResponse.Data) return
        val distribution = when {
            // all() is true for an empty list, so a response with no items is reported as ALL
            // rather than NONE.
            response.value.items.all { it.imageUrl != null } -> ImageDistribution.ALL
            response.value.items.any { it.imageUrl != null } -> ImageDistribution.SOME
            else -> ImageDistribution.NONE
        }
        // The same classification is sent twice: as the message text, and as the
        // carousel_image_state field with the short values all, mixed or no.
        Madera.i(
            TAG,
            distribution.message,
            fieldsBuilder = {
                it.put(
                    "carousel_image_state",
                    when (distribution) {
                        ImageDistribution.ALL -> "all"
                        ImageDistribution.SOME -> "mixed"
                        ImageDistribution.NONE -> "no"
                    },
                )
            },
        )
    }

    /**
     * Each constant's message embeds the same short value that log attaches as a field.
     */
    private enum class ImageDistribution(val message: String) {
        ALL("carousel_image_state - all"),
        SOME("carousel_image_state - mixed"),
        NONE("carousel_image_state - no"),
    }

    companion object {
        private const val TAG = "GetAddOnUseCaseImpl"
    }
}
