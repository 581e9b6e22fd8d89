/*
 * Contract the shopping preference presenter drives: it fills the title, button text, spinner
 * label, choices and notes after a load, refreshes the selection flags, reports load failure and
 * forwards submitted values.
 */
package com.nortavo.neighborfavor.ui.order.shopping_preference

import com.nortavo.neighborfavor.features.cart.data.api.ShoppingPreferenceChoice

interface ShoppingPreferenceView {
    fun setTitle(title: String?)
    fun setCTAButtonText(text: String?)
    fun updateSelection(spinnerChoices: List<ShoppingPreferenceChoice>)
    fun setupNotes(notesLabel: String?, notesHint: String?, notesDefaultValue: String, notesMaxLength: Int)
    fun setupChoiceSpinnerLabel(spinnerLabel: String?)
    fun setChoices(spinnerChoices: List<ShoppingPreferenceChoice>)
    fun hideProgressBar()
    fun onGetShoppingPreferenceError()
    fun sendShoppingPreferenceSubmitEvent(choiceId: String, notes: String, merchantId: String)
}
