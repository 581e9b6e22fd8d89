/*
 * Renders the address detail form as Jetpack Compose UI driven entirely by an
 * AddressDetailViewState that the screen collects from AddressDetailViewModel. The state flows
 * down through AddressDetail, which stacks the instructions, the building-type menu, a field group
 * chosen by the selected building type, delivery notes, nickname and mode-dependent action cells.
 * No composable here keeps its own copy of the form values: every edit, click or toggle becomes an
 * AddressDetailAction passed to onEventHandler, and the building-type choice goes out through
 * onItemSelected. The screen only changes after the view model publishes new state, and field
 * error text is resolved from string resource ids that the state carries.
 */
package com.nortavo.neighborfavor.ui.address.detail

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.brivodor.delivery.shared.design.systems.components.FavorCheckbox
import com.brivodor.delivery.shared.design.systems.components.favor.cell.composables.ComposableFavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ClickAction
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.FavorCell as DesignSystemFavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.LeftOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.MainContentOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.TitleOptions
import com.brivodor.delivery.shared.design.systems.components.favor.field.FavorEditTextField
import com.brivodor.delivery.shared.design.systems.components.favor.field.FavorField
import com.brivodor.delivery.shared.design.systems.components.favor.field.menu.FavorFieldMenu
import com.brivodor.delivery.shared.design.systems.components.favor.field.menu.model.ImmutableMenuItems
import com.brivodor.delivery.shared.design.systems.components.favor.field.model.Description
import com.brivodor.delivery.shared.design.systems.components.favor.field.model.KeyboardConfig
import com.brivodor.delivery.shared.design.systems.components.favor.field.model.Multiline
import com.brivodor.delivery.shared.design.systems.components.favor.field.model.TrailingIcon
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space1
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space32
import com.brivodor.delivery.shared.design.systems.theme.space50
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.design.systems.theme.size125
import com.brivodor.delivery.shared.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.favor.cell.model.ImageContent
import com.brivodor.delivery.shared.favor.cell.model.ImageSize
import com.brivodor.delivery.shared.favor.cell.model.LeftOption as FavorCellLeftOption
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddressType
import com.nortavo.neighborfavor.ui.address.detail.models.AddressDetailAction
import com.nortavo.neighborfavor.ui.address.detail.models.BuildingTypeState
import com.nortavo.neighborfavor.ui.address.detail.models.FloorState
import com.nortavo.neighborfavor.ui.address.detail.models.FocusRequesters
import com.nortavo.neighborfavor.ui.address.detail.models.StreetAddressState
import com.nortavo.neighborfavor.ui.address.detail.models.UnitState

import kotlinx.collections.immutable.toImmutableList

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX

/**
 * Entry point for the form. It reads the view model's state and hands all callbacks through
 * unchanged, so the caller decides how actions and building-type selections are applied. The model
 * defaults to the view model obtained through viewModel(), so callers and previews can pass their
 * own instance instead.
 */
@Composable
fun AddressDetailScreen(
    addressMode: AddressMode,
    focusRequesters: FocusRequesters,
    onEventHandler: (AddressDetailAction) -> Unit,
    onItemSelected: (FavorCell) -> Unit,
    model: AddressDetailViewModel = viewModel(),
) {
    // collectAsState subscribes this composable to the view model's state stream, and reading
    // .value means every new state emission recomposes the whole form with the latest values.
    val state = model.viewState.collectAsState().value
    // Everything below works only on this state snapshot and the callbacks, with no direct
    // reference to the view model.
    AddressDetail(state, addressMode, focusRequesters, onEventHandler, onItemSelected)
}

/**
 * Lays the form out top to bottom in one scrolling column. The order of the calls below is the
 * order on screen, and the bringIntoView requests further down depend on this column being
 * scrollable.
 */
