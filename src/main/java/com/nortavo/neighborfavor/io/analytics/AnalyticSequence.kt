/*
 * Keys for three analytics sequences; toString isn't overridden, so read sequenceId for the
 * string.
 */
package com.nortavo.neighborfavor.io.analytics

enum class AnalyticSequence(val sequenceId: String) {
  BUILD_ORDER_SEQUENCE("build_order_sequence_id"),
  ONBOARDING_SEQUENCE("onboarding_sequence_id"),
  MARKETING_PROMO_SEQUENCE("marketing_promo_sequence_id")
}
