/*
 * Draws an order-tracking map: customer and merchant pins, a runner marker that glides between
 * location updates, and a route polyline that starts at the runner while it is fully shown. CweMap
 * hands one CameraPositionState to OrderTrackerMapWithRetry, which watches for the map's loaded
 * event and nudges the zoom if it has not arrived after ten seconds, then to OrderTrackerMap,
 * which renders markers and route. In AUTO mode the camera follows the runner after each finished
 * runner animation and whenever the mode or merchant changes. A user gesture in AUTO mode is
 * reported upward as OnMapMoved.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl.map

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.VectorDrawable
import android.location.Location
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.activity.asString
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.RoundCap
import com.google.maps.android.SphericalUtil
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.ComposeMapColorScheme
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.Polyline
import com.google.maps.android.compose.rememberMarkerState
import com.nortavo.neighborfavor.base.activity.extensions.ActiveGoogleMapsRenderer
import com.nortavo.neighborfavor.features.cwe.data.api.models.CweMapLatLong
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CweMapTrackerDto
import com.nortavo.neighborfavor.features.cwe.ui.components.states.models.MapMode
import com.nortavo.neighborfavor.features.cwe.ui.impl.R
import com.nortavo.neighborfavor.features.cwe.ui.impl.map.models.CweMapConfig
import com.nortavo.neighborfavor.features.cwe.ui.impl.map.models.CweMapUiState
import com.nortavo.neighborfavor.features.cwe.ui.impl.models.CweAction
import com.nortavo.neighborfavor.features.cwe.ui.impl.models.CweEvent
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlin.math.min

/**
 * Marker anchor fractions of the icon's width and height; (0.5, 0.5) puts the icon's centre on the
 * coordinate.
 */
private val MAP_ICON_OFFSET_CENTER_CENTER = Pair(0.5f, 0.5f)
/**
 * Puts the coordinate at the horizontal centre, two thirds of the way down the pin icon.
 */
private val MAP_ICON_OFFSET_BOTTOM_CENTER = Pair(0.5f, 0.66f)
/**
 * Map settings for this composable tree; without a provider every reader gets a default
 * CweMapConfig. OrderTrackerMap, SetRoute and AnimatedRunnerTransition read zoom limit, route
 * width and animation limits from it.
 */
internal val LocalMapConfig = compositionLocalOf { CweMapConfig() }

/**
 * Built once at file level, so every recomposition passes the same instance; gestures stay on
 * while compass, zoom buttons, my-location button and indoor picker are hidden.
 */
private val mapUiSettings = MapUiSettings(
    compassEnabled = false,
    indoorLevelPickerEnabled = false,
    myLocationButtonEnabled = false,
    rotationGesturesEnabled = true,
    scrollGesturesEnabled = true,
    scrollGesturesEnabledDuringRotateOrZoom = true,
    tiltGesturesEnabled = true,
    zoomControlsEnabled = false,
    zoomGesturesEnabled = true,
)

/**
 * Entry point: stacks the map and an optional error bubble in one full-size box and turns camera
 * gestures into CweAction.OnMapMoved.
 */
@Composable
internal fun CweMap(
    state: CweMapUiState,
    mapMode: MapMode,
    modifier: Modifier = Modifier,
    values: PaddingValues? = null,
    onEvent: (CweEvent) -> Unit = {},
    onAction: (CweAction) -> Unit = {},
) {
    // The Saver keeps the camera across configuration changes; the initial block runs only when
    // nothing is saved, so a later change of state.customer does not recentre the camera from
    // here.
    val cameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState()
            .apply { position = CameraPosition.fromLatLngZoom(state.customer.toGoogleMapsLatLng(), 14f) }
    }

    // Rebuilt only when mapMode or onAction changes; camera moves started by code or in any mode
    // other than AUTO are ignored, so only a user's drag, pinch or tilt in AUTO raises OnMapMoved.
    val onMapCameraMoveStart = remember(mapMode, onAction) {
        { reason: CameraMoveStartedReason ->
            if (mapMode == MapMode.AUTO && reason == CameraMoveStartedReason.GESTURE) {
                onAction(CweAction.OnMapMoved)
            }
        }
    }

    // BottomCenter alignment is what puts the error bubble at the bottom edge over the map.
    Box (
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        OrderTrackerMapWithRetry(
            cameraPositionState = cameraPositionState,
            state = state,
            mode = mapMode,
            values = values,
            onEvent = onEvent,
            onCameraMoveStart = onMapCameraMoveStart,
        )

        // Gets the same padding as the map's content, so the bubble sits inside the area the
        // caller reserved.
        ErrorBubble(
            model = state.error,
            modifier = Modifier
                .padding(values ?: PaddingValues()),
        )
    }
}

