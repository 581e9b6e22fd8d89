package com.nortavo.neighborfavor.data.favor.impl.datastore

import com.nortavo.neighborfavor.data.favor.api.models.FavorDto

// Model object to hold the recent favors list
data class RecentFavors(
    val favors: List<FavorDto> = emptyList(),
)
