package com.nortavo.neighborfavor.feature.biometrics

/**
 * Sign-in details kept encrypted behind the biometric prompt; stored as Gson JSON.
 */
data class BiometricUserCredential(
    val email: String,
    val password: String
)
