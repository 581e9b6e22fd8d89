/*
 * Builds TaskStackBuilders for the payment and home flows from the injected context. The payment
 * stack places the home screen, obtained from HomeNavigation's deferred intent, beneath
 * PaymentMethodsActivity, so back from payment methods lands on home. The home stack holds only
 * NavigationActivity. Both getters create a new stack on every access.
 */
package com.nortavo.neighborfavor.navigation

import android.content.Context
import android.content.Intent

import androidx.core.app.TaskStackBuilder

import com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation
import com.nortavo.neighborfavor.features.payment.data.api.PaymentNavigation
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsActivity

class PaymentNavigationImpl(
    private val context: Context,
    private val homeNavigation: HomeNavigation,
) : PaymentNavigation {
    override val paymentTaskStackBuilder: TaskStackBuilder
        get() {
            // The deferred home intent is built and resolved against the stored context on each
            // access.
            val homeIntent = homeNavigation.getHomeDeferredIntent().build().buildIntent(context)
            val paymentMethodsIntent = Intent(context, PaymentMethodsActivity::class.java)
            return TaskStackBuilder
                .create(context)
                .addNextIntent(homeIntent)
                .addNextIntent(paymentMethodsIntent)
        }

    override val homeTaskStackBuilder: TaskStackBuilder
        get() {
            return TaskStackBuilder
                .create(context)
                .addNextIntent(NavigationActivity.newInstance(context))
        }
}
