package com.nortavo.neighborfavor.feature.login.base.biometrics

/**
 * Sign-in credentials to be encrypted behind the biometric prompt once sign-in succeeded.
 */
interface BiometricsStoreCredentials {
    val email: String
    val password: String
    val isMfaRequired: Boolean
}
