/*
 * Exposes read-only email, password and isMfaRequired values that implementers supply.
 */
package com.nortavo.neighborfavor.feature.login.base.biometrics

interface BiometricsStoreCredentials {
    val email: String
    val password: String
    val isMfaRequired: Boolean
}