/**
 * Adds a one-time retry around OrderTrackerMap: if the map has not reported loading within ten
 * seconds, a small zoom animation is run on the shared camera state.
 */
@Composable
private fun OrderTrackerMapWithRetry(
    cameraPositionState: CameraPositionState,
    state: CweMapUiState,
    mode: MapMode,
    modifier: Modifier = Modifier,
    values: PaddingValues? = null,
    onEvent: (CweEvent) -> Unit = {},
    onCameraMoveStart: (reason: CameraMoveStartedReason) -> Unit = {},
) {
    // Set only by onEventWrapper below and read by the delayed check; plain remember, so it starts
    // as false again whenever this composable re-enters composition.
    val isMapLoaded = remember { mutableStateOf(false) }

    // Keyed on Unit, so the wait and check run once per entry into composition, not on each state
    // change.
    LaunchedEffect(Unit) {
        Madera.d("CweMap", "CweMap being initiated...")

        // If OnMapLoaded arrives during these ten seconds the check below finds true and does
        // nothing more.
        delay(10_000)

        // A tiny zoom change forces the map to re-render when it never reported being loaded.
        if (!isMapLoaded.value) {
            Madera.d("CweMap", "CweMap failed to load. Retrying by nudging the zoom level...")
            // For example zoom 14 becomes 14.01, a step too small to notice on screen.
            val currentZoom = cameraPositionState.position.zoom + 0.01f
            val cameraUpdate = CameraUpdateFactory.zoomTo(currentZoom)
            cameraPositionState.animate(cameraUpdate)
        }
    }

    // Every event is still forwarded to onEvent; OnMapLoaded additionally sets the flag first.
    val onEventWrapper = remember(onEvent) {
        { event: CweEvent ->
            if (event == CweEvent.OnMapLoaded) {
                isMapLoaded.value = true
                Madera.d("CweMap", "CweMap loaded successfully!")
            }
            onEvent(event)
        }
    }

    OrderTrackerMap(
        cameraPositionState = cameraPositionState,
        state = state,
        mode = mode,
        modifier = modifier,
        values = values,
        onEvent = onEventWrapper,
        onCameraMoveStart = onCameraMoveStart,
    )
}

/**
 * Renders the map with its markers and route and wires the camera to the runner animation and the
 * mode effect.
 */
