/*
 * Holds two Gson-mapped flags for doorstep delivery: is_available and user_default.
 */
package com.nortavo.neighborfavor.network.response

import com.google.gson.annotations.SerializedName

data class DoorstepDeliveryStatus(
    @SerializedName("is_available") var isAvailable: Boolean,
    @SerializedName("user_default") var userDefaultValue: Boolean
)
