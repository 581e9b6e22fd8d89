/*
 * Shows a pill-shaped countdown for an offer, with a message, a draining progress bar and colours
 * that change as expiry nears. MmoTimer keeps the remaining time as an Instant counted in seconds
 * from the epoch, fed by CountdownTimerState callbacks. It passes that value to TimerWithStates,
 * which maps it to a state, a message, colours and a pulsing scale. BaseTimer then animates the
 * colours and progress and stacks the layers. TimerWithStates records the previous state after
 * each composition so it can detect a state change.
 */
package com.nortavo.neighborfavor.features.post.mmo.ui.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.features.post.mmo.data.api.models.MmoOffer
import com.nortavo.neighborfavor.features.post.mmo.ui.components.models.MmoTimerConfigs
import com.nortavo.neighborfavor.features.post.mmo.ui.components.models.MmoTimerState

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

import kotlin.math.PI
import kotlin.math.sin

@Composable
fun MmoTimer(
    mmoOffer: MmoOffer,
    modifier: Modifier = Modifier,
    onExpired: () -> Unit = {},
) {
    // The full offer length in seconds is keyed on both timestamps and floored at 0, so a bad pair
    // cannot give negative progress; 0 makes progress 0.
    val totalDuration = remember(mmoOffer.offerStartedAt, mmoOffer.offerExpiresAt) {
        (mmoOffer.offerExpiresAt.epochSecond - mmoOffer.offerStartedAt.epochSecond).coerceAtLeast(0)
    }

    // Holds remaining seconds as an Instant so the shared mm:ss formatter can print it; for
    // example 125 s prints as 02:05. It is remembered without keys, so only the callbacks below
    // change it after the first composition.
    var instant by remember {
        mutableStateOf(
            Instant.ofEpochSecond(mmoOffer.offerExpiresAt.epochSecond - Instant.now().epochSecond)
        )
    }

    // On finish the display is forced to zero, which toTimerState maps to EXPIRED whether or not
    // the caller is notified.
    CountdownTimerState(
        mmoOffer.offerExpiresAt,
        onTick = { instant = Instant.ofEpochSecond(it) },
        onFinish = { shouldCallback ->
            instant = Instant.ofEpochSecond(0)
            if (shouldCallback) {
                // onExpired runs only when CountdownTimerState passes true.
                onExpired()
            }
        }
    )

    // 240×44 leaves room for the 210×36 pill at its largest pulse, 1.12×, which is about 235×40.
    Box(
        modifier = modifier
            .width(240.dp)
            .height(44.dp),
        contentAlignment = Alignment.Center,
    ) {
        TimerWithStates(mmoOffer, totalDuration, instant)
    }
}

@Composable
private fun BaseTimer(
    text: String,
    progress: Float,
    configs: MmoTimerConfigs,
    modifier: Modifier = Modifier,
) {
    // Colours cross-fade over 800 ms when the state changes; the null bar colours of EXPIRED
    // become Transparent, so the bar fades out instead of vanishing.
    val backgroundColor by animateColorAsState(
        targetValue = configs.backgroundColor,
        animationSpec = tween(800),
    )

    val barBackgroundColor by animateColorAsState(
        targetValue = configs.barBackgroundColor ?: Color.Transparent,
        animationSpec = tween(800),
    )

    val barColor by animateColorAsState(
        targetValue = configs.barColor ?: Color.Transparent,
        animationSpec = tween(800),
    )

    val fontColor by animateColorAsState(
        targetValue = configs.fontColor,
        animationSpec = tween(800),
    )

    // Progress eases over one second, so the bar slides between values instead of jumping.
    val progress by animateFloatAsState(
        targetValue = progress,
        animationSpec = tween(1_000),
    )

    // Layers draw in order: theme background, state tint, text, then the bar pinned to the bottom
    // edge above them.
    Box(
        modifier = modifier
            .width(210.dp)
            .height(36.dp)
            .clip(RoundedCornerShape(33))
            .background(Theme.colors.backgroundPrimary),
        contentAlignment = Alignment.Center,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(backgroundColor)
        )
        Text(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 0.dp),
            text = text,
            color = fontColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = Theme.typography.captionBold.copy(
                fontFeatureSettings = "tnum"
            )
        )

        TimerProgressBar(
            progress = progress,
            barColor = barColor,
            backgroundColor = barBackgroundColor,
            modifier = Modifier
                .fillMaxWidth()
                .height(4.dp)
                .align(Alignment.BottomCenter)
        )
    }
}

/**
 * The UTC zone is needed because an Instant has no minute or second fields without a zone. With
 * UTC, epoch seconds read as a plain duration.
 */
private val formatter = DateTimeFormatter.ofPattern("mm:ss").withZone(ZoneOffset.UTC)

