/*
 * Draws a home-screen toolbar that shows the current address with promotions and profile buttons,
 * or a grey skeleton while loading. AddressToolbar reads the model's uiState and draws either
 * SkeletonAddress or Address. Taps go back to the model through onPickAddress, onProfileClick and
 * onPromosClick. Actions the model emits on uiAction are collected while the lifecycle is at least
 * STARTED, sent through onUiAction to start activities or report errors, and then acknowledged
 * with onActionConsumed. PromoIcon stacks a Rive bell animation, a delayed badge and a transparent
 * tap target in one box.
 */
package com.nortavo.neighborfavor.features.home.toolbar.components

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.Loop
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.unboundedClickable
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.features.home.toolbar.api.AddressToolbarUiModel
import com.nortavo.neighborfavor.features.home.toolbar.api.NavigationProvider
import com.nortavo.neighborfavor.features.home.toolbar.api.models.AddressToolbarUiAction
import com.nortavo.neighborfavor.features.home.toolbar.api.models.AddressToolbarUiState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The painter is only passed down to PromoIcon as the badge image. onError receives GenericError
 * messages and does nothing by default.
 */
@Composable
fun AddressToolbar(
    addressToolbarUiModel: AddressToolbarUiModel,
    modifier: Modifier = Modifier,
    painter: Painter = painterResource(id = R.drawable.ic_notification_badge),
    onError: (String) -> Unit = {},
) {
    val context = LocalContext.current
    // Collection pauses below STARTED, and each new state recomposes the branch chosen below.
    val state by addressToolbarUiModel.uiState.collectAsStateWithLifecycle()
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // Keyed on lifecycle alone, so ordinary recompositions do not restart the collector. It is
    // cancelled when the toolbar leaves composition.
    LaunchedEffect(lifecycle) {
        // flowWithLifecycle stops collecting below STARTED and resumes on return. filterNotNull
        // drops null emissions, so onUiAction only ever sees a real action.
        addressToolbarUiModel.uiAction
            .flowWithLifecycle(lifecycle)
            .filterNotNull()
            .onEach { uiAction ->
                onUiAction(
                    context = context,
                    uiAction = uiAction,
                    navigationProvider = addressToolbarUiModel.navigationProvider,
                    onError = onError,
                    trackNavigation = addressToolbarUiModel::trackNavigation,
                )
                // Runs only after onUiAction returns, so the model is acknowledged once the action
                // has been dispatched.
                addressToolbarUiModel.onActionConsumed()
            }
            .launchIn(this)
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // isLoading alone picks the skeleton. Every other state draws the real address row.
        when {
            state.isLoading -> SkeletonAddress()
            else -> Address(
                state = state,
                painter = painter,
                onPickAddress = { addressToolbarUiModel.onPickAddress() },
                onProfileClick = { addressToolbarUiModel.onProfileClick() },
                onPromosClick = { addressToolbarUiModel.onPromosClick() },
            )
        }
    }
}

/**
 * The padding sits outside the clickable modifier, so the tap region is the 24 size image itself
 * and not the 8 padding around it.
 */
@Composable
private fun ProfileIcon(
    onClick: () -> Unit,
) {
    Box(modifier = Modifier.padding(dimensionResource(R.dimen.space_8))) {
        Image(
            painter = painterResource(id = R.drawable.person_fill_circle),
            contentDescription = stringResource(R.string.profile),
            modifier = Modifier
                .testId("profile")
                .unboundedClickable(onClick = onClick)
                .size(dimensionResource(R.dimen.space_24)),
        )
    }
}

@Composable
private fun PromoIcon(
    showPromoNotification: Boolean,
    triggerAnimation: Boolean,
    modifier: Modifier = Modifier,
    painter: Painter = painterResource(id = R.drawable.ic_notification_badge),
    onClick: () -> Unit,
) {

    // Starts false and is only ever set to true. remember keeps the value across recompositions,
    // so the badge delay applies only until the first time it elapses.
    var isAnimationLoaded by remember { mutableStateOf(false) }

    Box(modifier = modifier.size(42.dp)) {
        BellIconAnimation(showPromoNotification, triggerAnimation)

        // Give the bell animation a moment before the badge is drawn on top of it
        LaunchedEffect(showPromoNotification) {
            // The effect restarts whenever showPromoNotification changes. Example: the first
            // composition with true shows the badge about 100 ms later. Once the flag is set,
            // later changes show the badge at once, because nothing resets it.
            delay(100)
            isAnimationLoaded = true
        }

        // Both conditions are required. A hidden notification never draws the badge, even after
        // the delay has passed.
        if (showPromoNotification && isAnimationLoaded) {
            Image(
                painter = painter,
                contentDescription = stringResource(id = R.string.promo_badge),
                modifier = Modifier
                    .padding(space8)
                    .align(Alignment.TopEnd),
            )
        }

        // Declared last, so it is drawn above the animation and the badge and takes taps anywhere
        // in the 42 dp box.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .testId("promotions")
                .clickable { onClick() }
        )
    }
}

/**
 * Fills AddressCell with a map marker, the tappable address text and, in order, the promotions and
 * profile icons.
 */
