package com.brivodor.delivery.shared.favor.cell.model

/**
 * Data class encapsulating left option parameters for a cell.
 */
data class LeftOption(
    val icon: ImageContent? = null,
    val quantity: String? = null,
    val roundImage: ImageContent? = null,
    val showNotificationDot: Boolean = false,
    val notificationDotColor: Int? = null)
