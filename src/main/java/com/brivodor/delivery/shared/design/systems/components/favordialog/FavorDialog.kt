/*
 * Shows a modal dialog through three overloads that chain into one another. The String overload
 * wraps the body in an AnnotatedString and forwards it to the AnnotatedString overload. That
 * overload turns the title and body into DialogTitle and DialogBody slot lambdas and forwards to
 * the slot-based overload. Only the slot overload builds UI: a Dialog holding a rounded,
 * scrollable Surface, which passes every slot on to FavorDialogContent.
 */
package com.brivodor.delivery.shared.design.systems.components.favordialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.conditional

/**
 * Adds no styling spans, so the body text shows exactly as given, and an empty body yields an
 * empty AnnotatedString.
 */
@Composable
fun FavorDialog(
    title: String,
    body: String,
    modifier: Modifier = Modifier,
    primaryButton: (@Composable () -> Unit)? = null,
    secondaryButton: (@Composable () -> Unit)? = null,
    tertiaryButton: (@Composable () -> Unit)? = null,
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false),
    onDismissRequest: () -> Unit = {},
    icon: (@Composable () -> Unit)? = null,
) = FavorDialog(
    title = title,
    body = buildAnnotatedString{
        // Appends the raw text only; callers who need spans or links must use the AnnotatedString
        // overload.
        append(body)

    },
    modifier = modifier,
    primaryButton = primaryButton,
    secondaryButton = secondaryButton,
    tertiaryButton = tertiaryButton,
    properties = properties,
    onDismissRequest = onDismissRequest,
    icon = icon
)

/**
 * Exposes no image parameter, so dialogs built from text never get a header image.
 */
@Composable
fun FavorDialog(
    title: String,
    body: AnnotatedString,
    modifier: Modifier = Modifier,
    primaryButton: (@Composable () -> Unit)? = null,
    secondaryButton: (@Composable () -> Unit)? = null,
    tertiaryButton: (@Composable () -> Unit)? = null,
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false),
    onDismissRequest: () -> Unit = {},
    icon: (@Composable () -> Unit)? = null,
) = FavorDialog(
    title = { DialogTitle(title) },
    modifier = modifier,
    icon = icon,
    primaryButton = primaryButton,
    secondaryButton = secondaryButton,
    tertiaryButton = tertiaryButton,
    properties = properties,
    onDismissRequest = onDismissRequest,
    body = { DialogBody(body) },
)

/**
 * The default properties turn off the platform default width, so the width comes from the modifier
 * and the space16 inset. With the no-op onDismissRequest, the dialog stays shown until the caller
 * removes it from composition.
 */
@Composable
fun FavorDialog(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    icon: (@Composable () -> Unit)? = null,
    image: (@Composable () -> Unit)? = null,
    primaryButton: (@Composable () -> Unit)? = null,
    secondaryButton: (@Composable () -> Unit)? = null,
    tertiaryButton: (@Composable () -> Unit)? = null,
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false),
    onDismissRequest: () -> Unit = {},
    body: @Composable () -> Unit,
) = Dialog(
    properties = properties,
    onDismissRequest = onDismissRequest
) {
    // The padding comes before verticalScroll, so the side inset stays fixed while content taller
    // than the window scrolls inside it.
    Surface(
        modifier = modifier
            .padding(horizontal = space16)
            .semantics { testTagsAsResourceId = true }
            .verticalScroll(rememberScrollState()),
        shape = RoundedCornerShape(space16),
        color = Theme.colors.backgroundPrimary,
    ) {
        // Gets a fresh Modifier, so the caller's modifier reaches only the Surface.
        FavorDialogContent(
            title = title,
            modifier = Modifier
                .conditional(image == null) {
                    // Inset is applied only when image is null, so an image slot gets the full
                    // surface width. The two text overloads never pass image, so their content is
                    // always inset by space16.
                    padding(horizontal = space16)
                }
                .fillMaxWidth(),
            subheader = icon,
            header = image,
            extra = primaryButton,
            middle = secondaryButton,
            bottom = tertiaryButton,
            body = body
        )
    }
}
