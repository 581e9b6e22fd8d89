/*
 * Two savings kinds; each @Json name sets its JSON spelling.
 */
package com.nortavo.neighborfavor.data.loyalty.api

import com.squareup.moshi.Json

enum class SavingsType(private val value: String) {
  @Json(name = "potential") POTENTIAL("potential"),
  @Json(name = "actual") ACTUAL("actual")
}
