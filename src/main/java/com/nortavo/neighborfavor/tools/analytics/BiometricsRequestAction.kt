/*
 * Lists the biometric request actions, saving or retrieving; their text form is the constant name.
 */
package com.nortavo.neighborfavor.tools.analytics

enum class BiometricsRequestAction {
    SAVING,
    RETRIEVING
}
