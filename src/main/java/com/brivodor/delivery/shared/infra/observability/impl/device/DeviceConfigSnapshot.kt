package com.brivodor.delivery.shared.infra.observability.impl.device

import com.brivodor.delivery.shared.tools.location.LocationPermissionLevel
import com.brivodor.delivery.shared.tools.location.LocationServicesStatus

/**
 * Purpose: A unified data class representing a point-in-time
 * snapshot of the device's configuration.
 *
 * Functionality:
 * - Aggregates diverse states (language, theme, fold, font) into a single
 *   entity.
 * - Provides a consistent object for loggers to react
 *   to.
 *
 * @property language Current language.
 * @property themeState Light or Dark mode status.
 * @property foldableState Physical posture status.
 * @property fontScale Font scaling factor.
 * @property notificationPermission Notification permission status.
 * @property locationPermission Location permission level.
 * @property locationStatus Location services status.
 */
data class DeviceConfigSnapshot(
  val language: String,
  val themeState: ThemeState,
  val foldableState: FoldableState,
  val fontScale: Float,
  val notificationPermission: PermissionStatus,
  val locationPermission: LocationPermissionLevel,
  val locationStatus: LocationServicesStatus,
)
