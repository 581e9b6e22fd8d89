/*
 * Works out which screen an order goes to next, by checking in a fixed order: the current cart,
 * the login, the saved cards and session location, the delivery address, the merchant name, and
 * then a server verification call. The verification's warnings and age restriction choose between
 * stopping, confirming restricted items, an ID check or review. Before an ID check or review step,
 * ID-verification client content is fetched and stored on the cart through updateCartProperties,
 * keyed by merchant. sendRestrictedItemConfirmation sends the user's answer to a warning and
 * repeats that second half. Coroutine cancellation is always rethrown, and other failures come
 * back as failed Results.
 */
package com.nortavo.neighborfavor.ui.order.interactors

import android.util.Log
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.bl.session.AuthKey
import com.nortavo.neighborfavor.bl.session.PrettyCard
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.favor.api.models.AgeRestriction
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.data.id.api.IDVerificationData
import com.nortavo.neighborfavor.data.merchant.api.models.GetMerchantUseCase
import com.nortavo.neighborfavor.data.session.api.models.SessionLocation
import com.nortavo.neighborfavor.exceptions.UnauthorizedException
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.CartState
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.UpdateCartPropertiesUseCase
import com.nortavo.neighborfavor.features.cart.data.api.asCartKey
import com.nortavo.neighborfavor.features.cart.data.api.toOrderItemRequest
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.io.repositories.CardRepository
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider
import com.nortavo.neighborfavor.network.request.VerificationRequest
import com.nortavo.neighborfavor.network.service.FavorService
import com.nortavo.neighborfavor.network.service.IdVerificationService
import com.nortavo.neighborfavor.tools.rx.asFlow
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

private const val TAG = "OrderFlowUseCase"

/**
 * Holds no state of its own beyond the injected collaborators, so each call reads fresh cart, auth
 * and location data.
 */
