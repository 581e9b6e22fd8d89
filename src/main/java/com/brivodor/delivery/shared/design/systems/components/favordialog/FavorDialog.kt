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

@Composable
fun FavorDialog(
    title: String,
    body: String,
    modifier: Modifier = Modifier,
    extra3: (@Composable () -> Unit)? = null,
    extra4: (@Composable () -> Unit)? = null,
    extra5: (@Composable () -> Unit)? = null,
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false),
    onDismissRequest: () -> Unit = {},
    extra2: (@Composable () -> Unit)? = null,
) = FavorDialog(
    title = title,
    body = buildAnnotatedString{
        // The text is added without styles, so this renders like the AnnotatedString overload with
        // plain text.
        append(body)

    },
    modifier = modifier,
    extra3 = extra3,
    extra4 = extra4,
    extra5 = extra5,
    properties = properties,
    onDismissRequest = onDismissRequest,
    extra2 = extra2
)

@Composable
fun FavorDialog(
    title: String,
    body: AnnotatedString,
    modifier: Modifier = Modifier,
    extra3: (@Composable () -> Unit)? = null,
    extra4: (@Composable () -> Unit)? = null,
    extra5: (@Composable () -> Unit)? = null,
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false),
    onDismissRequest: () -> Unit = {},
    extra2: (@Composable () -> Unit)? = null,
) = FavorDialog(
    title = { DialogTitle(title) },
    modifier = modifier,
    extra2 = extra2,
    extra3 = extra3,
    extra4 = extra4,
    extra5 = extra5,
    properties = properties,
    onDismissRequest = onDismissRequest,
    body = { DialogBody(body) },
)

/**
 * The default onDismissRequest does nothing, so back press or an outside tap leaves the dialog
 * open unless the caller removes it.
 */
@Composable
fun FavorDialog(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    extra2: (@Composable () -> Unit)? = null,
    extra1: (@Composable () -> Unit)? = null,
    extra3: (@Composable () -> Unit)? = null,
    extra4: (@Composable () -> Unit)? = null,
    extra5: (@Composable () -> Unit)? = null,
    properties: DialogProperties = DialogProperties(usePlatformDefaultWidth = false),
    onDismissRequest: () -> Unit = {},
    body: @Composable () -> Unit,
) = Dialog(
    properties = properties,
    onDismissRequest = onDismissRequest
) {
    // The default properties turn off platform width, so the dialog spans the window; this padding
    // keeps a space16 margin at the sides. Scrolling comes after padding and background, so tall
    // content scrolls inside the rounded surface.
    Surface(
        modifier = modifier
            .padding(horizontal = space16)
            .semantics { testTagsAsResourceId = true }
            .verticalScroll(rememberScrollState()),
        shape = RoundedCornerShape(space16),
        color = Theme.colors.backgroundPrimary,
    ) {
        FavorDialogContent(
            title = title,
            modifier = Modifier
                .conditional(extra1 == null) {
                    // Inset is applied only when extra1 is null, so an extra1 slot gets the full
                    // surface width. The two text overloads never pass extra1, so their content is
                    // always inset by space16.
                    padding(horizontal = space16)
                }
                .fillMaxWidth(),
            subheader = extra2,
            header = extra1,
            extra = extra3,
            middle = extra4,
            bottom = extra5,
            body = body
        )
    }
}
