/*
 * Maps the three PreAskEtaDiscovery label strings to constants when Gson decodes them. Gson
 * matches only these exact names, and a label that matches none decodes to null.
 */
package com.nortavo.neighborfavor.io.ab.net.response.preaskEta

import com.google.gson.annotations.SerializedName

enum class AbPreAskEtaDiscoveryLabel {
  @SerializedName("PreAskEtaDiscovery-control")
  CONTROL,
  @SerializedName("PreAskEtaDiscovery-variation-b")
  VARIANT_B,
  @SerializedName("PreAskEtaDiscovery-variation-c")
  VARIANT_C,
}
