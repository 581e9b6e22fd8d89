/*
 * Shows up to two home alerts, one at the top and one at the bottom of a padded box, using the
 * alert state collected from a HomeAlertUiModel. HomeAlerts trims the viewport padding, then
 * passes each slot's alert and its next and dismiss callbacks to its own AlertHost. AlertHost
 * animates between alerts with a transition and asks the model for the next alert only once the
 * slot is empty and its exit animation has ended. Alert maps each HomeAlert type to an Alert call
 * with an indicator position and a close action.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.brivodor.delivery.shared.design.systems.theme.space0
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeAlert
import com.nortavo.neighborfavor.features.home.nav.ui.impl.alerts.HomeAlertUiModel

/**
 * Displacement for sliding alert animations.
 */
internal val SLIDE_DISPLACEMENT = 40.dp

/**
 * Displays the alert state of [alertUiModel] as [alerts][HomeAlert].
 */
@Composable
fun HomeAlerts(
    alertUiModel: HomeAlertUiModel,
    modifier: Modifier = Modifier,
    viewportPadding: PaddingValues = PaddingValues(),
    topContentOffset: Dp = space0,
) {
    // Collection stops while the lifecycle is below started, so alerts are not consumed in the
    // background.
    val state by alertUiModel.alertState.collectAsStateWithLifecycle()
    val layoutDirection = LocalLayoutDirection.current

    // Reduce the viewport padding by an additional space4.
    val top =
        (viewportPadding.calculateTopPadding() - topContentOffset - space4).coerceAtLeast(space0)
    // coerceAtLeast keeps both values non-negative, because PaddingValues rejects negative
    // padding; for example, a top inset smaller than topContentOffset clamps to space0.
    val bottom = (viewportPadding.calculateBottomPadding() - space4).coerceAtLeast(space0)
    // Start and end are resolved for the current layout direction, so right-to-left layouts keep
    // their insets on the correct sides.
    val adjustedPadding = PaddingValues(
        start = viewportPadding.calculateStartPadding(layoutDirection),
        top = top,
        end = viewportPadding.calculateEndPadding(layoutDirection),
        bottom = bottom,
    )

    // Both hosts share this padded box and are placed only by alignment, so they can overlap if
    // their alerts are tall.
    Box(
        modifier = modifier.padding(adjustedPadding),
    ) {
        AlertHost(
            alert = state.topAlert,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            enter = HomeAlertsHostDefaults.topEnterAnimation(),
            exit = HomeAlertsHostDefaults.topExitAnimation(),
            onNextAlert = alertUiModel::nextTopAlert,
            onDismiss = alertUiModel::dismissTopAlert,
        )
        // Mirrors the top host, but uses the bottom animations and the model's bottom-slot
        // callbacks.
        AlertHost(
            alert = state.bottomAlert,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            enter = HomeAlertsHostDefaults.bottomEnterAnimation(),
            exit = HomeAlertsHostDefaults.bottomExitAnimation(),
            onNextAlert = alertUiModel::nextBottomAlert,
            onDismiss = alertUiModel::dismissBottomAlert,
        )
    }
}

/**
 * Host for a single [HomeAlert] with enter/exit animations.
 */
@Composable
private fun AlertHost(
    alert: HomeAlert?,
    modifier: Modifier = Modifier,
    enter: EnterTransition = HomeAlertsHostDefaults.topEnterAnimation(),
    exit: ExitTransition = HomeAlertsHostDefaults.topExitAnimation(),
    onNextAlert: () -> Unit = {},
    onDismiss: () -> Unit,
) {
    // When alert changes, targetState updates at once, while currentState keeps the previous value
    // until the animation finishes.
    val transition = updateTransition(alert, label = "alert_host_transition")
    val actual = transition.currentState
    val target = transition.targetState
    // The keys restart this effect whenever either state changes, so the check runs again after
    // each animation settles.
    LaunchedEffect(actual, target) {
        // If the transition has completed ie. Actual == Target and no alert is shown
        if (transition.targetState == null && transition.currentState == null) {
            // This fires when the slot first composes empty and again after each exit animation
            // finishes on null, which lets the model queue the following alert.
            onNextAlert()
        }
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // Passing null as the size transform leaves the box size unanimated. A null state renders
        // nothing, so the old alert plays its exit animation against an empty slot.
        transition.AnimatedContent(
            transitionSpec = {
                enter togetherWith exit using null
            },
        ) { alertState ->
            alertState?.let { alert ->
                Alert(
                    alert = alert,
                    onDismiss = onDismiss,
                )
            }
        }
    }
}

/**
 * Representation of a [HomeAlert] as an [Alert].
 */
@Composable
private fun Alert(
    alert: HomeAlert,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
) {
    // LocationAlert gets horizontal padding and a top-left indicator, closes through onDismiss,
    // and draws its own Body as the content.
    when (alert) {
        is HomeAlert.LocationAlert -> Alert(
            modifier = modifier
                .padding(horizontal = space16),
            position = IndicatorPosition.TopLeft,
            onClose = onDismiss,
            content = { alert.Body() },
        )
    }
}