@Composable
private fun OrderTrackerMap(
    cameraPositionState: CameraPositionState,
    state: CweMapUiState,
    mode: MapMode,
    modifier: Modifier = Modifier,
    values: PaddingValues? = null,
    onEvent: (CweEvent) -> Unit = {},
    onCameraMoveStart: (reason: CameraMoveStartedReason) -> Unit = {},
) {
    // Merchant, runner and route are optional in the state; a null here leads to that pin, the
    // runner marker or the camera fit being left out.
    val customerAddress = state.customer.toGoogleMapsLatLng()
    val merchantAddress = state.merchant?.toGoogleMapsLatLng()
    val runnerAddress = state.runner?.toGoogleMapsLatLng()
    val routeMapPolylineToDraw = state.route?.map { it.toGoogleMapsLatLng() }?.toImmutableList()

    // Relaunches whenever isMoving flips, both when a move starts and when it ends, passing the
    // reason held at that moment.
    LaunchedEffect(cameraPositionState.isMoving) {
        onCameraMoveStart(cameraPositionState.cameraMoveStartedReason)
    }

    // The style resource depends on the active renderer; zoom is held between 5.5 and the
    // configured maximum.
    GoogleMap(
        modifier = modifier.fillMaxSize(),
        cameraPositionState = cameraPositionState,
        properties = MapProperties(
            isBuildingEnabled = true,
            mapStyleOptions = MapStyleOptions.loadRawResourceStyle(
                LocalContext.current,
                getMapStyle(),
            ),
            maxZoomPreference = LocalMapConfig.current.zoomLevelMax,
            minZoomPreference = 5.5f,
        ),
        uiSettings = mapUiSettings,
        onMapLoaded = remember(onEvent) { { onEvent(CweEvent.OnMapLoaded) } },
        contentPadding = values ?: PaddingValues(),
        mapColorScheme = ComposeMapColorScheme.FOLLOW_SYSTEM,
    ) {
        // The customer pin is always drawn; the merchant pin below is skipped by StaticMarker when
        // its position is null.
        StaticMarker(
            position = customerAddress,
            drawableResId = R.drawable.cwe_ic_map_pin_door,
            title = "Marker_Customer",
        )

        StaticMarker(
            position = merchantAddress,
            drawableResId = R.drawable.cwe_ic_map_pin_merchant,
            title = "Marker_Merchant",
        )

        // Without a runner position neither the runner marker nor the route polyline is drawn,
        // even when state.route is set.
        if (runnerAddress != null) {
            AnimatedRunnerTransition(
                mode = mode,
                runnerAddress = runnerAddress,
                customerAddress = customerAddress,
                route = routeMapPolylineToDraw,
                cameraPositionState = cameraPositionState,
            ) { animatedRunnerPosition, runnerAlpha, updatedRoute ->
                RunnerMarker(
                    position = animatedRunnerPosition,
                    alpha = runnerAlpha,
                )

                // Receives the route with the runner's animated position prepended while the
                // runner is fully opaque.
                SetRoute(
                    list = updatedRoute,
                )
            }
        }

        MapModeChangedLaunchEffect(
            cameraPositionState = cameraPositionState,
            mode = mode,
            zoomLevelMax = LocalMapConfig.current.zoomLevelMax,
            customerAddress = customerAddress,
            merchantAddress = merchantAddress,
            runnerAddress = runnerAddress,
            route = routeMapPolylineToDraw,
        )
    }
}

/**
 * Draws the route as a theme-coloured polyline with rounded ends and the configured width; a null
 * list draws nothing.
 */
@Composable
internal fun SetRoute(
    list: ImmutableList<LatLng>?,
) {
    if (list != null) {
        Polyline(
            points = list,
            color = Theme.colors.blueTint75,
            width = LocalMapConfig.current.routeWidth,
            startCap = RoundCap(),
            endCap = RoundCap(),
        )
    }
}

/**
 * Shows a fixed pin image at a position, or nothing when the position is null. The width dimension
 * is used for both sides, so the bitmap is square; the icon is rebuilt only when drawableResId
 * changes.
 */
@Composable
private fun StaticMarker(
    position: LatLng?,
    drawableResId: Int,
    title: String = "",
) {
    val context = LocalContext.current
    val icon = remember(drawableResId) {
        BitmapDescriptorFactory.fromBitmap(
            getBitmap(
                context = context,
                drawableResId = drawableResId,
                dimenWidth = R.dimen.cwe_icon_map_pin_large_width,
                dimenHeight = R.dimen.cwe_icon_map_pin_large_width,
            )
        )
    }

    if (position != null) {
        // rememberMarkerState uses its argument only on first composition, so also{} writes the
        // current position on every recomposition to move the pin.
        val markerState = rememberMarkerState(position = position).also { it.position = position }
        Marker(
            state = markerState,
            contentDescription = title,
            anchor = Offset(MAP_ICON_OFFSET_BOTTOM_CENTER.first, MAP_ICON_OFFSET_BOTTOM_CENTER.second),
            icon = icon,
            title = title,
            zIndex = 1f,
            // Consume the click so no info window is shown.
            onClick = { true },
        )
    }
}

/**
 * Shows the runner icon centred on its position with the given alpha; zIndex 2 keeps it above the
 * pins, which use 1. The icon is remembered without a key, so it is built once per composition.
 */
@Composable
internal fun RunnerMarker(
    position: LatLng,
    alpha: Float,
    title: String = "Marker_Runner",
) {
    val context = LocalContext.current
    val icon = remember {
        BitmapDescriptorFactory.fromBitmap(
            getBitmap(
                context = context,
                drawableResId = R.drawable.cwe_ic_map_runner,
                dimenWidth = R.dimen.cwe_icon_map_runner_width,
                dimenHeight = R.dimen.cwe_icon_map_runner_width,
            )
        )
    }

    val markerState = rememberMarkerState(position = position).also { it.position = position }
    Marker(
        state = markerState,
        contentDescription = title,
        alpha = alpha,
        anchor = Offset(MAP_ICON_OFFSET_CENTER_CENTER.first, MAP_ICON_OFFSET_CENTER_CENTER.second),
        icon = icon,
        title = title,
        zIndex = 2f,
    )
}

