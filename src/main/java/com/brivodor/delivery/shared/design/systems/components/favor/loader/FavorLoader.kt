/*
 * Full-screen loader composables that lay a looping Lottie animation over a screen while it loads
 * and switch to an error screen when loading fails. There are two entry points: one driven by a
 * LoadingEvent plus a progress value, and one driven by an AsyncModel whose Success data is passed
 * to the content lambda. Each places its layers in a centered full-size Box and lets
 * AnimatedContent animate between states. The shorter LoadingEvent overload fills the error slot
 * with SimpleErrorScreen, and both paths share the private ShowLoadingScreen.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.loader

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.brivodor.delivery.shared.design.systems.components.R
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoaderErrorState
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoadingEvent
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.async.model.core.AsyncModel
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString

/**
 * Delegates to the errorContent overload with SimpleErrorScreen as the error slot, so onButtonTap
 * only fires if the error state carries actionText.
 */
@Composable
fun FavorLoader(
    loadingEvent: LoadingEvent,
    modifier: Modifier = Modifier,
    progress: Float = 1f,
    // Просто покажем сообщение об ошибке
    onButtonTap: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit = {},
) = FavorLoader(
    loadingEvent = loadingEvent,
    errorContent = {
        SimpleErrorScreen(
            errorState = it,
            onButtonTap = onButtonTap
        )
    },
    modifier = modifier,
    progress = progress,
    content = content
)

/**
 * Ð“Ð»Ð¾Ð±Ð°Ð»ÑŒÐ½Ñ‹Ð¹ Ð»Ð¾Ð°Ð´ÐµÑ€.
 * Ð”Ð¾Ð»Ð¶ÐµÐ½ ÑÐ¾Ð·Ð´Ð°Ð²Ð°Ñ‚ÑŒÑÑ Ð½Ð° Ð²ÐµÑ€ÑÑ…Ð½ÐµÐ¼ ÑƒÑ€Ð¾Ð²Ð½Ðµ, Ð°Ð¿Ð»Ð¸Ñ†Ð¸Ñ€ÑƒÐµÑ‚ÑÑ Ð½Ð°
 * ÐºÐ¾Ð½Ñ‚ÐµÐ½Ñ‚ ÑÐºÑ€Ð°Ð½Ð°, Ð° Ð½Ðµ Ð½Ð° Ð¿Ð¾ÑÑ‚Ñ€Ð¾ÐµÐ½Ð¸Ðµ Ð²Ñ‘ÑÑ‚ÐºÐ¸/ÐšÐ”
 */
@Composable
fun FavorLoader(
    loadingEvent: LoadingEvent,
    errorContent: @Composable BoxScope.(LoaderErrorState) -> Unit,
    modifier: Modifier = Modifier,
    progress: Float = 1f,
    content: @Composable BoxScope.() -> Unit = {},
) {
    // Content and the animated overlay share this Box, and content is emitted first, so the loader
    // or error layer draws on top of it.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // During Loading, content is composed only when progress is below 1, because the loader
        // background's alpha equals progress. For example, progress 0.4 keeps content under a 40%
        // opaque layer. At the default of 1 the layer is opaque, so content is skipped. Error
        // never composes content.
        if (loadingEvent is LoadingEvent.Success || (loadingEvent is LoadingEvent.Loading && progress < 1f)) {
            content()
        }
        // Ð“Ð»Ð°Ð²Ð½Ñ‹Ð¹ Ð»Ð¾Ð°Ð´ÐµÑ€. ÐŸÐ¾ÐºÐ°Ð·Ñ‹Ð²Ð°ÐµÑ‚ÑÑ, ÐµÑÐ»Ð¸ Ð·Ð°Ð³Ñ€ÑƒÐ·ÐºÐ° ÐµÑ‰Ðµ Ð¸Ð´ÐµÑ‚
        // Ð˜Ð»Ð¸ ÐµÑÐ»Ð¸ Ð²Ð¾Ð·Ð½Ð¸ÐºÐ»Ð° Ð¾ÑˆÐ¸Ð±ÐºÐ°
        AnimatedContent(
            targetState = loadingEvent,
            label = "Loading Root"
        ) { targetEvent ->
            when (targetEvent) {
                is LoadingEvent.Success -> Unit
                is LoadingEvent.Error -> errorContent(targetEvent.errorState)
                is LoadingEvent.Loading -> ShowLoadingScreen(progress = progress)
            }
        }

    }
}

