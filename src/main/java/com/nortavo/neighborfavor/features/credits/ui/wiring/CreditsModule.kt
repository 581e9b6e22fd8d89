/*
 * Exposes the two navigation implementations under their interface types, so a caller asking for
 * AddCodeNavigation or CreditsNavigation gets the matching impl object.
 */
package com.nortavo.neighborfavor.features.credits.ui.wiring

import com.nortavo.neighborfavor.features.credits.ui.api.AddCodeNavigation
import com.nortavo.neighborfavor.features.credits.ui.api.CreditsNavigation
import com.nortavo.neighborfavor.features.credits.ui.impl.addcode.AddCodeNavigationImpl
import com.nortavo.neighborfavor.features.credits.ui.impl.credits.CreditsNavigationImpl

class CreditsModule {

    /**
     * Returns the argument itself, with no wrapping.
     */
    fun providesAddCodeNavigation(addCodeNavigationImpl: AddCodeNavigationImpl): AddCodeNavigation {
        return addCodeNavigationImpl
    }

    fun providesCreditsNavigation(creditsNavigationImpl: CreditsNavigationImpl): CreditsNavigation {
        return creditsNavigationImpl
    }

}
