/*
 * Holds an optional integer expiry read from the JSON key expire_at.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.squareup.moshi.Json

data class Verification(
    @Json(name = "expire_at")
    val expireAt: Int?
    )
