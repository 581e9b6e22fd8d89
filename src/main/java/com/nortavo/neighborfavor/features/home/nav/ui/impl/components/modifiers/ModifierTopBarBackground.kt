/*
 * Puts a filled background under the gradient border, with both using one shape so their outlines
 * match.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl.components.modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

fun Modifier.topBarBackground(
    gradientColor: Color,
    backgroundColor: Color,
    shape: Shape = CircleShape
): Modifier {
    // The border sits outer in the chain and draws after its content, so it shows above the
    // background.
    return borderGradient(
        gradientColor = gradientColor,
        shape = shape,
    ).background(
        color = backgroundColor,
        shape = shape,
    )
}
