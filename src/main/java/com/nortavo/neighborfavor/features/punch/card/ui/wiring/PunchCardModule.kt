/*
 * Binds the punch card navigation interface to its implementation by returning the injected
 * implementation object as is.
 */
package com.nortavo.neighborfavor.features.punch.card.ui.wiring

import com.nortavo.neighborfavor.features.punch.card.ui.api.PunchCardNavigation
import com.nortavo.neighborfavor.features.punch.card.ui.impl.PunchCardNavigationImpl

class PunchCardModule {
    fun providePunchCardNavigation(punchCardNavigationImpl: PunchCardNavigationImpl): PunchCardNavigation =
        punchCardNavigationImpl
}
