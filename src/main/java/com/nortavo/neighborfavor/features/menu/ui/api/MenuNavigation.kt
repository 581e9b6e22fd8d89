/*
 * Declares one contract: turn a NavigationDestination into a DeferredIntent, leaving the launch to
 * the caller.
 */
package com.nortavo.neighborfavor.features.menu.ui.api

import com.brivodor.delivery.shared.tools.navigation.NavigationDestination
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

interface MenuNavigation {

    fun getNavigationDeferredIntent(navigationDestination: NavigationDestination): DeferredIntent
}
