package com.nortavo.neighborfavor.io.net.favor.responses

import com.nortavo.neighborfavor.data.favor.api.models.FavorDto

/**
 * Reply to requesting a favor: the favor that was created.
 */
data class RequestFavorResponse(
    val favor: FavorDto
)
