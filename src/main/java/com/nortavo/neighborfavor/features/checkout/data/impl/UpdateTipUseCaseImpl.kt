/*
 * Requests a fresh delivery estimate for a cart with a given, possibly null, tip. invoke first
 * resolves the merchant's name and loyalty-discount flag: a custom merchant id supplies them
 * directly, and a known merchant is looked up. It then hands them to requestQuote, which builds
 * the quote parameters from the cart and any Mmo offer for that merchant. Every exception except
 * cancellation is returned as a failure Result, and each outcome is logged.
 */
package com.nortavo.neighborfavor.features.checkout.data.impl

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.merchant.api.models.GetMerchantUseCase
import com.nortavo.neighborfavor.data.quote.api.Estimate
import com.nortavo.neighborfavor.data.quote.api.GetQuoteUseCase
import com.nortavo.neighborfavor.data.tip.api.Tip
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.toOrderItemRequest
import com.nortavo.neighborfavor.features.checkout.data.api.UpdateTipUseCase
import com.nortavo.neighborfavor.features.post.mmo.data.api.GetMmoOfferUseCase

import java.io.IOException
import java.util.concurrent.CancellationException

import kotlin.Result

class UpdateTipUseCaseImpl(
    private val getMerchant: GetMerchantUseCase,
    private val getQuote: GetQuoteUseCase,
    private val getMmoOffer: GetMmoOfferUseCase,
) : UpdateTipUseCase {

    override suspend fun invoke(
        tip: Tip?,
        cart: Cart,
    ): Result<Estimate> = try {
        Madera.i(TAG, "updating quote for tip: $tip")
        // A failed merchant lookup or quote request both end up as a failure Result here.
        val quote = getMerchantQuotePayload(cart.merchantId)
            .fold(
                onSuccess = { payload ->
                    requestQuote(
                        cart = cart,
                        tip = tip,
                        merchantName = payload.merchantName,
                        isLoyaltyDiscount = payload.isLoyaltyDiscount,
                    )
                },
                onFailure = { Result.failure<Estimate>(it) },
            )
        quote.onSuccess {
            // Logs the estimate's id, not its contents.
            Madera.i(TAG, "fetched estimate for tip: amount: $tip, estimate: ${it.id}")
        }
        quote.onFailure {
            // Don't log IOExceptions
            if (it !is IOException) Madera.e(TAG, "updating quote failed", it)
        }
        // Rethrows a failure so the catch below returns it as a failure.
        Result.success(quote.getOrThrow())
    } catch (e: CancellationException) {
        // Rethrown rather than wrapped so coroutine cancellation still propagates; the Throwable
        // catch below would otherwise turn it into an ordinary failure.
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * Exceptions thrown while building the parameters, including from getMmoOffer, are caught here
     * and returned as a failure, just like a failed quote.
     */
    private suspend fun requestQuote(
        cart: Cart,
        tip: Tip?,
        merchantName: String,
        isLoyaltyDiscount: Boolean,
    ): Result<Estimate> = try {
        // A cart without a scheduled time passes null for scheduledTime. mmoFavorId is null when
        // no Mmo offer exists for this merchant.
        val param = GetQuoteUseCase.Param(
            merchantId = cart.merchantId.id,
            merchantName = merchantName,
            orderItems = cart.entries.map { it.toOrderItemRequest() },
            tip = tip,
            loyaltyDiscount = isLoyaltyDiscount,
            scheduledTime = cart.deliveryInfo.scheduledTime?.run {
                GetQuoteUseCase.Param.ScheduledTime(
                    activationTime = activationTime,
                    startTime = startTime,
                    endTime = endTime,
                )
            },
            mmoFavorId = getMmoOffer(cart.merchantId.id)?.mmoOriginalFavorId,
            cadenceId = cart.deliveryInfo.initialCadenceId,
        )

        // getOrThrow turns a failed quote Result into an exception, so the catch below reports it
        // the same way as errors from building the parameters.
        Result.success(getQuote(param).getOrThrow())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }

    /**
     * A custom merchant needs no lookup and always gets loyaltyDiscount false. A failed lookup for
     * a known merchant passes through map unchanged as a failure.
     */
    private suspend fun getMerchantQuotePayload(merchantId: MerchantId): Result<MerchantQuotePayload> =
        when (merchantId) {
            is MerchantId.Custom -> Result.success(
                MerchantQuotePayload(
                    merchantName = merchantId.name,
                    isLoyaltyDiscount = false,
                )
            )
            is MerchantId.Known -> getMerchant(merchantId.id)
                .map { merchant ->
                    MerchantQuotePayload(
                        merchantName = merchant.name,
                        isLoyaltyDiscount = merchant.isLoyaltyDiscount,
                    )
                }
        }

    /**
     * Holds only the merchant fields the quote request needs.
     */
    private data class MerchantQuotePayload(
        val merchantName: String,
        val isLoyaltyDiscount: Boolean,
    )

    private companion object {
        const val TAG = "UpdateTipUseCase"
    }
}
