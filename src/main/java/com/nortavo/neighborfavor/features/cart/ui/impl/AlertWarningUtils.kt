/*
 * Maps warnings that carry banner data to clickable banner alerts; a null list, or one with no
 * banners, gives an empty list.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.features.menu.data.api.models.BannerAlert

internal fun getPromotion(promotions: List<Warning>?, onClick: (Warning) -> Unit): List<BannerAlert> {
    val bannerAlerts: MutableList<BannerAlert> = mutableListOf()
    promotions?.forEach {
        // A missing title or icon URL becomes an empty string, and a click passes back the warning
        // it came from.
        it.banner?.let { bannerData ->
            bannerAlerts.add(
                BannerAlert(
                    description = bannerData.title.orEmpty(),
                    icon = bannerData.iconUrl.orEmpty(),
                    onClick = { onClick(it) }
                )
            )
        }
    }

    return if (bannerAlerts.size > 0) {
        bannerAlerts
    } else emptyList()
}
