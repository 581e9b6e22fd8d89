/*
 * Moshi-serializable wrapper that holds one FavorDto under the JSON key "favor".
 */
package com.nortavo.neighborfavor.data.favor.api.network

import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavorResponse(
    val favor: FavorDto,
)
