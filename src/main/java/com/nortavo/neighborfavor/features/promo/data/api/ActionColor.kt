/*
 * Lists the two color choices for an action: green and orange.
 */
package com.nortavo.neighborfavor.features.promo.data.api

enum class ActionColor {
  GREEN, ORANGE
}
