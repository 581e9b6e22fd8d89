/*
 * Declares how the menu feature gets an Intent that opens order review for one merchant.
 */
package com.nortavo.neighborfavor.features.menu.ui.api

import android.content.Context
import android.content.Intent
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId

interface OrderReviewNavigation {
    fun orderReviewActivityIntent(context: Context, merchantId: MerchantId): Intent
}
