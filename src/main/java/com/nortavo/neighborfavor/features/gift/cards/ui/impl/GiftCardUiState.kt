/*
 * Immutable snapshot of the gift card screen: loading and error, the current step, the designs and
 * amounts on offer, the user's choices and shipping details, form validity, and payment info. By
 * default it starts on LANDING with empty lists and an invalid form.
 */
package com.nortavo.neighborfavor.features.gift.cards.ui.impl

import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardAmount
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardDesign
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardPaymentInfo

internal data class GiftCardUiState(
    val loading: Boolean = false,
    val error: Throwable? = null,
    val viewState: GiftCardViewState = GiftCardViewState.LANDING,
    val designs: List<GiftCardDesign> = listOf(),
    val amounts: List<GiftCardAmount> = listOf(),
    val giftCardInfo: GiftCardInfo = GiftCardInfo(),
    val shippingInfo: ShippingInfo = ShippingInfo(),
    val validForm: Boolean = false,
    val paymentInfo: GiftCardPaymentInfo? = null
)
