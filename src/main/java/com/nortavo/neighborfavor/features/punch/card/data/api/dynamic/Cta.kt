package com.nortavo.neighborfavor.features.punch.card.data.api.dynamic

/**
 * Call to action of a punch card landing section: its label and the link it opens.
 */
data class Cta(
    val text: String,
    val link: String,
)
