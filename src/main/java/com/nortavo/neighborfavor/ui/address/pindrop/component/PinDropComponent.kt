/*
 * Shows a map under a fixed center pin so the user can pick a point by moving the camera, then
 * confirm it with a button. AddressPinDrop keeps a saveable camera state and hands it to
 * MapInteraction, which watches camera movement, remembers the last settled target and whether it
 * lies within allowedRadius of originalLatLng, and passes both to a content lambda that lays out
 * MapAndPin and MessageAndCta. The pin is an image over the map center rather than a map marker,
 * so the picked point is the camera target. Moving the camera disables the button until the camera
 * stops, and a true shouldReset animates back to originalLatLng.
 */
package com.nortavo.neighborfavor.ui.address.pindrop.component

import android.location.Location
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.log.Madera
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.ComposeMapColorScheme
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.base.activity.extensions.ActiveGoogleMapsRenderer
import com.nortavo.neighborfavor.utils.PermissionUtils
import java.util.Locale

/**
 * initialLatLng only seeds the camera the first time; afterwards the saved position wins, so
 * passing a new initialLatLng does not move the map. An allowedRadius of 0 means no distance
 * limit.
 */
@Composable
fun AddressPinDrop(
    initialLatLng: LatLng,
    originalLatLng: LatLng,
    modifier: Modifier = Modifier,
    @DrawableRes pinDrawable: Int = R.drawable.ic_pin_home,
    allowedRadius: Float = 0f,
    shouldReset: Boolean = false,
    onAction: (PinDropAction) -> Unit = {}
) {
    // CameraPositionState.Saver lets the camera position survive configuration changes and process
    // recreation instead of snapping back to initialLatLng.
    val cameraPositionState: CameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState().apply {
            position = CameraPosition.fromLatLngZoom(
                initialLatLng,
                MAP_ZOOM_LEVEL
            )
        }
    }

    // The same state object is passed to the map and to MapInteraction, so gestures on the map are
    // what MapInteraction observes through isMoving and position.
    MapInteraction(
        state = cameraPositionState,
        originalLatLng = originalLatLng,
        allowedRadius = allowedRadius,
        shouldReset = shouldReset,
        onAction = onAction
    ) { currentTarget: LatLng, enableButton: Boolean ->
        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the map whatever height is left after the message and button are
            // measured.
            MapAndPin(
                modifier = Modifier.weight(1f),
                originalLatLng = originalLatLng,
                state = cameraPositionState,
                pinDrawable = pinDrawable,
                allowedRadius = allowedRadius
            )

            MessageAndCta(
                currentTarget = currentTarget,
                enabled = enableButton,
                onAction = onAction
            )
        }
    }
}

@Composable
private fun MapAndPin(
    originalLatLng: LatLng,
    state: CameraPositionState,
    @DrawableRes pinDrawable: Int,
    modifier: Modifier = Modifier,
    allowedRadius: Float = 0f
) {
    Box(
        modifier = modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        PinDropMap(
            originalLatLng = originalLatLng,
            state = state,
            allowedRadius = allowedRadius)

        // Padding is applied inside the 120dp size, so the drawable fills only the top 60dp and
        // its bottom edge sits at the box center, which is the camera target.
        Image(
            painter = painterResource(id = pinDrawable),
            contentDescription = "address pin",
            modifier = Modifier
                .size(PIN_DIMEN_SIZE.dp)
                .padding(bottom = PIN_MARGIN_BOTTOM.dp)
        )
    }
}