@Composable
private fun AddressDetail(
    state: AddressDetailViewState,
    addressMode: AddressMode,
    focusRequesters: FocusRequesters,
    onEventHandler: (AddressDetailAction) -> Unit,
    onItemSelected: (FavorCell) -> Unit,
) {

    // verticalScroll lets the form grow taller than the screen, which the error handling relies on
    // when it scrolls an invalid field into view.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        InstructionText()
        // The building-type menu reports the picked entry as a FavorCell through onItemSelected,
        // not as an AddressDetailAction, so mapping it back to a building type happens in the
        // caller.
        BuildingType(
            state.buildingTypeState,
            focusRequesters.buildingTypeFocusRequester,
            onItemSelected
        )
        // Picks the house layout or the apartment, office or other layout from the current
        // selection; see SelectedBuildingTypeFields.
        SelectedBuildingTypeFields(state, focusRequesters, onEventHandler)
        DeliveryNotes(
            focusRequesters.deliveryNotesFocusRequester,
            state.deliveryNotes,
            onEventHandler
        )
        Nickname(state.nickname, onEventHandler)
        // EDIT shows both "use this address" and "delete", and EDIT_AND_SET_PIN shows only "use
        // this address". Any other mode shows neither cell, so the form ends at the nickname
        // field.
        if (addressMode == AddressMode.EDIT) {
            UseThisAddress(onEventHandler)
            DeleteAddress(onEventHandler)
        } else if (addressMode == AddressMode.EDIT_AND_SET_PIN) {
            UseThisAddress(onEventHandler)
        }
    }
}

/**
 * Field group shared by the apartment, office and other building types. labelRes sets the title of
 * the first field: apartment_name, building_name or location_name. isOptional is passed on to the
 * unit and floor fields. A null setOrAdjustPinDropText hides the pin-drop link.
 */
@Composable
private fun ApartmentBusinessOtherFields(
    @StringRes labelRes: Int,
    isOptional: Boolean,
    state: AddressDetailViewState,
    focusRequesters: FocusRequesters,
    @StringRes setOrAdjustPinDropText: Int?,
    onEventHandler: (AddressDetailAction) -> Unit
) {
    // Location name, building text and the wheelchair flag are read from apartmentOfficeState.
    // Unit, floor and street address have their own state objects on the view state, which they
    // share with the house layout.
    val apartmentOfficeState = state.apartmentOfficeState
    Column(
        modifier = Modifier.padding(space16, 0.dp, space16, space32),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The trailing lambda becomes LocationName's onUpdate, so each keystroke is sent as
        // OnUpdateLocationName with the whole new text.
        LocationName(labelRes, apartmentOfficeState.locationNameText) {
            onEventHandler(AddressDetailAction.OnUpdateLocationName(it))
        }
        // The building-type error is passed to the street address field so that field does not
        // scroll itself into view while the building-type menu shows an error.
        StreetAddress(
            state.streetAddressState,
            state.buildingTypeState.buildingTypeError,
            onEventHandler
        )
        SetAdjustPinDrop(
            setOrAdjustPinDropText,
            onEventHandler,
            Modifier.padding(0.dp, space16, 0.dp, space32)
        )
        // The three fields below each have weight 1f, so each gets one third of the row width left
        // after the two space16 gaps.
        Row(
            modifier = Modifier.padding(bottom = space16),
            horizontalArrangement = Arrangement.spacedBy(space16),
            verticalAlignment = Alignment.Top,
        ) {
            // Unit and Floor wrap their text in the matching update action here, so their own code
            // only sees a plain (String) -> kotlin.Unit callback.
            Unit(
                state.unitState,
                { onEventHandler(AddressDetailAction.OnUpdateUnit(it)) },
                focusRequesters.unitFocusRequester,
                Modifier.weight(1f),
                isOptional = isOptional
            )

            Floor(
                state.floorState,
                { onEventHandler(AddressDetailAction.OnUpdateFloor(it)) },
                focusRequesters.floorFocusRequester,
                Modifier.weight(1f),
                isOptional = isOptional
            )

            // The building field has no focus requester and no error text. Only the text and its
            // update action are wired.
            Building(apartmentOfficeState.buildingText, {
                onEventHandler(
                    AddressDetailAction.OnUpdateBuilding(
                        it
                    )
                )
            }, Modifier.weight(1f))
        }

        // Checkbox and label both change the same wheelchair flag, so either can be tapped to
        // change it.
        Row (
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        )  {
            // The checkbox forwards the new checked value it is given straight into
            // OnUpdateAccessibility.
            FavorCheckbox(
                checked = apartmentOfficeState.isWheelchairAccessible,
                modifier = Modifier.padding(end = space16),
                onCheckedChange = {
                    onEventHandler(AddressDetailAction.OnUpdateAccessibility(it))
                }
            )
            // The interaction source is remembered so it survives recomposition. It is paired with
            // indication = null below, so tapping the label shows no ripple.
            val interactionSource = remember { MutableInteractionSource() }
            // Bold text mirrors the checkbox: SemiBold when the flag is true, Normal otherwise.
            Text(
                text = stringResource(R.string.elevator_wheelchair_accessible),
                modifier = Modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null
                ){
                    // The label has no checked value of its own, so it sends the negation of the
                    // current state. For example, if isWheelchairAccessible is false it sends
                    // true. If state has not yet updated after a first tap, a second quick tap
                    // sends the same value again.
                    onEventHandler(AddressDetailAction.OnUpdateAccessibility(!apartmentOfficeState.isWheelchairAccessible))
                },
                color = Theme.colors.foregroundPrimary,
                style = Theme.typography.body,
                fontWeight = if (apartmentOfficeState.isWheelchairAccessible) FontWeight.SemiBold else FontWeight.Normal
            )
        }
    }
}

