/*
 * Models the JSON body of an extra-tip response. Gson maps "order_summary_content" to summary,
 * which holds the runner tip, the tipping content and the maximum tip warning;
 * TipResponseConverter later turns it into Tipping.
 */
package com.nortavo.neighborfavor.data.tip.api

import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.data.favor.api.models.checkout.Sum
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning

data class ExtraTipResponse(
    @SerializedName("order_summary_content") val summary: ExtraTipSummaryDto
) {
    data class ExtraTipSummaryDto(
        @SerializedName("runner_tip") val runnerTip: RunnerTipDto,
        @SerializedName("tipping_content") val tippingContent: TippingContentDto,
        @SerializedName("maximum_tip_warning") val maximumTipWarning: Warning,
    )

    /**
     * title and value have no SerializedName, so their JSON keys must match these property names
     * exactly.
     */
    data class RunnerTipDto(
        val title: String,
        val value: Sum
    )
}
