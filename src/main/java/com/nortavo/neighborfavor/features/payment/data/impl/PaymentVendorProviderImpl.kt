package com.nortavo.neighborfavor.features.payment.data.impl

import android.content.Context
import com.brivodor.delivery.shared.tools.base.startup.initializer.BaseStartupInitializerFlags
import com.stripe.android.Stripe
import com.stripe.android.createCardToken
import com.stripe.android.model.Address
import com.stripe.android.model.CardParams
import java.util.concurrent.CancellationException

internal class PaymentVendorProviderImpl(
    private val context: Context
) : PaymentVendorProvider {

    private val stripe by lazy { Stripe(context, getStripeKey()) }

    override suspend fun addCreditCard(cardInfo: CreateCreditCardInfo): Result<PaymentVendorResponse> {
        return try {
            stripe.createCardToken(
                cardParams = cardInfo.asCardParams()
            ).let { token ->
                PaymentVendorResponse(
                    id = token.id,
                    fingerprint = token.card?.fingerprint
                )
            }.let(Result.Companion::success)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    private fun getStripeKey(): String {
        return BaseStartupInitializerFlags.buildConfigFlags.getValue("STRIPE_API_KEY")
    }

    private fun CreateCreditCardInfo.asCardParams(): CardParams {
        return CardParams(
            number = cardNumber,
            expMonth = expMonth,
            expYear = expYear,
            cvc = cvc,
            name = null,
            address = Address(
                line1 = addressString,
                postalCode = zip,
            ),
            currency = null,
            metadata = null
        )
    }
}