/**
 * Bottom cell for EDIT mode that sends OnDeleteClicked. It starts with a divider, and its space50
 * bottom padding is the last spacing on the page in that mode.
 */
@Composable
private fun DeleteAddress(onEventHandler: (AddressDetailAction) -> Unit) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = space16),
            thickness = space1,
            color = Theme.colors.foregroundTint
        )
        // Both click callback parameters are ignored. Any click on the cell sends the same action.
        ComposableFavorCell(
            favorCell = DesignSystemFavorCell(
                leftOption = LeftOption.Icon(icon = R.drawable.ic_trash_core_red_primary),
                mainContentOptions = MainContentOptions(
                    titleOptions = TitleOptions(
                        title = stringResource(R.string.delete_address_cell_title)
                    )
                ),
                bottomBorderType = DesignSystemFavorCell.BottomBorderType.NONE,
                clickAction = ClickAction()
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = space50)
        ) { _, _ ->
            onEventHandler(AddressDetailAction.OnDeleteClicked)
        }
    }
}

/**
 * Field group for the house type and for no selection yet. It shows only the street address and
 * unit on one row, plus the optional pin-drop link, without the location name, floor, building or
 * accessibility controls.
 */
@Composable
private fun HouseFields(
    state: UnitState,
    requester: FocusRequester,
    streetAddressState: StreetAddressState,
    buildingTypeError: Int?,
    @StringRes setOrAdjustPinDropText: Int?,
    onEventHandler: (AddressDetailAction) -> Unit,
) {
    Column(
        modifier = Modifier.padding(space16, 0.dp, space16, space32),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Weights 0.72 and 0.233 add up to 0.953, so after the space16 gap the street field gets
        // about 0.72 / 0.953 ≈ 75.5% of the row and the unit field about 24.5%.
        Row(
            horizontalArrangement = Arrangement.spacedBy(space16),
            verticalAlignment = Alignment.Top,
        ) {
            StreetAddress(
                streetAddressState,
                buildingTypeError,
                onEventHandler,
                Modifier.weight(0.72f)
            )
            // The unit field here uses its default isOptional = false, unlike the apartment
            // layout, which passes true.
            Unit(
                state,
                { onEventHandler(AddressDetailAction.OnUpdateUnit(it)) },
                requester,
                Modifier.weight(0.233f)
            )
        }
        SetAdjustPinDrop(
            setOrAdjustPinDropText,
            onEventHandler,
            Modifier.padding(top = space16)
        )
    }
}

/**
 * A tappable "set or adjust pin" link whose wording comes from the state as a string resource id.
 */
@Composable
private fun SetAdjustPinDrop(
    @StringRes setOrAdjustPinDropText: Int?,
    onEventHandler: (AddressDetailAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // With a null resource id nothing is composed at all, so neither the row nor its padding takes
    // space.
    setOrAdjustPinDropText?.let {
        Row(
            modifier = modifier.clickable {
                // The whole row, icon and text together, is the tap target, and it always sends
                // the same action whichever text is shown.
                onEventHandler(AddressDetailAction.OnSetOrAdjustPinDrop)
            },
            horizontalArrangement = Arrangement.spacedBy(space8),
            verticalAlignment = Alignment.Top
        ) {
            // The icon's content description is always the set_pin_drop string, even when the
            // visible text is a different resource.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_pin),
                contentDescription = stringResource(id = R.string.set_pin_drop),
                modifier = Modifier.size(18.dp),
                tint = Theme.colors.bluePrimary
            )

            Text(
                text = stringResource(id = setOrAdjustPinDropText),
                color = Theme.colors.bluePrimary,
                fontWeight = FontWeight.SemiBold,
                style = Theme.typography.body,
            )
        }
    }
}

