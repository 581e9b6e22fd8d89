/*
 * Builds the intent that opens the add-card screen, passing the add-card source and an optional
 * recurring order id as extras, and closes the screen with RESULT_OK once a card is added.
 */
package com.nortavo.neighborfavor.ui.main.profile.payment_methods

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.nortavo.neighborfavor.features.loyalty.data.api.AddCardSource
import dagger.hilt.android.AndroidEntryPoint

/**
 * Add card screen
 */
@AndroidEntryPoint
class PaymentMethodsAddCardActivity : Hilt_PaymentMethodsAddCardActivity() {

    companion object {
        fun create(
            context: Context,
            addCardSource: AddCardSource = AddCardSource.DEFAULT,
            recurringOrderId: String? = null,
        ): Intent = Intent(context, PaymentMethodsAddCardActivity::class.java).apply {
            // The enum travels as its name string, and a null recurring order id is still written
            // as an extra holding null.
            putExtra("EXTRA_ADD_CARD_CONTEXT", addCardSource.name)
            putExtra("EXTRA_RECURRING_ORDER_ID", recurringOrderId)
        }
    }

    override fun onCardAdded() {
        // The result is set before finish so the calling screen receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
