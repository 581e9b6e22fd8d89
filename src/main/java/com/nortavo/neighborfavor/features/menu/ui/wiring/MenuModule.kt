/*
 * Dagger module that exposes the menu feature's implementations through their interfaces. One of
 * these bindings also adds a destination contributor to a shared set.
 */
package com.nortavo.neighborfavor.features.menu.ui.wiring

import com.brivodor.delivery.shared.tools.navigation.NavigationDestinationContributor
import com.nortavo.neighborfavor.features.menu.ui.api.MenuNavigation
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuNavDestinationContributor
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuNavigationImpl
import com.nortavo.neighborfavor.features.menu.ui.impl.ObservePromoPickerStateUseCase
import com.nortavo.neighborfavor.features.menu.ui.impl.ObservePromoPickerStateUseCaseImpl
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

@Module
class MenuModule {

    /**
     * IntoSet adds this contributor to the multibound Set of NavigationDestinationContributor,
     * alongside contributors from any other modules.
     */
    @Provides
    @IntoSet
    fun bindMenuNavDestinationContributor(
        impl: MenuNavDestinationContributor,
    ): NavigationDestinationContributor = impl

    @Provides
    fun providesMenuNavigation(menuNavigationImpl: MenuNavigationImpl): MenuNavigation = menuNavigationImpl

    /**
     * Kotlin mangles the JVM names of internal functions, and JvmName pins a fixed name for the
     * generated Dagger code to call.
     */
    @Provides
    @JvmName("providesObservePromoPickerStateUseCase")
    internal fun providesObservePromoPickerStateUseCase(
        impl: ObservePromoPickerStateUseCaseImpl,
    ): ObservePromoPickerStateUseCase = impl
}