/**
 * Cell that sends OnUseThisAddressClicked. It is shown in both edit modes, above the delete cell
 * when that is present.
 */
@Composable
private fun UseThisAddress(onEventHandler: (AddressDetailAction) -> Unit) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = space16),
            thickness = space1,
            color = Theme.colors.foregroundTint
        )
        ComposableFavorCell(
            favorCell = DesignSystemFavorCell(
                leftOption = LeftOption.Icon(icon = R.drawable.ic_check_core),
                mainContentOptions = MainContentOptions(
                    titleOptions = TitleOptions(
                        title = stringResource(R.string.use_this_address)
                    )
                ),
                bottomBorderType = DesignSystemFavorCell.BottomBorderType.NONE,
                clickAction = ClickAction()
            ),
            modifier = Modifier.fillMaxWidth()
        ) { _, _ ->
            onEventHandler(AddressDetailAction.OnUseThisAddressClicked)
        }
    }
}

/**
 * Multiline free-text field for delivery notes. It shows the text from state and sends each change
 * as OnUpdateDeliveryNotes. focusRequester comes before padding in the chain, so the focus target
 * covers the padded area.
 */
@Composable
private fun DeliveryNotes(
    requester: FocusRequester,
    deliveryNotes: String,
    onEventHandler: (AddressDetailAction) -> Unit,
) {
    // The testId tags make this field findable by UI tests as "delivery-notes". The other tagged
    // fields below follow the same pattern.
    FavorField(
        modifier = Modifier
            .focusRequester(requester)
            .padding(space16, 0.dp, space16, space32)
            .testId("delivery-notes"),
        title = stringResource(R.string.delivery_notes),
        description = Description(stringResource(R.string.delivery_notes_description)),
        inputText = { deliveryNotes },
        placeholder = stringResource(R.string.delivery_notes_placeholder),
        multiline = Multiline(isMultiline = true, multilineHeight = 125.dp),
        keyboardConfig = KeyboardConfig(
            keyboardCapitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
            keyboardActions = KeyboardActions.Default
        ),
        onTextChanged = {
            onEventHandler(AddressDetailAction.OnUpdateDeliveryNotes(it))
        }
    )
}

/**
 * Centered instruction text at the top of the form, with no state or callbacks.
 */
@Composable
private fun InstructionText() {
    Text(
        text = stringResource(R.string.instruction_text),
        modifier = Modifier.padding(space16, 0.dp, space16, space32),
        color = Theme.colors.foregroundPrimary,
        style = Theme.typography.body,
        textAlign = TextAlign.Center
    )
}

/**
 * Building-type dropdown. Its options and its current selection are both mapped from
 * QualifiedAddressType values through toFavorCell, so they share one title and icon format. It
 * scrolls itself into view whenever a building-type error appears.
 */
@Composable
private fun BuildingType(
    state: BuildingTypeState,
    requester: FocusRequester,
    onItemSelected: (FavorCell) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    // The requester is remembered so the one attached to the menu's modifier is the same one asked
    // to bring the menu into view later.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    // bringIntoViewRequester is attached before focusRequester and testId, so the area brought
    // into view includes the menu's padding.
    FavorFieldMenu(
        modifier = Modifier
            .padding(space16, 0.dp, space16, space32)
            .bringIntoViewRequester(bringIntoViewRequester)
            .focusRequester(requester)
            .testId("building-type"),
        title = stringResource(R.string.building_type),
        label = stringResource(R.string.select_building_type),
        error = state.buildingTypeError?.let { stringResource(it) },
        selectedItem = state.selectedBuildingType?.toFavorCell(),
        menuItems = ImmutableMenuItems(state.buildingTypes.map { it.toFavorCell() }.toImmutableList()),
        onItemSelected = onItemSelected,
    )

    // The effect restarts only when the error resource id changes. Going from null to an id
    // scrolls the menu into view; clearing the error back to null does nothing.
    LaunchedEffect(state.buildingTypeError) {
        state.buildingTypeError?.let {
            // The launch inside runs in the scope remembered with this composable, so the scroll
            // request is tied to the menu staying on screen.
            with(CoroutineScopeX) {
                coroutineScope.launch {
                    bringIntoViewRequester.bringIntoView()
                }
            }
        }
    }
}

