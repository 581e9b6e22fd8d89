package com.brivodor.delivery.shared.design.systems.components.favor.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/**
 * The design system's filled button: a Material button with the FavorButtonDefaults shape,
 * colors, padding and flat elevation. The content row is centred by the Material button.
 */
@Composable
fun FavorButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = FavorButtonDefaults.buttonShape(),
    colors: ButtonColors = FavorButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = FavorButtonDefaults.buttonContentPadding(),
    border: BorderStroke? = null,
    content: @Composable RowScope.() -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        elevation = FavorButtonDefaults.flatButtonElevation(),
        border = border,
        contentPadding = contentPadding,
        content = content,
    )
}

/**
 * A FavorButton whose only content is [text] in the button text style.
 */
@Composable
fun FavorButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = FavorButtonDefaults.buttonColors(),
    border: BorderStroke? = null,
) {
    FavorButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = colors,
        border = border,
    ) {
        FavorButtonText(text = text)
    }
}

/**
 * Button label. Color.Unspecified (the default, and the color of buttonTextStyle) takes the
 * button's content color, so enabled and disabled labels follow the button colors.
 */
@Composable
fun FavorButtonText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    style: TextStyle = FavorButtonDefaults.buttonTextStyle,
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontWeight = fontWeight,
        textAlign = textAlign,
        style = style,
    )
}
