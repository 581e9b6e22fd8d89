/*
 * Wraps CartPropertiesDto entries keyed by string, defaulting to an empty map.
 */
package com.nortavo.neighborfavor.features.cart.data.impl.datastore

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartPropertiesDtoMap(
  val properties: Map<String, CartPropertiesDto> = emptyMap()
)
