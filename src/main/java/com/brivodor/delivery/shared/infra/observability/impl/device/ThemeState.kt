package com.brivodor.delivery.shared.infra.observability.impl.device

/**
 * Purpose: Defines the current visual theme mode.
 *
 * Functionality:
 * - Distinguishes between [LIGHT] and [DARK] modes.
 *
 * Scope: Component of [DeviceConfigSnapshot].
 */
enum class ThemeState {
  /**
   * Logged by name as a custom key, so renaming a constant changes the stored text.
   */
  LIGHT,
  DARK,
  UNKNOWN,
}
