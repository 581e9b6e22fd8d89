/*
 * Gson target for a cancellation prompt: body text, a flag for whether a charge applies, the
 * reasons to choose from, the charge and the action button title.
 */
package com.nortavo.neighborfavor.io.net.favor.models.favor

import com.google.gson.annotations.SerializedName

data class FavorCancelationResponse (
    @SerializedName("body") val body: String,
    @SerializedName("cancellation_charge_apply") val shouldHaveCancelationCharge: Boolean,
    @SerializedName("reasons") val reasons: List<FavorCancelationReason>,
    @SerializedName("cancellation_charge") val cancelationCharge: CancelationCharge,
    @SerializedName("action_button_title") val actionButtonTitle: String
)
