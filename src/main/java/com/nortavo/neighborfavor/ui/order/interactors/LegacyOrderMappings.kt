@file:JvmName("LegacyOrderMappings")

package com.nortavo.neighborfavor.ui.order.interactors

import com.aldabex.mobile.fortersdk.integrationkit.AldabexIntegrationUtils
import com.google.gson.Gson
import com.nortavo.neighborfavor.bl.favors.PrettyFavor
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.address.api.models.UnqualifiedAddress
import com.nortavo.neighborfavor.data.favor.api.models.AlertsResponse
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.favor.api.models.OrderItemOptionsRequest
import com.nortavo.neighborfavor.data.favor.api.models.OrderItemRequest
import com.nortavo.neighborfavor.data.favor.api.models.VerificationFlowResponse
import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto
import com.nortavo.neighborfavor.features.cart.data.api.IDVerifyMetaResponse
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.SubtotalRequest
import com.nortavo.neighborfavor.features.cart.data.impl.LegacyCartService
import com.nortavo.neighborfavor.io.net.favor.ServerSelectionProvider
import com.nortavo.neighborfavor.io.net.favor.responses.EstimateResponse
import com.nortavo.neighborfavor.io.net.favor.transformers.FavorToPrettyFavorTransformer
import com.nortavo.neighborfavor.model.Cart
import com.nortavo.neighborfavor.network.interactor.OrderFavorInteractor
import com.nortavo.neighborfavor.network.request.FavorRequest
import com.nortavo.neighborfavor.network.request.OrderItem
import com.nortavo.neighborfavor.network.request.OrderItemOptions
import com.nortavo.neighborfavor.network.request.VerificationRequest
import com.nortavo.neighborfavor.network.service.FavorService
import com.nortavo.neighborfavor.network.service.IdVerificationService
import com.slack.moshi.interop.gson.Serializer
import com.slack.moshi.interop.gson.interopBuilder
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import rx.Observable
import rx.Single

/**
 * Java compatibility and mappings for the legacy (Rx, model.Cart, bl.address) checkout screens:
 * the current services are suspend functions and return the current models.
 */

fun FavorService.checkIsVerificationRequiredSingle(
    warningResponse: String,
    verificationRequest: VerificationRequest,
    menuVersion: Int,
): Single<VerificationFlowResponse> =
    Single.fromCallable { runBlocking { checkIsVerificationRequired(warningResponse, verificationRequest, menuVersion) } }

fun IdVerificationService.fetchIdVerificationClientContentSingle(isAlcohol: Boolean): Single<IDVerifyMetaResponse> =
    Single.fromCallable { runBlocking { fetchIdVerificationClientContent(isAlcohol) } }

/** The legacy cart keeps the Gson model; both carry the same serialized names. */
fun IDVerifyMetaResponse.toLegacyIDVerifyMeta(): com.nortavo.neighborfavor.network.response.IDVerifyMetaResponse =
    Gson().let { it.fromJson(it.toJson(this), com.nortavo.neighborfavor.network.response.IDVerifyMetaResponse::class.java) }

fun OrderItem.toOrderItemRequest() = OrderItemRequest(
    id = id,
    description = description,
    displayedPrice = displayedPrice,
    instructions = instructions,
    menuItemId = menuItemId,
    custom = custom,
    quantity = quantity,
    options = options?.map { it.toOrderItemOptionsRequest() },
)

fun OrderItemOptions.toOrderItemOptionsRequest(): OrderItemOptionsRequest = OrderItemOptionsRequest(
    id = id,
    displayedPrice = displayedPrice,
    name = name,
    optionGroupId = optionGroupId,
    optionGroupName = optionGroupName,
    quantity = quantity,
    options = options?.map { it.toOrderItemOptionsRequest() },
    validationError = validationError,
)

fun QualifiedAddress.toLegacyAddress() = com.nortavo.neighborfavor.bl.address.QualifiedAddress(
    id, placeId, streetAddress, city, state, postalCode, lat, lng,
    unit, notes, addressType?.value, locationName, nickname, preferredDeliveryLocation,
)

fun UnqualifiedAddress.toLegacyAddress() = com.nortavo.neighborfavor.bl.address.UnqualifiedAddress(
    id, placeId, streetAddress, city, state, postalCode, lat, lng,
)