/**
 * Ð“Ð»Ð¾Ð±Ð°Ð»ÑŒÐ½Ñ‹Ð¹ Ð»Ð¾Ð°Ð´ÐµÑ€.
 * Ð”Ð¾Ð»Ð¶ÐµÐ½ ÑÐ¾Ð·Ð´Ð°Ð²Ð°Ñ‚ÑŒÑÑ Ð½Ð° Ð²ÐµÑ€ÑÑ…Ð½ÐµÐ¼ ÑƒÑ€Ð¾Ð²Ð½Ðµ, Ð°Ð¿Ð»Ð¸Ñ†Ð¸Ñ€ÑƒÐµÑ‚ÑÑ Ð½Ð°
 * ÐºÐ¾Ð½Ñ‚ÐµÐ½Ñ‚ ÑÐºÑ€Ð°Ð½Ð°, Ð° Ð½Ðµ Ð½Ð° Ð¿Ð¾ÑÑ‚Ñ€Ð¾ÐµÐ½Ð¸Ðµ Ð²Ñ‘ÑÑ‚ÐºÐ¸/ÐšÐ”
 */
@Composable
fun <T> FavorLoader(
    asyncState: AsyncModel<T>,
    errorState: LoaderErrorState,
    modifier: Modifier = Modifier,
    onButtonTap: () -> Unit = {},
    content: @Composable BoxScope.(T) -> Unit = {},
) {
    // Here content exists only inside AnimatedContent on Success, so it is never shown beneath the
    // loader. Keying by the state's class means a Success-to-Success change with new data
    // recomposes in place rather than animating. Error always shows the errorState argument, not
    // anything carried by AsyncModel.Error.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Ð“Ð»Ð°Ð²Ð½Ñ‹Ð¹ Ð»Ð¾Ð°Ð´ÐµÑ€. ÐŸÐ¾ÐºÐ°Ð·Ñ‹Ð²Ð°ÐµÑ‚ÑÑ, ÐµÑÐ»Ð¸ Ð·Ð°Ð³Ñ€ÑƒÐ·ÐºÐ° ÐµÑ‰Ðµ Ð¸Ð´ÐµÑ‚
        // Ð˜Ð»Ð¸ ÐµÑÐ»Ð¸ Ð²Ð¾Ð·Ð½Ð¸ÐºÐ»Ð° Ð¾ÑˆÐ¸Ð±ÐºÐ°
        AnimatedContent(
            targetState = asyncState,
            label = "Loading Root",
            contentKey = { it::class.java },
        ) { targetState ->
            when (targetState) {
                // Idle draws nothing, so the Box stays empty until loading starts.
                AsyncModel.Idle -> {}
                is AsyncModel.Loading -> {
                    // No progress is passed, so this loader is always fully opaque.
                    ShowLoadingScreen()
                }

                is AsyncModel.Error -> SimpleErrorScreen(
                    errorState = errorState,
                    onButtonTap = onButtonTap
                )

                is AsyncModel.Success -> content(targetState.data)
            }
        }
    }
}


/**
 * Draws the overlay for the Loading state: a background whose alpha comes from progress, with a
 * centered 200dp animation.
 */
@Composable
private fun ShowLoadingScreen(
    modifier: Modifier = Modifier,
    progress: Float = 1f,
) {
    // The composition loads asynchronously, so composition.value may be null at first and the
    // animation shows nothing until the raw resource is parsed.
    val composition = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.bowtie_loader)
    )
    // Progress becomes the background alpha. For example, 0.25 gives a quarter-opaque backdrop
    // through which content composed underneath stays visible.
    Column(
        modifier = modifier
            .background(Theme.colors.backgroundPrimary.copy(alpha = progress))
            .fillMaxSize()
            .clickable(false) {},
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Loops without end while composed and stops only when AnimatedContent leaves the Loading
        // state.
        LottieAnimation(
            composition = composition.value,
            modifier = Modifier.size(200.dp),
            isPlaying = true,
            iterations = LottieConstants.IterateForever,
            contentScale = ContentScale.Fit
        )
    }
}

/**
 * Renders a LoaderErrorState as a centered column: image, title, then an optional subtitle and an
 * optional action button.
 */
@Composable
fun SimpleErrorScreen(
    errorState: LoaderErrorState,
    modifier: Modifier = Modifier,
    onButtonTap: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(space16),

        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With a null contentDescription, accessibility services treat the image as decorative.
        Image(
            painter = painterResource(id = errorState.errorImage),
            contentDescription = null,
            modifier = Modifier.wrapContentSize(),
        )
        Spacer(Modifier.height(24.dp))
        // The title is required and is always shown, styled as a heading.
        Text(
            text = errorState.title.asString(),
            color = Theme.colors.foregroundPrimary,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center,
            style = Theme.typography.h3
        )
        // When subTitle is null, both the text and its vertical padding are omitted.
        errorState.subTitle?.also {
            Text(
                text = it.asString(),
                modifier = Modifier.padding(vertical = space8),
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = Theme.typography.body
            )
        }
        // The button exists only when actionText is non-null; otherwise onButtonTap can never be
        // called from this screen.
        errorState.actionText?.also {
            TextButton(
                onClick = onButtonTap
            ) {
                Text(
                    text = it.asString(),
                    color = Theme.colors.bluePrimary,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    style = Theme.typography.body
                )
            }
        }
    }
}
