/*
 * Provides the one CryptographyManagerImpl instance shared by all biometric helpers.
 */
package com.nortavo.neighborfavor.feature.biometrics

object CryptoHelper {
    @JvmField
    val cryptographyManager : CryptographyManager = CryptographyManagerImpl()
}
