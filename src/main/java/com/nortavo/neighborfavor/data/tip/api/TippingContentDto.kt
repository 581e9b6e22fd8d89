/*
 * Describes the tipping content JSON that Gson parses. Snake_case keys are mapped with
 * SerializedName, while title, subtitle and display match their property names. The display and
 * max_tip_amount objects are nullable, so either may be absent.
 */
package com.nortavo.neighborfavor.data.tip.api

import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.data.favor.api.models.checkout.Sum
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning

data class TippingContentDto(
    val title: String,
    val subtitle: String,
    @SerializedName("tip_pills") val tippingPills: List<TippingPillDto>,
    @SerializedName("error_message") val errorMessage: String,
    val display: DisplayDto?,
    @SerializedName("max_tip_amount") val maxTipAmount: MaxTipAmountDto?,
) {
    /**
     * Pairs a label with a Sum amount.
     */
    data class MaxTipAmountDto(
        val title: String,
        val value: Sum
    )

    /**
     * Maps JSON keys onto different Kotlin names; for example, displayed_tip fills currentTip and
     * minimum_tip_warning fills minWarning.
     */
    data class DisplayDto(
        @SerializedName("minimum") val minimumTip: Sum,
        @SerializedName("maximum") val maximumTip: Sum,
        @SerializedName("displayed_tip") val currentTip: Sum,
        val title: String,
        val subtitle: String,
        val edit: String,
        @SerializedName("profile_image_url") val profileImageUrl: String,
        @SerializedName("minimum_tip_warning") val minWarning: Warning,
        @SerializedName("maximum_tip_warning") val maxWarning: Warning
    )
}
