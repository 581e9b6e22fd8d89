/*
 * Pairs each tracked milestone with its Adjust event token, which is read through eventId.
 */
package com.nortavo.neighborfavor.io.analytics

enum class AdjustAnalyticsEvent(val eventId: String) {
  SIGN_UP("ksx1kx"),
  CODE_ADDED("hym4pj"),
  ASK_FAVOR("bi6ppc"),
  FIRST_FAVOR("qpo9wi"),
  IN_ZONE("tnw6dq")
}
