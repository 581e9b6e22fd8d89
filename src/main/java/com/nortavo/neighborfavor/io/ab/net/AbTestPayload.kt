/*
 * Holds the variation from an A/B response; building it with no argument yields CONTROL.
 */
package com.nortavo.neighborfavor.io.ab.net

data class AbTestPayload(
  val variation: AbVariation = AbVariation.CONTROL
)
