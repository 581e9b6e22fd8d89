/*
 * Exposes the cart data layer's building blocks as provider methods: three network service
 * interfaces built from a Retrofit instance, the cart warnings use case, the recommended add-ons
 * Store, two sets of feature flags, and a long run of methods that hand back an already-built
 * implementation under its interface type. Data moves in one direction: Retrofit produces
 * LegacyCartService, which, together with the session location provider, feeds
 * GetCartWarningsUseCaseImpl. The class keeps no fields, so its methods share no state and can be
 * called in any order, as long as each argument exists when its method is called.
 */
package com.nortavo.neighborfavor.features.cart.data.wiring

import com.brivodor.delivery.shared.infra.feature.flag.api.AsyncFeatureFlag
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlag
import com.nortavo.neighborfavor.data.session.api.SessionLocationProvider
import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryUseCase
import com.nortavo.neighborfavor.features.cart.data.api.AddOnsStoreKey
import com.nortavo.neighborfavor.features.cart.data.api.BuildCartFromFavorUseCase
import com.nortavo.neighborfavor.features.cart.data.api.CacheFeatureFlags.ElevatedQuickPickerFeatureFlag
import com.nortavo.neighborfavor.features.cart.data.api.CacheFeatureFlags.ProduceItemLimitFeatureFlag
import com.nortavo.neighborfavor.features.cart.data.api.CartToStandardLegacyOrderItemsMapper
import com.nortavo.neighborfavor.features.cart.data.api.DeleteCartUseCase
import com.nortavo.neighborfavor.features.cart.data.api.GetAddOnUseCase
import com.nortavo.neighborfavor.features.cart.data.api.GetAlertsUseCase
import com.nortavo.neighborfavor.features.cart.data.api.GetCartEtaUseCase
import com.nortavo.neighborfavor.features.cart.data.api.GetCartItemCountUseCase
import com.nortavo.neighborfavor.features.cart.data.api.GetCartSizeUseCase
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase
import com.nortavo.neighborfavor.features.cart.data.api.GetCartWarningsUseCase
import com.nortavo.neighborfavor.features.cart.data.api.GetProduceItemLimitConfigUseCase
import com.nortavo.neighborfavor.features.cart.data.api.IsItemLimitReachedUseCase
import com.nortavo.neighborfavor.features.cart.data.api.ItemLimitUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MapCartUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MaxCartSizeValidator
import com.nortavo.neighborfavor.features.cart.data.api.RecommendedAddOns
import com.nortavo.neighborfavor.features.cart.data.api.RemoveCartEntryUseCase
import com.nortavo.neighborfavor.features.cart.data.api.SetDeliveryInfoUseCase
import com.nortavo.neighborfavor.features.cart.data.api.SubTotalUseCase
import com.nortavo.neighborfavor.features.cart.data.api.TransferHebCartUseCase
import com.nortavo.neighborfavor.features.cart.data.api.UpdateCartEntryUseCase
import com.nortavo.neighborfavor.features.cart.data.api.UpdateCartPropertiesUseCase
import com.nortavo.neighborfavor.features.cart.data.api.UpdateSelectedPromotionUseCase
import com.nortavo.neighborfavor.features.cart.data.api.estimates.CartEstimatesRepository
import com.nortavo.neighborfavor.features.cart.data.api.estimates.GetCartEstimatesUseCase
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddManager
import com.nortavo.neighborfavor.features.cart.data.impl.AddCartEntryUseCaseImpl
import com.nortavo.neighborfavor.features.cart.data.impl.AddOnStoreProvider
import com.nortavo.neighborfavor.features.cart.data.impl.BuildCartFromFavorUseCaseImpl
import com.nortavo.neighborfavor.features.cart.data.impl.CartService
import com.nortavo.neighborfavor.features.cart.data.impl.CartToStandardLegacyOrderItemsMapperImpl
import com.nortavo.neighborfavor.features.cart.data.impl.DeleteCartUseCaseImpl
import com.nortavo.neighborfavor.features.cart.data.impl.GetAddOnUseCaseImpl
import com.nortavo.neighborfavor.features.cart.data.impl.GetAlertsUseCaseImpl
import com.nortavo.neighborfavor.features.cart.data.impl.GetCartEtaUseCaseImpl
import com.nortavo.neighborfavor.features.cart.data.impl.GetCartItemCountUseCaseImpl
import com.nortavo.neighborfavor.features.cart.data.impl.GetCartSizeUseCaseImpl
import com.nortavo.neighborfavor.features.cart.data.impl.GetCartStreamUseCaseImpl
import com.nortavo.neighborfavor.features.cart.data.impl.GetCartWarningsUseCaseImpl
import com.nortavo.neighborfavor.features.cart.data.impl.GetProduceItemLimitConfigUseCaseImpl
import com.nortavo.neighborfavor.features.cart.data.impl.IsItemLimitReachedUseCaseImpl
import com.nortavo.neighborfavor.features.cart.data.impl.ItemLimitUseCaseImpl
import com.nortavo.neighborfavor.features.cart.data.impl.LegacyCartService
import com.nortavo.neighborfavor.features.cart.data.impl.MapCartUseCaseImpl
import com.nortavo.neighborfavor.features.cart.data.impl.MaxCartSizeValidatorImpl
import com.nortavo.neighborfavor.features.cart.data.impl.RemoveCartEntryUseCaseImpl
import com.nortavo.neighborfavor.features.cart.data.impl.SetDeliveryInfoUseCaseImpl
import com.nortavo.neighborfavor.features.cart.data.impl.SubTotalUseCaseImpl
import com.nortavo.neighborfavor.features.cart.data.impl.TransferHebCartUseCaseImpl
import com.nortavo.neighborfavor.features.cart.data.impl.UpdateCartEntryUseCaseImpl
import com.nortavo.neighborfavor.features.cart.data.impl.UpdateCartPropertiesUseCaseImpl
import com.nortavo.neighborfavor.features.cart.data.impl.UpdateSelectedPromotionUseCaseImpl
import com.nortavo.neighborfavor.features.cart.data.impl.estimates.CartEstimatesRepositoryImpl
import com.nortavo.neighborfavor.features.cart.data.impl.estimates.CartEstimatesService
import com.nortavo.neighborfavor.features.cart.data.impl.estimates.GetCartEstimatesUseCaseImpl
import com.nortavo.neighborfavor.features.cart.data.impl.quickadd.QuickAddManagerImpl

