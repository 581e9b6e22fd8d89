/*
 * Ranks alerts for queue order: location alerts 1, anything else or null 0.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl.alerts

import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeAlert

internal fun HomeAlert?.priority() = when (this) {
    is HomeAlert.LocationAlert -> 1
    else -> 0
}
