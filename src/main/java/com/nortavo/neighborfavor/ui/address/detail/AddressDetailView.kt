/*
 * Callbacks through which the address detail presenter and the address type rows drive the screen:
 * navigation, saved-address confirmation, restriction warnings, order review, type selection and
 * errors.
 */
package com.nortavo.neighborfavor.ui.address.detail

import com.nortavo.neighborfavor.bl.address.QualifiedAddressType
import com.nortavo.neighborfavor.io.net.favor.responses.Warning
import com.nortavo.neighborfavor.ui.order.interactors.OrderNextStepResult

interface AddressDetailView {

    fun presentAddressSearch()

    fun presentAddressDetailsWithCart()

    fun handleAddressSaved()

    fun showRestrictedStopModal(warning: Warning)

    fun presentNonBlockingWarnings(nonBlockingWarnings: List<Warning>)

    fun presentOrderReview(orderNextStepResult: OrderNextStepResult)

    fun addressTypeSelected(qualifiedAddressType: QualifiedAddressType)

    fun onError(t: Throwable)
}
