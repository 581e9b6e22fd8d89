/*
 * Turns an optional address into a single-effect flow for adjusting the pin drop.
 */
package com.nortavo.neighborfavor.ui.address.detail

import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

private class PinDropEffectMapper {
    suspend operator fun invoke(address: QualifiedAddress?): Flow<AddressDetailViewEffect> {
        // A non-null address yields the adjust-pin-drop click effect carrying it; null yields an
        // error effect with the pin drop error title and body.
        return address?.let { qualifiedAddress ->
            flowOf(OnAdjustPinDropClicked(qualifiedAddress))
        } ?: flowOf(
            OnError(
                stringModel(R.string.set_adjust_pin_drop_error_title),
                stringModel(R.string.set_adjust_pin_drop_error_body)
            )
        )
    }
}
