/*
 * Callbacks that the receipt rows raise for promo codes, tooltips, tip editing and order details;
 * PayFavorFragment implements them.
 */
package com.nortavo.neighborfavor.ui.favor.pay

import com.nortavo.neighborfavor.io.net.favor.models.favor.CheckoutContent
import com.nortavo.neighborfavor.io.net.favor.models.favor.CheckoutContentAction

interface PayFavorListener {
  fun applyCode()
  fun updateCodeEntered(promoCode: String?)
  fun onTooltipPress(action: CheckoutContentAction)
  fun onViewDetails()
  fun onEditTip(content: CheckoutContent?)
  fun onCodeFocus()
}
