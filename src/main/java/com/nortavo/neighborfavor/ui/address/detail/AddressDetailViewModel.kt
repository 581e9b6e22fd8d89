/*
 * Backs the add or edit address screen: it seeds an editable form from the address stored in the
 * SavedStateHandle and lets the screen edit fields, search, use the current location, set a pin
 * drop, delete and save. Outcomes reach the screen as one-shot view effects. Three flows hold the
 * shared state: _viewState holds the form and its field errors, _loaderViewState the full-screen
 * loader, and the replay-one address flow the latest chosen address. init must fill the address
 * flow before any code that takes from it can go on. Saving merges that address with the form,
 * validates it, may stop for a delivery-notes prompt, then calls the add-or-edit use case and
 * picks a navigation target from the mode and the saved-state flags.
 */
package com.nortavo.neighborfavor.ui.address.detail

import android.os.Bundle
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brivodor.delivery.shared.design.systems.components.favor.field.model.Description
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.address.interactors.FetchCurrentAddressInteractor
import com.nortavo.neighborfavor.data.address.api.models.AddressFieldsViolationRules
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddressType
import com.nortavo.neighborfavor.data.address.api.models.violatedRules
import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.tools.rx.asFlow
import com.nortavo.neighborfavor.ui.address.detail.models.ApartmentOfficeState
import com.nortavo.neighborfavor.ui.address.detail.models.BuildingTypeState
import com.nortavo.neighborfavor.ui.address.detail.models.FloorState
import com.nortavo.neighborfavor.ui.address.detail.models.StreetAddressState
import com.nortavo.neighborfavor.ui.address.detail.models.UnitState
import com.nortavo.neighborfavor.ui.address.domain.AddOrEditAddressUseCase
import com.nortavo.neighborfavor.ui.address.domain.AddressRequest
import com.nortavo.neighborfavor.ui.address.domain.DeleteAddressUseCase
import com.nortavo.neighborfavor.ui.order.interactors.OrderFlowUseCase
import com.nortavo.neighborfavor.ui.order.interactors.OrderNextStepResult
import com.nortavo.neighborfavor.utils.LocationPermissionHelper
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update

