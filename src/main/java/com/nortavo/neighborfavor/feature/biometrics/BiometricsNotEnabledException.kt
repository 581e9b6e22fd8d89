package com.nortavo.neighborfavor.feature.biometrics

/**
 * Signals that strong biometrics exist but none is enrolled yet.
 */
class BiometricsNotEnabledException : Throwable("Biometrics not enabled")
