/*
 * Callbacks a receipt row raises when tapped: opening a receipt display, or pressing a tooltip
 * action.
 */
package com.nortavo.neighborfavor.feature.receipt.order_summary

import com.nortavo.neighborfavor.io.net.favor.models.favor.CheckoutContentAction
import com.nortavo.neighborfavor.io.net.favor.models.favor.CheckoutContentDisplay

interface ReceiptListener {
    fun onViewReceipt(display: CheckoutContentDisplay)
    fun onTooltipPress(action: CheckoutContentAction)
}
