/*
 * Gives the gift-card feature an intent for the payment methods screen, leaving the intent's
 * construction to that activity's factory.
 */
package com.nortavo.neighborfavor.feature.giftCard.usecase

import android.content.Context
import android.content.Intent

import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardIntentUseCase
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsActivity

class GiftCardIntentUseCaseImpl : GiftCardIntentUseCase {

    override fun getPaymentMethodIntent(context: Context): Intent {
        return PaymentMethodsActivity.create(context)
    }
}
