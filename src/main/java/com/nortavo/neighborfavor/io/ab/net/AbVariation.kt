/*
 * Gson decodes "control" to CONTROL, and both "variant" and "variation" to VARIANT.
 */
package com.nortavo.neighborfavor.io.ab.net

import com.google.gson.annotations.SerializedName

enum class AbVariation {
  @SerializedName("control")
  CONTROL,
  @SerializedName("variant", alternate = ["variation"])
  VARIANT
}