import org.mobilenativefoundation.store.store5.Store

import retrofit2.Retrofit

/**
 * Has no fields or constructor parameters, so calls made on one instance cannot affect each other.
 */
class CartDataWiring {

    /**
     * Retrofit.create builds a runtime proxy for the interface, so the base URL, converters and
     * call adapters all come from the Retrofit instance passed in. Each call returns a new proxy
     * object rather than one kept by this class.
     */
    fun provideCartEstimatesService(retrofit: Retrofit): CartEstimatesService {
        return retrofit.create(CartEstimatesService::class.java)
    }

    /**
     * Follows the same pattern as the estimates service. CartService and LegacyCartService are
     * separate interfaces, and inside this class only LegacyCartService is passed on to anything.
     */
    fun providesCartService(retrofit: Retrofit): CartService {
        return retrofit.create(CartService::class.java)
    }

    /**
     * Retrofit.create throws IllegalArgumentException when the class it is given is not an
     * interface, so LegacyCartService must stay an interface for this call to succeed.
     */
    fun providesLegacyCartService(retrofit: Retrofit): LegacyCartService {
        return retrofit.create(LegacyCartService::class.java)
    }

    /**
     * This is the only method here that calls an implementation constructor directly. It builds
     * the result from the legacy cart service, not from CartService.
     */
    fun providesCartUpdateUseCase(
        sessionLocationProvider: SessionLocationProvider,
        cartService: LegacyCartService,
    ): GetCartWarningsUseCase {
        // The argument order matches the constructor, session location provider first and then the
        // legacy service. A new instance is created on every call.
        return GetCartWarningsUseCaseImpl(sessionLocationProvider, cartService)
    }

    /**
     * Consumers receive the Store5 Store type keyed by AddOnsStoreKey, not the provider. Whether
     * the Store is shared across calls depends on AddOnStoreProvider.store.
     */
    fun providesRecommendedAddOnsStore(provider: AddOnStoreProvider): Store<AddOnsStoreKey, RecommendedAddOns> {
        // Returns the provider's store property as is, adding no wrapping or caching of its own.
        return provider.store
    }

    /**
     * Returns a one-element read-only set that is built fresh on every call. A synchronous flag is
     * added here. Flags typed as AsyncFeatureFlag belong in the method below, because the element
     * types of the two sets differ.
     */
    fun cacheFeatureFlags(): Set<FeatureFlag> {
        return setOf(ElevatedQuickPickerFeatureFlag)
    }

    /**
     * Holds only ProduceItemLimitFeatureFlag, which must be an AsyncFeatureFlag for this set to
     * type-check.
     */
    fun cacheAsyncFeatureFlags(): Set<AsyncFeatureFlag> {
        return setOf(ProduceItemLimitFeatureFlag)
    }

