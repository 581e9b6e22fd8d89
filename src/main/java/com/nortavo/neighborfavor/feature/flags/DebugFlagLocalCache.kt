/*
 * Holds three fixed debug switches, each false and read-only.
 */
package com.nortavo.neighborfavor.feature.flags

class DebugFlagLocalCache {
    val shouldShowPremiumBranding = false
    val usePunchCardFakes = false
    val usePromoPickerFakes = false
}
