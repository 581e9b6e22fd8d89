/*
 * Promotion categories, each carrying the lowercase string given in its constructor.
 */
package com.nortavo.neighborfavor.data.promo.api

enum class PromoType(val type: String) {
  INCENTIVE("incentive"),
  DISCOUNT("discount"),
  NONE("none")
}
