package com.nortavo.neighborfavor.feature.onboarding

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButtonDefaults
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space0
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space50
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.ObserveAsEvents
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.activity.asString
import com.google.common.collect.Lists
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.exceptions.UpgradeAvailableException
import com.nortavo.neighborfavor.views.FavorDialog

/**
 * [SplashView] is the composable or widget responsible for presenting a [Splash] screen based on
 * the [ViewModel] [viewModel]. On top of this, [SplashView] is responsible for marking the launch
 * of the App and navigating to a destination defined by the [ViewModel] [viewModel]
 *
 * @param viewModel [SplashViewModel] which provides data to [SplashView] composable.
 * @param modifier [Modifier] handles customizing, configuring and adding behaviors to UI elements.
 */
@Composable
fun SplashView(viewModel: SplashViewModel, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Collection pauses while the lifecycle is below STARTED, so state updates are not applied in
    // the background.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    ObserveAsEvents(viewModel.events) { event ->
        when (event) {
            is SplashEvent.IntentReceived -> {
                // The home destination is pushed first, with its parent stack, so pressing back
                // from the target returns to home rather than leaving the app; startActivities
                // launches the whole stack at once.
                TaskStackBuilder.create(context).apply {
                    val homeDestination = viewModel.homeDestination
                    // When the target already is home, home is not pushed a second time, which
                    // would leave two copies on the stack.
                    if (event.intent != homeDestination) {
                        addNextIntentWithParentStack(homeDestination.buildIntent(context))
                    }
                    addNextIntent(event.intent.buildIntent(context))
                }.startActivities()
            }

            is SplashEvent.GenericError ->
                context.onGenericError(error = event.message) { viewModel.onStartEntry() }

            is SplashEvent.UpgradeAvailable ->
                context.onUpgradeError(error = event.exception) { viewModel.progressFromUpgradeError() }

            is SplashEvent.NoAction -> Unit
        }
    }

    // Display the Splash screen.
    Splash(
        state = state,
        modifier = modifier.testId("SplashView_Container"),
        onVisibilityChanged = rememberVisibilityChanged { viewModel.onStartEntry() },
        onGetStarted = {
            context.startActivity(viewModel.onGetStartedIntent.buildIntent(context))
        },
    )
}

/**
 * Displays the [Splash] screen to the user, which is composed of the following components:
 * 1. [SplashHeader] which contains the logo and slogan of Favor.
 * 2. [SplashBackground] which contains the background image of the application.
 * 3. [SplashButton] which shows the get started button.
 */
@Composable private fun Splash(
    state: SplashState,
    modifier: Modifier = Modifier,
    onVisibilityChanged: (Boolean) -> Unit = {},
    onGetStarted: () -> Unit,
) {
    // Box stacks its children in declaration order, so the background is drawn first and the
    // header and button are drawn over it.
    Box(
        modifier = modifier.semantics { contentDescription = "Splash screen root component" },
        contentAlignment = Alignment.TopStart,
    ) {
        SplashBackground(isVisible = state.presentContent)

        SplashHeader(
            state = state,
            onVisibilityChanged = { onVisibilityChanged(it) },
        )

        SplashButton(
            isVisible = state.presentButton,
            onClick = onGetStarted,
        )
    }
}

/**
 * Displays a [FavorButton] with the "Get Started" label, which allows the user to move forward.
 */
@Composable private fun BoxScope.SplashButton(
    isVisible: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val buttonAlpha by animateFloatAsState(
        targetValue = if (isVisible) 1f else 0f,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 100f),
        label = AppAnimationTags.BUTTON_ALPHA,
    )
    // With a damping ratio of 0.5 the spring overshoots, so the gap under the button bounces past
    // space16 before settling; it is 0 while hidden.
    val buttonSpacer by animateDpAsState(
        targetValue = if (isVisible) space16 else 0.dp,
        animationSpec = spring(dampingRatio = 0.5f, stiffness = 100f),
        label = AppAnimationTags.BUTTON_SPACE,
    )

    Column(
        modifier = modifier
            .alpha(buttonAlpha)
            .align(Alignment.BottomCenter)
            .padding(space16)
            .navigationBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Kotlin's uppercase() is locale-invariant, so the label does not change with the device
        // locale's casing rules.
        FavorButton(
            text = stringResource(R.string.get_started).uppercase(),
            colors = FavorButtonDefaults.buttonColors(
                contentColor = Theme.colors.backgroundPrimary,
                containerColor = Theme.colors.bluePrimary,
            ),
            modifier = Modifier.fillMaxWidth(),
            onClick = { if (isVisible) onClick() },
        )
        Spacer(Modifier.size(buttonSpacer))
    }
}

/**
 * Displays the Favor logo and slogan.
 */
@Composable private fun SplashHeader(
    state: SplashState,
    modifier: Modifier = Modifier,
    onVisibilityChanged: (Boolean) -> Unit = {},
) {
    // The flag starts false and flips only after the first composition, so the header alpha starts
    // at 0 and tweens to its target instead of appearing at it immediately.
    var animateContent by remember { mutableStateOf(false) }
    LaunchedEffect(Unit) { animateContent = true }

    // Fully opaque once the first frame has passed; the end of this fade starts the entry routing.
    val animateAlpha = if (animateContent) 1f else 0f

    val headerAlpha by animateFloatAsState(
        targetValue = animateAlpha,
        animationSpec = tween(durationMillis = 1500),
        label = AppAnimationTags.HEADER,
        finishedListener = { onVisibilityChanged(it == 1f) },
    )

    Column(
        modifier = modifier
            .statusBarsPadding()
            .fillMaxWidth()
            .alpha(headerAlpha),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        SplashTopSpacer(state.presentContent)

        Image(
            painter = painterResource(id = R.drawable.ob_logo),
            contentDescription = null,
        )

        SplashMiddleSpacer(state.presentContent)

        Image(
            painter = painterResource(id = R.drawable.ob_tagline),
            contentDescription = null,
        )
    }
}

