/*
 * Gives callers that see only the OrderReviewNavigation interface the Intent that opens the order
 * review screen, built by OrderReviewActivity.create.
 */
package com.nortavo.neighborfavor.feature.order.review

import android.content.Context
import android.content.Intent

import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.menu.ui.api.OrderReviewNavigation

class OrderReviewNavigationImpl : OrderReviewNavigation {
    override fun orderReviewActivityIntent(
        context: Context,
        merchantId: MerchantId,
    ): Intent = OrderReviewActivity.create(context, merchantId)
}
