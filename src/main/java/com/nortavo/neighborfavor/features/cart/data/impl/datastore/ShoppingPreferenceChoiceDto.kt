/*
 * Holds an optional id, a required label and a required selected flag.
 */
package com.nortavo.neighborfavor.features.cart.data.impl.datastore

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShoppingPreferenceChoiceDto(
    val id: String?,
    val label: String,
    val selected: Boolean,
)
