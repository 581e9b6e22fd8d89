/*
 * Supplies debug switches; both fake toggles default to off unless overridden.
 */
package com.nortavo.neighborfavor.tools.environment

interface DebugFlagProvider {
    fun isDebug(): Boolean
    fun usePunchCardFakes(): Boolean = false
    fun usePromoPickerFakes(): Boolean = false
}