    /**
     * This method and those after it do no work. Each returns its argument unchanged, typed as the
     * interface, so dependents see only the interface, and the implementation class and its own
     * dependencies stay out of their signatures.
     */
    fun bindCartEstimatesRepository(
        impl: CartEstimatesRepositoryImpl,
    ): CartEstimatesRepository = impl

    fun getCartEtaUseCase(impl: GetCartEtaUseCaseImpl): GetCartEtaUseCase = impl

    fun getCartItemCountUseCase(impl: GetCartItemCountUseCaseImpl): GetCartItemCountUseCase = impl

    fun getCartSizeUseCase(impl: GetCartSizeUseCaseImpl): GetCartSizeUseCase = impl

    fun getProduceItemLimitConfigUseCase(
        impl: GetProduceItemLimitConfigUseCaseImpl,
    ): GetProduceItemLimitConfigUseCase = impl

    fun isItemLimitReachedUseCase(impl: IsItemLimitReachedUseCaseImpl): IsItemLimitReachedUseCase =
        impl

    /**
     * The method receives the instance already built. Whatever created AddCartEntryUseCaseImpl
     * decides its lifetime, and this method neither copies nor wraps it.
     */
    fun provideAddCartEntryUseCase(impl: AddCartEntryUseCaseImpl): AddCartEntryUseCase = impl

    fun provideCartAlertsUseCase(impl: GetAlertsUseCaseImpl): GetAlertsUseCase = impl

    fun provideCartEstimatesUseCase(impl: GetCartEstimatesUseCaseImpl): GetCartEstimatesUseCase =
        impl

    fun provideCartToLegacyStandardCartMapper(
        impl: CartToStandardLegacyOrderItemsMapperImpl,
    ): CartToStandardLegacyOrderItemsMapper = impl

    /**
     * Exposes the implementation as BuildCartFromFavorUseCase. Code asking for that interface gets
     * this object, whatever label the method carries.
     */
    fun provideCreateCartForReorderUseCase(
        impl: BuildCartFromFavorUseCaseImpl,
    ): BuildCartFromFavorUseCase = impl

    fun provideGetCartStreamUseCase(impl: GetCartStreamUseCaseImpl): GetCartStreamUseCase = impl

    fun provideMaxCartSizeValidator(impl: MaxCartSizeValidatorImpl): MaxCartSizeValidator = impl

    fun provideRemoveCartEntryUseCase(impl: RemoveCartEntryUseCaseImpl): RemoveCartEntryUseCase =
        impl

    fun provideSetDeliveryInfoUseCase(impl: SetDeliveryInfoUseCaseImpl): SetDeliveryInfoUseCase =
        impl

    /**
     * TransferHebCartUseCaseImpl is passed through as TransferHebCartUseCase. Nothing here
     * inspects or wraps it.
     */
    fun provideTransferHebCartUseCase(impl: TransferHebCartUseCaseImpl): TransferHebCartUseCase =
        impl

    fun provideUpdateCartEntryUseCase(impl: UpdateCartEntryUseCaseImpl): UpdateCartEntryUseCase =
        impl

    fun provideUpdateCartPropertiesUseCase(
        impl: UpdateCartPropertiesUseCaseImpl,
    ): UpdateCartPropertiesUseCase = impl

    fun provideUpdateSelectedPromotionUseCase(
        impl: UpdateSelectedPromotionUseCaseImpl,
    ): UpdateSelectedPromotionUseCase = impl

    /**
     * Hands out GetAddOnUseCase, which is a separate value from the Store returned by
     * providesRecommendedAddOnsStore. This class does not connect the two.
     */
    fun providesCartRecommendedAddOnUseCase(impl: GetAddOnUseCaseImpl): GetAddOnUseCase = impl

    fun providesDeleteCartUseCase(impl: DeleteCartUseCaseImpl): DeleteCartUseCase = impl

    /**
     * Works the same way as the neighbouring methods. Only the parameter name differs, which has
     * no effect on what is returned.
     */
    fun providesItemLimitUseCase(itemLimitUseCaseImpl: ItemLimitUseCaseImpl): ItemLimitUseCase =
        itemLimitUseCaseImpl

    fun providesMapCartUseCase(impl: MapCartUseCaseImpl): MapCartUseCase = impl

    fun providesSubTotalUseCase(impl: SubTotalUseCaseImpl): SubTotalUseCase = impl

    /**
     * QuickAddManagerImpl is exposed as QuickAddManager with no feature flag check in this method.
     * The flag sets above therefore play no part in choosing which implementation is returned.
     */
    fun quickAddManager(impl: QuickAddManagerImpl): QuickAddManager = impl

}
