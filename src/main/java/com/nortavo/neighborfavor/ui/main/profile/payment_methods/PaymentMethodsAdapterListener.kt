/*
 * Callbacks for the payment-methods rows: tapping a card, tapping the add row, or tapping a card's
 * menu.
 */
package com.nortavo.neighborfavor.ui.main.profile.payment_methods

import com.nortavo.neighborfavor.bl.session.PrettyCard

interface PaymentMethodsAdapterListener {
    fun onClicked(prettyCard: PrettyCard)

    fun onAddClicked()

    fun onMenuClicked(prettyCard: PrettyCard)
}
