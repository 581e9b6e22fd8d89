/*
 * Builds a favor order request from a cart and submits it through FavorService, for both first
 * orders and reorders. requestFavor and reorderFavor share one path: they map cart entries to
 * order items, assemble a FavorRequest in createRequestBody, create one idempotency key, then call
 * coMakeRequest inside retry and unwrap the outcome with getOrThrow. The two differ only in the
 * quote id, the MMO favor id, the failed favor id and the reorder flag. The Aldabex mobile uid is
 * read once at construction and reused for every request this instance sends.
 */
package com.nortavo.neighborfavor.network.interactor

import android.app.Application
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.favor.api.models.OrderItemRequest
import com.nortavo.neighborfavor.data.id.api.IDVerificationData
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.CartProperties
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.retry
import com.nortavo.neighborfavor.features.cart.data.api.toOrderItemRequest
import com.nortavo.neighborfavor.features.cart.data.api.toRequest
import com.nortavo.neighborfavor.features.post.mmo.data.api.GetMmoOfferUseCase
import com.nortavo.neighborfavor.network.request.CartReference
import com.nortavo.neighborfavor.network.request.FavorRequest
import com.nortavo.neighborfavor.network.service.FavorService
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker
import com.nortavo.neighborfavor.tools.aldabex.Aldabex
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.utils.FavorNotificationManager
import java.util.UUID

open class OrderFavorInteractor(
    val application: Application,
    val service: FavorService,
    val favorOriginTracker: FavorOriginTracker,
    val idVerificationData: IDVerificationData,
    val favorNotificationManager: FavorNotificationManager,
    val featureFlagManager: FeatureFlagManager,
    val getMmoOfferId: GetMmoOfferUseCase,
    aldabex: Aldabex,
) {

    /**
     * Evaluated in the constructor, so the Aldabex lookup and its debug log happen once per
     * instance rather than once per order.
     */
    private val aldabexMobileUid = aldabex.getAldabexMobileUid().also { FavorLog.d(TAG, it) }

    suspend fun requestFavor(
        cart: Cart,
        cartProperties: CartProperties,
        quoteId: String?,
        deliveryAddress: QualifiedAddress,
        merchantName: String?,
    ): FavorDto {

        // One order item per cart entry, in entry order; an empty cart gives an empty list rather
        // than an error.
        val orderItems = cart
                .entries
                .map { it.toOrderItemRequest() }

        val request = createRequestBody(
                deliveryAddress = deliveryAddress,
                cart = cart,
                cartProperties = cartProperties,
                favorOriginId = quoteId,
                orderItems = orderItems,
                aldabexDeviceSignature = aldabexMobileUid,
                merchantName = merchantName,
                mmoFavorId = getMmoOfferId(cart.merchantId.id)?.mmoOriginalFavorId,
        )
        // Created outside the retry lambda, so every attempt the lambda makes reuses this same key
        // instead of getting a new one.
        val idempotencyKey = UUID.randomUUID().toString()
        // Passes null as the reorder flag, whereas reorderFavor passes true.
        return retry { coMakeRequest(request, null, idempotencyKey) }.getOrThrow()
    }

    suspend fun reorderFavor(
        cart: Cart,
        cartProperties: CartProperties,
        deliveryAddress: QualifiedAddress,
        merchantName: String?,
        failedFavorId: String?,
    ): FavorDto {
        val orderItems = cart
            .entries
            .map { it.toOrderItemRequest() }

        // No quote id is sent for a reorder; the failed favor id is forwarded and mmoFavorId keeps
        // its null default.
        val request = createRequestBody(
            deliveryAddress = deliveryAddress,
            cart = cart,
            cartProperties = cartProperties,
            favorOriginId = null,
            orderItems = orderItems,
            aldabexDeviceSignature = aldabexMobileUid,
            merchantName = merchantName,
            failedFavorId = failedFavorId

        )
        val idempotencyKey = UUID.randomUUID().toString()
        return retry { coMakeRequest(request, true, idempotencyKey) }.getOrThrow()
    }

    private fun createRequestBody(
        deliveryAddress: QualifiedAddress,
        cart: Cart,
        cartProperties: CartProperties,
        favorOriginId: String?,
        orderItems: List<OrderItemRequest>,
        aldabexDeviceSignature: String?,
        merchantName: String?,
        mmoFavorId: String? = null,
        failedFavorId: String? = null,
    ): FavorRequest {
        // Throws IllegalArgumentException before any network call when the address has no id.
        val deliveryAddressId = requireNotNull(deliveryAddress.id) {
            "deliveryAddress.id was null"
        }
        val deliveryInstruction = deliveryAddress.notes
        val deliveryLocation = deliveryAddress.preferredDeliveryLocation
        // A custom merchant's own name wins over the caller's name; if both are null, the title
        // becomes an empty string.
        val merchantName = (cart.merchantId as? MerchantId.Custom)?.name ?: merchantName
        val merchantId = cart.merchantId.id
        val originTokens = favorOriginTracker.getCurrentTracking(cart.merchantId.id)
        val verificationIds = idVerificationData.verificationID
        // State of the in-app chat notification channel, sent as its API value.
        val notificationPermission = favorNotificationManager.getNotificationChannelState(
            "notifications_in_app_chat"
        ).apiValue

        // At most one promotion: the selected id as a single-item list, or an empty list when
        // nothing is selected.
        val promotionIds = cartProperties.promoSelectedState
            ?.selectedPromotionId
            ?.let { listOf(it) }
            ?: emptyList()

        val shoppingPreference = cartProperties.shoppingPreference?.id
        val shoppingNotes = cartProperties.shoppingNotes
        val termsAcceptanceId = null

        val restrictedContentAttestation = cartProperties.controlledContent

        // Converted only when a scheduled time is set; otherwise scheduledOrderInfo is null.
        val scheduledTime = cart.deliveryInfo.scheduledTime?.toRequest()

        return FavorRequest(
                addressId = deliveryAddressId,
                notes = deliveryInstruction,
                orderItems = orderItems,
                title = merchantName.orEmpty(),
                merchantId = merchantId,
                quoteId = favorOriginId,
                tracking = originTokens,
                preferredDeliveryLocation = deliveryLocation,
                idVerification = verificationIds,
                customerContactPreference = shoppingPreference,
                shoppingNotes = shoppingNotes,
                buttonRef = termsAcceptanceId,
                controlledContent = restrictedContentAttestation,
                aldabexMobileUid = aldabexDeviceSignature,
                customerNotificationsState = notificationPermission,
                scheduledOrderInfo = scheduledTime,
                selectedPromotionIds = promotionIds,
                cartReference = CartReference(
                        cartId = cart.id.id,
                        transferred = cart.isTransferred
                ),
                mmoFavorId = mmoFavorId,
                failedFavorId = failedFavorId,
        )
    }

    /**
     * Returns only the favor from the service response; the rest of the response is dropped.
     */
    private suspend fun coMakeRequest(
        body: FavorRequest,
        isFavorReorder: Boolean?,
        idempotencyKey: String
    ): FavorDto = service
        .requestFavorCartSuspend(body, isFavorReorder, idempotencyKey = idempotencyKey)
        .favor

    companion object {
        /**
         * Log tag for the Aldabex uid logged at construction.
         */
        const val TAG = "OrderFavorInteractor"
    }
}