@Composable
private fun Address(
    state: AddressToolbarUiState,
    modifier: Modifier = Modifier,
    painter: Painter = painterResource(id = R.drawable.ic_notification_badge),
    onPickAddress: () -> Unit = {},
    onProfileClick: () -> Unit = {},
    onPromosClick: () -> Unit = {},
) {
    val iconSize = dimensionResource(R.dimen.space_24)
    AddressCell(
        leading = {
            Image(
                painter = painterResource(id = R.drawable.map_marker),
                contentDescription = stringResource(R.string.pick_address),
                modifier = Modifier.size(iconSize),
            )
        },
        content = { AddressContent(state = state, onClick = onPickAddress) },
        trailing = {
            PromoIcon(
                showPromoNotification = state.showPromoNotification,
                triggerAnimation = state.triggerAnimation,
                painter = painter,
                onClick = onPromosClick
            )
            ProfileIcon(onClick = onProfileClick)
        },
        modifier = modifier,
    )
}

/**
 * Shared by Address and SkeletonAddress so both use the same row. Leading and trailing keep their
 * natural width, and the weighted Column takes what is left, so a long address is squeezed rather
 * than pushing the icons off screen.
 */
@Composable
private fun AddressCell(
    leading: @Composable () -> Unit,
    content: @Composable () -> Unit,
    trailing: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = space8, horizontal = space16),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leading()
        Column(modifier = Modifier.weight(1f)) {
            content()
        }
        trailing()
    }
}

@Composable
private fun AddressContent(
    state: AddressToolbarUiState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // clip comes before clickable so the ripple is rounded. The padding comes after it, so the
    // padded area is also tappable. The row has no start padding; the text supplies it instead.
    Row(
        modifier = modifier
            .testId("address_caret")
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .padding(top = space8, end = space8, bottom = space8)
            .wrapContentWidth(),
        verticalAlignment = Alignment.Top,
    ) {
        // weight with fill = false lets the text shrink but not grow. A short address takes only
        // its own width with the caret right after it. A long one is cut to one line with an
        // ellipsis, so the caret stays visible.
        Text(
            text = state.address,
            modifier = Modifier.padding(start = space8).weight(1f, fill = false),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = Theme.typography.h5.copy(
                color = Theme.colors.foregroundPrimary,
                fontWeight = FontWeight.SemiBold,
            ),
        )
        Image(
            painter = painterResource(id = R.drawable.ic_caret_down_small),
            contentDescription = stringResource(R.string.pick_address),
            modifier = Modifier.size(dimensionResource(R.dimen.space_24)),
            colorFilter = ColorFilter.tint(Theme.colors.foregroundPrimary),
        )
    }
}

@Composable
private fun BoxScope.BellIconAnimation(showPromoNotification: Boolean, triggerAnimation: Boolean) {
    val darkTheme = Theme.isDarkTheme

    AndroidView(
        modifier = Modifier.align(Alignment.Center),
        factory = { context ->
            val riveAnimationView = RiveAnimationView(context)
            riveAnimationView.setRiveResource(
                resId = if (darkTheme) R.raw.promo_bell_dark else R.raw.promo_bell_light,
                animationName = "ring",
                stateMachineName = null,
                artboardName = null,
                autoplay = false
            )
            riveAnimationView
        },
        update = { riveAnimationView ->
            if (showPromoNotification && triggerAnimation) {
                // update runs after the factory and again whenever the flags it reads change. Each
                // run with both flags true replays the ring once, since ONESHOT does not loop.
                riveAnimationView.play(
                    animationName = "ring",
                    loop = Loop.ONESHOT,
                )
            }
        }
    )
}

/**
 * Mirrors the Address layout with tinted shapes: a 24 circle, a bar 160 wide and one icon high,
 * and a single trailing circle in place of the two real icons.
 */
@Composable
private fun SkeletonAddress(modifier: Modifier = Modifier) {
    val iconSize = dimensionResource(R.dimen.space_24)
    AddressCell(
        leading = {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(iconSize)
                    .background(Theme.colors.foregroundTint),
            )
        },
        content = {
            Box(
                modifier = Modifier
                    .padding(space8)
                    .clip(CircleShape)
                    .width(dimensionResource(R.dimen.space_160))
                    .height(iconSize)
                    .background(Theme.colors.foregroundTint),
            )
        },
        trailing = {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(iconSize)
                    .background(Theme.colors.foregroundTint),
            )
        },
        modifier = modifier,
    )
}

/**
 * Turns one model action into a side effect: starting an activity from the navigation provider's
 * intents, or passing an error message on.
 */
internal fun onUiAction(
    context: Context,
    uiAction: AddressToolbarUiAction,
    navigationProvider: NavigationProvider,
    onError: (String) -> Unit,
    trackNavigation: () -> Unit,
) {
    when (uiAction) {
        is AddressToolbarUiAction.PickAddress -> {
            // Uses the no-argument getSavedAddressIntent. NoLocationError below opens the same
            // screen with true.
            context.startActivity(
                navigationProvider.getSavedAddressIntent().buildIntent(context)
            )
        }

        is AddressToolbarUiAction.OpenProfile -> {
            // trackNavigation is called before the profile activity starts. Only OpenProfile calls
            // it.
            trackNavigation()
            context.startActivity(navigationProvider.profileIntent.buildIntent(context))
        }

        is AddressToolbarUiAction.OpenPromos -> {
            context.startActivity(navigationProvider.promotionsIntent.buildIntent(context))
        }

        is AddressToolbarUiAction.GenericError -> {
            // A GenericError with a null message is dropped, so onError never receives null.
            uiAction.message?.let { onError(it) }
        }

        is AddressToolbarUiAction.NoLocationError -> {
            context.startActivity(
                navigationProvider.getSavedAddressIntent(true).buildIntent(context)
            )
        }

        is AddressToolbarUiAction.None -> Unit
    }
}
