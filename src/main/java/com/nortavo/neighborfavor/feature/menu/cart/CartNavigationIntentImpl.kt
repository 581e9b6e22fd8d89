/*
 * Builds the Intents the cart uses to reach its follow-up screens: shopping preferences, a
 * warning, adding a card, order review, saved addresses and ID verification. Each method only
 * delegates to a static builder on the target activity. Every method except the warning one passes
 * the merchant id, so the destination stays bound to the cart's merchant.
 */
package com.nortavo.neighborfavor.feature.menu.cart

import android.content.Context
import android.content.Intent

import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.feature.order.review.OrderReviewActivity
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.ui.api.CartNavigationIntent
import com.nortavo.neighborfavor.ui.address.saved.SavedAddressActivity
import com.nortavo.neighborfavor.ui.order.OrderAddCardActivity
import com.nortavo.neighborfavor.ui.order.shopping_preference.ShoppingPreferenceActivity
import com.nortavo.neighborfavor.ui.order.verification.IDVerificationRequiredActivity
import com.nortavo.neighborfavor.ui.order.warning.NewWarningActivity

class CartNavigationIntentImpl : CartNavigationIntent {
    override fun shoppingPreferenceActivityIntent(context: Context, merchantId: MerchantId): Intent {
        return ShoppingPreferenceActivity.create(context, merchantId)
    }

    override fun newWarningActivityIntent(context: Context, warning: Warning): Intent {
        return NewWarningActivity.createNoContinue(context, warning)
    }

    override fun orderAddCardIntent(context: Context, merchantId: MerchantId): Intent {
        // The literal true is passed through to OrderAddCardActivity.newInstance as given.
        return OrderAddCardActivity.newInstance(context, true, merchantId)
    }

    override fun orderReviewActivityIntent(context: Context, merchantId: MerchantId): Intent {
        return OrderReviewActivity.create(context, merchantId)
    }

    override fun saveAddressActivityIntent(context: Context, merchantId: MerchantId): Intent {
        // The createWithCart variant carries the merchant id to the address screen, with false as
        // its third argument.
        return SavedAddressActivity.createWithCart(context, merchantId, false)
    }

    override fun idVerificationActivityIntent(context: Context, merchantId: MerchantId): Intent {
        return IDVerificationRequiredActivity.create(context, merchantId)
    }
}
