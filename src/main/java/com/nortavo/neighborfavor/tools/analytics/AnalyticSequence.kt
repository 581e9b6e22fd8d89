/*
 * Lists analytics sequences, each holding its string id; toString still returns the constant name.
 */
package com.nortavo.neighborfavor.tools.analytics

enum class AnalyticSequence(val sequenceId: String) {
    BUILD_ORDER_SEQUENCE("build_order_sequence_id"),
    ONBOARDING_SEQUENCE("onboarding_sequence_id"),
    MARKETING_PROMO_SEQUENCE("marketing_promo_sequence_id")
}
