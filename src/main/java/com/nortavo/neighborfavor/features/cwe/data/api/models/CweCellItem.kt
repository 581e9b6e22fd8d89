/*
 * Models a closed set of list rows, each subtype wrapping one payload; because the class is
 * sealed, a when over CweCellItem can cover every case without an else branch.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models

import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.MultiMerchantOrderOfferDto
import com.nortavo.neighborfavor.features.tip.ui.api.model.TipSelectorDetails

sealed class CweCellItem {
    data class MmoOfferItem(val mmoOffer: MultiMerchantOrderOfferDto, val visible: Boolean) :
        CweCellItem()

    /**
     * Several variants wrap the same CweCell type, so only the subtype tells which row a cell is.
     */
    data class OrderSummaryItem(val cweCell: CweCell) : CweCellItem()
    data class DeliveryAddressItem(val cweCell: CweCell) : CweCellItem()
    data class PaymentMethodItem(val cweCell: CweCell) : CweCellItem()
    data class DefaultPaymentItem(val cweCell: CweCell) : CweCellItem()
    data class ReceiptItem(val checkoutSections: List<CweCheckoutSection>) : CweCellItem()
    data class TipSelectionItem(val tipItem: TipSelectorDetails) : CweCellItem()
    data class TipItem(val cweCell: CweCell) : CweCellItem()
    data class RunnerContactItem(val contactCweCell: ContactCweCell) : CweCellItem()
}