class AddressDetailViewModel(
    private val stateHandle: SavedStateHandle,
    private val currentAddressInteractor: FetchCurrentAddressInteractor,
    private val addOrEditAddressUseCase: AddOrEditAddressUseCase,
    internal val deleteAddressUseCase: DeleteAddressUseCase,
    private val warningUtil: WarningUtil,
    internal val permissionHelper: LocationPermissionHelper,
    private val homeDestinationWrapper: HomeDestinationWrapper,
    private val dispatcher: CoroutineDispatcher,
    private val orderFlowUseCase: OrderFlowUseCase,
) : ViewModel() {

    /**
     * A missing mode string falls back to ADD, while a string that matches no AddressMode constant
     * makes valueOf throw on first access.
     */
    private val addressMode: AddressMode by lazy {
        stateHandle.get<String>(KEY_ADDRESS_MODE)?.let { AddressMode.valueOf(it) } ?: AddressMode.ADD
    }

    /**
     * Both flags default to false when the SavedStateHandle has no entry; fromEntry is passed to
     * the add-or-edit use case, and fromProfile decides navigation.
     */
    private val fromEntry = stateHandle.get<Boolean>(KEY_FROM_ENTRY) ?: false
    private val fromProfile = stateHandle.get<Boolean>(KEY_FROM_PROFILE) ?: false

    /**
     * Fixed order of building-type choices shown to the user; it seeds the initial
     * BuildingTypeState.
     */
    val buildingTypes: ImmutableList<QualifiedAddressType> = persistentListOf(
        QualifiedAddressType.HOUSE,
        QualifiedAddressType.APARTMENT,
        QualifiedAddressType.OFFICE,
        QualifiedAddressType.OTHER,
    )

    /**
     * No replay and no buffer: emit suspends until every current collector takes the effect, and
     * an effect emitted while nothing collects is dropped.
     */
    internal val _viewEffect = MutableSharedFlow<AddressDetailViewEffect>()
    val viewEffect: SharedFlow<AddressDetailViewEffect> = _viewEffect.asSharedFlow()

    /**
     * Each field reads the same saved address again and falls back to an empty string, false or
     * null when there is none. Without an address, the street description shows the "City, State,
     * Zip" hint, and the pin-drop label stays null.
     */
    internal val _viewState =
        MutableStateFlow(
            AddressDetailViewState(
                buildingTypeState = BuildingTypeState(
                    selectedBuildingType = stateHandle.get<QualifiedAddress>(KEY_ADDRESS)
                        ?.addressType,
                    buildingTypes = buildingTypes,
                    buildingTypeError = null,
                ),
                streetAddressState = StreetAddressState(
                    streetAddressText = stateHandle.get<QualifiedAddress>(KEY_ADDRESS)?.streetAddress ?: "",
                    streetAddressDescriptionText = stateHandle.get<QualifiedAddress>(KEY_ADDRESS)
                        ?.let {
                            Description(
                                text = it.getAddressDescriptionText(),
                                false
                            )
                        }
                        ?: Description(
                            text = "City, State, Zip",
                            true
                        ),
                    streetAddressError = null,
                    shouldShowStreetFieldLoader = false,
                ),
                apartmentOfficeState = ApartmentOfficeState(
                    buildingText = stateHandle.get<QualifiedAddress>(KEY_ADDRESS)?.buildingNumber
                        ?: "",
                    locationNameText = stateHandle.get<QualifiedAddress>(KEY_ADDRESS)?.locationName
                        ?: "",
                    isWheelchairAccessible = stateHandle.get<QualifiedAddress>(KEY_ADDRESS)
                        ?.isAccessible ?: false,
                ),
                unitState = UnitState(
                    unitText = stateHandle.get<QualifiedAddress>(KEY_ADDRESS)?.unit ?: "",
                    unitError = null
                ),
                floorState = FloorState(
                    floorText = stateHandle.get<QualifiedAddress>(KEY_ADDRESS)?.floorNumber ?: "",
                    floorError = null
                ),
                deliveryNotes = stateHandle.get<QualifiedAddress>(KEY_ADDRESS)?.notes ?: "",
                nickname = stateHandle.get<QualifiedAddress>(KEY_ADDRESS)?.nickname ?: "",
                setOrAdjustPinDropText = stateHandle.get<QualifiedAddress>(KEY_ADDRESS)
                    ?.let {
                        // The label depends only on whether a pin exists: an address with a
                        // deliveryPin gets the adjust text, one without gets the set text.
                        if (it.deliveryPin == null) R.string.set_pin_drop else R.string.adjust_pin_drop
                    }
            )
        )
    val viewState: StateFlow<AddressDetailViewState> = _viewState.asStateFlow()

    /**
     * The loader starts hidden; executeWork, the delete flow and showFullScreenLoader are the code
     * paths that toggle it.
     */
    private val _loaderViewState = MutableStateFlow(AddressDetailLoaderViewState(shouldShowFullScreenLoader = false))
    val loaderViewState: StateFlow<AddressDetailLoaderViewState> = _loaderViewState.asStateFlow()

    val title: Int
        get() = when (addressMode) {
                    // Both edit modes share the edit title; ADD and any other mode fall through to
                    // the add title.
                    AddressMode.EDIT,
                    AddressMode.EDIT_AND_SET_PIN
                    -> R.string.edit_address
                    else -> R.string.add_address
                }
    /**
     * Replay of one means take(1) always receives the most recently emitted address, which may be
     * null. Until init emits, every take(1) collector waits.
     */
    internal val address = MutableSharedFlow<QualifiedAddress?>(replay = 1)

    /**
     * This must stay below _viewState, because properties are initialised in order. It is captured
     * once at construction, before init applies any validation errors, so it is the baseline that
     * unsaved changes are measured against.
     */
    internal val initialViewState = _viewState.value

    /**
     * Pin baseline for change detection; a saved pin drop that differs from this value counts as
     * an unsaved change.
     */
    internal val initialPinDrop = stateHandle.get<QualifiedAddress>(KEY_ADDRESS)?.deliveryPin

    // Compares the editable fields and the pin drop with their initial values
    private val hasChanges: Flow<Boolean> = combine<Any?, Boolean>(
        _viewState.map { it.buildingTypeState.selectedBuildingType },
        _viewState.map { it.streetAddressState.streetAddressText },
        _viewState.map { it.apartmentOfficeState },
        _viewState.map { it.unitState.unitText },
        _viewState.map { it.floorState.floorText },
        _viewState.map { it.deliveryNotes },
        _viewState.map { it.nickname },
        address.map { it?.deliveryPin },
    ) { values ->
        values[0] != initialViewState.buildingTypeState.selectedBuildingType ||
            values[1] != initialViewState.streetAddressState.streetAddressText ||
            values[2] != initialViewState.apartmentOfficeState ||
            values[3] != initialViewState.unitState.unitText ||
            values[4] != initialViewState.floorState.floorText ||
            values[5] != initialViewState.deliveryNotes ||
            values[6] != initialViewState.nickname ||
            values[7] != initialPinDrop
    }

    /**
     * Emits the saved address even when it is null, so the address flow has a replay value and
     * collectors stop waiting. A saved address that already breaks the field rules opens with its
     * errors shown.
     */
    init {
        CoroutineScopeX.launch(viewModelScope) {
            val initialAddress = stateHandle.get<QualifiedAddress>(KEY_ADDRESS)
            address.emit(initialAddress)
            // validateFields returns null when no rule is violated, so the state is replaced only
            // when there are errors to show.
            initialAddress?.let { validateFields(it) }?.let { updatedState ->
                _viewState.update { updatedState }
            }
        }
    }

    fun updateBuildingType(type: QualifiedAddressType) {
        CoroutineScopeX.launch(viewModelScope) {
            _viewState.update { state ->
                state.copy(
                    buildingTypeState = state.buildingTypeState.copy(
                        selectedBuildingType = type,
                        buildingTypeError = null
                    )
                )
            }

            // clearState runs in its own coroutine and wipes floor, building, location name and
            // accessibility, plus all field errors. It keeps unit text, street, notes and
            // nickname, because those do not depend on the building type.
            if (_viewState.value.buildingTypeState.selectedBuildingType != null) {
                clearState() // clear previous state
            }
        }
    }

    fun updateUnit(text: String) {
        CoroutineScopeX.launch(viewModelScope) {
            // Typing in the unit field removes its "required" error straight away, without waiting
            // for the next save.
            _viewState.update { state ->
                state.copy(unitState = state.unitState.copy(unitText = text, unitError = null))
            }
        }
    }

    fun updateFloor(text: String) {
        CoroutineScopeX.launch(viewModelScope) {
            _viewState.update { state ->
                state.copy(
                    floorState = state.floorState.copy(
                        floorText = text,
                        floorError = null
                    )
                )
            }
        }
    }

    fun updateBuilding(text: String) {
        CoroutineScopeX.launch(viewModelScope) {
            // The apartment or office state holds no error field, so nothing is cleared here,
            // unlike the unit and floor updates.
            _viewState.update { state ->
                state.copy(
                    apartmentOfficeState = state.apartmentOfficeState.copy(buildingText = text)
                )
            }
        }
    }

    fun updateWheelchairAccessible(isAccessible: Boolean) {
        CoroutineScopeX.launch(viewModelScope) {
            _viewState.update { state ->
                state.copy(
                    apartmentOfficeState = state.apartmentOfficeState.copy(
                        isWheelchairAccessible = isAccessible
                    )
                )
            }
        }
    }

    fun onAddressRetrievedFromSearch(address: QualifiedAddress) {
        CoroutineScopeX.launch(viewModelScope, dispatcher) {
            // Replacing the replayed address is what later saves, pin drops and change detection
            // act on. The street text alone is not used when saving.
            this@AddressDetailViewModel.address.emit(address)

            // The new street also clears the building-type, unit and floor errors, and recomputes
            // the pin-drop label from the new address's pin.
            _viewState.update { state ->
                state.copy(
                    streetAddressState = state.streetAddressState.copy(
                        streetAddressText = address.streetAddress,
                        streetAddressDescriptionText = Description(text = address.getAddressDescriptionText(), false),
                        streetAddressError = null,
                        shouldShowStreetFieldLoader = false,
                    ),
                    buildingTypeState = state.buildingTypeState.copy(buildingTypeError = null),
                    unitState = state.unitState.copy(unitError = null),
                    floorState = state.floorState.copy(floorError = null),
                    setOrAdjustPinDropText = if (address.deliveryPin == null) R.string.set_pin_drop else R.string.adjust_pin_drop,
                )
            }

            // The effect carries the search result tagged with the building type the user has
            // chosen so far, because the search result has no type of its own.
            _viewEffect.emit(
                OnNewAddressSearchItemSelected(
                    address.copy(addressType = _viewState.value.buildingTypeState.selectedBuildingType)
                )
            )
        }
    }

    fun onBackPressed() {
        CoroutineScopeX.launch(viewModelScope, dispatcher) {
            // combine inside hasChanges emits only after all eight sources have a value, so this
            // waits for init's address emit. Example: the nickname goes from "" to "Home" and
            // nothing else changes, so the result is true and the unsaved-changes effect is sent.
            // Toggling accessibility also counts, because the whole apartment state is compared.
            hasChanges
                .take(1)
                .map { hasChanges ->
                    if (hasChanges) {
                        OnBackPressedWithUnsavedChanges
                    } else {
                        OnDismissScreen
                    }
                }.collect { effect ->
                    _viewEffect.emit(effect)
                }
        }
    }

    /**
     * Always asks the use case to select the address. The notes-dialog decision is taken from the
     * state at click time, before the work coroutine starts.
     */
    fun onUseThisAddressClicked() {
        executeWork(
            shouldSelectAddress = true,
            shouldDisplayDeliveryNotesDialog = shouldDisplayDeliveryNotesDialog(
                addressMode,
                _viewState.value
            )
        )
    }

    /**
     * Unlike the field updates above, these three write to the state directly without launching a
     * coroutine; MutableStateFlow.update retries its lambda until its compare-and-set succeeds.
     */
    fun updateDeliveryNotes(text: String) {
        _viewState.update { state ->
            state.copy(deliveryNotes = text)
        }
    }

    fun updateLocationName(text: String) {
        _viewState.update { state ->
            state.copy(
                apartmentOfficeState = state.apartmentOfficeState.copy(locationNameText = text)
            )
        }
    }

    fun updateNickname(text: String) {
        _viewState.update { state ->
            state.copy(nickname = text)
        }
    }

    /**
     * Example: city Springfield, state IL and postal code 62701 give "Springfield, IL, 62701".
     */
    private fun QualifiedAddress.getAddressDescriptionText() = "$city, $state, $postalCode"

    /**
     * Reached after the user confirms the notes prompt; it reruns the same save path with the
     * prompt suppressed so the save goes through.
     */
    fun onDeliveryNotesDialogContinuePressed(shouldSelectAddress: Boolean) {
        executeWork(shouldSelectAddress, shouldDisplayDeliveryNotesDialog = false)
    }

    /**
     * onStart shows the loader before waiting for the address. take(1) then deletes the latest
     * replayed address; a null address or id fails into the error dialog.
     */
    fun onDeleteAddressClicked(): Job = CoroutineScopeX.launch(viewModelScope, dispatcher) {
        // The loader is hidden in collect only when the delete flow emits; a failure goes to the
        // error handler instead, and collect never runs.
        address
            .onStart {
                _loaderViewState.update { state -> state.copy(shouldShowFullScreenLoader = true) }
            }.take(1)
            .flatMapConcat {
                DeleteAddressRequest(this@AddressDetailViewModel).invoke(it)
            }.catch { throwable ->
                DeleteAddressErrorHandler(this@AddressDetailViewModel).invoke(throwable)
            }.collect {
                _viewEffect.emit(OnAddressDeleted)
                _loaderViewState.update { state -> state.copy(shouldShowFullScreenLoader = false) }
            }
    }

    /**
     * Only ADD mode asks the use case to select the saved address; in edit modes the address is
     * stored without being selected.
     */
    fun onSaveClicked() {
        executeWork(
            addressMode == AddressMode.ADD,
            shouldDisplayDeliveryNotesDialog = shouldDisplayDeliveryNotesDialog(
                addressMode,
                _viewState.value
            )
        )
    }

    fun onCurrentLocationClicked() {
        CoroutineScopeX.launch(viewModelScope, dispatcher) {

            // show loader on the search field
            _viewState.update { state ->
                state.copy(streetAddressState = state.streetAddressState.copy(shouldShowStreetFieldLoader = true))
            }

            // take(1) stops after the first location. onEach both replaces the replayed address
            // and rebuilds the form through buildCurrentLocationViewState before the map step
            // emits the search-selected effect.
            currentAddressInteractor.getCurrentAddress()
                .asFlow()
                .take(1)
                .onEach {
                    this@AddressDetailViewModel.address.emit(it)
                    _viewState.update { state ->
                        buildCurrentLocationViewState(it, state)
                    }
                }
                .map { address ->
                    Unit.also {
                        _viewEffect.emit(
                            OnNewAddressSearchItemSelected(
                                address.copy(addressType = _viewState.value.buildingTypeState.selectedBuildingType)
                            )
                        )
                    }
                }
                .catch { throwable ->
                    // Hides the loader on the search field; missing location services lead to the
                    // permission request or app settings, any other failure to an error dialog.
                    CurrentLocationErrorHandler(this@AddressDetailViewModel).invoke(throwable)
                }.collect {
                    // hide loader on the search field
                    _viewState.update { state ->
                        state.copy(streetAddressState = state.streetAddressState.copy(shouldShowStreetFieldLoader = false))
                    }
                }
        }
    }

    /**
     * With no address chosen yet an error dialog is shown instead of the pin drop.
     */
    fun onSetOrAdjustPinDropClicked() {
        CoroutineScopeX.launch(viewModelScope, dispatcher) {
            // Uses whichever address was emitted last, from init, a search, the current location
            // or an earlier pin drop.
            address.take(1)
                .flatMapConcat {
                    it?.let { flowOf<AddressDetailViewEffect>(OnAdjustPinDropClicked(it)) } ?: flowOf(
                        OnError(
                            stringModel(R.string.set_adjust_pin_drop_error_title),
                            stringModel(R.string.set_adjust_pin_drop_error_body)
                        )
                    )
                }
                .catch { throwable ->
                    val error = getErrorStringModelFromWarning(throwable)
                    // Only an unexpected exception ends up here; a null address already becomes
                    // its own OnError in the flatMapConcat above.
                    _viewEffect.emit(OnError(stringModel(R.string.error), error))
                }.collect {
                    _viewEffect.emit(it)
                }
        }
    }

    /**
     * The returned address replaces the replayed one, so a later save sends its pin. It also makes
     * hasChanges report a change once its pin differs from initialPinDrop.
     */
    fun onPinDropSaved(address: QualifiedAddress) {
        CoroutineScopeX.launch(viewModelScope, dispatcher) {
            this@AddressDetailViewModel.address.emit(address)

            _viewState.update { state ->
                state.copy(
                    setOrAdjustPinDropText = if (address.deliveryPin == null) R.string.set_pin_drop else R.string.adjust_pin_drop,
                )
            }
        }
    }

    /**
     * Exposed so the delete and current-location error handlers can hide the loader from outside
     * this class.
     */
    internal fun showFullScreenLoader(shouldShow: Boolean) {
        _loaderViewState.update {
            it.copy(shouldShowFullScreenLoader = shouldShow)
        }
    }

    /**
     * Builds the same street, error and pin-label changes as onAddressRetrievedFromSearch, but as
     * a pure function of its inputs. It also turns off the street-field loader.
     */
    internal fun buildCurrentLocationViewState(
        address: QualifiedAddress,
        viewState: AddressDetailViewState,
    ) = viewState.copy(
        streetAddressState = viewState.streetAddressState.copy(
            streetAddressText = address.streetAddress,
            streetAddressDescriptionText = Description(
                text = address.getAddressDescriptionText(),
                false
            ),
            streetAddressError = null,
            shouldShowStreetFieldLoader = false,
        ),
        buildingTypeState = viewState.buildingTypeState.copy(buildingTypeError = null),
        unitState = viewState.unitState.copy(unitError = null),
        floorState = viewState.floorState.copy(floorError = null),
        setOrAdjustPinDropText = if (address.deliveryPin == null) R.string.set_pin_drop else R.string.adjust_pin_drop,
    )


    /**
     * Pairs the latest replayed address with the form state. executeWork keeps only the first
     * pair, so the save uses the address and form as they are at that moment.
     */
    private fun combineViewStateWithAddress(): Flow<QualifiedAddress> = combine(
        address,
        snapshotFlow { _viewState.value },
    ) { address, viewState ->
        viewState.combineWithAddress(address)
    }

    /**
     * Returns the launched Job. The loader is shown in onStart and hidden on every exit path:
     * validation failure, notes prompt, success in collect, and error in catch.
     */
    private fun executeWork(
        shouldSelectAddress: Boolean,
        shouldDisplayDeliveryNotesDialog: Boolean,
    ) = CoroutineScopeX.launch(viewModelScope, dispatcher) {
        combineViewStateWithAddress()
            .onStart {
                _loaderViewState.update { state -> state.copy(shouldShowFullScreenLoader = true) }
            }
            .take(1)
            .flatMapConcat { updatedAddress ->
                val updatedState = validateFields(updatedAddress)
                // Order matters: field errors win over the notes prompt, and the use case is
                // called only when the address is valid and no prompt is needed.
                when {

                    updatedState != null -> {
                        // Replacing the whole state here puts the field errors on screen; the
                        // toast only points the user at them.
                        _viewState.update { updatedState }
                        _loaderViewState.update { it.copy(shouldShowFullScreenLoader = false) }
                        flowOf(ShowErrorToast(stringModel(R.string.please_fill_required_fields_error)))
                    }

                    shouldDisplayDeliveryNotesDialog -> {
                        _loaderViewState.update { state -> state.copy(shouldShowFullScreenLoader = false) }
                        flowOf(OnSaveWithoutDeliveryNotes(shouldSelectAddress))
                    }

                    else ->
                        handleAddOrEditAddress(
                            updatedAddress,
                            shouldSelectAddress
                        ).map {
                            // Each value from the use case flow becomes one navigation effect.
                            // getNavigationTarget is suspending and can throw, for example when
                            // the merchant bundle is missing, and that exception reaches the catch
                            // below.
                            AddressDetailViewEffect.NavigateToTarget(
                                getNavigationTarget(updatedAddress, shouldSelectAddress),
                                updatedAddress
                            )
                        }
                }
            }
            .catch { throwable ->
                _loaderViewState.update { state -> state.copy(shouldShowFullScreenLoader = false) }
                _viewEffect.emit(OnError(stringModel(R.string.error), getErrorStringModelFromWarning(throwable)))
            }
            .collect {
                _loaderViewState.update { state -> state.copy(shouldShowFullScreenLoader = false) }
                _viewEffect.emit(it)
            }
    }

    /**
     * The merged address may have no id, for example after a search, so the id falls back to the
     * one in the saved address. A missing building type is sent as HOUSE's value.
     */
    internal fun handleAddOrEditAddress(
        localAddress: QualifiedAddress,
        shouldSelectAddress: Boolean,
    ): Flow<Any> = addOrEditAddressUseCase.invoke(
        AddressRequest(
            addressMode = addressMode,
            addressId = localAddress.id ?: stateHandle.get<QualifiedAddress>(KEY_ADDRESS)?.id,
            placeId = localAddress.placeId,
            notes = localAddress.notes,
            nickname = localAddress.nickname,
            locationName = localAddress.locationName,
            unit = localAddress.unit,
            addressType = localAddress.addressType?.value ?: QualifiedAddressType.HOUSE.value,
            floor = localAddress.floorNumber,
            isAccessible = localAddress.isAccessible,
            building = localAddress.buildingNumber,
            street = localAddress.streetAddress,
            deliveryPin = localAddress.deliveryPin,
        ),
        shouldSelectAddress,
        fromEntry
    )

    /**
     * Launched separately from updateBuildingType, so it runs after the type update and works on
     * whatever state is current then.
     */
    private fun clearState() {
        CoroutineScopeX.launch(viewModelScope) {
            _viewState.update { state ->
                state.copy(
                    buildingTypeState = state.buildingTypeState.copy(buildingTypeError = null),
                    streetAddressState = state.streetAddressState.copy(streetAddressError = null),
                    unitState = state.unitState.copy(unitError = null),
                    floorState = state.floorState.copy(floorText = "", floorError = null),
                    apartmentOfficeState = state.apartmentOfficeState.copy(
                        buildingText = "",
                        locationNameText = "",
                        isWheelchairAccessible = false,
                    )
                )
            }
        }
    }

    /**
     * Returns null when the address breaks no rule; otherwise it layers each rule's error onto the
     * current state. Example: unit and floor rules both violated set unitError and floorError to
     * the required string and leave the other fields unchanged. The when has no else branch, so a
     * new rule will not compile until it gets a branch here.
     */
    internal fun validateFields(qualifiedAddress: QualifiedAddress): AddressDetailViewState? {
        val violatedRules = qualifiedAddress.violatedRules
        if (violatedRules.isEmpty()) return null

        // Every violated rule adds its error on top of the current view state
        var state = _viewState.value
        for (rule in violatedRules) {
            state = when (rule) {

                AddressFieldsViolationRules.INVALID_ADDRESS_TYPE ->

                    state.copy(
                        buildingTypeState = state.buildingTypeState.copy(
                            buildingTypeError = R.string.please_select_a_building_type
                        )
                    )

                // The description is nulled so the street field shows only its error string.
                AddressFieldsViolationRules.INVALID_STREET_ADDRESS ->

                    state.copy(
                        streetAddressState = state.streetAddressState.copy(
                            streetAddressDescriptionText = null,
                            streetAddressError = R.string.street_address_error_state,
                        )
                    )

                AddressFieldsViolationRules.INVALID_APARTMENT_UNIT ->

                    state.copy(
                        unitState = state.unitState.copy(unitError = R.string.required)
                    )

                AddressFieldsViolationRules.INVALID_APARTMENT_FLOOR ->

                    state.copy(
                        floorState = state.floorState.copy(floorError = R.string.required)
                    )
            }
        }
        return state
    }

    /**
     * True only outside EDIT_AND_SET_PIN, with blank notes and an apartment or office type.
     * Example: APARTMENT with notes "  " is blank after isBlank, so the prompt is shown; HOUSE
     * with no notes saves straight away.
     */
    private fun shouldDisplayDeliveryNotesDialog(
        addressMode: AddressMode,
        viewState: AddressDetailViewState,
    ) = addressMode != AddressMode.EDIT_AND_SET_PIN &&
            viewState.deliveryNotes.isBlank() &&
            (viewState.buildingTypeState.selectedBuildingType == QualifiedAddressType.APARTMENT || viewState.buildingTypeState.selectedBuildingType == QualifiedAddressType.OFFICE)

    /**
     * Only the fields the form edits are taken from the state. Street, city, place id and pin
     * always come from the address, so the street text field on its own never reaches the save
     * request.
     */
    private fun AddressDetailViewState.combineWithAddress(address: QualifiedAddress?): QualifiedAddress =
        if (address == null) {
            // With no chosen address, the form fields are wrapped in an address whose other
            // positional fields get empty strings, zeros, false and nulls. Validation then judges
            // it, and the street rule may flag it.
            QualifiedAddress(
                null, "", "", "", "", "",
                floorState.floorText,
                apartmentOfficeState.buildingText,
                apartmentOfficeState.isWheelchairAccessible,
                0.0, 0.0, false,
                unitState.unitText,
                deliveryNotes,
                buildingTypeState.selectedBuildingType,
                apartmentOfficeState.locationNameText,
                nickname,
                null, null,
            )
        } else {
            address.copy(
                floorNumber = floorState.floorText,
                buildingNumber = apartmentOfficeState.buildingText,
                isAccessible = apartmentOfficeState.isWheelchairAccessible,
                unit = unitState.unitText,
                notes = deliveryNotes,
                addressType = buildingTypeState.selectedBuildingType,
                locationName = apartmentOfficeState.locationNameText,
                nickname = nickname,
            )
        }

    /**
     * Determines where to navigate once the [address] has been stored.
     */
    internal suspend fun getNavigationTarget(
        address: QualifiedAddress,
        shouldSelectAddress: Boolean
    ): NavigationTarget {
        // Missing flags count as false.
        val withCart = stateHandle.get<Boolean>(KEY_WITH_CART) ?: false
        val hasPinDrop = address.deliveryPin != null

        // Branches are checked top to bottom. Example: EDIT mode with fromProfile true and
        // shouldSelectAddress true returns Previous, because fromProfile is checked before the
        // MainPager branches. EDIT_AND_SET_PIN with a pin already set also falls through to
        // Previous when not coming from the profile.
        return when {
            withCart && addressMode == AddressMode.ADD -> {
                // A missing merchant bundle makes requireNotNull throw IllegalArgumentException,
                // which executeWork's catch turns into an error dialog.
                val merchant = requireNotNull(
                    stateHandle.get<Bundle>(KEY_MERCHANT_ID)

                ).let { MerchantId.fromBundle(it) }
                // The next step may be null when it could not be determined; navigation to order
                // review still goes ahead.
                NavigationTarget.OrderReview(getOrderNextStep(merchant), merchant)
            }
            !hasPinDrop && addressMode == AddressMode.EDIT_AND_SET_PIN -> NavigationTarget.PinDrop
            fromProfile -> NavigationTarget.Previous
            addressMode == AddressMode.ADD -> NavigationTarget.MainPager
            addressMode == AddressMode.EDIT && shouldSelectAddress -> NavigationTarget.MainPager
            else -> NavigationTarget.Previous
        }
    }

    /**
     * getOrThrow turns a failed result into an exception, so a failure of either kind ends in the
     * same warning log and a null result.
     */
    private suspend fun getOrderNextStep(merchantId: MerchantId): OrderNextStepResult? {
        return try {
            orderFlowUseCase.determinePostOrderStep(merchantId).getOrThrow()
        } catch (e: Exception) {
            Madera.w(TAG, "Error getting order next step", e)
            null
        }
    }

    /**
     * Trims location name, unit, floor, notes and nickname; building text and street text keep
     * their whitespace.
     */
    internal fun trimInputValues() {
        CoroutineScopeX.launch(viewModelScope) {
            _viewState.update { current ->
                current.copy(
                    apartmentOfficeState = current.apartmentOfficeState.copy(
                        locationNameText = current.apartmentOfficeState.locationNameText.trim()
                    ),
                    unitState = current.unitState.copy(unitText = current.unitState.unitText.trim()),
                    floorState = current.floorState.copy(floorText = current.floorState.floorText.trim()),
                    deliveryNotes = current.deliveryNotes.trim(),
                    nickname = current.nickname.trim(),
                )
            }
        }
    }

    /**
     * ifEmpty maps an empty message to null, so both a null and an empty message fall back to the
     * generic error string.
     */
    internal fun getErrorStringModelFromWarning(throwable: Throwable): StringModel =
        (warningUtil.getGenericMessageFromException(throwable).ifEmpty { null }?.let { stringModel(it) }
            ?: stringModel(R.string.generic_error))

    /**
     * Builds a deferred intent from the home destination wrapper, which the screen can launch
     * later.
     */
    fun getHomeDestination(): DeferredIntent = homeDestinationWrapper.newDeferredInstanceToDiscover()

    /**
     * Keys into the SavedStateHandle; they must match the keys the caller uses to pass the
     * arguments, or the reads fall back to their defaults or throw.
     */
    private companion object {
        const val TAG = "AddressDetailViewModel"
        const val KEY_ADDRESS = "address"
        const val KEY_ADDRESS_MODE = "address_mode"
        const val KEY_FROM_ENTRY = "from_entry"
        const val KEY_FROM_PROFILE = "from_profile"
        const val KEY_WITH_CART = "key_with_cart"
        const val KEY_MERCHANT_ID = "merchant_id"
    }
}
