/*
 * Describes one row of subscription-management content, built from text, icons, an optional click
 * action ID and a test ID.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.management

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * As a data class, its equality uses every constructor property, not only the title the base
 * compares.
 */
data class SubscriptionContent(
    @StringRes override val title: Int,
    val bodies: List<String>? = null,
    @StringRes val body: Int? = null,
    @DrawableRes val leftIcon: Int = 0,
    @DrawableRes val rightIcon: Int? = null,
    val clickActionId: String? = null,
    val testId: String
) : SubscriptionSection(title)
