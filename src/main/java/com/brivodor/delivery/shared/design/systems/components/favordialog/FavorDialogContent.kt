/*
 * Builds the body of a dialog and the small pieces used to fill it: a title, a centered body text,
 * and full-width buttons. FavorDialogContent stacks caller-supplied slots in one centered column
 * and puts fixed theme spacing between them. The primary, secondary and destructive buttons all go
 * through DialogButton, which wraps FavorButton, and each one uses DialogButtonText for its label.
 * Each piece sets its own test tag, so UI tests can find it inside the dialog.
 */
package com.brivodor.delivery.shared.design.systems.components.favordialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButtonDefaults
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space32
import com.brivodor.delivery.shared.design.systems.theme.space8

/**
 * Composable that defines the content of a [FavorDialog].
 *
 * @param title Composable with the title.
 * @param modifier [Modifier] to be applied to the content layout.
 * @param subheader Optional composable for the supportive text to be placed above the title, used when there is no header.
 * @param header Optional composable for the header to be placed above the title.
 * @param extra Optional composable for the extra component to be placed under the body.
 * @param middle Optional composable for the content component to be placed under the extra component.
 * @param bottom Optional composable for the bottom component to be placed at the end of the dialog.
 * @param body Composable with the body.
 */
@Composable
fun FavorDialogContent(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    subheader: @Composable (() -> Unit)? = null,
    header: @Composable (() -> Unit)? = null,
    extra: @Composable (() -> Unit)? = null,
    middle: @Composable (() -> Unit)? = null,
    bottom: @Composable (() -> Unit)? = null,
    body: @Composable () -> Unit,
) {
    Column(
        modifier = modifier
            .testTag("favor-dialog-content"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The header wins over the subheader: if both are passed, only the header is drawn and the
        // subheader lambda is never called.
        if (header != null) {
            header()
            Spacer(modifier = Modifier.height(space32))
        } else {
            // Without a header, this top gap of space32 still comes first, so the title (or
            // subheader) starts at the same distance from the top edge as it would below a header.
            Spacer(modifier = Modifier.height(space32))
            if (subheader != null) {
                subheader()
                Spacer(modifier = Modifier.height(space32))
            }
        }
        title()
        // Only space8 sits between title and body, so the two read as one block; the larger
        // space32 gaps separate the other sections.
        Spacer(modifier = Modifier.height(space8))
        body()
        // This space32 gap is always added, even when extra, middle and bottom are all null, so
        // the column always ends with space below the body.
        Spacer(modifier = Modifier.height(space32))
        // Trailing slots appear in the fixed order extra, middle, bottom, and each is followed by
        // a space16 gap. For example, with only bottom set, the tail is body, 32, bottom, 16.
        if (extra != null) {
            extra()
            Spacer(modifier = Modifier.height(space16))
        }
        if (middle != null) {
            middle()
            Spacer(modifier = Modifier.height(space16))
        }
        if (bottom != null) {
            bottom()
            Spacer(modifier = Modifier.height(space16))
        }
    }
}

/**
 * The weight default is taken from the same h4 style, so a caller-supplied weight overrides the
 * style's weight while the other h4 attributes stay.
 */
@Composable
fun DialogTitle(
    title: String,
    modifier: Modifier = Modifier,
    color: Color = Theme.colors.foregroundPrimary,
    weight: FontWeight? = Theme.typography.h4.fontWeight,
    align: TextAlign? = TextAlign.Center,
    style: TextStyle = Theme.typography.h4,
) {
    Text(
        text = title,
        color = color,
        fontWeight = weight,
        textAlign = align,
        style = style,
        modifier = modifier
            .testTag("title"),
    )
}

/**
 * Takes an AnnotatedString rather than a String, so callers can style spans inside the body;
 * alignment and style are fixed here.
 */
@Composable
fun DialogBody(
    body: AnnotatedString,
    modifier: Modifier = Modifier,
) {
    Text(
        text = body,
        textAlign = TextAlign.Center,
        style = Theme.typography.body,
        modifier = modifier
            .testTag("body"),
    )
}

/**
 * containerColor goes into the button colors, and contentColor is applied only to the label text
 * through DialogButtonText.
 */
@Composable
fun PrimaryDialogButton(
    text: String,
    modifier: Modifier = Modifier,
    containerColor: Color = Theme.colors.bluePrimary,
    contentColor: Color = Theme.colors.alwaysWhite,
    onClick: () -> Unit = {},
) {
    DialogButton(
        modifier = modifier
            .testTag("primary-button"),
        colors = FavorButtonDefaults.buttonColors(
            containerColor = containerColor,
        ),
        onClick = onClick,
    ) {
        DialogButtonText(
            text = text,
            color = contentColor,
        )
    }
}

/**
 * Differs from PrimaryDialogButton only in its default colors and its test tag.
 */
@Composable
fun SecondaryDialogButton(
    text: String,
    modifier: Modifier = Modifier,
    containerColor: Color = Theme.colors.foregroundTint,
    contentColor: Color = Theme.colors.foregroundPrimary,
    onClick: () -> Unit = {},
) {
    DialogButton(
        modifier = modifier
            .testTag("secondary-button"),
        colors = FavorButtonDefaults.buttonColors(
            containerColor = containerColor,
        ),
        onClick = onClick,
    ) {
        DialogButtonText(
            text = text,
            color = contentColor,
        )
    }
}

/**
 * Differs from PrimaryDialogButton only in its default colors (red container) and its test tag.
 */
@Composable
fun DestructiveDialogButton(
    text: String,
    modifier: Modifier = Modifier,
    containerColor: Color = Theme.colors.redPrimary,
    contentColor: Color = Theme.colors.alwaysWhite,
    onClick: () -> Unit = {},
) {
    DialogButton(
        modifier = modifier
            .testTag("destructive-button"),
        colors = FavorButtonDefaults.buttonColors(
            containerColor = containerColor,
        ),
        onClick = onClick,
    ) {
        DialogButtonText(
            text = text,
            color = contentColor,
        )
    }
}

@Composable
fun DialogButton(
    modifier: Modifier = Modifier,
    colors: ButtonColors = FavorButtonDefaults.buttonColors(
        containerColor = Theme.colors.bluePrimary,
    ),
    onClick: (() -> Unit)? = null,
    content: @Composable RowScope.() -> Unit,
) {
    // The remember is keyed on onClick, so the wrapper lambda is rebuilt only when a different
    // handler is passed. A null onClick becomes a click that does nothing, so FavorButton always
    // gets a non-null handler. fillMaxWidth is chained after the caller's modifier.
    FavorButton(
        onClick = remember(onClick) { { onClick?.invoke() } },
        modifier = modifier.fillMaxWidth(),
        content = content,
        colors = colors,
    )
}

/**
 * The backgroundPrimary color default applies only to direct callers; the three button helpers
 * above always pass their own contentColor.
 */
@Composable
fun DialogButtonText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Theme.colors.backgroundPrimary,
    fontWeight: FontWeight? = Theme.typography.h5.fontWeight,
    align: TextAlign? = TextAlign.Center,
    style: TextStyle = Theme.typography.h5,
) {
    Text(
        text = text,
        color = color,
        fontWeight = fontWeight,
        textAlign = align,
        style = style,
        modifier = modifier
            .testTag("button-label"),
    )
}
