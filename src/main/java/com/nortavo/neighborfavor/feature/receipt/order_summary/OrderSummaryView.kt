package com.nortavo.neighborfavor.feature.receipt.order_summary

import com.nortavo.neighborfavor.io.net.favor.models.favor.CheckoutSection

/**
 * Implemented by the screen. The presenter calls these on the main thread.
 */
interface OrderSummaryView  {

    fun showProgress(show: Boolean)
    fun setContentData(summaryContent: List<CheckoutSection>)
    fun showError()

}
