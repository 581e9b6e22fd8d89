/*
 * Declares factories that build Android Intents for screens reached from the cart. Every method
 * takes a Context. All but one also take the MerchantId, while newWarningActivityIntent takes a
 * Warning instead.
 */
package com.nortavo.neighborfavor.features.cart.ui.api

import android.content.Context
import android.content.Intent
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId

interface CartNavigationIntent {
    fun orderReviewActivityIntent(context: Context, merchantId: MerchantId): Intent
    fun shoppingPreferenceActivityIntent(context: Context, merchantId: MerchantId): Intent
    fun saveAddressActivityIntent(context: Context, merchantId: MerchantId): Intent
    fun orderAddCardIntent(context: Context, merchantId: MerchantId): Intent
    fun newWarningActivityIntent(context: Context, warning: Warning): Intent
    fun idVerificationActivityIntent(context: Context, merchantId: MerchantId): Intent
}
