package com.nortavo.neighborfavor.network.response

import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning

/**
 * Contains the age restriction and warnings for the verification flow, from backend
 */
data class VerificationFlowResponse(
    @SerializedName("age_restriction")
    val ageRestriction: String,
    val warnings: List<Warning>
)
