/*
 * Describes one option group of a menu as read from JSON, with each Kotlin property bound to a
 * snake_case key, and Moshi generates an adapter to read and write it.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only id is non-nullable, so every other key may be absent or null in the JSON.
 */
@JsonClass(generateAdapter = true)
data class OptionGroupResponse(
    @Json(name = "id")
    val id: String,

    @Json(name = "default_selected")
    val defaultSelected: List<String>?,

    @Json(name = "max_aggregate_quantity")
    val maxAggregateQuantity: Int?,

    @Json(name = "min_aggregate_quantity")
    val minAggregateQuantity: Int?,

    @Json(name = "name")
    val name: String?,

    @Json(name = "options")
    val options: List<String>?,

    @Json(name = "max_selectable")
    val maxSelectable: Int?,

    @Json(name = "min_selectable")
    val minSelectable: Int?,

    @Json(name = "required_description")
    val requiredDescription: String?,
)
