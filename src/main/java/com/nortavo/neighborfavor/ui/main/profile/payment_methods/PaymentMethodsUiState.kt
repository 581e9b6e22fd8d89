/*
 * Holds one screen state the presenter publishes: the card list's async load state and the editing
 * flag.
 */
package com.nortavo.neighborfavor.ui.main.profile.payment_methods

import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.nortavo.neighborfavor.features.payment.data.api.CreditCard

data class PaymentMethodsUiState(
    val cards: AsyncModel<List<CreditCard>>,
    val isEditing: Boolean,
)