@Composable
private fun TimerWithStates(
    offer: MmoOffer,
    totalDuration: Long,
    instant: Instant,
    modifier: Modifier = Modifier,
) {
    val timer = formatter.format(instant)
    val timerSeconds = instant.epochSecond
    // Remaining over total seconds; for example 30 of 120 gives 0.25, so a quarter of the bar
    // stays filled.
    val progress =
        if (totalDuration <= 0) 0f
        else (timerSeconds.toFloat() / totalDuration.toFloat())

    var lastState by remember { mutableStateOf(MmoTimerState.DEFAULT) }

    val state = toTimerState(timerSeconds)
    val configs = getTimerConfigs(state)
    val message = getMessage(offer, state)
        .replace("\${timer}", timer)

    val targetScale = when {
        // In the composition where the state changes, the target drops to 1.0. The SideEffect
        // below then records the new state, and that recomposes with the larger target, so the
        // pulse restarts toward the new scale.
        lastState != state -> 1.0f
        state == MmoTimerState.WARNING_INTENSE -> 1.12f
        state == MmoTimerState.WARNING -> 1.08f
        else -> 1.0f
    }

    val animationSpec: AnimationSpec<Float> = when (state) {
        MmoTimerState.WARNING_INTENSE -> infiniteRepeatable(
            animation = tween(500, easing = FastOutLinearInEasing),
            repeatMode = RepeatMode.Reverse
        )
        MmoTimerState.WARNING -> {
            val easing = remember {
                // Eases from 0.5 to 1.0 at the midpoint and back to 0.5, since sin(0) = 0,
                // sin(π/2) = 1 and sin(π) = 0. The scale jumps halfway and swells and eases inside
                // each one-second leg.
                Easing { fraction -> 0.5f + 0.5f * sin(fraction * PI).toFloat() }
            }
            infiniteRepeatable(
                animation = tween(1000, easing = easing),
                repeatMode = RepeatMode.Reverse
            )
        }
        else -> tween<Float>()
    }

    val pulseScale by animateFloatAsState(
        targetValue = targetScale,
        animationSpec = animationSpec,
        label = "PulseScale"
    )

    BaseTimer(
        text = message,
        progress = progress,
        configs = configs,
        modifier = modifier.graphicsLayer {
            scaleX = pulseScale
            scaleY = pulseScale
        }
    )

    // This runs after a successful composition, so the state change is seen by one full
    // composition before lastState catches up.
    SideEffect {
        if (lastState != state) {
            lastState = state
        }
    }
}

@Composable
private fun TimerProgressBar(
    progress: Float,
    barColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
) {
    Canvas(modifier = modifier) {
        val width = size.width
        val height = size.height
        val yCenter = height / 2

        drawLine(
            color = backgroundColor,
            start = Offset(x = 0f, y = yCenter),
            end = Offset(x = width, y = yCenter),
            strokeWidth = 4.dp.toPx()
        )

        // Progress is clamped here, so values outside 0..1 cannot draw past the track or
        // backwards.
        val progressWidth = width * progress.coerceIn(0f, 1f)
        drawLine(
            color = barColor,
            start = Offset(x = 0f, y = yCenter),
            end = Offset(x = progressWidth, y = yCenter),
            strokeWidth = 4.dp.toPx()
        )
    }
}

@Composable
private fun getTimerConfigs(state: MmoTimerState): MmoTimerConfigs = when (state) {
    MmoTimerState.WARNING_INTENSE,
    MmoTimerState.WARNING -> MmoTimerConfigs(
        fontColor = Theme.colors.foregroundPrimary,
        backgroundColor = Theme.colors.redTint25,
        barColor = Theme.colors.redPrimary,
        barBackgroundColor = Theme.colors.redTint25,
    )
    // EXPIRED has no bar colours, so BaseTimer shows no bar.
    MmoTimerState.EXPIRED -> MmoTimerConfigs(
        fontColor = Theme.colors.foregroundPrimary,
        backgroundColor = Theme.colors.foregroundTintOpaque,
        barColor = null,
        barBackgroundColor = null,
    )
    else -> MmoTimerConfigs(
        fontColor = Theme.colors.backgroundPrimary,
        backgroundColor = Theme.colors.foregroundPrimary,
        barColor = Theme.colors.bluePrimary,
        barBackgroundColor = Theme.colors.blueTint25,
    )
}

private fun getMessage(
    offer: MmoOffer,
    state: MmoTimerState,
): String = when (state) {
    MmoTimerState.WARNING_INTENSE,
    MmoTimerState.WARNING -> offer.messageWarning
    MmoTimerState.EXPIRED -> offer.messageExpire
    else  -> offer.messageDefault
}

/**
 * Only exactly zero counts as EXPIRED. Values from 1 to 5 and any negative value give
 * WARNING_INTENSE, 6 to 60 give WARNING, and 61 or more give DEFAULT.
 */
private fun toTimerState(totalSeconds: Long): MmoTimerState = when {
    totalSeconds == 0L -> MmoTimerState.EXPIRED
    totalSeconds <= 5L -> MmoTimerState.WARNING_INTENSE
    totalSeconds <= 60L -> MmoTimerState.WARNING
    else -> MmoTimerState.DEFAULT
}
