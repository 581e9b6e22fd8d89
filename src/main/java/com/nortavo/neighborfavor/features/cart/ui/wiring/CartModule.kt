/*
 * Binds cart implementations to the interfaces other code asks for; each method returns its
 * argument unchanged, typed as the interface. Three methods return the same
 * NavigationDestinationContributor type, one for each contributor class, so that interface has
 * several implementations here.
 */
package com.nortavo.neighborfavor.features.cart.ui.wiring

import com.brivodor.delivery.shared.tools.navigation.NavigationDestinationContributor
import com.nortavo.neighborfavor.features.cart.ui.api.CartEntryToMenuItemUiModelMapper
import com.nortavo.neighborfavor.features.cart.ui.impl.CartEntryToMenuItemUiModelMapperImpl
import com.nortavo.neighborfavor.features.cart.ui.impl.ItemModificationDestinationContributor
import com.nortavo.neighborfavor.features.cart.ui.impl.addOns.AddOnsDestinationContributor

class CartModule {

    fun bindCartEntryToMenuItemUiModelMapper(impl: CartEntryToMenuItemUiModelMapperImpl): CartEntryToMenuItemUiModelMapper = impl

    fun bindMenuNavDestinationContributor(
        impl: ItemModificationDestinationContributor
    ): NavigationDestinationContributor = impl

    /**
     * CartNavDestinationContributor lives in this same package, so it needs no import.
     */
    fun bindCartNavDestinationContributor(
        impl: CartNavDestinationContributor
    ): NavigationDestinationContributor = impl

    fun bindAddOnNavDestinationContributor(
        impl: AddOnsDestinationContributor
    ): NavigationDestinationContributor = impl
}
