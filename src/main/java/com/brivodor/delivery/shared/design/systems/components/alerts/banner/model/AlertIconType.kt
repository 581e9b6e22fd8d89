package com.brivodor.delivery.shared.design.systems.components.alerts.banner.model

import androidx.annotation.DrawableRes

/**
 * Where an alert icon comes from: an image loaded from a URL, or a drawable in the app.
 */
sealed interface AlertIconType {
    data class Url(val imageUrl: String) : AlertIconType

    data class Vector(@DrawableRes val id: Int) : AlertIconType
}
