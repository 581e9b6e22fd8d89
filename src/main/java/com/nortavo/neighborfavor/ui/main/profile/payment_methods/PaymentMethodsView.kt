/*
 * Lists the callbacks the presenter uses to show progress, errors, and completed card or order
 * updates.
 */
package com.nortavo.neighborfavor.ui.main.profile.payment_methods

interface PaymentMethodsView {
    fun showError(error: Throwable)
    fun onRecurringOrderPaymentUpdated()
    fun onCardUpdated()

    fun showRefreshProgress(show: Boolean)
}
