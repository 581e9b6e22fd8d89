/*
 * Holds an age restriction string and a list of warnings, read by Gson from the keys
 * age_restriction and warnings, and compares instances by value.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning

class VerificationFlowResponse {
    @SerializedName("age_restriction")
    var ageRestriction: String? = null
        /**
         * The private setter makes the property read-only from outside the class; Gson fills the
         * field reflectively.
         */
        private set

    var warnings: List<Warning>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerificationFlowResponse) return false

        if (ageRestriction != other.ageRestriction) return false
        if (warnings != other.warnings) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field counts as 0, so two responses with both fields null each hash to 0.
        var result = ageRestriction?.hashCode() ?: 0
        result = 31 * result + (warnings?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VerificationFlowResponse(ageRestriction=$ageRestriction, warnings=$warnings)"
    }
}