/** A legacy cart without a merchant id is a custom order for its store name. */
fun Cart.toMerchantId(): MerchantId =
    merchantId?.takeIf { it.isNotBlank() }?.let { MerchantId.Known(it) } ?: MerchantId.Custom(storeName.orEmpty())

/**
 * The legacy alerts model; both read the same JSON. The current one is written through its Moshi
 * adapters, with Gson for the Gson models inside it (contact options, the grocery intro's list and disclaimer), as the app's interop does.
 */
fun AlertsResponse.toLegacyAlerts(): com.nortavo.neighborfavor.io.net.favor.responses.AlertsResponse =
    Gson().fromJson(
        Moshi.Builder().build().interopBuilder(Gson()).defaultSerializer(Serializer.GSON).build().moshi.adapter(AlertsResponse::class.java).toJson(this),
        com.nortavo.neighborfavor.io.net.favor.responses.AlertsResponse::class.java,
    )

/** The legacy merchant model; both carry the same serialized names. */
fun MerchantDto.toLegacyMerchant(): com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant =
    Gson().let { it.fromJson(it.toJson(this), com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant::class.java) }

/** The legacy cart's estimate: today's checkout details (charges and quotes) in the legacy estimate model. */
fun LegacyCartService.requestEstimate(cart: Cart): Observable<EstimateResponse> =
    Single.fromCallable {
        runBlocking {
            legacyGetSubtotalCart(body = SubtotalRequest(cart.merchantId, cart.orderItems.map { it.toOrderItemRequest() }, null))
        }
    }
        .map { Gson().let { gson -> gson.fromJson(gson.toJson(it), EstimateResponse::class.java) } }
        .toObservable()

/**
 * The legacy cart's order: the favor request built from the legacy cart, with the same tracking,
 * ID verification, notification state and device id [OrderFavorInteractor] sends.
 */
fun OrderFavorInteractor.requestFavor(
    cart: Cart,
    deliveryAddress: com.nortavo.neighborfavor.bl.address.QualifiedAddress,
    deliveryLocation: String?,
    deliveryNotes: String?,
): Observable<FavorDto> = requestFavorWithItems(cart.orderItems, cart, deliveryAddress, deliveryLocation, deliveryNotes)

/**
 * The reorder of a favor from its own items (a legacy cart rebuilt from a favor holds them apart from its
 * entries), emitted as the legacy status screen holds a favor.
 */
fun OrderFavorInteractor.requestFavorFromOrderItems(
    items: List<OrderItem>,
    cart: Cart,
    deliveryAddress: com.nortavo.neighborfavor.bl.address.QualifiedAddress,
    deliveryLocation: String?,
    deliveryNotes: String?,
): Observable<PrettyFavor> = requestFavorWithItems(items, cart, deliveryAddress, deliveryLocation, deliveryNotes)
    .map { FavorToPrettyFavorTransformer(ServerSelectionProvider(application)).transform(it) }

private fun OrderFavorInteractor.requestFavorWithItems(
    items: List<OrderItem>,
    cart: Cart,
    deliveryAddress: com.nortavo.neighborfavor.bl.address.QualifiedAddress,
    deliveryLocation: String?,
    deliveryNotes: String?,
): Observable<FavorDto> =
    service.requestFavorCart(
        FavorRequest(
            addressId = deliveryAddress.id,
            notes = deliveryNotes,
            orderItems = items.map { it.toOrderItemRequest() },
            title = cart.storeName.orEmpty(),
            merchantId = cart.merchantId,
            quoteId = null,
            tracking = favorOriginTracker.getCurrentTracking(cart.merchantId),
            preferredDeliveryLocation = deliveryLocation,
            idVerification = idVerificationData.verificationID,
            customerContactPreference = cart.shoppingPreference?.id,
            shoppingNotes = cart.shoppingNotes,
            buttonRef = null,
            controlledContent = cart.controlledContent,
            aldabexMobileUid = AldabexIntegrationUtils.getDeviceUID(application),
            customerNotificationsState = favorNotificationManager.getNotificationChannelState("notifications_in_app_chat").apiValue,
            scheduledOrderInfo = null,
            selectedPromotionIds = emptyList(),
            cartReference = null,
            mmoFavorId = null,
            failedFavorId = null,
        ),
        null,
    ).map { it.favor }
