/*
 * Builds the full-width buttons for the login screens on top of the shared FavorButton component.
 * Each provider button (HEB, Apple, Google, email) passes its label, colours, icon and
 * accessibility text to the private LoginWithButtons, which lays out the icon and label the same
 * way for all of them. ContinueButton and SmallTextButton call FavorButton directly and show only
 * text.
 */
package com.nortavo.neighborfavor.feature.login.base

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButtonDefaults
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButtonText
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.R

/**
 * The label is read from resources and upper-cased on every recomposition; the button always
 * stretches to the full width, whatever modifier the caller passes.
 */
@Composable
fun ContinueButton(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) = FavorButton(
    text = stringResource(id = R.string.ok_continue).uppercase(),
    onClick = onClick,
    modifier = modifier.fillMaxWidth(),
    enabled = enabled
)

/**
 * Both container and icon use a fixed white-on-red scheme, so the button looks the same whatever
 * the current theme is.
 */
@Composable
fun HebButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) = LoginWithButtons(
    stringResource(id = R.string.continue_with_heb),
    FavorButtonDefaults.buttonColors(
        containerColor = colorResource(id = R.color.heb_red),
        contentColor = Theme.colors.alwaysWhite
    ),
    R.drawable.heb_simplified_logo,
    modifier,
    Theme.colors.alwaysWhite,
    stringResource(id = R.string.heb),
    onClick
)

@Composable
fun AppleSignInButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) = LoginWithButtons(
    stringResource(id = R.string.continue_with_apple),
    FavorButtonDefaults.buttonColors(
        containerColor = colorResource(id = R.color.always_black),
        contentColor = Theme.colors.alwaysWhite
    ),
    R.drawable.apple_logo,
    modifier,
    Theme.colors.alwaysWhite,
    stringResource(id = R.string.apple),
    onClick
)

/**
 * No imageTint is passed, so it stays Color.Unspecified and the Google drawable keeps its own
 * colours instead of being tinted white like the Apple logo.
 */
@Composable
fun GoogleSignInButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) = LoginWithButtons(
    stringResource(id = R.string.continue_with_google),
    FavorButtonDefaults.buttonColors(
        containerColor = colorResource(R.color.always_black),
        contentColor = Theme.colors.alwaysWhite
    ),
    R.drawable.google_ic,
    modifier,
    contentDescription = stringResource(id = R.string.google),
    onClick = onClick
)

/**
 * Unlike the other buttons, this one does not force full width and uses text-button colours, so it
 * sizes to its label unless the caller's modifier says otherwise.
 */
@Composable
fun SmallTextButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = FavorButtonDefaults.buttonContentPadding()
) = FavorButton(
    onClick = onClick,
    modifier = modifier,
    colors = FavorButtonDefaults.textButtonColors(),
    contentPadding = contentPadding
) {
    FavorButtonText(
        text = text,
        fontWeight = FontWeight.SemiBold,
        textAlign = TextAlign.Center
    )
}

/**
 * The caller supplies the label, but the icon and its content description are always the email
 * ones.
 */
@Composable
fun ContinueWithButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) = LoginWithButtons(
    text,
    FavorButtonDefaults.buttonColors(
        containerColor = Theme.colors.foregroundTint,
        contentColor = Theme.colors.foregroundPrimary,
    ),
    R.drawable.email_icon,
    modifier,
    Theme.colors.foregroundPrimary,
    stringResource(id = R.string.email),
    onClick
)

/**
 * Shared layout for every icon-plus-label login button; the caller's onClick is wrapped in a new
 * lambda before it is handed to FavorButton.
 */
@Composable
private fun LoginWithButtons(
    text: String,
    colors: ButtonColors,
    imageId: Int,
    modifier: Modifier = Modifier,
    imageTint: Color = Color.Unspecified,
    contentDescription: String = "",
    onClick: () -> Unit
) = FavorButton(
    onClick = { onClick() },
    modifier = modifier.fillMaxWidth(),
    colors = colors
) {
    // Icon pinned to the start, label centred across the full width
    Box {
        // With the Unspecified default tint, the icon is drawn in its original drawable colours.
        Icon(
            painter = painterResource(imageId),
            contentDescription = contentDescription,
            modifier = Modifier.align(Alignment.CenterStart),
            tint = imageTint
        )
        // Filling the Box width centres the label on the whole button rather than on the space
        // beside the icon, which is drawn on top at the start.
        FavorButtonText(
            text = text,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
