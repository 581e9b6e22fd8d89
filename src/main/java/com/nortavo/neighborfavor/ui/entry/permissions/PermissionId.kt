/*
 * Names the two permissions, location and notifications, as enum constants.
 */
package com.nortavo.neighborfavor.ui.entry.permissions

enum class PermissionId {
    LOCATION,
    NOTIFICATIONS,
}