@Composable
private fun PinDropMap(
    originalLatLng: LatLng,
    state: CameraPositionState,
    modifier: Modifier = Modifier,
    allowedRadius: Float = 0f
) {
    val context = LocalContext.current
    // Checked once while this composable stays in composition; a permission granted later on this
    // screen does not turn on the my-location layer until it is recomposed from scratch.
    val fineLocationPermissionWasGranted = remember {
        PermissionUtils.isFineLocationPermissionGranted(context)
    }

    // The my-location layer is enabled only when the fine-location check passed, because the map
    // requires a location permission for it.
    val mapProperties: MapProperties = MapProperties(
        isBuildingEnabled = true,
        isMyLocationEnabled = fineLocationPermissionWasGranted,
        mapStyleOptions = MapStyleOptions.loadRawResourceStyle(LocalContext.current, getMapStyle())
    )

    // Rotation and compass are off while scroll, zoom and tilt gestures stay on, so the user moves
    // the target by dragging and zooming only.
    val mapUiSettings: MapUiSettings = MapUiSettings(
        compassEnabled = false,
        zoomControlsEnabled = false,
        zoomGesturesEnabled = true,
        scrollGesturesEnabled = true,
        tiltGesturesEnabled = true,
        rotationGesturesEnabled = false,
        myLocationButtonEnabled = false,
        scrollGesturesEnabledDuringRotateOrZoom = true,
        indoorLevelPickerEnabled = false
    )

    // Lets the map switch between light and dark schemes with the system setting.
    val colorScheme: ComposeMapColorScheme = ComposeMapColorScheme.FOLLOW_SYSTEM

    // The circle radius is in meters and equals allowedRadius, so with the default of 0 it draws
    // nothing visible; the stroke width is converted from 6dp to pixels because Circle takes
    // pixels.
    GoogleMap(
        modifier = modifier,
        cameraPositionState = state,
        properties = mapProperties,
        uiSettings = mapUiSettings,
        mapColorScheme = colorScheme,
    ) {
        // outline of the area the pin may be dropped in
        Circle(
            center = originalLatLng,
            fillColor = Color.Transparent,
            radius = allowedRadius.toDouble(),
            strokeColor = Theme.colors.bluePrimary,
            strokeWidth = with(LocalDensity.current) { PIN_RADIUS_WIDTH_SIZE.dp.toPx() },
            zIndex = 1f,
        )
    }
}

/**
 * Shows the header, description and confirm button; enabled comes from MapInteraction and is false
 * while the camera moves or the target is out of range.
 */
@Composable
private fun MessageAndCta(
    currentTarget: LatLng,
    enabled: Boolean,
    onAction: (PinDropAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val headerText = stringResource(id = R.string.address_pin_drop_header)
        val headerStyle = Theme.typography.h5.copy(
            color = Theme.colors.foregroundPrimary,
            fontWeight = FontWeight.SemiBold
        )
        Text(
            modifier = Modifier
                .padding(
                    start = space16,
                    top = space16,
                    end = space16,
                    bottom = dimensionResource(id = R.dimen.space_4)
                )
                .fillMaxWidth(),
            text = headerText,
            style = headerStyle
        )

        val descriptionText = stringResource(id = R.string.address_pin_drop_description)
        val descriptionStyle = Theme.typography.body.copy(
            color = Theme.colors.foregroundPrimary,
            fontWeight = FontWeight.Medium
        )
        Text(
            modifier = Modifier
                .padding(horizontal = space16, vertical = 0.dp)
                .fillMaxWidth(),
            text = descriptionText,
            style = descriptionStyle
        )

        val ctaLabel = stringResource(id = R.string.address_pin_drop_cta)
        // onClick is remembered per currentTarget and onAction so a tap reports the last settled
        // target, not one captured earlier; the label is uppercased with the default locale.
        FavorButton(
            modifier = Modifier
                .padding(space16)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally)
                .testId("SetPin_Button"),
            text = ctaLabel.uppercase(Locale.getDefault()),
            onClick = remember(currentTarget, onAction) {
                { onAction(PinDropAction.OnSetPinClicked(currentTarget)) }
            },
            enabled = enabled,
        )
    }
}

/**
 * Turns camera movement into the two values the content needs: the last settled target and whether
 * the confirm button may be used.
 */
