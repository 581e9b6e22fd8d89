package com.brivodor.delivery.shared.infra.observability.impl.device

/**
 * Purpose: Represents the authorization status for system permissions.
 *
 * Functionality:
 * - Simplifies status as [GRANTED], [DENIED], or [UNKNOWN].
 * - Used for the notification permission.
 *
 * Scope: Component of [DeviceConfigSnapshot].
 */
enum class PermissionStatus {
  /**
   * Logged by name as a custom key, so renaming a constant changes the stored text.
   */
  GRANTED,
  DENIED,
  UNKNOWN,
}
