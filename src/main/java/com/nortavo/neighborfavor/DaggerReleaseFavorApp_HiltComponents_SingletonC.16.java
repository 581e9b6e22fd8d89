/*
 * Assembles the app-wide object graph for cart, menu, merchant header, ETA, promo, loyalty,
 * scheduling and recurring-order features with Dagger. Shared dependencies come from the Provider
 * fields through get(). The module objects sit in final fields, and each is passed to a static
 * factory method that turns a concrete implementation into its interface type. Every accessor
 * builds its implementation anew on each call and gets that object's dependencies by calling other
 * accessors. One request can therefore walk a chain, for example getCartEtaUseCase to
 * getCartEtaUseCaseImpl to getPreAskEtaUseCase to getPreAskEtaUseCaseImpl to
 * storeOfEtaStoreKeyAndListOfPreAskEta to etaStoreProvider.get().
 */
package com.nortavo.neighborfavor;

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager;
import com.brivodor.delivery.shared.tools.coroutines.AppScope;
import com.nortavo.neighborfavor.data.eta.api.EtaStoreKey;
import com.nortavo.neighborfavor.data.eta.api.GetPreAskEtaUseCase;
import com.nortavo.neighborfavor.data.eta.api.PreAskEta;
import com.nortavo.neighborfavor.data.eta.impl.EtaStoreProvider;
import com.nortavo.neighborfavor.data.eta.impl.GetPreAskEtaUseCaseImpl;
import com.nortavo.neighborfavor.data.eta.wiring.DataEtaModule;
import com.nortavo.neighborfavor.data.eta.wiring.DataEtaModule_EtaStoreFactory;
import com.nortavo.neighborfavor.data.eta.wiring.DataEtaModule_GetPreAskEtaUseCaseFactory;
import com.nortavo.neighborfavor.data.loyalty.api.SavingsBannerDisplayUseCase;
import com.nortavo.neighborfavor.data.loyalty.impl.SavingsBannerDisplayUseCaseImpl;
import com.nortavo.neighborfavor.data.loyalty.wiring.LoyaltyDataModule_ProvidesSavingsBannerDisplayUseCaseFactory;
import com.nortavo.neighborfavor.data.merchant.api.MerchantRepository;
import com.nortavo.neighborfavor.data.merchant.api.RelatedLocationsUseCase;
import com.nortavo.neighborfavor.data.merchant.impl.RelatedLocationsUseCaseImpl;
import com.nortavo.neighborfavor.data.merchant.wiring.MerchantModule;
import com.nortavo.neighborfavor.data.merchant.wiring.MerchantModule_ProvidesRelatedLocationsUseCaseFactory;
import com.nortavo.neighborfavor.data.services.eta.api.EtaService;
import com.nortavo.neighborfavor.data.session.api.SessionLocationProvider;
import com.nortavo.neighborfavor.data.session.api.SessionRepository;
import com.nortavo.neighborfavor.feature.menu.cart.CartApplicationModule;
import com.nortavo.neighborfavor.feature.menu.cart.CartApplicationModule_ProvidesDeterminePostOrderStepUseCaseFactory;
import com.nortavo.neighborfavor.feature.menu.cart.DeterminePostOrderStepUseCaseImpl;
import com.nortavo.neighborfavor.feature.menu.data.wiring.MenuModule;
import com.nortavo.neighborfavor.feature.menu.data.wiring.MenuModule_ProvidesGetCartEstimatesForMenuUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.api.DeterminePostOrderStepUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.GetCartEtaUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.GetProduceItemLimitConfigUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.ItemLimitUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.SetDeliveryInfoUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.SubTotalUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.UpdateSelectedPromotionUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.estimates.CartEstimatesRepository;
import com.nortavo.neighborfavor.features.cart.data.api.estimates.GetCartEstimatesUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.CartManager;
import com.nortavo.neighborfavor.features.cart.data.impl.GetCartEtaUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.ItemLimitUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.LegacyCartService;
import com.nortavo.neighborfavor.features.cart.data.impl.MapCartUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.SetDeliveryInfoUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.SubTotalUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.UpdateSelectedPromotionUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.estimates.CartEstimatesRepositoryImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.estimates.CartEstimatesRequestMapper;
import com.nortavo.neighborfavor.features.cart.data.impl.estimates.CartEstimatesResponseMapper;
import com.nortavo.neighborfavor.features.cart.data.impl.estimates.CartEstimatesService;
import com.nortavo.neighborfavor.features.cart.data.impl.estimates.GetCartEstimatesUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_BindCartEstimatesRepositoryFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_GetCartEtaUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideCartEstimatesUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideSetDeliveryInfoUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideUpdateSelectedPromotionUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvidesItemLimitUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvidesSubTotalUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.ui.api.CartEntryToMenuItemUiModelMapper;
import com.nortavo.neighborfavor.features.cart.ui.impl.CartEntryToMenuItemUiModelMapperImpl;
import com.nortavo.neighborfavor.features.cart.ui.wiring.CartModule;
import com.nortavo.neighborfavor.features.cart.ui.wiring.CartModule_BindCartEntryToMenuItemUiModelMapperFactory;
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyRepository;
import com.nortavo.neighborfavor.features.menu.data.api.GetCartEstimatesForMenuUseCase;
import com.nortavo.neighborfavor.features.menu.data.api.ItemModificationUseCase;
import com.nortavo.neighborfavor.features.menu.data.api.MenuFeatureFlags;
import com.nortavo.neighborfavor.features.menu.data.impl.GetCartEstimatesForMenuUseCaseImpl;
import com.nortavo.neighborfavor.features.menu.data.impl.MenuFeatureFlagsImpl;
import com.nortavo.neighborfavor.features.menu.data.impl.MenuModule_ProvidesMenuFeatureFlagsFactory;
import com.nortavo.neighborfavor.features.menu.data.impl.MenuUseCaseImpl;
import com.nortavo.neighborfavor.features.menu.data.impl.mappers.MapFilterResponseToFilterableSections;
import com.nortavo.neighborfavor.features.menu.data.impl.mappers.MenuOverviewResponseToMenuOverviewMapper;
import com.nortavo.neighborfavor.features.menu.data.impl.mappers.MenuSectionResponseToMenuSectionMapper;
import com.nortavo.neighborfavor.features.menu.data.impl.mappers.SubMenuResponseToSubMenuMapper;
import com.nortavo.neighborfavor.features.merchant.header.data.api.MerchantHeaderUseCase;
import com.nortavo.neighborfavor.features.merchant.header.data.impl.MerchantHeaderUseCaseImpl;
import com.nortavo.neighborfavor.features.post.mmo.data.api.GetMmoOfferUseCase;
import com.nortavo.neighborfavor.features.promo.api.ResolvePromoSelectionUseCase;
import com.nortavo.neighborfavor.features.promo.api.ShowPromoPickerCellUseCase;
import com.nortavo.neighborfavor.features.promo.impl.ResolvePromoSelectionUseCaseImpl;
import com.nortavo.neighborfavor.features.promo.impl.ShowPromoPickerCellUseCaseImpl;
import com.nortavo.neighborfavor.features.promo.wiring.PromoModule;
import com.nortavo.neighborfavor.features.promo.wiring.PromoModule_ResolvePromoSelectionUseCaseFactory;
import com.nortavo.neighborfavor.features.promo.wiring.PromoModule_ShowPromoPickerCellUseCaseFactory;
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.CommitDraftCartUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.RecurringOrdersService;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.CommitDraftCartUseCaseImpl;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule_ProvidesCommitDraftCartUseCaseFactory;
import com.nortavo.neighborfavor.features.schedule.orders.data.api.GetEtaDetailsDescriptionUseCase;
import com.nortavo.neighborfavor.features.schedule.orders.data.api.ValidateScheduledTimeUseCase;
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.GetEtaDetailsDescriptionImpl;
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.ValidateScheduledTimeImpl;
import com.nortavo.neighborfavor.features.schedule.orders.data.wiring.ScheduleOrderModule;
import com.nortavo.neighborfavor.features.schedule.orders.data.wiring.ScheduleOrderModule_GetEtaDetailsDescriptionUseCaseFactory;
import com.nortavo.neighborfavor.features.schedule.orders.data.wiring.ScheduleOrderModule_ValidateScheduledTimeUseCaseFactory;
import dagger.internal.Provider;

