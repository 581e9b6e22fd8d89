package com.brivodor.delivery.shared.infra.observability.impl.device

/**
 * Purpose: Represents the physical posture of a foldable device.
 *
 * Functionality:
 * - Tracks if the device is [FLAT], [HALF_OPENED], or [NOT_APPLICABLE] (for
 *   standard phones).
 *
 * Scope: Component of [DeviceConfigSnapshot].
 */
enum class FoldableState {
  /**
   * Stored as a custom key by name, so renaming a constant changes the logged value.
   */
  FLAT,
  HALF_OPENED,
  NOT_APPLICABLE,
  UNKNOWN,
}
