/*
 * Delivery time state for the merchant header: either Loading, or Content with the ETA text,
 * StringModel title and description, a scheduling option, and flags for animation and closed
 * merchants.
 */
package com.nortavo.neighborfavor.features.merchant.header.data.api

import com.brivodor.delivery.shared.tools.string.model.core.StringModel

sealed class DeliveryTimeState {
    data object Loading : DeliveryTimeState()
    data class Content(
        val eta: String,
        val merchantId: String,
        val etaTitle: StringModel,
        val etaDescription: StringModel,
        val schedulingOption: SchedulingOption,
        val shouldAnimate: Boolean,
        val isMerchantClosed: Boolean,
    ) : DeliveryTimeState()
}
