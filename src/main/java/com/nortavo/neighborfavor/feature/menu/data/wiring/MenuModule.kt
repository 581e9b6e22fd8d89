/*
 * Hilt module in the singleton component that adds the menu feature flags to a shared set of
 * FeatureFlag bindings, binds the menu use case and mapper interfaces to their implementations,
 * and builds a single preferences DataStore for header highlight state. Most interface bindings
 * just return an implementation that Dagger injects, so each of those classes must itself be
 * constructible by Dagger. Only ItemModificationUseCaseImpl is built by hand, from the injected
 * repository and cart stream use case.
 */
package com.nortavo.neighborfavor.feature.menu.data.wiring

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlag
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.menu.data.api.GetCartEstimatesForMenuUseCase
import com.nortavo.neighborfavor.features.menu.data.api.GetItemAvailabilityUseCase
import com.nortavo.neighborfavor.features.menu.data.api.ItemModificationUseCase
import com.nortavo.neighborfavor.features.menu.data.api.MenuItemResponseToMenuItemMapper
import com.nortavo.neighborfavor.features.menu.data.api.MenuRepository
import com.nortavo.neighborfavor.features.menu.data.api.OptionGroupResponseToOptionGroupMapper
import com.nortavo.neighborfavor.features.menu.data.impl.GetCartEstimatesForMenuUseCaseImpl
import com.nortavo.neighborfavor.features.menu.data.impl.GetItemAvailabilityUseCaseImpl
import com.nortavo.neighborfavor.features.menu.data.impl.ItemModificationUseCaseImpl
import com.nortavo.neighborfavor.features.menu.data.impl.MenuFeatureFlagsImpl
import com.nortavo.neighborfavor.features.menu.data.impl.mappers.MenuItemResponseToMenuItemMapperImpl
import com.nortavo.neighborfavor.features.menu.data.impl.mappers.OptionGroupResponseToOptionGroupMapperImpl

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import javax.inject.Singleton

/**
 * Module providing the menu feature flags, use cases, mappers and the header highlight data store.
 */
@InstallIn(SingletonComponent::class)
@Module
class MenuModule {

    @Provides
    @IntoSet
    fun providesMultiMenuRedesignFlag(): FeatureFlag = MenuFeatureFlagsImpl.Companion.MultiMenuRedesignFlag

    @Provides
    @IntoSet
    fun providesQuickAddOptionsEnabledFlag(): FeatureFlag = MenuFeatureFlagsImpl.Companion.QuickAddOptionsEnabledFlag

    /**
     * Unscoped, so every injection point gets a fresh ItemModificationUseCaseImpl wired to
     * whatever MenuRepository and GetCartStreamUseCase are bound.
     */
    @Provides
    fun providesItemModificationUseCase(
        menuRepository: MenuRepository,
        getCartStream: GetCartStreamUseCase,
    ): ItemModificationUseCase = ItemModificationUseCaseImpl(menuRepository, getCartStream)

    @Provides
    @IntoSet
    fun providesHeaderHighlightFlag(): FeatureFlag = MenuFeatureFlagsImpl.Companion.HeaderHighlightFlag

    @Provides
    @Singleton
    fun providesHeaderHighlightDataStore(
        @ApplicationContext context: Context,
    ): DataStore<Preferences> = PreferenceDataStoreFactory.create(
        corruptionHandler = ReplaceFileCorruptionHandler(
            produceNewData = { emptyPreferences() }
        ),
        produceFile = {
            context.preferencesDataStoreFile(name = "header_highlight_prefs")
        }
    )

    /**
     * Exposes the injected implementation under its interface; no scope here, so sharing depends
     * only on how the implementation class is scoped.
     */
    @Provides
    fun providesGetCartEstimatesForMenuUseCase(
        impl: GetCartEstimatesForMenuUseCaseImpl,
    ): GetCartEstimatesForMenuUseCase = impl

    /**
     * Same interface-to-implementation delegation as above, with no scope added.
     */
    @Provides
    fun providesGetItemAvailabilityUseCase(
        getItemAvailabilityUseCaseImpl: GetItemAvailabilityUseCaseImpl,
    ): GetItemAvailabilityUseCase = getItemAvailabilityUseCaseImpl

    /**
     * Lets consumers depend on the mapper interface while Dagger constructs the implementation.
     */
    @Provides
    fun providesMenuItemMapper(
        menuItemResponseToMenuItemMapperImpl: MenuItemResponseToMenuItemMapperImpl
    ): MenuItemResponseToMenuItemMapper = menuItemResponseToMenuItemMapperImpl

    /**
     * Interface-to-implementation binding for option group mapping, unscoped.
     */
    @Provides
    fun providesOptionGroupMapper(
        optionGroupResponseMapperImpl: OptionGroupResponseToOptionGroupMapperImpl
    ): OptionGroupResponseToOptionGroupMapper = optionGroupResponseMapperImpl
}