import java.util.List;

import org.mobilenativefoundation.store.store5.Store;

/**
 * Has no members of its own beyond the nested SingletonCImpl, which holds all the wiring.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {
  /**
   * Extends ReleaseFavorApp_HiltComponents.SingletonC. Accessors here are package-visible and
   * non-static, so they can read both the Provider fields and the module fields of this one
   * instance.
   */
  private static final class SingletonCImpl extends ReleaseFavorApp_HiltComponents.SingletonC {
    /**
     * The Provider fields are non-final and default to null. Each must be assigned before any
     * accessor that calls its get() runs, or that call throws NullPointerException. Whether get()
     * returns one shared object or a new one is decided by the provider assigned here, not by the
     * accessors.
     */
    Provider<AppScope> appScopeProvider;

    Provider<FeatureFlagManager> bindsFeatureFlagManagerProvider;

    Provider<CartManager> cartManagerProvider;

    Provider<EtaService> etaServiceProvider;

    Provider<EtaStoreProvider> etaStoreProvider;

    Provider<GetEtaDetailsDescriptionImpl> getEtaDetailsDescriptionImplProvider;

    Provider<GetProduceItemLimitConfigUseCase> getProduceItemLimitConfigUseCaseProvider;

    Provider<MenuFeatureFlagsImpl> menuFeatureFlagsImplProvider;

    Provider<CartEstimatesService> provideCartEstimatesServiceProvider;

    Provider<GetMmoOfferUseCase> provideGetMmoOfferUseCaseProvider;

    Provider<LoyaltyRepository> provideLoyaltyRepositoryProvider;

    Provider<SessionRepository> provideSessionRepositoryProvider;

    Provider<ItemModificationUseCase> providesItemModificationUseCaseProvider;

    Provider<LegacyCartService> providesLegacyCartServiceProvider;

    Provider<com.nortavo.neighborfavor.features.menu.data.api.MenuRepository> providesMenuRepositoryProvider;

    Provider<MerchantHeaderUseCase> providesMerchantHeaderUseCaseProvider;

    Provider<MerchantRepository> providesMerchantRepositoryProvider;

    Provider<RecurringOrdersService> providesRecurringOrdersServiceProvider;

    /**
     * Unlike the other fields, this one is named without a trailing "Provider". It feeds both
     * getCartEstimatesForMenuUseCaseImpl and getCartEstimatesUseCaseImpl.
     */
    Provider<SessionLocationProvider> providesSessionLocationProvider;

    /**
     * Each module field is passed as the first argument to its factory methods. A module that is
     * not set leaves its accessors working with a null module.
     */
    private final CartDataWiring cartDataWiring;

    /**
     * This MenuModule comes from feature.menu.data.wiring and serves only
     * getCartEstimatesForMenuUseCase. It must not be mixed up with menuModule3, which is a
     * different class from features.menu.data.impl.
     */
    private final MenuModule menuModule;

    private final MerchantModule merchantModule;

    /**
     * Used only by menuFeatureFlags.
     */
    private final com.nortavo.neighborfavor.features.menu.data.impl.MenuModule menuModule3;

    private final PromoModule promoModule;

    private final CartModule cartModule;

    private final CartApplicationModule cartApplicationModule;

    private final RecurringOrdersDataModule recurringOrdersDataModule;

    private final ScheduleOrderModule scheduleOrderModule;

    /**
     * Shared by two factories: one builds the ETA Store, and the other wraps the pre-ask ETA use
     * case.
     */
    private final DataEtaModule dataEtaModule;

    /**
     * Creates a new CommitDraftCartUseCaseImpl on each call, backed by the recurring-orders
     * service from its provider, and hands it to the module factory.
     */
    CommitDraftCartUseCase commitDraftCartUseCase() {
      return RecurringOrdersDataModule_ProvidesCommitDraftCartUseCaseFactory.providesCommitDraftCartUseCase(recurringOrdersDataModule, commitDraftCartUseCaseImpl());
    }

    /**
     * Each call creates a new update-cart-properties dependency for the new implementation.
     */
    UpdateSelectedPromotionUseCaseImpl updateSelectedPromotionUseCaseImpl() {
      return new UpdateSelectedPromotionUseCaseImpl(updateCartPropertiesUseCase());
    }

    /**
     * Hands the implementation built above to CartDataWiring, which returns it as the interface
     * type.
     */
    UpdateSelectedPromotionUseCase updateSelectedPromotionUseCase() {
      return CartDataWiring_ProvideUpdateSelectedPromotionUseCaseFactory.provideUpdateSelectedPromotionUseCase(cartDataWiring, updateSelectedPromotionUseCaseImpl());
    }

    /**
     * Starts a mapper chain in which each call builds a fresh set: overview mapper, then sub-menu
     * mapper, then section mapper, then menuItemResponseToMenuItemMapper().
     */
    MenuOverviewResponseToMenuOverviewMapper menuOverviewResponseToMenuOverviewMapper() {
      return new MenuOverviewResponseToMenuOverviewMapper(subMenuResponseToSubMenuMapper());
    }

    /**
     * RelatedLocationsUseCaseImpl is built with no arguments, so a new one is created on every
     * call.
     */
    RelatedLocationsUseCase relatedLocationsUseCase() {
      return MerchantModule_ProvidesRelatedLocationsUseCaseFactory.providesRelatedLocationsUseCase(merchantModule, new RelatedLocationsUseCaseImpl());
    }

    /**
     * Combines a fresh orderFlowUseCase() with the session repository from its provider.
     */
    DeterminePostOrderStepUseCaseImpl determinePostOrderStepUseCaseImpl() {
      return new DeterminePostOrderStepUseCaseImpl(orderFlowUseCase(), provideSessionRepositoryProvider.get());
    }

    /**
     * Passes nine arguments in a fixed order that must match the constructor. Several are built
     * new per call: the ETA description and scheduled-time use cases, related locations, the cart
     * stream and delivery info. The rest come from providers. menuUseCaseImpl does not call this
     * method; it takes its merchant header from providesMerchantHeaderUseCaseProvider.
     */
    MerchantHeaderUseCaseImpl merchantHeaderUseCaseImpl() {
      return new MerchantHeaderUseCaseImpl(getEtaDetailsDescriptionUseCase(), validateScheduledTimeUseCase(), provideGetMmoOfferUseCaseProvider.get(), providesMerchantRepositoryProvider.get(), relatedLocationsUseCase(), etaServiceProvider.get(), getCartStreamUseCase(), setDeliveryInfoUseCase(), appScopeProvider.get());
    }

    /**
     * Each call builds a new ValidateScheduledTimeImpl through validateScheduledTimeImpl(), which
     * depends on getScheduleTimesUseCase().
     */
    ValidateScheduledTimeUseCase validateScheduledTimeUseCase() {
      return ScheduleOrderModule_ValidateScheduledTimeUseCaseFactory.validateScheduledTimeUseCase(scheduleOrderModule, validateScheduledTimeImpl());
    }

    /**
     * The flags implementation comes from menuFeatureFlagsImplProvider. menuModule3 only converts
     * it to the MenuFeatureFlags interface.
     */
    MenuFeatureFlags menuFeatureFlags() {
      return MenuModule_ProvidesMenuFeatureFlagsFactory.providesMenuFeatureFlags(menuModule3, menuFeatureFlagsImplProvider.get());
    }

    /**
     * Used by merchantHeaderUseCaseImpl, so each merchant header gets its own delivery-info use
     * case.
     */
    SetDeliveryInfoUseCase setDeliveryInfoUseCase() {
      return CartDataWiring_ProvideSetDeliveryInfoUseCaseFactory.provideSetDeliveryInfoUseCase(cartDataWiring, setDeliveryInfoUseCaseImpl());
    }

    /**
     * Wraps SubTotalUseCaseImpl, which reads from the legacy cart service provider.
     */
    SubTotalUseCase subTotalUseCase() {
      return CartDataWiring_ProvidesSubTotalUseCaseFactory.providesSubTotalUseCase(cartDataWiring, subTotalUseCaseImpl());
    }

    /**
     * The implementation object is new on each call, but the CartManager comes from
     * cartManagerProvider. Any cart state shared between callers is shared only through that
     * provider.
     */
    SetDeliveryInfoUseCaseImpl setDeliveryInfoUseCaseImpl() {
      return new SetDeliveryInfoUseCaseImpl(cartManagerProvider.get());
    }

    /**
     * Receives the produce item-limit configuration use case from its provider.
     */
    CartEntryToMenuItemUiModelMapperImpl cartEntryToMenuItemUiModelMapperImpl() {
      return new CartEntryToMenuItemUiModelMapperImpl(getProduceItemLimitConfigUseCaseProvider.get());
    }

    CommitDraftCartUseCaseImpl commitDraftCartUseCaseImpl() {
      return new CommitDraftCartUseCaseImpl(providesRecurringOrdersServiceProvider.get());
    }

    /**
     * The estimates repository inside is rebuilt on every call, through cartEstimatesRepository().
     */
    GetCartEstimatesUseCase getCartEstimatesUseCase() {
      return CartDataWiring_ProvideCartEstimatesUseCaseFactory.provideCartEstimatesUseCase(cartDataWiring, getCartEstimatesUseCaseImpl());
    }

    /**
     * Combines the loyalty repository with the feature flag manager, both taken from providers.
     */
    SavingsBannerDisplayUseCaseImpl savingsBannerDisplayUseCaseImpl() {
      return new SavingsBannerDisplayUseCaseImpl(provideLoyaltyRepositoryProvider.get(), bindsFeatureFlagManagerProvider.get());
    }

    /**
     * ItemLimitUseCaseImpl takes no constructor arguments.
     */
    ItemLimitUseCase itemLimitUseCase() {
      return CartDataWiring_ProvidesItemLimitUseCaseFactory.providesItemLimitUseCase(cartDataWiring, new ItemLimitUseCaseImpl());
    }

    /**
     * Pairs the session repository with a Store built on each call by
     * storeOfEtaStoreKeyAndListOfPreAskEta().
     */
    GetPreAskEtaUseCaseImpl getPreAskEtaUseCaseImpl() {
      return new GetPreAskEtaUseCaseImpl(provideSessionRepositoryProvider.get(), storeOfEtaStoreKeyAndListOfPreAskEta());
    }

    SubMenuResponseToSubMenuMapper subMenuResponseToSubMenuMapper() {
      return new SubMenuResponseToSubMenuMapper(menuSectionResponseToMenuSectionMapper());
    }

    /**
     * Uses menuModule, not menuModule3, to expose the menu-side estimates use case.
     */
    GetCartEstimatesForMenuUseCase getCartEstimatesForMenuUseCase() {
      return MenuModule_ProvidesGetCartEstimatesForMenuUseCaseFactory.providesGetCartEstimatesForMenuUseCase(menuModule, getCartEstimatesForMenuUseCaseImpl());
    }

    /**
     * ResolvePromoSelectionUseCaseImpl has no dependencies, so each call wraps a fresh instance.
     */
    ResolvePromoSelectionUseCase resolvePromoSelectionUseCase() {
      return PromoModule_ResolvePromoSelectionUseCaseFactory.resolvePromoSelectionUseCase(promoModule, new ResolvePromoSelectionUseCaseImpl());
    }

    /**
     * Unlike validateScheduledTimeUseCase, the implementation here comes from a provider and is
     * not constructed in this class.
     */
    GetEtaDetailsDescriptionUseCase getEtaDetailsDescriptionUseCase() {
      return ScheduleOrderModule_GetEtaDetailsDescriptionUseCaseFactory.getEtaDetailsDescriptionUseCase(scheduleOrderModule, getEtaDetailsDescriptionImplProvider.get());
    }

    /**
     * Shares the repository path with getCartEstimatesUseCaseImpl but skips its request and
     * response mappers.
     */
    GetCartEstimatesForMenuUseCaseImpl getCartEstimatesForMenuUseCaseImpl() {
      return new GetCartEstimatesForMenuUseCaseImpl(cartEstimatesRepository(), providesSessionLocationProvider.get());
    }

    /**
     * The last mapper in the chain; it delegates item mapping to
     * menuItemResponseToMenuItemMapper().
     */
    MenuSectionResponseToMenuSectionMapper menuSectionResponseToMenuSectionMapper() {
      return new MenuSectionResponseToMenuSectionMapper(menuItemResponseToMenuItemMapper());
    }

    /**
     * Asks DataEtaModule for a store5 Store keyed by EtaStoreKey that yields a List of PreAskEta.
     * The module builds it from etaStoreProvider.get() on every call.
     */
    Store<EtaStoreKey, List<PreAskEta>> storeOfEtaStoreKeyAndListOfPreAskEta() {
      return DataEtaModule_EtaStoreFactory.etaStore(dataEtaModule, etaStoreProvider.get());
    }

    /**
     * Takes ten constructor arguments in fixed order. Repositories, the merchant header and flags
     * come from providers or accessors. The overview and item mappers, filter mapper, cart stream
     * and alerts use case are created for this one instance.
     */
    MenuUseCaseImpl menuUseCaseImpl() {
      return new MenuUseCaseImpl(providesMenuRepositoryProvider.get(), provideSessionRepositoryProvider.get(), providesMerchantRepositoryProvider.get(), menuOverviewResponseToMenuOverviewMapper(), menuItemResponseToMenuItemMapper(), new MapFilterResponseToFilterableSections(), getCartStreamUseCase(), getAlertsUseCase(), providesMerchantHeaderUseCaseProvider.get(), menuFeatureFlags());
    }

    /**
     * Each response mapper gets the value returned by debugFlagProvider().
     */
    CartEstimatesResponseMapper cartEstimatesResponseMapper() {
      return new CartEstimatesResponseMapper(debugFlagProvider());
    }

    /**
     * Assembles request and response mappers around the repository and session location.
     * CartEstimatesRequestMapper is built without arguments.
     */
    GetCartEstimatesUseCaseImpl getCartEstimatesUseCaseImpl() {
      return new GetCartEstimatesUseCaseImpl(cartEstimatesRepository(), new CartEstimatesRequestMapper(), cartEstimatesResponseMapper(), providesSessionLocationProvider.get());
    }

    /**
     * Builds a separate item mapper from the one MenuUseCaseImpl receives, since
     * menuItemResponseToMenuItemMapper() is called once for each consumer.
     */
    MapCartUseCaseImpl mapCartUseCaseImpl() {
      return new MapCartUseCaseImpl(getCartStreamUseCase(), providesMenuRepositoryProvider.get(), providesItemModificationUseCaseProvider.get(), menuItemResponseToMenuItemMapper(), removeCartEntryUseCase());
    }

    /**
     * Used only by getCartEtaUseCaseImpl.
     */
    GetPreAskEtaUseCase getPreAskEtaUseCase() {
      return DataEtaModule_GetPreAskEtaUseCaseFactory.getPreAskEtaUseCase(dataEtaModule, getPreAskEtaUseCaseImpl());
    }

    SubTotalUseCaseImpl subTotalUseCaseImpl() {
      return new SubTotalUseCaseImpl(providesLegacyCartServiceProvider.get());
    }

    /**
     * Depends on getScheduleTimesUseCase() and nothing else.
     */
    ValidateScheduledTimeImpl validateScheduledTimeImpl() {
      return new ValidateScheduledTimeImpl(getScheduleTimesUseCase());
    }

    /**
     * Backed by the cart estimates service from its provider.
     */
    CartEstimatesRepositoryImpl cartEstimatesRepositoryImpl() {
      return new CartEstimatesRepositoryImpl(provideCartEstimatesServiceProvider.get());
    }

    /**
     * Every caller of this method gets a repository that wraps a newly constructed
     * CartEstimatesRepositoryImpl.
     */
    CartEstimatesRepository cartEstimatesRepository() {
      return CartDataWiring_BindCartEstimatesRepositoryFactory.bindCartEstimatesRepository(cartDataWiring, cartEstimatesRepositoryImpl());
    }

    DeterminePostOrderStepUseCase determinePostOrderStepUseCase() {
      return CartApplicationModule_ProvidesDeterminePostOrderStepUseCaseFactory.providesDeterminePostOrderStepUseCase(cartApplicationModule, determinePostOrderStepUseCaseImpl());
    }

    /**
     * This is the only factory here called without a module instance, so there is no
     * LoyaltyDataModule field to set.
     */
    SavingsBannerDisplayUseCase savingsBannerDisplayUseCase() {
      return LoyaltyDataModule_ProvidesSavingsBannerDisplayUseCaseFactory.providesSavingsBannerDisplayUseCase(savingsBannerDisplayUseCaseImpl());
    }

    /**
     * Goes through cartModule rather than cartDataWiring, unlike the other cart bindings.
     */
    CartEntryToMenuItemUiModelMapper cartEntryToMenuItemUiModelMapper() {
      return CartModule_BindCartEntryToMenuItemUiModelMapperFactory.bindCartEntryToMenuItemUiModelMapper(cartModule, cartEntryToMenuItemUiModelMapperImpl());
    }

    /**
     * Delegates entirely to the pre-ask ETA use case.
     */
    GetCartEtaUseCaseImpl getCartEtaUseCaseImpl() {
      return new GetCartEtaUseCaseImpl(getPreAskEtaUseCase());
    }

    /**
     * Like resolvePromoSelectionUseCase, it wraps a new argument-free implementation through
     * promoModule.
     */
    ShowPromoPickerCellUseCase showPromoPickerCellUseCase() {
      return PromoModule_ShowPromoPickerCellUseCaseFactory.showPromoPickerCellUseCase(promoModule, new ShowPromoPickerCellUseCaseImpl());
    }

    /**
     * The top of the ETA chain: every call rebuilds the Store-backed pre-ask ETA use case beneath
     * it.
     */
    GetCartEtaUseCase getCartEtaUseCase() {
      return CartDataWiring_GetCartEtaUseCaseFactory.getCartEtaUseCase(cartDataWiring, getCartEtaUseCaseImpl());
    }
  }
}
