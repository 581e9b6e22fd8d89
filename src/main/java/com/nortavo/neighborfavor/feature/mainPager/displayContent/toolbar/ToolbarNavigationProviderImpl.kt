/*
 * Supplies the intents the home toolbar opens: the saved-address screen, the profile screen and
 * the promo center. Each getter builds a new DeferredIntent every time it is read, and the
 * promotions intent is delegated to the injected PromoCenterNavigation.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.toolbar

import com.nortavo.neighborfavor.features.home.nav.ui.api.ToolbarNavigationProvider
import com.nortavo.neighborfavor.features.home.toolbar.api.NavigationProvider
import com.nortavo.neighborfavor.features.promo.api.PromoCenterNavigation
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.ui.address.saved.SavedAddressActivity
import com.nortavo.neighborfavor.ui.main.profile.ProfileActivity

class ToolbarNavigationProviderImpl(
    private val promoCenterNavigation: PromoCenterNavigation
) : NavigationProvider, ToolbarNavigationProvider {
    override fun getSavedAddressIntent(requireSelection: Boolean): DeferredIntent =
        SavedAddressActivity.create(requireSelection)

    override val profileIntent: DeferredIntent
        get() = ProfileActivity.create()

    override val promotionsIntent: DeferredIntent
        get() = promoCenterNavigation.getPromoCenterDeferredIntent()
}
