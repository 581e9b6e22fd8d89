/*
 * The three values a Market's marketMode takes, read through Moshi.
 */
package com.nortavo.neighborfavor.data.session.api.models

enum class MarketMode {
  IN_ZONE, NEAR_ZONE, OUT_OF_ZONE
}
