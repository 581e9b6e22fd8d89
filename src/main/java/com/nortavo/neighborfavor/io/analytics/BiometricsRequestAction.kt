/*
 * Marks whether a biometrics request saves or retrieves; toString gives the constant name.
 */
package com.nortavo.neighborfavor.io.analytics

enum class BiometricsRequestAction {
  SAVING,
  RETRIEVING;
}
