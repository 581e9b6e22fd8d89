/*
 * Enumerates four theme values for carousel content, one being NONE.
 */
package com.nortavo.neighborfavor.features.discover.data.impl.row.content.type

enum class CarouselContentTheme {
  NONE,
  RECESSED,
  PUNCH,
  GOLD,
}
