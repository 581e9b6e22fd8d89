/*
 * Lists biometric error kinds; with no string field, their text form is the constant name.
 */
package com.nortavo.neighborfavor.tools.analytics

enum class BiometricsErrorType {
    NO_DEVICE_CREDENTIALS,
    GENERAL_ERROR
}
