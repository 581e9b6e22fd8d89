/*
 * Draws a discovery top bar: a location button, a two-option tab switcher and a profile button in
 * one row. The caller owns the selected tab and the `recessed` flag and passes both in. Clicks
 * only invoke the callbacks, so the sliding pill moves only when the caller passes back a new
 * `homeNavTab`. `recessed` is passed down to every rounded background, so all three backgrounds
 * fade to the same color together.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl.components.overlays

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.lowShadow
import com.brivodor.delivery.shared.design.systems.theme.size48
import com.brivodor.delivery.shared.design.systems.theme.space0
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavScreenFragmentsProvider
import com.nortavo.neighborfavor.features.home.nav.ui.impl.R
import com.nortavo.neighborfavor.features.home.nav.ui.impl.components.modifiers.borderGradient
import com.nortavo.neighborfavor.features.home.nav.ui.impl.components.modifiers.topBarBackground

/**
 * Stateless entry point: `homeNavTab` decides which half the pill covers and which logo is tinted
 * as selected, and each callback is invoked exactly as received.
 */
@Composable
fun DiscoverTopBar(
    homeNavTab: HomeNavScreenFragmentsProvider.HomeNavTab,
    onLocationClick: () -> Unit,
    onFavorClick: () -> Unit,
    onHebClick: () -> Unit,
    onProfileClick: () -> Unit,
    modifier: Modifier = Modifier,
    recessed: Boolean = false,
) {
    // The tab container takes all width left over after the two fixed buttons. For example, a
    // 400dp row minus 32dp padding, 96dp of buttons and two 12dp gaps leaves 248dp for the
    // switcher.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = space16, vertical = space8),
        horizontalArrangement = Arrangement.spacedBy(space12),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Location and profile buttons use the same size and `recessed` flag, so their backgrounds
        // match the switcher's height and color.
        DiscoverTopImageButton(
            iconRes = R.drawable.ic_mapmarker_small,
            contentDescription = stringResource(R.string.home_nav_icon_description_location),
            size = size48,
            recessed = recessed,
            onClick = onLocationClick,
        )
        TabButtonContainer(
            homeNavTab = homeNavTab,
            onFavorClick = onFavorClick,
            onHebClick = onHebClick,
            modifier = Modifier.weight(1f),
            recessed = recessed,
        )
        DiscoverTopImageButton(
            iconRes = R.drawable.ic_person,
            contentDescription = stringResource(R.string.home_nav_icon_description_profile),
            size = size48,
            recessed = recessed,
            onClick = onProfileClick,
        )
    }
}

/**
 * Stacks a rounded background under the clickable icon inside one box of `size`. The caller's
 * modifier applies only to the outer box, while the inner icon gets a fresh Modifier and the same
 * `size`.
 */
@Composable
private fun DiscoverTopImageButton(
    iconRes: Int,
    contentDescription: String,
    modifier: Modifier = Modifier,
    size: Dp = size48,
    recessed: Boolean = false,
    onClick: () -> Unit,
) {
    Box(
        modifier = modifier
            .size(size)
            .borderGradient(Theme.colors.alwaysWhite),
    ) {
        // Declared before the icon so it is drawn underneath it.
        DiscoverTopBarBackground(
            modifier = Modifier.fillMaxSize(),
            recessed = recessed,
        )
        DiscoverImageButton(
            icon = iconRes,
            contentDescription = contentDescription,
            modifier = Modifier,
            size = size,
            onClick = onClick,
        )
    }
}

/**
 * Holds the two logos over a half-width pill that slides between them.
 */
