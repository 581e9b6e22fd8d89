/*
 * Maps an order step to the screen that handles it. Each Intent is built by that activity's own
 * factory with the given merchant id, so the caller only has to start it.
 */
package com.nortavo.neighborfavor.ui.order.interactors

import android.content.Context
import android.content.Intent

import com.nortavo.neighborfavor.data.favor.api.models.OrderStep
import com.nortavo.neighborfavor.data.favor.api.models.OrderStep.ADD_CARD
import com.nortavo.neighborfavor.data.favor.api.models.OrderStep.CONFIRM_ADDRESS
import com.nortavo.neighborfavor.data.favor.api.models.OrderStep.ID_VERIFICATION
import com.nortavo.neighborfavor.data.favor.api.models.OrderStep.ORDER_REVIEW
import com.nortavo.neighborfavor.feature.order.review.OrderReviewActivity
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.ui.address.saved.SavedAddressActivity
import com.nortavo.neighborfavor.ui.order.OrderAddCardActivity
import com.nortavo.neighborfavor.ui.order.verification.IDVerificationRequiredActivity

/**
 * Returns null for any step without a screen here, such as CONFIRM_AGE_RESTRICTED_ITEMS or
 * RESTRICTED_STOP, so callers must check for null and handle those steps another way.
 */
fun OrderStep.buildIntent(context: Context, merchantId: MerchantId): Intent? {
    return when (this) {
        ADD_CARD -> OrderAddCardActivity.newInstance(context, true, merchantId)
        ORDER_REVIEW -> OrderReviewActivity.create(context, merchantId)
        CONFIRM_ADDRESS -> SavedAddressActivity.createWithCart(context, merchantId)
        ID_VERIFICATION -> IDVerificationRequiredActivity.create(context, merchantId)
        else -> null
    }
}
