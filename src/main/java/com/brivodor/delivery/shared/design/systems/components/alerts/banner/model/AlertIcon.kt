/*
 * Pairs an alert icon type with an accessibility description that callers may omit.
 */
package com.brivodor.delivery.shared.design.systems.components.alerts.banner.model

data class AlertIcon(
    val type: AlertIconType,
    val contentDescription: String = "",
)
