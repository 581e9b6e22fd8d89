/*
 * Callbacks through which AddCardPresenter reports location, card-count, progress and add-card
 * results to the screen.
 */
package com.nortavo.neighborfavor.ui.billing

interface AddCardView {
    fun populateBillingAddress(address: String, zipCode: String)
    fun handleDisclaimerVisibility(numberOfExistingCards: Int)
    fun onAddCardError(throwable: Throwable)
    fun onLocationError(throwable: Throwable)
    fun onCardAddedSuccess()
    fun toggleShowProgress(show: Boolean)
}
