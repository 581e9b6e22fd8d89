/*
 * Registers the menu landing page and its bubble section in a Dagger set multibinding of
 * NavigationDestinationContributor, so whatever injects that set receives both contributors.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.wiring

import com.brivodor.delivery.shared.tools.navigation.NavigationDestinationContributor
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.MenuLandingPageNavDestinationContributor
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.section.MenuBubbleSectionNavDestinationContributor
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class MenuLandingPageModule {

    @Provides
    @IntoSet
    fun bindMenuLandingPageNavDestinationContributor(
        impl: MenuLandingPageNavDestinationContributor,
    ): NavigationDestinationContributor = impl

    /**
     * JvmName keeps this internal function's JVM method name plain, without the module suffix
     * Kotlin otherwise adds to internal members.
     */
    @Provides
    @IntoSet
    @JvmName("bindMenuBubbleSectionNavDestinationContributor")
    internal fun bindMenuBubbleSectionNavDestinationContributor(
        impl: MenuBubbleSectionNavDestinationContributor,
    ): NavigationDestinationContributor = impl
}
