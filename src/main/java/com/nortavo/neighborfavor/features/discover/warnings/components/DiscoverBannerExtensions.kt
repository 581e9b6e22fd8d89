/*
 * Adds discover-screen alert banners to a lazy list, with priority banners first and then warning
 * banners, each group in its own colors. Items appear only in the Content state, which supplies a
 * BannerContent whose alert lists line up with its warning lists. Spacers go before the block,
 * between the groups and after the block, but only when there are alerts to show.
 */
package com.nortavo.neighborfavor.features.discover.warnings.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.brivodor.delivery.shared.design.systems.components.alerts.banner.bannerItems
import com.brivodor.delivery.shared.design.systems.components.alerts.banner.model.AlertContent
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.nortavo.neighborfavor.data.session.api.models.Market
import com.nortavo.neighborfavor.features.discover.warnings.api.DiscoverWarningUiState
import com.nortavo.neighborfavor.features.discover.warnings.api.content.BannerContent
import com.nortavo.neighborfavor.features.discover.warnings.api.data.Warning
import kotlinx.collections.immutable.ImmutableList

/**
 * The padding flags take effect only when at least one alert exists. onClick gets the tapped
 * Warning and the banner's market, and by default it does nothing.
 */
fun LazyListScope.discoverBannerItems(
    warningTextColor: Color,
    warningBackgroundColor: Color,
    priorityTextColor: Color,
    priorityBackgroundColor: Color,
    uiState: DiscoverWarningUiState,
    addTopPadding: Boolean = true,
    addBottomPadding: Boolean = true,
    onClick: (Warning, Market?) -> Unit = { _, _ -> }
) {
    // Idle adds no items.
    when (uiState) {
    is DiscoverWarningUiState.Idle -> Unit
    is DiscoverWarningUiState.Content -> {

        if (addTopPadding && uiState.banner.hasAlerts) {
            spacer()
        }

        uiState.banner.run {
            banners(
                textColor = priorityTextColor,
                backgroundColor = priorityBackgroundColor,
                alerts = priorityAlerts,
                warnings = priorities,
                market = market,
                onClick = onClick
            )

            // Adds a gap only when both groups are non-empty, so a single group gets no middle
            // spacer.
            if (hasPriorityAndWarningAlerts) {
                spacer()
            }

            banners(
                textColor = warningTextColor,
                backgroundColor = warningBackgroundColor,
                alerts = warningAlerts,
                warnings = warnings,
                market = market,
                onClick = onClick
            )
        }

        if (addBottomPadding && uiState.banner.hasAlerts) {
            spacer()
        }
    }
    }
}

/**
 * Each call adds its own list item holding a square space16 spacer.
 */
private fun LazyListScope.spacer() {
    item {
        Spacer(modifier = Modifier.size(space16))
    }
}

/**
 * Maps a tapped banner index to the Warning at that index. So alerts and warnings must match in
 * order and length, or the wrong item is picked or the lookup throws.
 */
private fun LazyListScope.banners(
    textColor: Color,
    backgroundColor: Color,
    alerts: ImmutableList<AlertContent>,
    warnings: ImmutableList<Warning>,
    market: Market?,
    onClick: (Warning, Market?) -> Unit,
) {
    // An empty alert list adds nothing.
    if (alerts.isNotEmpty()) {
        bannerItems(
            textColor = textColor,
            iconTintColor = textColor,
            backgroundColor = backgroundColor,
            alerts = alerts
        ) { index ->
            onClick(warnings[index], market)
        }
    }
}

/**
 * True if either group has alerts, for example two priority alerts and no warning alerts.
 */
private val BannerContent.hasAlerts
    get() = priorityAlerts.isNotEmpty() || warningAlerts.isNotEmpty()

private val BannerContent.hasPriorityAndWarningAlerts
    get() = priorityAlerts.isNotEmpty() && warningAlerts.isNotEmpty()