/**
 * Moves the runner marker smoothly from its last position to each new one and passes position,
 * fade alpha and trimmed route to content. prevRunnerAddress is where the current leg starts, anim
 * is the 0 to 1 progress along it, and animatedPosition is what gets drawn.
 */
@Composable
private fun AnimatedRunnerTransition(
    mode: MapMode,
    runnerAddress: LatLng,
    customerAddress: LatLng,
    route: ImmutableList<LatLng>?,
    cameraPositionState: CameraPositionState,
    content: @Composable (
        animatedRunnerPosition: LatLng,
        runnerAlpha: Float,
        updatedRoute: ImmutableList<LatLng>?,
    ) -> Unit,
) {
    // Start of the current leg; updated only after an animation completes.
    val prevRunnerAddress = remember { mutableStateOf(runnerAddress) }
    val animatedPosition = remember { mutableStateOf(runnerAddress) }
    val isVisible = remember { mutableStateOf(true) }

    // Eases the runner's opacity between 0 and 1 over 200 ms whenever isVisible changes.
    val runnerAlpha by animateFloatAsState(
        targetValue = if (isVisible.value) 1f else 0f,
        animationSpec = tween(durationMillis = 200),
        label = "runner-alpha",
    )

    // Time of the last completed animation; the next leg's length is derived from the gap since
    // then.
    val lastUpdateMs = remember { mutableLongStateOf(System.currentTimeMillis()) }
    val mapConfig = LocalMapConfig.current
    val anim = remember { Animatable(0f) }

    // A new runnerAddress or mode cancels the running effect, so the reset steps and camera move
    // after animateTo are skipped for the cancelled leg.
    LaunchedEffect(runnerAddress, mode) {
        // For example, under 10 m gives 400 ms, over animDistanceMax gives 1100 ms, and otherwise
        // 3000 ms since the last update with an animDurationRunner of 2000 gives 2000 ms.
        val duration = getRunnerAnimDuration(
            currentPosition = animatedPosition.value,
            targetPosition = runnerAddress,
            lastUpdateMs = lastUpdateMs.longValue,
            mapConfig = mapConfig,
        )

        // Linear easing keeps the marker's speed constant along each leg.
        val animSpec = tween<Float>(
            durationMillis = duration,
            easing = LinearEasing,
        )

        // 1100 ms marks a jump longer than the configured animation distance.
        if (duration == 1100) {
            // The hide, wait and show run in a separate launch, so this effect goes straight on to
            // animateTo and the marker fades out, moves while hidden and fades back in.
            with(CoroutineScopeX) {
                launch {
                    isVisible.value = false
                    delay(1100)
                    isVisible.value = true
                }
            }
        }

        // Each frame places the runner on the great-circle path between the leg's start and
        // target; progress 0.5 gives the midpoint.
        anim.animateTo(1f, animationSpec = animSpec) {
            animatedPosition.value = SphericalUtil.interpolate(
                prevRunnerAddress.value,
                runnerAddress,
                value.toDouble(),
            )
        }

        // Reset for the next update. These three steps run once the animation finishes, before the
        // camera move, so a new runnerAddress or mode during the camera move or its wait finds them
        // done.
        anim.snapTo(0f)
        lastUpdateMs.longValue = System.currentTimeMillis()
        prevRunnerAddress.value = runnerAddress

        // The camera follows only after the runner has reached its target, and only in AUTO mode.
        if (mode == MapMode.AUTO) {
            setCameraZoomToRunner(
                cameraPositionState = cameraPositionState,
                customerAddress = customerAddress,
                runnerAddress = runnerAddress,
                route = route,
                maxZoomLevel = mapConfig.zoomLevelMax,
            )
        }
    }

    // Recomputed on every animation frame, since animatedPosition changes each frame.
    val updatedRoute = remember(animatedPosition.value, runnerAlpha, route) {
        getUpdatedRoute(
            animatedRunnerPosition = animatedPosition.value,
            runnerAlpha = runnerAlpha,
            route = route,
        )
    }

    content(animatedPosition.value, runnerAlpha, updatedRoute)
}

