/*
 * Minimum height for alert text, used so it meets the tap-target size.
 */
package com.nortavo.neighborfavor.feature.mainPager.home.alerts.address

import androidx.compose.ui.unit.dp

internal val MIN_TAP_TARGET = 48.dp
