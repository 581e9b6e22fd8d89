package com.nortavo.neighborfavor.feature.receipt.orderSummary

import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContentAction
import com.nortavo.neighborfavor.data.favor.api.models.checkout.CheckoutContentDisplay

/**
 * Callbacks from receipt rows. The adapter hands them to receipt, credit and add-code holders.
 */
interface ReceiptListener {

    fun onTooltipPress(itemAction: CheckoutContentAction)

    /**
     * Fired when an action was tapped.
     * @param url is the action in its url format.
     */
    fun onContentActionPress(url: String?)

    /**
     * Fired when a receipt should be shown for a tapped item.
     */
    fun onViewReceipt(item: CheckoutContentDisplay)
}
