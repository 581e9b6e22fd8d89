/*
 * Holds a banner alert's text, a required leading icon and an optional trailing icon.
 */
package com.brivodor.delivery.shared.design.systems.components.alerts.banner.model

data class AlertContent(
    val text: String,
    val leadingIcon: AlertIcon,
    val trailingIcon: AlertIcon? = null,
)
