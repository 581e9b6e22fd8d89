/*
 * Lists the two icon choices: check circle and exclamation circle.
 */
package com.nortavo.neighborfavor.features.promo.data.api

enum class ActionIcon {
  CHECK_CIRCLE, EXCLAMATION_CIRCLE
}
