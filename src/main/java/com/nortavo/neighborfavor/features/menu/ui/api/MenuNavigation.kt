package com.nortavo.neighborfavor.features.menu.ui.api

import com.brivodor.delivery.shared.tools.navigation.NavigationDestination
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

interface MenuNavigation {

    /**
     * May return null, so callers must handle having no intent.
     */
    fun getNavigationDeferredIntent(navigationDestination: NavigationDestination): DeferredIntent?
}
