/*
 * Groups a delivery address with its location warning and optional market and neighborhoods data
 * into one immutable value.
 */
package com.nortavo.neighborfavor.features.checkout.ui.api

import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.session.api.models.Market
import com.nortavo.neighborfavor.data.session.api.models.Neighborhoods

data class DeliveryAddressState(
    val deliveryAddress: QualifiedAddress,
    val locationWarningState: LocationWarningState,
    val market: Market?,
    val neighborhoods: Neighborhoods?
)
