/*
 * Cancellation details in which every field defaults to null; only reasonDescription carries an
 * explicit JSON key.
 */
package com.nortavo.neighborfavor.network.response

import com.google.gson.annotations.SerializedName

data class CanceledDetails(
    val reasonId: String? = null,
    val name: String? = null,
    @SerializedName("reason_description")
    val reasonDescription: String? = null
)
