/*
 * Shows a full-screen in-app message as a Compose dialog. A cropped background image fills the
 * screen, with a close icon and optional header and eyebrow texts at the top and up to two
 * call-to-action buttons stacked at the bottom. Every user action is reported through the single
 * events callback as a FullScreenEngagementEvents value. The dialog never dismisses itself, so the
 * caller must stop composing it. SetDialogAsFullScreen runs first inside the dialog content and
 * copies the host activity's window attributes onto the dialog window so the content can cover the
 * whole screen.
 */
package com.nortavo.neighborfavor.features.engagement.components

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButtonDefaults
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space1
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.nortavo.neighborfavor.features.engagement.data.api.InAppMessage
import com.nortavo.neighborfavor.features.engagement.data.api.toARGBFormat

/**
 * Children of the Box draw in order, so the background image stays behind both columns. If the
 * columns overlap, the bottom buttons draw over the top column.
 */
@Suppress("LongMethod")
@Composable
fun EngagementFullScreenModal(
    data: InAppMessage.InAppMessageFullData,
    modifier: Modifier = Modifier,
    events: (FullScreenEngagementEvents) -> Unit,
) {
    // The empty onDismissRequest means back presses and outside taps do nothing. The dialog closes
    // only when the caller reacts to CloseEvent by removing it from composition.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(
            usePlatformDefaultWidth = true,
            decorFitsSystemWindows = false, // change behavior to allow to render on whole screen
        )
    ) {
        // This must run inside the dialog content so that LocalView is the dialog's own compose
        // view, whose parent provides the dialog window.
        SetDialogAsFullScreen()
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            BackgroundFullScreen(data = data)
            Column(
                modifier = Modifier
                    .safeDrawingPadding()
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.size(space16))
                CloseButton(
                    data = data,
                    events,
                )
                Spacer(modifier = Modifier.size(space16))
                // Only the image-and-text variant carries header and eyebrow texts. Every other
                // variant shows just the close button at the top.
                when (data) {
                    is InAppMessage.InAppMessageImageAndText -> BodyTexts(data)
                    else -> Unit
                }
            }
            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                BottomButton(
                    data = data,
                    events,
                )
                SecondaryBottomButton(
                    data = data,
                    events,
                )
            }
        }
    }
}

@Composable
private fun BackgroundFullScreen(
    data: InAppMessage.InAppMessageFullData
) {
    // The image is decorative, so it has no content description. Crop scales it to cover the whole
    // screen and trims whatever falls outside the screen's aspect ratio.
    AsyncImage(
        model = ImageRequest
            .Builder(LocalContext.current)
            .data(data.fullScreenImageUrl)
            .build(),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
}

/**
 * Nothing is changed when the context chain has no Activity or the view's parent is not a
 * DialogWindowProvider. In that case the dialog keeps its platform default size.
 */
@Composable
fun SetDialogAsFullScreen() {
    getActivityWindow()?.let { activityWindow ->
        val localView = LocalView.current
        val window = (localView.parent as? DialogWindowProvider)?.window
        window?.let { dialogWindow ->
            val parentView: View = LocalView.current.parent as View
            // SideEffect runs after every successful composition, so the window attributes and
            // sizes are applied again on each recomposition of this function.
            SideEffect {
                val params = WindowManager.LayoutParams()
                // The dialog takes all of the activity window's layout attributes but keeps its
                // own window type instead of the activity's.
                params.copyFrom(activityWindow.attributes)
                params.type = dialogWindow.attributes.type
                dialogWindow.attributes = params
                // This copies the decor view's current laid-out size. Before the activity has been
                // laid out, both values are 0.
                parentView.layoutParams.height = activityWindow.decorView.height
                parentView.layoutParams.width = activityWindow.decorView.width
            }
        }
    }
}

@Composable
fun getActivityWindow(): Window? =
    LocalView.current.context.getActivityWindow()
/**
 * Walks down the ContextWrapper chain until it reaches an Activity. For example, a themed wrapper
 * around an Activity resolves after one step, while a context that is neither ends the walk with
 * null.
 */
private fun Context.getActivityWindow(): Window? =
    when (this) {
        is Activity -> window
        is ContextWrapper -> baseContext.getActivityWindow()
        else -> null
    }

@Composable
private fun ColumnScope.BodyTexts(
    text: InAppMessage.InAppMessageImageAndText
) {
    Text(
        modifier = Modifier.align(
            Alignment.CenterHorizontally
        ),
        text = text.header,
        color = Color(text.headerTextColor),
        style = Theme.typography.h4
    )
    // The eyebrow spans the full width with space24 padding on every side and center-aligned text,
    // so long text wraps inside that inset.
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .align(
                Alignment.CenterHorizontally
            )
            .padding(space24),
        text = text.eyebrow,
        color = Color(text.eyebrowTextColor),
        style = Theme.typography.antonTitle,
        textAlign = TextAlign.Center
    )
}

