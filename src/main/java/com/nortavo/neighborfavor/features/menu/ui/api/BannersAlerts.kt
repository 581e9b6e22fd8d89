/*
 * Renders banner alerts in a column, green first, then blue, then red, with at most three alerts
 * per colour group and a gap after each group that has alerts. ShowBannerAlerts picks the colours
 * for each group, trims each list with checkSize and passes it to Banners. Banners turns each
 * alert into AlertContent, chooses its icon with alertIcon, and sends a click back to the matching
 * alert's onClick. For loyalty members the green group uses gold colours and every alert shows the
 * loyalty icon.
 */
package com.nortavo.neighborfavor.features.menu.ui.api

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource

import com.brivodor.delivery.shared.design.systems.components.alerts.banner.Banner
import com.brivodor.delivery.shared.design.systems.components.alerts.banner.model.AlertContent
import com.brivodor.delivery.shared.design.systems.components.alerts.banner.model.AlertIcon
import com.brivodor.delivery.shared.design.systems.components.alerts.banner.model.AlertIconType
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.nortavo.neighborfavor.features.menu.data.api.models.BannerAlert

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@SuppressLint("KotlinImmutableCollection")
@Composable
fun ShowBannerAlerts(
    blueImmutableList: ImmutableList<BannerAlert>?,
    greenImmutableList: ImmutableList<BannerAlert>?,
    redImmutableList: ImmutableList<BannerAlert>?,
    modifier: Modifier = Modifier,
    isLoyaltyMember: Boolean = false,
) {
    val theme = Theme.colors
    // Only the green group switches to the gold loyalty colours, while the blue and red groups
    // always keep their theme colours.
    val loyaltyPrimary = colorResource(R.color.loyalty_gold_primary)
    val loyaltySecondary = colorResource(R.color.loyalty_gold_secondary)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // greenBanner Handling
        Banners(
            greenImmutableList.checkSize(),
            primaryColor = if (isLoyaltyMember) {
                loyaltySecondary
            } else {
                theme.greenPrimary
            },
            tintColor = if (isLoyaltyMember) {
                loyaltyPrimary
            } else {
                theme.greenTint08
            },
            isLoyaltyMember = isLoyaltyMember,
        )
        // The spacer checks the untrimmed list, which may be null, so a null or empty group adds
        // no gap after itself.
        SpacerForBanner(greenImmutableList)
        // blueBanner Handling
        Banners(
            blueImmutableList.checkSize(),
            primaryColor = theme.bluePrimary,
            tintColor = theme.blueTint08,
            isLoyaltyMember = isLoyaltyMember,
        )
        SpacerForBanner(blueImmutableList)
        // redBanner Handling
        Banners(
            redImmutableList.checkSize(),
            primaryColor = theme.redPrimary,
            tintColor = theme.redTint08,
            isLoyaltyMember = isLoyaltyMember,
        )
        SpacerForBanner(redImmutableList)
    }
}

@Composable
private fun Banners(
    bannerAlertImmutableList: ImmutableList<BannerAlert>,
    primaryColor: Color,
    tintColor: Color,
    isLoyaltyMember: Boolean,
) {
    // Each alert becomes one AlertContent with its description as the text, and its icon is chosen
    // from loyalty status and the alert's icon string.
    val alertContents = bannerAlertImmutableList.map {
        AlertContent(
            text = it.description,
            leadingIcon = alertIcon(it, isLoyaltyMember),
        )
    }.toImmutableList()

    val modifier = Modifier.padding(
        PaddingValues(
            start = dimensionResource(id = R.dimen.space_12),
            end = dimensionResource(id = R.dimen.space_12),
        ),
    )

    // A click is matched back by description text, so if two alerts in a group share the same
    // text, the first one's onClick runs, and an alert with a null onClick does nothing.
    Banner(
        alerts = alertContents,
        iconTintColor = primaryColor,
        textColor = primaryColor,
        backgroundColor = tintColor,
        modifier = modifier,
        onAlertClick = { clickedAlert ->
            bannerAlertImmutableList
                .find { it.description == clickedAlert.text }
                ?.onClick
                ?.invoke()
        },
    )
}

@Composable
private fun SpacerForBanner(bannerImmutableList: ImmutableList<BannerAlert>?) {
    if (!bannerImmutableList.isNullOrEmpty()) {
        Spacer(modifier = Modifier.padding(top = space16))
    }
}

/**
 * Loyalty status overrides the alert's own icon. Otherwise an empty icon string falls back to the
 * bundled warning triangle, and any other value is loaded as an image URL.
 */
private fun alertIcon(bannerAlert: BannerAlert, isLoyaltyMember: Boolean): AlertIcon {
    return when {
        isLoyaltyMember -> AlertIcon(AlertIconType.Vector(R.drawable.loyalty_money_banners))
        bannerAlert.icon.isEmpty() -> AlertIcon(AlertIconType.Vector(R.drawable.ic_warning_triangle))
        else -> AlertIcon(AlertIconType.Url(bannerAlert.icon))
    }
}

/**
 * A null list becomes empty and longer lists keep their first three. For example, five alerts
 * yield alerts one to three, and two alerts stay two.
 */
private fun ImmutableList<BannerAlert>?.checkSize(): ImmutableList<BannerAlert> {
    return this?.take(3).orEmpty().toImmutableList()
}
