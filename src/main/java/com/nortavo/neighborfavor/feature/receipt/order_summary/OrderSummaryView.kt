/*
 * Callbacks the presenter makes on the order summary screen, all on the main thread.
 */
package com.nortavo.neighborfavor.feature.receipt.order_summary

import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutSection

interface OrderSummaryView  {

    fun showProgress(show: Boolean)
    fun setContentData(summaryContent: List<CheckoutSection>)
    fun showError()

}
