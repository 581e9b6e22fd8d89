/*
 * Enumerates carousel content kinds: CATEGORY, COLLECTION, or UNKNOWN for anything else.
 */
package com.nortavo.neighborfavor.features.discover.data.impl.row.content.type

enum class CarouselContentType {
  CATEGORY,
  COLLECTION,
  UNKNOWN
}
