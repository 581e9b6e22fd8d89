/*
 * Maps each navigation target the loyalty feature asks for onto an app screen: launch, payment
 * methods, add-card and mobile sign-in. Plain intents need a Context and are built at once, while
 * the DeferredIntent properties are getters evaluated on every access, so callers get a target
 * without holding a Context.
 */
package com.nortavo.neighborfavor.feature.loyalty.usecase

import android.content.Context
import android.content.Intent
import com.nortavo.neighborfavor.feature.login.phone.MobileSignInActivity
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity
import com.nortavo.neighborfavor.features.loyalty.data.api.AddCardSource
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyIntentService
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsActivity
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsAddCardActivity

class LoyaltyIntentServiceImpl : LoyaltyIntentService {
    override fun getLaunchIntent(context: Context): Intent = LaunchActivity.newInstance(context)
    /**
     * Builds a new DeferredIntent for LaunchActivity, with no extras, each time it is read.
     */
    override val launchDeferredIntent: DeferredIntent get() = DeferredIntent.Builder(
        LaunchActivity::class.java
    ).build()

    override fun getPaymentMethodIntent(context: Context, source: AddCardSource): Intent = PaymentMethodsActivity.create(context, source)

    /**
     * Always tags the add-card flow with FAVOR_GOLD as its source, unlike getPaymentMethodIntent,
     * which passes the caller's source through.
     */
    override fun getAddCardIntent(context: Context): Intent = PaymentMethodsAddCardActivity.create(
        context = context, addCardSource = AddCardSource.FAVOR_GOLD,
    )

    override val paymentMethodDeferredIntent: DeferredIntent get() = PaymentMethodsActivity.getDeferredIntent()

    override val mobileSignInDeferredIntent: DeferredIntent get() = MobileSignInActivity.createDeferredIntent()
}
