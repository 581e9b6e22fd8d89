/*
 * Runs the permission prompt screen. The location and notification choices start from what the
 * helpers say still needs asking, and the user's toggles can change them. Pressing continue then
 * emits a request for the chosen permissions, opens app settings, or goes straight to the results
 * step. permissionsResults saves location markers and emits the event to move on. One-shot events
 * travel over a channel, kept apart from the screen state.
 */
package com.nortavo.neighborfavor.ui.entry.permissions

import android.Manifest
import android.os.Build
import androidx.lifecycle.ViewModel
import com.nortavo.neighborfavor.utils.BuildVersionWrapper
import com.nortavo.neighborfavor.utils.FavorNotificationManager
import com.nortavo.neighborfavor.utils.LocationPermissionHelper
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class RequestPermissionsViewModel(
    private val locationPermissionHelper: LocationPermissionHelper,
    private val notificationsPermissionHelper: FavorNotificationManager,
    private val buildVersionWrapper: BuildVersionWrapper
) : ViewModel() {
    /**
     * Both flags start as the helpers' current answers and are then overwritten by the user's
     * toggles, so they hold what the user wants asked, not whether access is granted.
     */
    private var askLocationPermission = locationPermissionHelper.shouldRequestLocationPermission()
    private var askNotificationsPermission = notificationsPermissionHelper.shouldRequestNotificationPermission()
    private val _permissionsScreenState =
        MutableStateFlow<PermissionsScreenState>(PermissionsScreenState.InitialState(askLocationPermission, askNotificationsPermission))
    val permissionsScreenState: StateFlow<PermissionsScreenState> = _permissionsScreenState

    /**
     * Buffered, so trySend can queue events while nothing is collecting; receiveAsFlow gives each
     * event to one collector only.
     */
    private val _permissionsActionChannel = Channel<PermissionsActionState>(Channel.BUFFERED)
    val permissionsActionStateState: Flow<PermissionsActionState> = _permissionsActionChannel.receiveAsFlow()

    /**
     * A permission is included only if the user still wants it and the helper still reports it as
     * needed, so anything granted since the screen opened is left out.
     */
    private fun getPermissionsArray() : Array<String>{
        val permissions : ArrayList<String> = ArrayList()
        if(askLocationPermission && locationPermissionHelper.shouldRequestLocationPermission()){
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }
        // Notifications are only requested from API 33 (TIRAMISU) on; on older versions this
        // permission is never added.
        if(buildVersionWrapper.sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            if(askNotificationsPermission && notificationsPermissionHelper.shouldRequestNotificationPermission()) {
                permissions.add(Manifest.permission.POST_NOTIFICATIONS)

            }
        }
        return permissions.toTypedArray()
    }

    fun onPermissionToggleChange(id: PermissionId, isChecked: Boolean) {
        when(id) {
            PermissionId.LOCATION -> { askLocationPermission = isChecked }
            PermissionId.NOTIFICATIONS -> { askNotificationsPermission = isChecked }
        }
    }

    fun onContinuePressed(){
        if(!askLocationPermission) locationPermissionHelper.saveLocationPermissionRelatedAction("location_permission_selected")
        // With both toggles off there is nothing to request, so it goes straight to the results
        // step with an empty map, which still emits NextActivity.
        if(!askLocationPermission && !askNotificationsPermission) permissionsResults(mapOf())
        else askPermissions(getPermissionsArray())
    }

    private fun askPermissions(permissions : Array<String>){
        when {
            // An empty array means every wanted permission was filtered out, for example only
            // notifications toggled on while running on API 32, so the user is sent to app
            // settings instead.
            permissions.isEmpty() -> {
                locationPermissionHelper.goToAppSettings()
            }
            else -> {
                _permissionsActionChannel.trySend(PermissionsActionState.AskPermissions(permissions))
            }
        }
    }

    fun permissionsResults(results : Map<String, Boolean>) {
        // The first-ask marker is saved only if a location permission appears in the results,
        // meaning it was actually requested.
        if(results.containsAnyKey(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) locationPermissionHelper.saveLocationPermissionRelatedAction("is_location_permissions_first_ask")
        // The timestamp is recorded whenever location still needs requesting after the results,
        // whether or not it was asked this time.
        if(locationPermissionHelper.shouldRequestLocationPermission()) locationPermissionHelper.setLastRequestTimestamp()
        _permissionsActionChannel.trySend(PermissionsActionState.NextActivity)
    }
}