class OrderFlowUseCase(
    private val cardRepository: CardRepository,
    private val favorAuthKeyProvider: FavorAuthKeyProvider,
    private val locationProvider: LocationProvider,
    private val idVerificationData: IDVerificationData,
    private val favorService: FavorService,
    private val idVerificationService: IdVerificationService,
    private val getMerchant: GetMerchantUseCase,
    private val getCartStream: GetCartStreamUseCase,
    private val updateCartProperties: UpdateCartPropertiesUseCase
) {

    /**
     * Each check returns early, so the earlier checks win; for example, a user with no cards gets
     * the add-card step even when the delivery address is also missing.
     */
    suspend fun determinePostOrderStep(merchantId: MerchantId?): Result<OrderNextStepResult> {
        Log.d(TAG, "determinePostOrderStep")

        val validMerchantId = merchantId?.let { it } ?: return Result.failure(IllegalArgumentException("merchantId was null"))

        // first() reads only the current cart snapshot and does not keep collecting the stream.
        val cartState = getCartStream(validMerchantId.asCartKey()).first()
        val cart = when (cartState) {
            is CartState.Success -> cartState.cart
            is CartState.Error -> return Result.failure(cartState.cause)
        }

        // An auth stream that completes without emitting is treated the same as a logged-out user.
        val authKey = favorAuthKeyProvider.key.asFlow().firstOrNull()
        if (authKey == null || !authKey.isLoggedIn) {
            Log.d(TAG, "not logged in")
            return Result.failure(UnauthorizedException())
        }

        val cardAndLocationResult = getCardAndLocation(authKey)
        // A null here covers both a thrown exception and a missing cards list or location, so the
        // specific cause is only in the log.
        val (cards, sessionLocation) = cardAndLocationResult ?: return Result.failure(IllegalStateException("cards or location was null"))

        if (cards.isEmpty()) {
            Log.d(TAG, "no cards")
            return Result.success(OrderNextStepResult.resultForAddCard())
        }

        val deliveryAddress = sessionLocation.deliveryAddress ?: run {
            Log.d(TAG, "confirm address")
            return Result.success(OrderNextStepResult.resultForConfirmAddress())
        }

        val merchantNameResult = getMerchantName(validMerchantId)
        val merchantName = merchantNameResult.getOrElse { return Result.failure(it) }

        return shouldCheckId(cart, merchantName, deliveryAddress)
    }

    /**
     * Runs the first verification check with no warning answer, then maps its warnings and age
     * restriction onto a next step.
     */
    private suspend fun shouldCheckId(cart: Cart, merchantName: String, deliveryAddress: QualifiedAddress): Result<OrderNextStepResult> {
        Log.d(TAG, "shouldCheckId")

        val request = createVerificationRequest(cart, merchantName, deliveryAddress).getOrElse { return Result.failure(it) }

        val verification = try {
            favorService.checkIsVerificationRequired(
                warningResponse = "",
                verificationRequest = request
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Result.failure(e)
        }

        // A null warning list becomes empty and null entries are dropped, so the later checks only
        // see real warnings.
        val warnings = verification.warnings.orEmpty().filterNotNull()

        // A warning that prevents the order ends the flow here, before the age restriction is
        // parsed at all.
        if (handlePreventOrderWarning(warnings) != null) {
            return Result.success(handlePreventOrderWarning(warnings)!!)
        }

        val ageRestriction = verification.ageRestriction

        // valueOf needs the uppercased server value to match an AgeRestriction constant exactly;
        // any other string is returned as a failed Result.
        val parsedRestriction = try {
            AgeRestriction.valueOf(ageRestriction.orEmpty().uppercase(Locale.getDefault()))
        } catch (e: IllegalArgumentException) {
            return Result.failure(e)
        }
        when (parsedRestriction) {
            AgeRestriction.YES -> {
                // The cart is tagged as controlled content before the client content is fetched
                // with isAlcohol set to true.
                updateCartProperties(cart.merchantId.asCartKey()) {
                    it.copy(controlledContent = it.controlledContent + "alcohol".lowercase())
                }
                return fetchClientContentBeforeNextStep(cart.merchantId, true, OrderNextStepResult.resultForIdCheck())
            }

            AgeRestriction.MAYBE -> {
                // With warnings present, the user confirms restricted items first and no client
                // content is fetched on this path.
                if (warnings.isNotEmpty()) {
                    return Result.success(OrderNextStepResult.resultForConfirmRestrictedItems(warnings))
                }
                return fetchClientContentBeforeNextStep(cart.merchantId, false, OrderNextStepResult.resultForReview())
            }

            AgeRestriction.NO -> {
                // A successful upload from an earlier order is cleared when this order needs no
                // age check.
                if (idVerificationData.hasUploadSuccess()) {
                    idVerificationData.clearData()
                }
                return fetchClientContentBeforeNextStep(cart.merchantId, false, OrderNextStepResult.resultForReview())
            }
        }
    }

    /**
     * Both lookups run one after the other, and the pair is returned only when both produced a
     * value.
     */
    private suspend fun getCardAndLocation(authKey: AuthKey): Pair<List<PrettyCard>, SessionLocation>? {
        return try {
            val cards = cardRepository.fetch(authKey.userId.orEmpty()).asFlow().firstOrNull()
            val sessionLocation = locationProvider.fetch(authKey, false).asFlow().firstOrNull()

            when {
                cards == null -> {
                    Madera.w(TAG, "cards was null")
                    null
                }

                sessionLocation == null -> {
                    Madera.w(TAG, "sessionLocation was null")
                    null
                }

                else -> cards to sessionLocation
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Madera.e(TAG, "failed getting cards or session location", e)
            null
        }
    }

    /**
     * Fails when the address has no id; each cart entry becomes one order item in the request.
     */
    private fun createVerificationRequest(cart: Cart, merchantName: String, deliveryAddress: QualifiedAddress): Result<VerificationRequest> {
        val deliveryAddressId = deliveryAddress.id ?: return Result.failure(IllegalStateException("deliveryAddress.id was null"))

        val request = VerificationRequest(
            addressId = deliveryAddressId,
            merchantId = cart.merchantId.id,
            storeName = merchantName,
            orderItems = cart.entries.map { it.toOrderItemRequest() }
        )
        return Result.success(request)
    }

    /**
     * Only the first warning with preventOrder set to true is used; null behaviors count as not
     * preventing.
     */
    private fun handlePreventOrderWarning(warnings: List<Warning>): OrderNextStepResult? {
        return warnings.find { it.behaviors?.preventOrder == true }?.let {
            OrderNextStepResult.resultForRestrictedStop(it)
        }
    }

    /**
     * Stores the fetched content on the cart, then downgrades an ID-check step to review when the
     * content has no start value. For example, with isAlcohol true and start null, the caller gets
     * the review step. Any other step passes through unchanged.
     */
    private suspend fun fetchClientContentBeforeNextStep(merchantId: MerchantId, isAlcohol: Boolean, nextStepResult: OrderNextStepResult): Result<OrderNextStepResult> {
        return try {
            Log.d(TAG, "fetchClientContentBeforeNextStep")
            val clientContent = idVerificationService.fetchIdVerificationClientContent(isAlcohol)
            updateCartProperties(merchantId.asCartKey()) { cart ->
                cart.copy(idVerifyMeta = clientContent)
            }

            // The comparison relies on equality between results, because a new ID-check result is
            // built here to compare against.
            val overridedNextStep = if (nextStepResult == OrderNextStepResult.resultForIdCheck()) {
                if (clientContent.start == null) {
                    OrderNextStepResult.resultForReview()
                } else {
                    nextStepResult
                }
            } else {
                nextStepResult
            }
            Result.success(overridedNextStep)
        } catch (e: Throwable) {
            // Throwable is caught so that any service failure becomes a failed Result, but
            // cancellation has to propagate to stop the coroutine.
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }

    /**
     * Repeats the verification with the user's answer to a warning and picks ID check or review
     * from the action. The caller passes the delivery address directly, so no login, card or
     * location checks run here.
     */
    suspend fun sendRestrictedItemConfirmation(
        merchantId: MerchantId,
        warningId: String?,
        actionType: String?,
        deliveryAddress: QualifiedAddress
    ): Result<OrderNextStepResult> {
        // cart
        val cartState = getCartStream(merchantId.asCartKey()).first()
        val cart = when (cartState) {
            is CartState.Success -> cartState.cart
            is CartState.Error -> return Result.failure(cartState.cause)
        }

        // merchant name
        val merchantNameResult = getMerchantName(merchantId)
        val merchantName = merchantNameResult.getOrElse { return Result.failure(it) }

        // vr request
        val request = createVerificationRequest(cart, merchantName, deliveryAddress).getOrElse { return Result.failure(it) }

        val verification = try {
            // The answer is sent as "warningId:actionType", for example "w1:primary"; a null part
            // is written into the string as "null".
            favorService.checkIsVerificationRequired(
                warningResponse = "$warningId:$actionType",
                verificationRequest = request
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            return Result.failure(e)
        }

        val warnings = verification.warnings.orEmpty().filterNotNull()

        // a warning that prevents the order stops the flow here
        if (handlePreventOrderWarning(warnings) != null) {
            return Result.success(handlePreventOrderWarning(warnings)!!)
        }

        // The match ignores case, so "PRIMARY" counts as primary, while a null action type does
        // not and leads to review.
        val isPrimary = "primary".equals(actionType, ignoreCase = true)
        if (!isPrimary) {
            // not the primary action, so no ID check
            return fetchClientContentBeforeNextStep(cart.merchantId, false, OrderNextStepResult.resultForReview())
        }

        // The same controlled-content tag as the YES branch of shouldCheckId is added before the
        // alcohol client content is fetched.
        updateCartProperties(merchantId.asCartKey()) { cart ->
            cart.copy(controlledContent = cart.controlledContent + "alcohol".lowercase())
        }
        return fetchClientContentBeforeNextStep(cart.merchantId, true, OrderNextStepResult.resultForIdCheck())

    }

    /**
     * A Custom id already carries its name, and only a Known id needs a merchant lookup, whose
     * failure is passed on as is.
     */
    private suspend fun getMerchantName(merchantId: MerchantId): Result<String> {
        return when (merchantId) {
            is MerchantId.Custom -> Result.success(merchantId.name)
            is MerchantId.Known -> {
                val merchant = getMerchant(merchantId.id).getOrElse { return Result.failure(it) }
                Result.success(merchant.name)
            }
        }
    }
}
