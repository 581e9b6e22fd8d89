/*
 * Keeps the delivery pin the user drags on a map while editing a saved address, then saves the
 * address with that pin. The address comes from saved state. The pin starts at the saved delivery
 * pin or at the address coordinates. moveMap and resetPin replace the pin and toggle the reset
 * button in uiState, and saveAddressWithNewPin sends an edit request whose result lands in
 * uiState.
 */
package com.nortavo.neighborfavor.ui.address.pindrop

import androidx.annotation.DrawableRes
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.google.android.gms.maps.model.LatLng
import com.nortavo.neighborfavor.data.address.api.models.DeliveryPin
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddressType
import com.nortavo.neighborfavor.ui.address.detail.AddressMode
import com.nortavo.neighborfavor.ui.address.domain.AddressRequest
import com.nortavo.neighborfavor.ui.address.domain.UpdateAddressUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update

class PinDropViewModel(
    stateHandle: SavedStateHandle,
    private val dispatcherProvider: DispatcherProvider,
    val updateAddressUseCase: UpdateAddressUseCase,
) : ViewModel() {

    /**
     * Construction throws IllegalArgumentException when nothing is stored under this key, so the
     * screen must always be opened with an address.
     */
    private val address = stateHandle.get<QualifiedAddress?>("address")
        ?: throw IllegalArgumentException("address is required in this ViewModel")

    /**
     * Without a saved pin, the pin starts at the address coordinates. For example, an address at
     * 10.0, 20.0 with no pin starts at 10.0, 20.0.
     */
    private val currentPin = mutableStateOf(
        address.deliveryPin ?: DeliveryPin(address.lat, address.lng)
    )

    /**
     * isResetButtonEnabled starts true only when a saved pin differs from the address coordinates.
     */
    private val _uiState = MutableStateFlow(PinDropUiState(isResetButtonEnabled = hasPinMoved(currentPin.value)))
    val uiState = _uiState.asStateFlow()

    /**
     * Read from the current pin, so after moveMap it gives the moved position.
     */
    val initialLocation get() = with(currentPin.value) { LatLng(lat, lng) }
    val originalLocation get() = address.latLng

    @get:DrawableRes
    val pinIcon get() = address.addressType?.markerIconId ?: QualifiedAddressType.OTHER.markerIconId

    fun resetPin() {
        // Returns to the address coordinates, not to a previously saved pin.
        currentPin.value = DeliveryPin(address.lat, address.lng)
        _uiState.update {
            it.copy(isResetButtonEnabled = false)
        }
    }

    fun moveMap(latLng: LatLng) {
        // isResetButtonEnabled becomes true even when the new position equals the address coordinates.
        currentPin.value = DeliveryPin(lat = latLng.latitude, lng = latLng.longitude)
        _uiState.update {
            it.copy(isResetButtonEnabled = true)
        }
    }

    /**
     * Rebuilt on every read, so it carries the latest pin.
     */
    val addressWithPin get() = address.copy(deliveryPin = currentPin.value)

    fun saveAddressWithNewPin() {
        // Copies every other field unchanged from the address, so only the pin differs. A missing
        // type is sent as OTHER.
        val request = AddressRequest(
            addressMode = AddressMode.EDIT,
            addressId = address.id,
            placeId = address.placeId,
            notes = address.notes,
            nickname = address.nickname,
            locationName = address.locationName,
            unit = address.unit,
            addressType = address.addressType?.value ?: QualifiedAddressType.OTHER.value,
            floor = address.floorNumber,
            isAccessible = address.isAccessible,
            building = address.buildingNumber,
            street = address.streetAddress,
            deliveryPin = addressWithPin.deliveryPin
        )

        with(CoroutineScopeX) {
            viewModelScope.launch(dispatcherProvider.io) {
                updateAddressUseCase(addressRequest = request, shouldSelectAddress = true)
                    .catch { error ->
                        _uiState.update {
                            // A failure in the flow is stored in uiState instead of being thrown,
                            // and marks the save as unsuccessful.
                            it.copy(error = error, addressSavedSuccess = false)
                        }
                    }
                    .collect {
                        _uiState.update {
                            // Each emitted value marks success and clears any earlier error.
                            it.copy(error = null, addressSavedSuccess = true)
                        }
                    }
            }
        }
    }

    private fun hasPinMoved(pin: DeliveryPin): Boolean {
        // Compares Doubles exactly, so any difference in either coordinate counts as moved.
        return with(address) { lat != pin.lat || lng != pin.lng }
    }
}