@Composable
private fun CloseButton(
    data: InAppMessage.InAppMessageFullData,
    events: (FullScreenEngagementEvents) -> Unit
) {
    // The icon is tinted with closeButtonColor so its contrast against the background image is set
    // by the message data.
    Image(
        painter = painterResource(id = R.drawable.engagement_ic_close_gray),
        contentDescription =
        stringResource(id = R.string.com_braze_inappmessage_close_content_description),
        modifier = Modifier
            .padding(space16)
            .clickable {
                events(
                    FullScreenEngagementEvents.CloseEvent
                )
            },
        colorFilter = ColorFilter.tint(Color(data.closeButtonColor)),
    )
}

@Composable
private fun BottomButton(
    data: InAppMessage.InAppMessageFullData,
    events: (FullScreenEngagementEvents) -> Unit,
) {
    val ctaConfig = data.ctaConfig1
    if (ctaConfig != null) {
        // The primary button adds system-bar padding only when there is no visible secondary
        // button, because otherwise the secondary button is the lowest item and handles the
        // navigation bar. For example, a null ctaConfig2 counts as blank, so the primary button
        // receives the insets.
        val containerModifications = Modifier
            .padding(
                start = space16,
                top = space16,
                end = space16,
                bottom = space16,
            )
            .fillMaxWidth()
            .then(
                if (data.ctaConfig2?.ctaText.isNullOrBlank()) Modifier.systemBarsPadding() else Modifier
            )
        // Null text becomes an empty string, so the primary button still renders without a label.
        // The secondary button, by contrast, is hidden when its text is blank.
        val text = ctaConfig.ctaText.orEmpty().uppercase()
        // Text and background colors go through toLong, then toARGBFormat, then parseColor.
        // parseColor throws IllegalArgumentException when it does not recognize the string. A
        // missing value falls back to a theme color.
        val valueTextColor = ctaConfig.textColor?.let {
            Color(android.graphics.Color.parseColor(it.toLong().toARGBFormat()))
        } ?: Theme.colors.backgroundPrimary
        val buttonBackgroundColor = ctaConfig.backgroundColor?.let {
            Color(android.graphics.Color.parseColor(it.toLong().toARGBFormat()))
        } ?: Theme.colors.bluePrimary
        val colors = FavorButtonDefaults.buttonColors(
            containerColor = buttonBackgroundColor,
            contentColor = valueTextColor,
        )

        // The border color is passed straight to Color as a Long, skipping the string conversion
        // used for the other colors. A null borderColor means no border.
        val border = ctaConfig.borderColor?.let {
            BorderStroke(space1, Color(it.toLong()))
        }

        // The deep link is read again from data when the button is clicked and may be null, so the
        // event consumer must handle a button without a target.
        FavorButton(
            text = text,
            onClick = {
                events(
                    FullScreenEngagementEvents.PrimeButtonEvent(
                        data.ctaConfig1?.ctaDeepLink
                    )
                )
            },
            modifier = containerModifications,
            colors = colors,
            border = border
        )
    }
}

@Composable
private fun SecondaryBottomButton(
    data: InAppMessage.InAppMessageFullData,
    events: (FullScreenEngagementEvents) -> Unit,
) {
    // Nothing is drawn when ctaConfig2 is null or its text is null or blank, such as "  ".
    val ctaConfig2 = data.ctaConfig2
    if (ctaConfig2 != null) {
        val ctaText = ctaConfig2.ctaText
        if (!ctaText.isNullOrBlank()) {
            // There is no top padding here, so the gap to the primary button comes from that
            // button's space16 bottom padding. navigationBarsPadding keeps this button above the
            // navigation bar.
            val containerModifications = Modifier
                .padding(
                    start = space16,
                    end = space16,
                    bottom = space16,
                )
                .navigationBarsPadding()
                .fillMaxWidth()
            val text = ctaText.uppercase()
            val valueTextColor = ctaConfig2.textColor?.let {
                Color(android.graphics.Color.parseColor(it.toLong().toARGBFormat()))
            } ?: colorResource(id = R.color.engagement_black_4_alpha40)
            val buttonBackgroundColor = ctaConfig2.backgroundColor?.let {
                Color(android.graphics.Color.parseColor(it.toLong().toARGBFormat()))
            } ?: colorResource(id = R.color.engagement_newspaper)
            val colors = FavorButtonDefaults.buttonColors(
                containerColor = buttonBackgroundColor,
                contentColor = valueTextColor,
            )

            val border = ctaConfig2.borderColor?.let {
                BorderStroke(space1, Color(it.toLong()))
            }

            // The click is reported as SecondaryButtonEvent, so the caller can tell the two
            // buttons apart even when both carry the same deep link.
            FavorButton(
                text = text,
                onClick = {
                    events(
                        FullScreenEngagementEvents.SecondaryButtonEvent(
                            data.ctaConfig2?.ctaDeepLink
                        )
                    )
                },
                modifier = containerModifications,
                colors = colors,
                border = border
            )
        }
    }
}
