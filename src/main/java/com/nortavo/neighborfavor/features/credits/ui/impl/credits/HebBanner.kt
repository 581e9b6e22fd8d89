/*
 * Builds a vertical promotional banner: a header row with two logos split by a divider, a bold
 * title, a description and a clickable uppercase action text. HebBanner stacks the four private
 * pieces top to bottom with fixed top padding between them. Only the action receives the caller's
 * onClick. Tapping it first runs onClick, then opens a URL taken from string resources in a
 * browser through InterApp.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.credits

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space2
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.features.credits.ui.impl.R
import com.nortavo.neighborfavor.tools.intent.InterApp

/**
 * The caller's modifier goes only to the outer Column, and each child gets its own spacing
 * modifier, so outside padding never changes the gaps inside the banner.
 */
@Composable
fun HebBanner(onClick: () -> Unit, modifier: Modifier = Modifier) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {

    HebBannerHeader(Modifier.fillMaxWidth())

    HebBannerTitle(Modifier.padding(top = space16))

    HebBannerDescription(Modifier.padding(top = space8))

    HebBannerAction(onClick, Modifier.padding(top = space8))
}

@Composable
private fun HebBannerHeader(modifier: Modifier = Modifier) = Row(
    modifier = modifier.height(IntrinsicSize.Min),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
) {
    // The divider has no weight and is measured first, and the remaining width is split
    // 0.4/0.4/0.2. For example, with 300dp left, each logo gets 120dp and the spacer 60dp.
    Image(
        painter = painterResource(R.drawable.heb_logo),
        contentDescription = "",
        modifier = Modifier.weight(0.4f)
    )

    VerticalDivider(
        modifier = Modifier.fillMaxHeight().padding(horizontal = space8).width(space2),
        thickness = space2,
        color = Theme.colors.blueTint75
    )

    Image(
        painter = painterResource(R.drawable.favor_logo),
        contentDescription = "",
        modifier = Modifier.weight(0.4f)
    )

    // The weighted spacer keeps the right fifth of the row empty, so the logos never stretch
    // across the full width.
    Spacer(Modifier.weight(0.2f))
}

@Composable
private fun HebBannerTitle(modifier: Modifier = Modifier) = Text(
    text = stringResource(R.string.heb_banner_title),
    modifier = modifier,
    style = Theme.typography.h5.copy(
        fontWeight = FontWeight.Bold
    )
)

@Composable
private fun HebBannerDescription(modifier: Modifier = Modifier) = Text(
    text = stringResource(R.string.heb_banner_description),
    modifier = modifier,
    style = Theme.typography.body
)

@Composable
private fun HebBannerAction(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The context and the URL are read here during composition because composable lookups cannot
    // be called inside the non-composable clickable lambda.
    val context = LocalContext.current
    val url = stringResource(R.string.heb_card_url)
    // Kotlin's uppercase() without arguments uses locale-invariant rules.
    val text = stringResource(R.string.apply_now).uppercase()
    val style = Theme.typography.body.copy(color = Theme.colors.bluePrimary)

    Text(
        text = text,
        modifier = modifier.clickable {
            // The caller's callback runs before the browser is launched.
            onClick()
            InterApp.viewInBrowser(context, url)
        },
        style = style
    )
}
