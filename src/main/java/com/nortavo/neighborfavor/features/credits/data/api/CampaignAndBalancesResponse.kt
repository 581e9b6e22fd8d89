/*
 * Result of adding a code: the campaign plus warnings, which may be null.
 */
package com.nortavo.neighborfavor.features.credits.data.api

import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning

data class CampaignAndBalancesResponse(
    val campaign: Campaign,
    val warnings: List<Warning>?,
)
