/*
 * Two kinds of biometrics failure; without a custom string, toString gives the constant name.
 */
package com.nortavo.neighborfavor.io.analytics

enum class BiometricsErrorType {
  NO_DEVICE_CREDENTIALS,
  GENERAL_ERROR;
}
