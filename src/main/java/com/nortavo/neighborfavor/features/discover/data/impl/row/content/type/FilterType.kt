/*
 * Enumerates four filter kinds: MULTI, SINGLE, CUISINE and UNKNOWN.
 */
package com.nortavo.neighborfavor.features.discover.data.impl.row.content.type

enum class FilterType {
  MULTI,
  SINGLE,
  CUISINE,
  UNKNOWN
}
