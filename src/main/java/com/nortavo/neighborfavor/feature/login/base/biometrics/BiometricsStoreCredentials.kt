package com.nortavo.neighborfavor.feature.login.base.biometrics

/**
 * Both getters return non-null String, so callers need no null checks.
 */
interface BiometricsStoreCredentials {
    fun getEmail(): String
    fun getPassword(): String
    fun isMfaRequired(): Boolean
}
