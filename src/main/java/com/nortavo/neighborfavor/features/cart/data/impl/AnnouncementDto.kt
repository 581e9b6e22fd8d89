/*
 * Holds one announcement: its title, description, list of actions and behaviors, all of them
 * non-null.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AnnouncementDto(
    val title: String,
    val description: String,
    val actions: List<AnnouncementActionDto>,
    val behaviors: AnnouncementBehaviorsDto
)