@Composable
private fun MapInteraction(
    state: CameraPositionState,
    originalLatLng: LatLng,
    allowedRadius: Float,
    shouldReset: Boolean,
    onAction: (PinDropAction) -> Unit,
    content: @Composable (currentTarget: LatLng, enableButton: Boolean) -> Unit
) {
    // Runs only when shouldReset changes, so a reset happens on a switch to true; the value must
    // go back to false before another reset can fire. This animation is not a gesture, so it never
    // emits OnPinMoved, but the idle handler still updates the target and button.
    LaunchedEffect(key1 = shouldReset) {
        if (shouldReset && originalLatLng != state.position.target) {
            state.animate(
                update = CameraUpdateFactory.newLatLngZoom(originalLatLng, MAP_ZOOM_LEVEL),
                durationMs = MAP_ANIMATION_DURATION
            )
        }
    }

    // Seeded from the camera once; later values come only from onMapCameraIdle.
    val currentTarget: MutableState<LatLng> = remember { mutableStateOf(state.position.target) }
    // Starting value uses the restored position, so a saved target outside the radius opens with
    // the button disabled.
    val enableButton: MutableState<Boolean> = remember {
        mutableStateOf(
            isPinInAllowedRange(
                originalLatLng = originalLatLng,
                deliveryPinLatLng = state.position.target,
                allowedRadius = allowedRadius
            )
        )
    }

    // Disabling on movement start prevents confirming a point while the camera is still moving.
    val onMapCameraMoveStart: (cameraPosition: CameraPosition) -> Unit = remember {
        { _ ->
            enableButton.value = false
        }
    }

    // Keyed on originalLatLng and allowedRadius so range checks use the current values rather than
    // those from the first composition.
    val onMapCameraIdle = remember(state, onAction, originalLatLng, allowedRadius) {
        { newCameraPosition: CameraPosition ->
            val requiresGesture = state.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE
            // Only user drags report OnPinMoved; resets and other programmatic moves do not.
            if (requiresGesture) {
                onAction(PinDropAction.OnPinMoved(newCameraPosition.target))
            }
            currentTarget.value = newCameraPosition.target
            enableButton.value = isPinInAllowedRange(
                originalLatLng = originalLatLng,
                deliveryPinLatLng = newCameraPosition.target,
                allowedRadius = allowedRadius
            )
        }
    }

    // Restarts each time isMoving flips. On first composition isMoving is false, so the idle path
    // runs once with the starting position.
    LaunchedEffect(key1 = state.isMoving) {
        if (state.isMoving) {
            onMapCameraMoveStart(state.position)
        } else {
            onMapCameraIdle(state.position)
        }
    }

    // Reading the values here makes MapInteraction recompose whenever either changes.
    content(currentTarget.value, enableButton.value)
}

/**
 * Compares the straight distance in meters with allowedRadius using a strict less-than: with a
 * radius of 500, a pin 499.9 m away is allowed and one exactly 500 m away is not. A negative
 * radius never passes.
 */
private fun isPinInAllowedRange(
    originalLatLng: LatLng,
    deliveryPinLatLng: LatLng,
    allowedRadius: Float
): Boolean {
    // pin is always allowed to move within range if allowedRadius equals 0
    if (allowedRadius == 0f) return true

    // The provider strings only label the Location objects; they are used solely for distanceTo.
    val original = Location("original").apply {
        latitude = originalLatLng.latitude
        longitude = originalLatLng.longitude
    }
    val deliveryPinLocation = Location("delivery_pin").apply {
        latitude = deliveryPinLatLng.latitude
        longitude = deliveryPinLatLng.longitude
    }

    return original.distanceTo(deliveryPinLocation) < allowedRadius
}

/**
 * Picks the raw style JSON that matches the renderer recorded in
 * ActiveGoogleMapsRenderer.rendered.
 */
@RawRes
private fun getMapStyle(): Int {
    return when (ActiveGoogleMapsRenderer.rendered) {
        MapsInitializer.Renderer.LATEST -> R.raw.pindrop_map_style
        MapsInitializer.Renderer.LEGACY -> R.raw.pindrop_map_style_legacy
        // Unknown renderer falls back to the legacy style and logs a warning instead of failing.
        null -> {
            Madera.w(TAG, "Google Maps rendered is null when setting style")
            R.raw.pindrop_map_style_legacy
        }
    }
}

/**
 * Used both for the starting camera and for the reset animation.
 */
private const val MAP_ZOOM_LEVEL = 17f
/**
 * Reset animation length in milliseconds.
 */
private const val MAP_ANIMATION_DURATION = 500
/**
 * Pin image size in dp; together with PIN_MARGIN_BOTTOM it puts the drawable's bottom at the map
 * center.
 */
private const val PIN_DIMEN_SIZE = 120
private const val PIN_MARGIN_BOTTOM = 60
/**
 * Circle outline width in dp, converted to pixels before use.
 */
private const val PIN_RADIUS_WIDTH_SIZE = 6
private const val TAG = "PinDropComponent"