/**
 * Maps the selected building type to a field group. APARTMENT uses the apartment_name label with
 * optional unit and floor. OFFICE and OTHER use building_name or location_name with isOptional
 * false. No selection, or HOUSE, falls back to HouseFields.
 */
@Composable
private fun SelectedBuildingTypeFields(
    state: AddressDetailViewState,
    requesters: FocusRequesters,
    onEventHandler: (AddressDetailAction) -> Unit
) {
    when (state.buildingTypeState.selectedBuildingType) {
        QualifiedAddressType.APARTMENT -> ApartmentBusinessOtherFields(
            R.string.apartment_name,
            true,
            state,
            requesters,
            state.setOrAdjustPinDropText,
            onEventHandler
        )

        QualifiedAddressType.OFFICE -> ApartmentBusinessOtherFields(
            R.string.building_name,
            false,
            state,
            requesters,
            state.setOrAdjustPinDropText,
            onEventHandler
        )

        QualifiedAddressType.OTHER -> ApartmentBusinessOtherFields(
            R.string.location_name,
            false,
            state,
            requesters,
            state.setOrAdjustPinDropText,
            onEventHandler
        )

        // null is handled together with HOUSE, so before anything is chosen the form already shows
        // the street address and unit fields.
        null, QualifiedAddressType.HOUSE -> HouseFields(
            state.unitState,
            requesters.unitFocusRequester,
            state.streetAddressState,
            state.buildingTypeState.buildingTypeError,
            state.setOrAdjustPinDropText,
            onEventHandler
        )
    }
}

/**
 * Text field for the unit number. The composable shares the name Unit with Kotlin's Unit type, so
 * the callback types in this file spell out kotlin.Unit, while calls such as Unit(...) resolve to
 * this function. The error text appears only when unitError holds a resource id.
 */
@Composable
private fun Unit(
    state: UnitState,
    onUpdate: (String) -> kotlin.Unit,
    requester: FocusRequester,
    modifier: Modifier = Modifier,
    isOptional: Boolean = false
) {
    // The caller's modifier comes first, so its weight and padding apply before this field adds
    // focus handling and its test tag.
    FavorField(
        modifier = modifier
            .focusRequester(requester)
            .testId("unit"),
        title = stringResource(R.string.unit),
        inputText = { state.unitText },
        onTextChanged = onUpdate,
        error = state.unitError?.let { stringResource(it) },
        keyboardConfig = KeyboardConfig(
            keyboardCapitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
            keyboardActions = KeyboardActions.Default
        ),
    )
}

/**
 * Floor text field. It has the same structure as the unit field, but by default isOptional is
 * true, capitalization is off and it uses a numeric keyboard type.
 */
@Composable
private fun Floor(
    state: FloorState,
    onUpdate: (String) -> kotlin.Unit,
    requester: FocusRequester,
    modifier: Modifier = Modifier,
    isOptional: Boolean = true
) {
    FavorField(
        modifier = modifier
            .focusRequester(requester)
            .testId("floor"),
        title = stringResource(R.string.floor),
        inputText = { state.floorText },
        onTextChanged = onUpdate,
        error = state.floorError?.let { stringResource(it) },
        keyboardConfig = KeyboardConfig(
            keyboardCapitalization = KeyboardCapitalization.None,
            keyboardType = KeyboardType.NumberPassword,
            imeAction = ImeAction.Next,
            keyboardActions = KeyboardActions.Default
        ),
    )
}

/**
 * Building text field with no error display and no focus requester. Its value is a plain string
 * from apartmentOfficeState, not a dedicated state object.
 */
@Composable
private fun Building(
    buildingText: String,
    onUpdate: (String) -> kotlin.Unit,
    modifier: Modifier = Modifier
) {
    FavorField(
        modifier = modifier,
        title = stringResource(R.string.building),
        inputText = { buildingText },
        onTextChanged = onUpdate,
        keyboardConfig = KeyboardConfig(
            keyboardCapitalization = KeyboardCapitalization.Sentences,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Next,
            keyboardActions = KeyboardActions.Default
        ),
    )
}

/**
 * First field of the apartment, office and other layouts. The title comes from labelRes, and Words
 * capitalization fits names.
 */