@Composable
private fun TabButtonContainer(
    homeNavTab: HomeNavScreenFragmentsProvider.HomeNavTab,
    onFavorClick: () -> Unit,
    onHebClick: () -> Unit,
    modifier: Modifier = Modifier,
    recessed: Boolean = false,
) {
    // Binary toggle: 0.0f = Left Side (for Favor), 1.0f = Right Side (for Heb).
    val offsetMultiplier by animateFloatAsState(
        targetValue = if (homeNavTab == HomeNavScreenFragmentsProvider.HomeNavTab.FAVOR) 0f else 1f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioLowBouncy, // Gives the active pill the nice slide bounce!
            stiffness = Spring.StiffnessLow
        ),
        label = "slide_offset"
    )

    // BoxWithConstraints exposes `constraints.maxWidth` in pixels, which the offset needs.
    // Children draw in declaration order: background, then pill, then logos, so the logos stay
    // above the pill. With maxWidth 600 and the multiplier at 1, x is 300, so the pill's left edge
    // sits at the midpoint and it covers the right half. Because the spring is underdamped (low
    // bouncy), the multiplier briefly passes 1 or 0, and the pill overshoots slightly before
    // settling.
    BoxWithConstraints(
        modifier = modifier
            .height(size48)
    ) {
        // The static background for the entire pill.
        DiscoverTopBarBackground(
            modifier = Modifier.fillMaxSize(),
            recessed = recessed,
        )

        // The Sliding Pill
        // Width is fixed at 50% (.fillMaxWidth(0.5f)).
        // Height is 100% of its parent (.fillMaxHeight(1f)).
        Box(
            modifier = Modifier
                .fillMaxHeight(1f)
                .fillMaxWidth(0.5f)
                .offset { IntOffset(
                    x = (offsetMultiplier * constraints.maxWidth * 0.5f).toInt(),
                    y = 0
                ) }
                .lowShadow(CircleShape)
                .borderGradient(Theme.colors.alwaysWhite)
                .background(
                    color = Theme.colors.backgroundRaised.copy(alpha = 0.85f),
                    shape = CircleShape
                )
        )

        // The Click Targets & Static Texts
        Row(
            modifier = Modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(space0)
        ) {
            // Both halves use weight 1f, so each target is exactly as wide as the 50% pill. Each
            // logo's selection test is done separately from the offset, which treats any tab other
            // than FAVOR as the right side.
            TabButtonText(
                modifier = Modifier.weight(1f),
                iconRes = R.drawable.home_nav_ic_favor_logo,
                contentDescription = stringResource(R.string.home_nav_icon_description_favor_logo),
                selected = homeNavTab == HomeNavScreenFragmentsProvider.HomeNavTab.FAVOR,
                onClick = onFavorClick,
            )
            TabButtonText(
                modifier = Modifier.weight(1f),
                iconRes = R.drawable.home_nav_ic_heb_logo,
                contentDescription = stringResource(R.string.home_nav_icon_description_heb_logo),
                selected = homeNavTab == HomeNavScreenFragmentsProvider.HomeNavTab.HEB,
                onClick = onHebClick,
            )
        }
    }
}

/**
 * Each instance runs its own color animation, but every caller in this file passes the same
 * `recessed` value, so all instances animate toward the same target together.
 */
@Composable
private fun DiscoverTopBarBackground(
    modifier: Modifier = Modifier,
    recessed: Boolean = false
) {
    // Used as the gradient color, while the animated color fills the background.
    val colorBg = Theme.colors.alwaysWhite
    // Cross-fades when `recessed` changes: recessed uses the theme's recessed color, otherwise the
    // raised color at 60% alpha.
    val animatedColorBg by animateColorAsState(
        targetValue = if (recessed) Theme.colors.backgroundRecessed else Theme.colors.backgroundRaised.copy(
            alpha = .6f
        ),
        label = "top_app_bar_background_color"
    )

    // Clipping comes before `topBarBackground`, so whatever that modifier draws stays inside the
    // circular shape.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .topBarBackground(
                gradientColor = colorBg,
                backgroundColor = animatedColorBg,
            )
    )
}

/**
 * The image is itself the click target, filling its weighted half.
 */
@Composable
private fun TabButtonText(
    iconRes: Int,
    contentDescription: String,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onClick: () -> Unit,
) {
    // `indication = null` removes the press ripple, so the sliding pill is the only visual
    // feedback. The remembered interaction source keeps the same instance across recompositions.
    // `ContentScale.Inside` shrinks a logo that is too large but never enlarges a small one.
    Image(
        modifier = modifier
            .fillMaxSize()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick,
            ),
        painter = painterResource(iconRes),
        contentDescription = contentDescription,
        contentScale = ContentScale.Inside,
        colorFilter = if (selected) {
            // The tint switches at once on selection, without animation, while the pill is still
            // sliding.
            ColorFilter.tint(Theme.colors.foregroundPrimary)
        } else {
            ColorFilter.tint(Theme.colors.foregroundSecondary)
        },
        alpha = 1f,
    )
}
