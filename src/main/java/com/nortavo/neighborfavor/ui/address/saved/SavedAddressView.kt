/*
 * Callbacks a presenter uses to drive the saved-address screen: toggling progress, reporting
 * errors with a title resource, refreshing the address list with an optional selected id, and
 * reporting selection, recurring-order and restricted-stop outcomes.
 */
package com.nortavo.neighborfavor.ui.address.saved

import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.ui.order.interactors.OrderNextStepResult

interface SavedAddressView {
    fun showProgress(show: Boolean)

    fun showError(title: Int, throwable: Throwable)

    fun onAddressUpdate(addressList: List<QualifiedAddress>, selectedAddressId: String?)

    fun onRecurringOrderAddressUpdated()

    fun onNewAddressSelected(orderNextStepResult: OrderNextStepResult?)

    fun showRestrictedStopWarning(warning: Warning)

    fun onAddSelected()
}