@Composable
private fun LocationName(
    @StringRes labelRes: Int, locationName: String, onUpdate: (String) -> kotlin.Unit
) {
    FavorField(
        modifier = Modifier.padding(bottom = space32),
        title = stringResource(labelRes),
        inputText = { locationName },
        onTextChanged = onUpdate,
        keyboardConfig = KeyboardConfig(
            keyboardCapitalization = KeyboardCapitalization.Words,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Default,
            keyboardActions = KeyboardActions.Default
        ),
    )
}

/**
 * Read-only street address display. Typed text is dropped and the field is disabled, so the
 * address can only change through the actions sent from here: OnStreetAddressFocused when the
 * field is clicked, and OnCurrentLocationClicked when the trailing icon is tapped. Description,
 * error and loading indicator all come from StreetAddressState.
 */
@Composable
private fun StreetAddress(
    state: StreetAddressState,
    buildingTypeError: Int?,
    onEventHandler: (AddressDetailAction) -> Unit,
    modifier: Modifier = Modifier
) {
    val coroutineScope = rememberCoroutineScope()
    // Same remembered-requester pattern as in BuildingType, here attached to the inner text field,
    // not the outer FavorField.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    FavorField(
        modifier = modifier,
        title = stringResource(R.string.street_address),
        description = state.streetAddressDescriptionText,
        error = state.streetAddressError?.let { stringResource(it) },
        isRequired = true,
        isLoading = state.shouldShowStreetFieldLoader
    ) {
        // onTextChanged is a no-op and enabled is false. The text shown is always
        // state.streetAddressText from the view model.
        FavorEditTextField(
            modifier = Modifier
                .bringIntoViewRequester(bringIntoViewRequester)
                .clickable {
                    onEventHandler(AddressDetailAction.OnStreetAddressFocused)
                }
                .testId("street-address"),
            inputText = { state.streetAddressText },
            placeholder = stringResource(R.string.street_address_placeholder),
            onTextChanged = {},
            multiline = Multiline(isMultiline = false, multilineHeight = size125),
            keyboardConfig = KeyboardConfig(),
            icon = TrailingIcon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_location_arrow_small),
                contentDescription = stringResource(R.string.current_location_icon_text),
                tint = state.streetAddressError?.let { Theme.colors.redPrimary }
                    ?: Theme.colors.bluePrimary
            ) {
                // The trailing icon is tinted red while a street address error is present and blue
                // otherwise, and in both cases it sends OnCurrentLocationClicked.
                onEventHandler(AddressDetailAction.OnCurrentLocationClicked)
            },
            enabled = false
        )
    }

    // The effect is keyed only on streetAddressError, so a change in buildingTypeError alone does
    // not rerun it.
    LaunchedEffect(state.streetAddressError) {
        // When buildingTypeError is non-null the empty let returns Unit, which is not null, so the
        // elvis branch is skipped and nothing scrolls. When it is null, ?.let yields null and the
        // street error is checked next. A non-null street error then scrolls this field into view.
        buildingTypeError?.let {
            // A building type error takes precedence; the building type field is scrolled into view instead.
        } ?: state.streetAddressError?.let {
            with(CoroutineScopeX) {
                coroutineScope.launch {
                    bringIntoViewRequester.bringIntoView()
                }
            }
        }
    }
}

/**
 * Nickname field. Each edit is sent as OnUpdateNickname, and the value shown is the nickname
 * string from state.
 */
@Composable
private fun Nickname(nickname: String, onEventHandler: (AddressDetailAction) -> kotlin.Unit) {
    FavorField(
        modifier = Modifier.padding(space16, 0.dp, space16, space32),
        title = stringResource(R.string.nickname),
        inputText = { nickname },
        placeholder = stringResource(R.string.nickname_placeholder),
        description = Description(
            text = stringResource(R.string.nickname_description)
        ),
        keyboardConfig = KeyboardConfig(
            keyboardCapitalization = KeyboardCapitalization.Words,
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Default,
            keyboardActions = KeyboardActions.Default
        ),
        onTextChanged = { onEventHandler(AddressDetailAction.OnUpdateNickname(it)) }
    )
}

/**
 * Composable only because stringResource needs a composition. It builds the cell for one building
 * type from its titleId and iconId with a LARGE image, and BuildingType uses it for both the menu
 * entries and the selected item.
 */
@Composable
private fun QualifiedAddressType.toFavorCell(): FavorCell {
    return FavorCell(
        title = stringResource(titleId),
        leftOption = FavorCellLeftOption(
            icon = ImageContent(
                resId = iconId,
                imageSize = ImageSize.LARGE
            )
        )
    )
}