/**
 * Shows the error text in a rounded pill inset 78 dp from each side; a null model shows nothing.
 * The text is resolved with the current Context as receiver.
 */
@Composable
private fun ErrorBubble(
    model: StringModel?,
    modifier: Modifier = Modifier,
) {
    if (model != null) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .padding(horizontal = 78.dp, vertical = 20.dp)
                .clip(RoundedCornerShape(60.dp))
                .background(Theme.colors.backgroundPrimary),
            contentAlignment = Alignment.BottomCenter,
        ) {
            Text(
                text = with(LocalContext.current) { model.asString() },
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 14.dp),
                color = Theme.colors.foregroundPrimary,
                textAlign = TextAlign.Center,
                style = Theme.typography.h5.copy(fontWeight = FontWeight.SemiBold),
            )
        }
    }
}

/**
 * Frames the camera when the mode or the merchant changes. Runner and route changes do not
 * relaunch it, so the effect uses the values captured at launch; later runner moves are framed by
 * AnimatedRunnerTransition.
 */
@Composable
private fun MapModeChangedLaunchEffect(
    cameraPositionState: CameraPositionState,
    mode: MapMode,
    zoomLevelMax: Float,
    customerAddress: LatLng,
    merchantAddress: LatLng? = null,
    runnerAddress: LatLng? = null,
    route: ImmutableList<LatLng>? = null,
) {
    LaunchedEffect(mode, merchantAddress) {
        if (mode == MapMode.AUTO) {
            // With a runner the camera frames customer, runner and route; without one it frames
            // customer and merchant.
            if (runnerAddress != null) {
                setCameraZoomToRunner(
                    cameraPositionState = cameraPositionState,
                    customerAddress = customerAddress,
                    runnerAddress = runnerAddress,
                    route = route,
                    maxZoomLevel = zoomLevelMax,
                )
            } else {
                setCameraZoomToMarkers(
                    cameraPositionState = cameraPositionState,
                    customerAddress = customerAddress,
                    merchantAddress = merchantAddress,
                )
            }
        }
    }
}

/**
 * Draws a drawable resource into a new ARGB_8888 bitmap sized by the two dimension resources, for
 * use as a marker icon.
 */
private fun getBitmap(
    context: Context,
    drawableResId: Int,
    dimenWidth: Int,
    dimenHeight: Int,
): Bitmap {
    val width = context.resources.getDimensionPixelSize(dimenWidth)
    val height = context.resources.getDimensionPixelSize(dimenHeight)
    val drawable: Drawable = when (val resDrawable = ContextCompat.getDrawable(context, drawableResId)) {
        is LayerDrawable -> resDrawable
        is BitmapDrawable -> resDrawable
        else -> resDrawable as VectorDrawable
    }
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    // The bounds scale the drawable to fill the whole bitmap when it is drawn onto the canvas.
    drawable.setBounds(0, 0, width, height)
    drawable.draw(Canvas(bitmap))
    return bitmap
}

/**
 * Prepends the runner's animated position to the route only while alpha is exactly 1: route [A, B]
 * becomes [runner, A, B] then, and stays [A, B] during a fade; a null route stays null either way.
 */
private fun getUpdatedRoute(
    animatedRunnerPosition: LatLng,
    runnerAlpha: Float,
    route: ImmutableList<LatLng>?,
): ImmutableList<LatLng>? {
    // While the runner is fully visible the route starts at its animated position.
    if (runnerAlpha == 1f) {
        if (route != null) {
            val list = mutableListOf(animatedRunnerPosition)
            list.addAll(route)
            return list.toImmutableList()
        }
        return null
    }
    return route
}

/**
 * Picks a leg length in milliseconds from the distance in metres between the drawn position and
 * the target.
 */
