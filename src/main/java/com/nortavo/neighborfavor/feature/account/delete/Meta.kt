/*
 * Wraps the offboard preflight object that JSON carries under the offboard_preflight key.
 */
package com.nortavo.neighborfavor.feature.account.delete

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Meta(
    @Json(name= "offboard_preflight")
    val offboardPreflight: OffboardPreflight
)
