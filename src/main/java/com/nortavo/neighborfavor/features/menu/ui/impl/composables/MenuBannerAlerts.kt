/*
 * Adds menu alert banners to a lazy list in a fixed order: promotions, then warnings, then
 * priority, each capped at three alerts and given its group's colours. Each group becomes one
 * Banner item, followed by a space24 spacer only when its uncapped list is non-empty.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.brivodor.delivery.shared.design.systems.components.alerts.banner.Banner
import com.brivodor.delivery.shared.design.systems.components.alerts.banner.model.AlertContent
import com.brivodor.delivery.shared.design.systems.components.alerts.banner.model.AlertIcon
import com.brivodor.delivery.shared.design.systems.components.alerts.banner.model.AlertIconType
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.nortavo.neighborfavor.features.menu.data.api.models.BannerAlert
import com.nortavo.neighborfavor.features.menu.ui.impl.R

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

internal fun LazyListScope.menuBannerAlerts(
    warnings: ImmutableList<BannerAlert>?,
    promotions: ImmutableList<BannerAlert>?,
    priority: ImmutableList<BannerAlert>?,
    menuBannerColors: MenuBannerDefaults.MenuBannerColors,
    isPremium: Boolean
) {
    // promotions : green, or gold for premium
    banners(
        checkSize(promotions),
        if (isPremium) menuBannerColors.goldTextColor else menuBannerColors.greenPrimaryColor,
        if (isPremium) menuBannerColors.goldPrimaryColor else menuBannerColors.greenTintColor
    )
    spacerForBanner(promotions)
    // warnings : blue
    banners(
        checkSize(warnings),
        menuBannerColors.bluePrimaryColor,
        menuBannerColors.blueTintColor
    )
    spacerForBanner(warnings)
    // priority : red
    banners(
        checkSize(priority),
        menuBannerColors.redPrimaryColor,
        menuBannerColors.redTintColor
    )
    spacerForBanner(priority)
}

private fun LazyListScope.banners(
    promotions: ImmutableList<BannerAlert>,
    textColor: Color,
    tintColor: Color
) {
    // contents keeps the order of promotions, so the click handler finds the clicked content with
    // indexOf and calls onClick on the alert at the same index, skipping -1; if two contents
    // compare equal, both resolve to the first.
    val contents = promotions.map { AlertContent(it.description, it.alertIcon()) }.toImmutableList()
    item {
        Banner(
            textColor = textColor,
            iconTintColor = textColor,
            backgroundColor = tintColor,
            alerts = contents,
            modifier = Modifier.padding(horizontal = space24),
            onAlertClick = {
                val index = contents.indexOf(it)
                if (index in promotions.indices) promotions[index].onClick()
            }
        )
    }
}

private fun LazyListScope.spacerForBanner(
    banners: ImmutableList<BannerAlert>?
) {
    // Null counts the same as empty, because the safe call yields null, which is not equal to
    // true.
    if (banners?.isNotEmpty() == true) {
        item {
            Spacer(modifier = Modifier.height(space24))
        }
    }
}

private fun BannerAlert.alertIcon(): AlertIcon {
    // An empty icon string falls back to the bundled warning triangle vector; any other value is
    // loaded as a URL.
    if (icon.isEmpty()) return AlertIcon(AlertIconType.Vector(R.drawable.ic_warning_triangle))
    return AlertIcon(AlertIconType.Url(icon))
}

private fun checkSize(list: ImmutableList<BannerAlert>?): ImmutableList<BannerAlert> {
    val maxBanners = 3

    // A null list becomes empty; otherwise the first min(size, 3) alerts are kept, so five alerts
    // give three and two alerts give both.
    val addressAlertsToShow = list?.take(
        list.size.coerceAtMost(maxBanners)
    ) ?: listOf()

    return addressAlertsToShow.toImmutableList()
}