/**
 * Shows a background image. The background image may slightly zoom for animation purposes.
 */
@Composable private fun SplashBackground(
    isVisible: Boolean,
    modifier: Modifier = Modifier,
) {
    // When visible, the background zooms in 3% over the same 1500 ms as the header fade.
    val imageScale by animateFloatAsState(
        targetValue = if (isVisible) 1.03f else 1f,
        animationSpec = tween(durationMillis = 1500),
        label = AppAnimationTags.BACKGROUND,
    )

    Image(
        modifier = modifier.fillMaxSize(),
        painter = painterResource(id = R.drawable.ob_background),
        contentDescription = stringResource(R.string.splash_screen_background),
        contentScale = object : ContentScale {
            // The Crop factor is multiplied by the animated zoom. For example, a Crop factor of
            // 1.2 becomes 1.236 at the 1.03 target.
            override fun computeScaleFactor(srcSize: Size, dstSize: Size) =
                ContentScale.Crop.computeScaleFactor(srcSize, dstSize)
                    .let { ScaleFactor(it.scaleX * imageScale, it.scaleY * imageScale) }
        },
    )
}

/**
 * An animated top spacer with a predefined size that is dynamic and based on the visibility state
 * [isVisible].
 */
@Composable private fun SplashTopSpacer(isVisible: Boolean, modifier: Modifier = Modifier) {
    val spaceSize by animateDpAsState(
        targetValue = if (isVisible) space50 else space0,
        animationSpec = tween(1500),
        label = AppAnimationTags.TOP_SPACE,
    )

    Spacer(modifier.size(spaceSize))
}

/**
 * An animated middle spacer with a predefined size that is dynamic and based on the visibility
 * state [isVisible].
 */
@Composable private fun SplashMiddleSpacer(isVisible: Boolean, modifier: Modifier = Modifier) {
    // This spacer shrinks while the top spacer grows, so the logo and tagline move closer together
    // as the content appears.
    val spaceSize by animateDpAsState(
        targetValue = if (isVisible) space8 else space16,
        animationSpec = tween(1500),
        label = AppAnimationTags.MIDDLE_SPACE,
    )

    Spacer(modifier.size(spaceSize))
}

/**
 * Keeps the first [onVisibilityChanged] callback across recompositions.
 */
@Composable private fun rememberVisibilityChanged(onVisibilityChanged: (Boolean) -> Unit): (Boolean) -> Unit =
    remember { onVisibilityChanged }

/**
 * Labels of the splash screen animations.
 */
private object AppAnimationTags {
    /**
     * These strings label the animations for Compose tooling; they do not affect runtime
     * behaviour.
     */
    const val HEADER = "header"
    const val BACKGROUND = "background"
    const val BUTTON_SPACE = "button_space"
    const val BUTTON_ALPHA = "button_alpha"
    const val TOP_SPACE = "top_spacer"
    const val MIDDLE_SPACE = "middle_spacer"
}

/**
 * This function is responsible for showing a generic dialog if a general error occurs.
 *
 * @param error is the [StringModel] received from splash screen viewmodel to display error message
 * based on error type.
 */
private fun Context.onGenericError(error: StringModel, onRefresh: () -> Unit) =
    FavorDialog.Builder(
        context = this,
        title = getString(R.string.error),
        description = error.asString(),
    ).setAction(
        action = FavorDialog.DialogAction(getString(R.string.refresh)) { onRefresh() },
    ).build()
        .show()

/**
 * Provides a dialog which informs the user about a new update.
 *
 * @param error Data representing the update to which user needs to be redirected.
 */
private fun Context.onUpgradeError(error: UpgradeAvailableException, onProgress: () -> Unit) =
    FavorDialog.Builder(
        context = this,
        title = error.warning.announcement?.title,
        description = error.warning.announcement?.description,
    ).setIconUri(
        icon = error.warning.announcement?.iconUrl?.let { url -> Uri.parse(url) },
    ).setIsCancelable(
        cancelable = error.warning.announcement?.behaviors?.requiresAction != true,
        onCancel = { onProgress() },
    ).setActions(
        actions = getUpgradeActions(error.warning, error.distributionUrl) { onProgress() },
    ).build()
        .show()

private fun Context.getUpgradeActions(
    warning: Warning,
    distributionUrl: String,
    onProgress: () -> Unit,
): List<FavorDialog.DialogAction> {
    // A missing announcement or action list yields no actions. Lists.transform returns a lazy
    // view, so a new DialogAction is built each time an element is read.
    return warning.announcement?.actions?.let { actions ->
        Lists.transform(actions) { action ->
            FavorDialog.DialogAction(action) {
                // Only an action whose type equals "primary" opens the distribution URL. Every
                // other type, including null, continues via onProgress.
                if (action.type == "primary") openPlayStore(distributionUrl)
                else onProgress()
            }
        }
    }.orEmpty()
}

/**
 * Opens [distributionUrl], where the user can install the new Favor version.
 *
 * @param distributionUrl the url to which the user is redirected.
 */
private fun Context.openPlayStore(distributionUrl: String) =
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(distributionUrl)))
