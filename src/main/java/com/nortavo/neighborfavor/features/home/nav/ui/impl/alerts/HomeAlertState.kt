/*
 * Holds the home screen's top and bottom alerts; null means that slot shows none.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl.alerts

import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeAlert

internal data class HomeAlertState(
    val topAlert: HomeAlert? = null,
    val bottomAlert: HomeAlert? = null,
)
