/*
 * Handles a failed current-location lookup. Missing location services lead to a permission request
 * or to app settings, and any other error becomes an error effect.
 */
package com.nortavo.neighborfavor.ui.address.detail

import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.exceptions.NoLocationServicesException
import com.nortavo.neighborfavor.ui.address.detail.models.StreetAddressState

import kotlinx.coroutines.flow.update

internal class CurrentLocationErrorHandler(
    private val model: AddressDetailViewModel
) {
    suspend operator fun invoke(e: Throwable) {
        if (e is NoLocationServicesException) {
            // Asks for permission while the helper still allows asking; otherwise the user must
            // grant it in app settings.
            if (model.permissionHelper.shouldRequestLocationPermission()) {
                model.permissionHelper.requestLocationPermission()
            } else {
                model.permissionHelper.goToAppSettings()
            }
        } else {
            model._viewEffect.emit(
                OnError(
                    errorTitle = stringModel(R.string.error),
                    errorMessage = model.getErrorStringModelFromWarning(e)
                )
            )
        }
        // This runs after either branch, so the street field loader stops in every failure case.
        model._viewState.update {
            it.copy(
                streetAddressState = it.streetAddressState.copy(shouldShowStreetFieldLoader = false)
            )
        }
    }
}
