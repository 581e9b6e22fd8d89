/*
 * Screen state whose one case flags which permissions, location or notifications, to ask for.
 */
package com.nortavo.neighborfavor.ui.entry.permissions

sealed interface PermissionsScreenState {
    data class InitialState(
        val askLocationPermission: Boolean,
        val askNotificationsPermission: Boolean,
    ) : PermissionsScreenState
}
