/*
 * Describes one dialog as a kind plus title, body and button texts; a null secondaryCta means no
 * second button.
 */
package com.nortavo.neighborfavor.features.recurring.orders.ui.impl

import com.brivodor.delivery.shared.tools.string.model.core.StringModel

data class DialogState(
    val type: Type,
    val title: StringModel,
    val body: StringModel,
    val primaryCta: StringModel,
    val secondaryCta: StringModel? = null,
) {
    /**
     * Kinds that act on a schedule instance carry its id, ConfirmEdit carries an edit payload.
     */
    sealed interface Type {
        data class SkipOnce(val instanceId: String) : Type
        data class GetItNow(val instanceId: String) : Type
        data class ConfirmEdit(val payload: OnConfirmPayload) : Type
        data object Locked : Type
        data object Error : Type
    }
}