private fun getRunnerAnimDuration(
    currentPosition: LatLng,
    targetPosition: LatLng,
    lastUpdateMs: Long,
    mapConfig: CweMapConfig,
): Int {
    val now = System.currentTimeMillis()
    val current = Location("current").apply {
        latitude = currentPosition.latitude
        longitude = currentPosition.longitude
    }
    val target = Location("target").apply {
        latitude = targetPosition.latitude
        longitude = targetPosition.longitude
    }
    val distance = current.distanceTo(target)
    if (distance < 10f) {
        return 400
    }
    if (distance > mapConfig.animDistanceMax) {
        return 1100
    }
    // Matching the leg to the gap since the last update keeps the marker moving until the next
    // update, capped at animDurationRunner.
    return min((now - lastUpdateMs).toInt(), mapConfig.animDurationRunner)
}

/**
 * Without a merchant the camera pans to the customer at its current zoom; with one it waits 200
 * ms, then fits both pins over 800 ms.
 */
private suspend fun setCameraZoomToMarkers(
    cameraPositionState: CameraPositionState,
    customerAddress: LatLng,
    merchantAddress: LatLng?,
) {
    if (merchantAddress == null) {
        cameraPositionState.animate(CameraUpdateFactory.newLatLng(customerAddress))
        return
    }
    delay(200)
    val markers = persistentListOf(customerAddress, merchantAddress)
    cameraPositionState.animate(setLatLngBoundsWithMarkers(markers), 800)
}

/**
 * Fits the camera to customer, runner and all route points, then centres on their average. The fit
 * is skipped only when zoom is already at the maximum and a route of at most two points exists.
 * After a fit it waits three seconds before recentring.
 */
private suspend fun setCameraZoomToRunner(
    cameraPositionState: CameraPositionState,
    customerAddress: LatLng,
    runnerAddress: LatLng,
    route: ImmutableList<LatLng>?,
    maxZoomLevel: Float,
) {
    var markers = persistentListOf(customerAddress, runnerAddress)
    if (route != null) {
        markers = markers.addAll(route)
    }
    // For example, no route gives true, a 2-point route gives false and a 5-point route gives
    // true.
    val fitRoute = !(route != null && route.size <= 2)

    if (cameraPositionState.position.zoom < maxZoomLevel || fitRoute) {
        cameraPositionState.animate(setLatLngBoundsWithMarkers(markers), 800)
        delay(3000)
    }

    val centroid = getCentroidLatLng(markers)
    // If the camera already sits exactly on the centroid, no extra animation is started.
    if (cameraPositionState.position.target.latitude == centroid.latitude &&
        cameraPositionState.position.target.longitude == centroid.longitude
    ) {
        return
    }
    cameraPositionState.animate(CameraUpdateFactory.newLatLng(centroid))
}

/**
 * Averages latitudes and longitudes separately; the only caller passes at least customer and
 * runner, so the size is never zero there.
 */
private fun getCentroidLatLng(markers: ImmutableList<LatLng>): LatLng {
    var latitudeSum = 0.0
    var longitudeSum = 0.0
    for (marker in markers) {
        latitudeSum += marker.latitude
        longitudeSum += marker.longitude
    }
    return LatLng(latitudeSum / markers.size, longitudeSum / markers.size)
}

/**
 * Builds bounds around every point and asks for 60 dp of padding, converted to pixels, around
 * them.
 */
private fun setLatLngBoundsWithMarkers(markers: ImmutableList<LatLng>): CameraUpdate {
    val builder = LatLngBounds.builder()
    for (marker in markers) {
        builder.include(marker)
    }
    return CameraUpdateFactory.newLatLngBounds(builder.build(), 60.dpToPx)
}

/**
 * Selects the map style resource that matches the renderer in use; an unknown renderer falls back
 * to the legacy style and logs a warning.
 */
private fun getMapStyle(): Int =
    when (ActiveGoogleMapsRenderer.rendered) {
        MapsInitializer.Renderer.LATEST -> R.raw.cwe_map_style
        MapsInitializer.Renderer.LEGACY -> R.raw.cwe_map_style_legacy
        null -> {
            Madera.w("CweMap", "Google Maps rendered is null when setting style")
            R.raw.cwe_map_style_legacy
        }
    }

private fun CweMapLatLong.toGoogleMapsLatLng(): LatLng = LatLng(latitude, longitude)

private fun CweMapTrackerDto.CweMapWaypoint.toGoogleMapsLatLng(): LatLng = LatLng(latitude, longitude)

/**
 * Uses the system display density, not a Context; at density 2.75, 60 dp becomes 165 px, with any
 * fraction truncated.
 */
private val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()
