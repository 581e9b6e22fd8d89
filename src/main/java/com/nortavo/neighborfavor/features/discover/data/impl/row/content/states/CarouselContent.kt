package com.nortavo.neighborfavor.features.discover.data.impl.row.content.states

/**
 * A category that a discover carousel, poster or hero opens.
 */
data class CarouselContent(
    val id: String,
    val name: String,
)
