/*
 * Builds each view model and assisted factory that the view-model component can supply, picking
 * one by an integer id. ViewModelCImpl holds the parent components, one SavedStateHandle, a
 * SearchModule and Provider fields for the factories and the tracker that some cases reuse.
 * SwitchingProvider.get() switches on its id and fills each constructor from four sources:
 * singleton Provider fields read with get(), singleton or view-model helper methods called for
 * that build, objects made with new, and the shared handle. Assisted factories are anonymous
 * classes whose create methods look up their dependencies only when called, and they pass the
 * caller's coroutine scope straight through.
 */
package com.nortavo.neighborfavor;
import androidx.lifecycle.SavedStateHandle;
import com.brivodor.delivery.shared.core.utils.UuidGenerator;
import com.brivodor.delivery.shared.tools.coroutines.di.CoroutinesModule_ProvideDispatcherModuleFactory;
import com.google.common.collect.ImmutableMap;
import com.nortavo.neighborfavor.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.nortavo.neighborfavor.feature.account.delete.DeleteAccountViewModel;
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.CreateAccountViewModel;
import com.nortavo.neighborfavor.feature.login.email.EmailSignInViewModel;
import com.nortavo.neighborfavor.feature.login.email.authorization.EmailAuthorizationViewModel;
import com.nortavo.neighborfavor.feature.login.email.verification.EmailVerificationViewModel;
import com.nortavo.neighborfavor.feature.login.phone.MobileSignInViewModel;
import com.nortavo.neighborfavor.feature.login.phone.verification.mfa.MobileMfaVerificationViewModel;
import com.nortavo.neighborfavor.feature.login.phone.verification.phone.MobileVerificationViewModel;
import com.nortavo.neighborfavor.feature.login.phone.verification.postlogin.PostLoginPhoneVerificationViewModel;
import com.nortavo.neighborfavor.feature.login.sso.heb.HebProfileSectionViewModel;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.DiscoverViewModel;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.address.DiscoverAddressBannerUiModel;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.FilterUiModel;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.impl.FilterUiModelImpl;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.pagination.PaginationManager;
import com.nortavo.neighborfavor.feature.mainPager.home.HomeAlertManagerImpl;
import com.nortavo.neighborfavor.feature.mainPager.home.alerts.address.AddressWarningAlertProducer;
import com.nortavo.neighborfavor.feature.mainPager.home.alerts.address.LocationAlertUiModel;
import com.nortavo.neighborfavor.feature.menu.bottomsheet.search.MenuModule_ProvidesMenuIntentMapperFactory;
import com.nortavo.neighborfavor.feature.onboarding.LaunchViewModel;
import com.nortavo.neighborfavor.feature.onboarding.SplashViewModel;
import com.nortavo.neighborfavor.feature.order.review.OrderReviewViewModel;
import com.nortavo.neighborfavor.feature.receipt.orderSummary.OrderSummaryViewModel;
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId;
import com.nortavo.neighborfavor.features.cart.ui.impl.ItemModificationViewModel;
import com.nortavo.neighborfavor.features.cart.ui.impl.MenuCartViewModel;
import com.nortavo.neighborfavor.features.cart.ui.impl.addOns.InterstitialAddOnsViewModel;
import com.nortavo.neighborfavor.features.credits.ui.impl.addcode.AddCodeViewModel;
import com.nortavo.neighborfavor.features.credits.ui.impl.claim.ClaimCreditsViewModel;
import com.nortavo.neighborfavor.features.credits.ui.impl.credits.CreditsViewModel;
import com.nortavo.neighborfavor.features.cwe.ui.impl.CweViewModel;
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.GiftCardViewModel;
import com.nortavo.neighborfavor.features.heb.ui.impl.HebViewModel;
import com.nortavo.neighborfavor.features.help.ui.impl.web.HelpWebViewModel;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavigationOverlayViewModel;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.alerts.HomeAlertUiModel;
import com.nortavo.neighborfavor.features.home.ui.impl.HomeNavigationViewModel;
import com.nortavo.neighborfavor.features.local.guide.ui.impl.LocalGuideViewModel;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerBenefitViewmodel;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.cancel.LoyaltyCancelViewModel;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.landing.LoyaltyLandingViewModel;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.management.LoyaltySubscriptionViewModel;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop.ValuePropositionViewModel;
import com.nortavo.neighborfavor.features.make.right.ui.impl.WeSorryViewModel;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.MenuLandingPageViewModel;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.section.MenuBubbleSectionViewModel;
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuViewModel;
import com.nortavo.neighborfavor.features.menu.ui.impl.custom.CustomMenuViewModel;
import com.nortavo.neighborfavor.features.menu.ui.impl.search.MenuSearchViewModel;
import com.nortavo.neighborfavor.features.menu.ui.impl.search.SearchModule;
import com.nortavo.neighborfavor.features.menu.ui.impl.search.SearchModule_ProvideSearchSessionTrackerFactory;
import com.nortavo.neighborfavor.features.menu.ui.impl.search.SearchSessionTracker;
import com.nortavo.neighborfavor.features.menu.ui.impl.sections.MenuSectionViewModel;
import com.nortavo.neighborfavor.features.order.details.ui.impl.OrderDetailsViewModel;
import com.nortavo.neighborfavor.features.promo.impl.PromoCenterViewModel;
import com.nortavo.neighborfavor.features.pta.ui.impl.school.list.PtaSchoolListViewModel;
import com.nortavo.neighborfavor.features.pta.ui.impl.sheet.PtaBottomSheetViewModel;
import com.nortavo.neighborfavor.features.punch.card.ui.components.PunchTrackerViewModel;
import com.nortavo.neighborfavor.features.punch.card.ui.impl.PunchCardViewModel;
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.ScheduleTypeTab;
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.SetSchedulingOptionViewModel;
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.SetSchedulingOptionViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.nortavo.neighborfavor.features.recurring.orders.ui.impl.EditScheduleViewModel;
import com.nortavo.neighborfavor.features.referral.ui.impl.ReferralViewModel;
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderUtils;
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderViewModel;
import com.nortavo.neighborfavor.tools.utils.LocalDateTimeUtils;
import com.nortavo.neighborfavor.tools.web.WebViewViewModel;
import com.nortavo.neighborfavor.ui.address.detail.AddressDetailViewModel;
import com.nortavo.neighborfavor.ui.address.pindrop.PinDropViewModel;
import com.nortavo.neighborfavor.ui.address.where_are_you.WhereAreYouViewModel;
import com.nortavo.neighborfavor.ui.billing.AddCardViewModel;
import com.nortavo.neighborfavor.ui.chat.ChatChannelViewModel;
import com.nortavo.neighborfavor.ui.entry.permissions.RequestPermissionsViewModel;
import com.nortavo.neighborfavor.ui.favor.cancel.FavorCancelationViewModel;
import com.nortavo.neighborfavor.ui.favor.tip.CheckoutEditTipViewModel;
import com.nortavo.neighborfavor.ui.help.HelpTopicDetailsViewModel;
import com.nortavo.neighborfavor.ui.help.HelpTopicsViewModelLegacy;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListViewModel;
import com.nortavo.neighborfavor.ui.main.catalog.favors.MyFavorsViewModel;
import com.nortavo.neighborfavor.ui.main.catalog.favors.interactors.SortMyFavorsUseCase;
import com.nortavo.neighborfavor.ui.main.profile.ProfileViewModel;
import com.nortavo.neighborfavor.ui.main.profile.notifications.NotificationsViewModel;
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.PersonalInfoViewModel;
import com.nortavo.neighborfavor.ui.order.search.SearchViewModel;
import com.nortavo.neighborfavor.ui.order.search.converters.MerchantToSearchResultConverter;
import com.nortavo.neighborfavor.ui.order.search.uimodel.categories.CategoriesUiModel;
import com.nortavo.neighborfavor.ui.order.search.uimodel.categories.CategoriesUiModelImpl;
import com.nortavo.neighborfavor.ui.order.search.uimodel.recent.RecentUiModel;
import com.nortavo.neighborfavor.ui.order.search.uimodel.recent.RecentUiModelImpl;
import com.nortavo.neighborfavor.utils.BuildVersionWrapper;
import com.nortavo.neighborfavor.utils.StringUtilsKt;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

/**
 * Encloses ViewModelCImpl. That class reaches singleton-scoped bindings through a SingletonCImpl
 * reference, not through static state, so several component instances can sit side by side.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {

    /**
     * Component for one view-model scope. It keeps references to its singleton and
     * activity-retained parents and answers the assisted-factory map lookup. Every field except
     * the Provider fields is final, so the parents, handle and module stay fixed for the life of
     * the component.
     */
    private static final class ViewModelCImpl extends ReleaseFavorApp_HiltComponents.ViewModelC {
        /**
         * Always the same object as this. It lets the code pass viewModelCImpl to
         * SwitchingProvider in the same form it uses for the two parent components.
         */
        private final ViewModelCImpl viewModelCImpl = this;
        /**
         * Parent that holds the singleton bindings. Almost every case reads from it, either by
         * calling get() on one of its Provider fields or by calling one of its helper methods for
         * each build.
         */
        private final SingletonCImpl singletonCImpl;
        /**
         * Activity-retained parent. It is forwarded to every SwitchingProvider, so each provider
         * carries the same parent chain as this component.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl;
        /**
         * The single SavedStateHandle of this component. Every case that takes a handle receives
         * this exact object, so any two view models built by the same ViewModelCImpl see the same
         * saved entries.
         */
        private final SavedStateHandle savedStateHandle;
        /**
         * Module instance that case 43 passes to SearchModule_ProvideSearchSessionTrackerFactory.
         * It is final, so every tracker made by this component comes from the same module object.
         */
        private final SearchModule searchModule;

        /**
         * Typed only as Object, so case 11 casts what get() returns to FilterUiModel.Factory. If
         * this provider yielded anything else, that cast would throw ClassCastException while
         * DiscoverViewModel is being built. The field is not final: it must be set before any
         * get() that reads it, or the read throws NullPointerException.
         */
        Provider<Object> factoryImplProvider;

        /**
         * Case 11 reads this and passes the result straight into DiscoverViewModel. Case 12 builds
         * the DiscoverAddressBannerUiModel.Factory of this type.
         */
        Provider<DiscoverAddressBannerUiModel.Factory> factoryProvider;

        /**
         * Read inside the create method of the AddressWarningAlertProducer factory (case 29). It
         * must therefore be set before that create runs; being set before the factory is built is
         * not enough.
         */
        Provider<LocationAlertUiModel.Factory> factoryProvider2;

        /**
         * Read each time a HomeAlertManagerImpl is created (case 28). Together with
         * factoryProvider2 this forms the chain HomeAlertManagerImpl, then
         * AddressWarningAlertProducer.Factory, then LocationAlertUiModel.Factory.
         */
        Provider<AddressWarningAlertProducer.Factory> factoryProvider3;

        /**
         * Case 26 reads this. The factory of this type (case 27) builds HomeAlertUiModel instances
         * from homeAlertManagerFactory() and a scope supplied by the caller.
         */
        Provider<HomeAlertUiModel.Factory> factoryProvider5;

        /**
         * Case 68 passes this into SearchViewModel, together with factoryProvider7. Case 69 builds
         * the matching factory, which takes its scope from whoever calls create.
         */
        Provider<RecentUiModel.Factory> factoryProvider6;

        /**
         * Case 68 reads this as well. Its factory (case 70) reaches
         * singletonCImpl.discoverRepository() and a view-model trace service each time create is
         * called.
         */
        Provider<CategoriesUiModel.Factory> factoryProvider7;

        /**
         * The only value in the assisted map. getHiltViewModelAssistedMap reads it on every call.
         */
        Provider<SetSchedulingOptionViewModel.Factory> factoryProvider8;

        /**
         * Case 42 reads this for MenuSearchViewModel. Case 43 builds the tracker that this
         * provider yields, using searchModule.
         */
        Provider<SearchSessionTracker> provideSearchSessionTrackerProvider;

        /**
         * Returns a class-keyed map with one entry: the lazy class-key name from
         * SetSchedulingOptionViewModel_HiltModules_BindsModule_Bind_LazyMapKey, mapped to the
         * SetSchedulingOptionViewModel.Factory. LazyClassKeyMap lets callers look up by Class
         * while the keys stay strings, so the map can be built without loading the view model
         * class. Each call builds a new map and calls factoryProvider8.get() again. If
         * factoryProvider8 is not yet set, the call throws NullPointerException.
         */
        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            // ImmutableMap.of with one pair cannot hit a duplicate key. If a second pair with the
            // same key name were added, building the map would throw IllegalArgumentException.
            return LazyClassKeyMap.<Object>of(ImmutableMap.<String, Object>of(SetSchedulingOptionViewModel_HiltModules_BindsModule_Bind_LazyMapKey.lazyClassKeyName, factoryProvider8.get()));
        }

        // Builds the view model or assisted factory bound to the given id.
        private static final class SwitchingProvider<T> implements Provider<T> {
            /**
             * The same singleton parent as the owning ViewModelCImpl. The anonymous factories
             * reach it as SwitchingProvider.this.singletonCImpl, so a factory keeps this provider,
             * and through it both components, reachable for as long as the factory lives.
             */
            private final SingletonCImpl singletonCImpl;

            /**
             * Held next to the other two parents, so a provider always carries the full parent
             * chain it was created with.
             */
            private final ActivityRetainedCImpl activityRetainedCImpl;

            /**
             * Source of the SavedStateHandle, the searchModule, the view-model-scoped helper
             * methods and the Provider fields that the cases read.
             */
            private final ViewModelCImpl viewModelCImpl;

            /**
             * Picks the switch case and is fixed at construction, so one SwitchingProvider always
             * builds the same kind of object. Cases cover 0 through 76; any other value goes to
             * the default branch.
             */
            private final int id;

            /**
             * Only stores its arguments; it resolves no dependency until get() runs. That is why a
             * provider can be created before the Provider fields it will read have been set.
             */
            SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
                    ViewModelCImpl viewModelCImpl, int id) {
                this.singletonCImpl = singletonCImpl;
                this.activityRetainedCImpl = activityRetainedCImpl;
                this.viewModelCImpl = viewModelCImpl;
                this.id = id;
            }

            /**
             * Builds a new object on each call and keeps no cache, so calling get() twice for a
             * view-model id gives two separate instances. The (T) casts are unchecked. Because of
             * erasure, a provider whose id does not match T still returns the object, and the
             * mismatch shows up only as a ClassCastException where the caller uses the result.
             */
            @SuppressWarnings("unchecked")
            @Override
            public T get() {
                // Example: a provider made with id 43 returns the tracker from
                // SearchModule_ProvideSearchSessionTrackerFactory, and one made with id 76 returns
                // a SetSchedulingOptionViewModel.Factory. One made with id 77 or -1 matches no
                // case and throws AssertionError carrying that id.
                switch (id) {
                    case 0: // com.nortavo.neighborfavor.ui.billing.AddCardViewModel 
                    // Needs only the shared handle. This case reads no Provider field and calls no
                    // helper, so it cannot fail on a field that has not been set yet.
                    return (T) new AddCardViewModel(viewModelCImpl.savedStateHandle);

                    case 1: // com.nortavo.neighborfavor.features.credits.ui.impl.addcode.AddCodeViewModel 
                    // Uses all three dependency styles. The session and loyalty repositories come
                    // from singleton Provider fields through get(). codeRepository(),
                    // warningUtil() and getCartStreamUseCase() are singleton methods called for
                    // this build, and addCodeAnalyticsService() is a view-model-scoped helper.
                    return (T) new AddCodeViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideSessionRepositoryProvider.get(), singletonCImpl.codeRepository(), CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), viewModelCImpl.addCodeAnalyticsService(), singletonCImpl.warningUtil(), singletonCImpl.getCartStreamUseCase(), singletonCImpl.provideLoyaltyRepositoryProvider.get());

                    case 2: // com.nortavo.neighborfavor.ui.address.detail.AddressDetailViewModel 
                    // The dispatcher comes from DispatcherModule_ProvidesIoDispatcherFactory
                    // applied to the singleton's dispatcherModule, and it is looked up again for
                    // each build. Many other cases use
                    // CoroutinesModule_ProvideDispatcherModuleFactory with coroutinesModule
                    // instead, so view models take their dispatcher from one of two modules
                    // depending on the case.
                    return (T) new AddressDetailViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.fetchCurrentAddressInteractor(), viewModelCImpl.addOrEditAddressUseCase(), viewModelCImpl.deleteAddressUseCase(), singletonCImpl.warningUtil(), singletonCImpl.locationPermissionHelper(), singletonCImpl.homeDestinationWrapper(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.dispatcherModule), singletonCImpl.orderFlowUseCase());

                    case 3: // com.nortavo.neighborfavor.ui.chat.ChatChannelViewModel 
                    // Here the handle is the second argument, not the first. Arguments are
                    // positional, so their order must match the constructor exactly. Type checking
                    // would not catch two swapped arguments of the same type.
                    return (T) new ChatChannelViewModel(singletonCImpl.chatManagerProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.favorRepositoryImplProvider.get(), singletonCImpl.supportChatRepositoryImplProvider.get(), singletonCImpl.consumerChatNotificationManagerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.dispatcherModule));

                    case 4: // com.nortavo.neighborfavor.ui.favor.tip.CheckoutEditTipViewModel 
                    // Like case 0, depends on nothing but the handle, so it builds even if every
                    // Provider field of this component is still unset.
                    return (T) new CheckoutEditTipViewModel(viewModelCImpl.savedStateHandle);

                    case 5: // com.nortavo.neighborfavor.features.credits.ui.impl.claim.ClaimCreditsViewModel 
                    // All five arguments come from singletonCImpl, so no ViewModelCImpl field or
                    // helper has to be ready before this case runs.
                    return (T) new ClaimCreditsViewModel(singletonCImpl.codeRepository(), CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), singletonCImpl.warningUtil(), singletonCImpl.provideSessionRepositoryProvider.get(), singletonCImpl.provideRouteBranchDeeplinkUseCaseProvider.get());

                    case 6: // com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.CreateAccountViewModel 
                    // mFARepository() and responseBodyUtils() are view-model-scoped helpers that
                    // case 48 also uses. They are called separately for each build, so the two
                    // view models get whatever each call returns.
                    return (T) new CreateAccountViewModel(singletonCImpl.warningUtil(), viewModelCImpl.createAccountInteractor(), viewModelCImpl.createAccountAnalyticsService(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.dispatcherModule), viewModelCImpl.mFARepository(), viewModelCImpl.responseBodyUtils(), singletonCImpl.provideFavorLogProvider.get(), singletonCImpl.authenticationInteractorProvider.get(), singletonCImpl.authenticationRepositoryProvider.get(), singletonCImpl.analyticsEventManager(), singletonCImpl.googleAuthServiceProvider.get());

                    case 7: // com.nortavo.neighborfavor.features.credits.ui.impl.credits.CreditsViewModel 
                    // Apart from the dispatcher, both arguments come from view-model helpers. The
                    // analytics service and the interactor are therefore obtained through this
                    // component rather than from singleton providers.
                    return (T) new CreditsViewModel(viewModelCImpl.creditsAnalyticsService(), viewModelCImpl.creditsInteractor(), CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule));

                    case 8: // com.nortavo.neighborfavor.features.menu.ui.impl.custom.CustomMenuViewModel 
                    // Several singleton cart use cases are fetched in one argument list. Java
                    // evaluates arguments from left to right, so getCartStreamUseCase() always
                    // runs before addCartEntryUseCase(), removeCartEntryUseCase() and
                    // updateCartEntryUseCase().
                    return (T) new CustomMenuViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.getCartStreamUseCase(), singletonCImpl.addCartEntryUseCase(), singletonCImpl.removeCartEntryUseCase(), singletonCImpl.updateCartEntryUseCase(), singletonCImpl.appScopeProvider.get(), singletonCImpl.analyticsEventManager(), singletonCImpl.orderReviewNavigation(), singletonCImpl.getAlertsUseCase(), singletonCImpl.provideMaderaProvider.get());

                    case 9: // com.nortavo.neighborfavor.features.cwe.ui.impl.CweViewModel 
                    // Twenty-three arguments, most read from singleton Provider fields.
                    // LocalDateTimeUtils is created here with new, so each CweViewModel gets its
                    // own instance instead of one shared through a provider.
                    return (T) new CweViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideCweUseCaseProvider.get(), singletonCImpl.provideCweAlertUseCaseProvider.get(), singletonCImpl.provideCweMapUseCaseProvider.get(), singletonCImpl.providePayFavorUseCaseProvider.get(), singletonCImpl.provideCweAnalyticsUseCaseProvider.get(), singletonCImpl.provideFetchRunnerContactUseCaseProvider.get(), singletonCImpl.provideFavorTrackingRepositoryProvider.get(), singletonCImpl.providesReorderFavorInteractorProvider.get(), singletonCImpl.provideCreateOrderUseCaseProvider.get(), singletonCImpl.provideSpecialInstructionUseCaseProvider.get(), singletonCImpl.chatManagerProvider.get(), singletonCImpl.providesCweExternalNavigationHandlerProvider.get(), singletonCImpl.supportChatRepositoryImplProvider.get(), singletonCImpl.warningUtil(), singletonCImpl.provideGoogleReviewUseCaseProvider.get(), singletonCImpl.favorNotificationManager(), new LocalDateTimeUtils(), CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), singletonCImpl.providePunchTrackerUseCaseProvider.get(), singletonCImpl.provideRecentFavorsRepositoryProvider.get(), singletonCImpl.provideSetMmoOfferUseCaseProvider.get(), singletonCImpl.acknowledgedOrderStatusCacheProvider.get());

                    case 10: // com.nortavo.neighborfavor.feature.account.delete.DeleteAccountViewModel 
                    // Combines two view-model-scoped use cases with a singleton logoutInteractor()
                    // and the dispatcherModule dispatcher. The handle is not passed.
                    return (T) new DeleteAccountViewModel(viewModelCImpl.preOffboardUserUseCase(), viewModelCImpl.deleteAccountUseCase(), singletonCImpl.logoutInteractor(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.dispatcherModule));

                    case 11: // com.nortavo.neighborfavor.feature.mainPager.displayContent.DiscoverViewModel 
                    // Needs three things from this component to be ready: factoryImplProvider
                    // (cast to FilterUiModel.Factory), factoryProvider for the banner factory, and
                    // the helper factoryImpl(). Each view model also gets its own new
                    // PaginationManager. The singleton lastDiscoverAddressStoreProvider read here
                    // is the same field that the location alert factory (case 30) reads.
                    return (T) new DiscoverViewModel(new PaginationManager(), viewModelCImpl.discoverUseCase(), viewModelCImpl.impressionsManager(), singletonCImpl.discoverAnalyticsService(), viewModelCImpl.snackbarQueue(), viewModelCImpl.addressToolbarUiModelFactoryImpl(), viewModelCImpl.namedDiscoverWarningUseCase(), viewModelCImpl.factoryImpl(), viewModelCImpl.factoryProvider.get(), (FilterUiModel.Factory) viewModelCImpl.factoryImplProvider.get(), viewModelCImpl.discoverTraceService(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.dispatcherModule), singletonCImpl.provideLoyaltyRepositoryProvider.get(), singletonCImpl.provideFavorRouterProvider.get(), singletonCImpl.brazeInAppMessageListenerProvider.get(), singletonCImpl.provideModalRepositoryProvider.get(), singletonCImpl.providePunchCardNavigationProvider.get(), singletonCImpl.analyticsEventManager(), singletonCImpl.providesCreditsNavigationProvider.get(), singletonCImpl.provideRecentFavorsRepositoryProvider.get(), singletonCImpl.providesCweNavigationProvider.get(), singletonCImpl.providesPromoNavigationProvider.get(), singletonCImpl.providesLocalGuideNavigationProvider.get(), singletonCImpl.discoverSegmentManager(), singletonCImpl.providesHomeNavigationProvider2.get(), singletonCImpl.bindAddressToolbarUiModelFactoryProvider.get(), singletonCImpl.bindPostersFeatureFlagProvider.get(), singletonCImpl.lastDiscoverAddressStoreProvider.get());

                    case 12: // com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.address.DiscoverAddressBannerUiModel.Factory 
                    // Returns a factory, not a model. The anonymous class captures
                    // SwitchingProvider.this, and every create call looks up the location manager,
                    // permission helper, analytics manager and dispatcher at that moment. Only the
                    // scope comes from the caller.
                    return (T) new DiscoverAddressBannerUiModel.Factory() {
                      @Override
                      public DiscoverAddressBannerUiModel create(CoroutineScope scope) {
                        return new DiscoverAddressBannerUiModel(SwitchingProvider.this.singletonCImpl.locationManagerProvider.get(), SwitchingProvider.this.singletonCImpl.locationPermissionHelper(), SwitchingProvider.this.singletonCImpl.analyticsEventManager(), scope, DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(SwitchingProvider.this.singletonCImpl.dispatcherModule));}
                    };

                    case 13: // com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.FilterUiModel.Factory 
                    // Also returns a factory. Each create call looks up filterUseCase(),
                    // filterAnalyticsService() and filterContentLoadTraceService() on
                    // viewModelCImpl when create runs, not when the factory is built. The caller's
                    // scope is passed through unchanged.
                    return (T) new FilterUiModel.Factory() {
                      @Override
                      public FilterUiModelImpl create(CoroutineScope scope) {
                        return new FilterUiModelImpl(SwitchingProvider.this.viewModelCImpl.filterUseCase(), SwitchingProvider.this.viewModelCImpl.filterAnalyticsService(), SwitchingProvider.this.viewModelCImpl.filterContentLoadTraceService(), SwitchingProvider.this.singletonCImpl.discoverFiltersSegmentDataHolderProvider.get(), SwitchingProvider.this.singletonCImpl.discoverSegmentManager(), scope, DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(SwitchingProvider.this.singletonCImpl.dispatcherModule));}
                    };

                    case 14: // com.nortavo.neighborfavor.features.recurring.orders.ui.impl.EditScheduleViewModel 
                    // A new ScheduleOrderUtils is created here, and cases 52, 67 and 76 do the
                    // same. No ScheduleOrderUtils instance is shared between these view models.
                    return (T) new EditScheduleViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.getRecurringOrderUseCase(), singletonCImpl.getScheduleTimesUseCase(), singletonCImpl.getCadenceOptionsUseCase(), singletonCImpl.updateRecurringOrderUseCase(), singletonCImpl.orderNowRecurringInstanceUseCase(), singletonCImpl.skipRecurringInstanceUseCase(), viewModelCImpl.scheduleOrderMapper(), new ScheduleOrderUtils());

                    case 15: // com.nortavo.neighborfavor.feature.login.email.authorization.EmailAuthorizationViewModel 
                    // Reads the same authenticationInteractorProvider and
                    // authenticationRepositoryProvider as the other sign-in cases, so they share
                    // one object whenever those providers return one.
                    return (T) new EmailAuthorizationViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.dispatcherModule), singletonCImpl.authenticationInteractorProvider.get(), singletonCImpl.warningUtil(), viewModelCImpl.emailAuthAnalyticsService(), singletonCImpl.authenticationRepositoryProvider.get());

                    case 16: // com.nortavo.neighborfavor.feature.login.email.EmailSignInViewModel 
                    // Differs from case 15 only in its analytics helper and in the extra
                    // providesEnvironmentRepositoryProvider value, which is passed fifth, just
                    // before the repository.
                    return (T) new EmailSignInViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.dispatcherModule), singletonCImpl.authenticationInteractorProvider.get(), singletonCImpl.warningUtil(), viewModelCImpl.emailSignInAnalyticsService(), singletonCImpl.providesEnvironmentRepositoryProvider.get(), singletonCImpl.authenticationRepositoryProvider.get());

                    case 17: // com.nortavo.neighborfavor.feature.login.email.verification.EmailVerificationViewModel 
                    // Takes its verification use case from a view-model helper and its repository
                    // from a singleton provider. The dispatcher is the last argument here, not the
                    // first as in cases 15 and 16.
                    return (T) new EmailVerificationViewModel(viewModelCImpl.emailVerificationUseCase(), singletonCImpl.authenticationRepositoryProvider.get(), viewModelCImpl.responseBodyUtils(), viewModelCImpl.emailVerificationAnalyticsService(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.dispatcherModule));

                    case 18: // com.nortavo.neighborfavor.ui.favor.cancel.FavorCancelationViewModel 
                    // favorCancelationRepository() and favorCancellationSegmentService() are
                    // view-model-scoped helpers. The favor repository and manager come from
                    // singleton providers, which are read once per build.
                    return (T) new FavorCancelationViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.favorCancelationRepository(), singletonCImpl.favorRepositoryImplProvider.get(), singletonCImpl.favorManagerProvider.get(), singletonCImpl.warningUtil(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.dispatcherModule), viewModelCImpl.favorCancellationSegmentService(), singletonCImpl.provideRecentFavorsRepositoryProvider.get());

                    case 19: // com.nortavo.neighborfavor.features.gift.cards.ui.impl.GiftCardViewModel 
                    // Every argument comes from the singleton parent, so this case does not depend
                    // on any ViewModelCImpl field having been set.
                    return (T) new GiftCardViewModel(singletonCImpl.provideGiftCardRepositoryProvider.get(), CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), singletonCImpl.providePaymentUseCaseProvider.get(), singletonCImpl.analyticsEventManager(), singletonCImpl.aldabex());

                    case 20: // com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerBenefitViewmodel 
                    // exitPartnerFlowUseCase() is a view-model helper that case 72 also uses. Both
                    // cases read the same hebPartnerBenefitDataStoreProvider,
                    // provideDeeplinkRepositoryProvider and bindsFeatureFlagManagerProvider
                    // fields.
                    return (T) new HebPartnerBenefitViewmodel(singletonCImpl.provideHebPartnerLogoutUseCaseProvider.get(), singletonCImpl.hebPartnerBenefitDataStoreProvider.get(), CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), singletonCImpl.provideDeeplinkRepositoryProvider.get(), singletonCImpl.provideHebOktaVerifyUseCaseProvider.get(), viewModelCImpl.exitPartnerFlowUseCase(), singletonCImpl.bindsFeatureFlagManagerProvider.get());

                    case 21: // com.nortavo.neighborfavor.feature.login.sso.heb.HebProfileSectionViewModel 
                    // ssoLoginFeature() is called again for each build. Case 48 calls the same
                    // helper, so its result is not shared between the two view models through this
                    // code.
                    return (T) new HebProfileSectionViewModel(viewModelCImpl.ssoLoginFeature(), CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.userInteractor());

                    case 22: // com.nortavo.neighborfavor.features.heb.ui.impl.HebViewModel 
                    // Takes namedDiscoverWarningUseCase() from the singleton, while case 11 calls
                    // a view-model helper of the same name. It shares
                    // addressToolbarUiModelFactoryImpl() and factoryImpl() with the Discover case.
                    return (T) new HebViewModel(viewModelCImpl.addressToolbarUiModelFactoryImpl(), CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), singletonCImpl.provideHebUseCaseProvider.get(), viewModelCImpl.hebAnalyticsUseCase(), viewModelCImpl.externalNavigationHelper(), singletonCImpl.hebSegmentManagerImpl(), singletonCImpl.namedDiscoverWarningUseCase(), viewModelCImpl.factoryImpl());

                    case 23: // com.nortavo.neighborfavor.ui.help.HelpTopicDetailsViewModel 
                    // Reads the handle together with the help repository and
                    // provideFavorLogProvider. Cases 24 and 25 read the same help repository
                    // provider.
                    return (T) new HelpTopicDetailsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideHelpRepositoryProvider.get(), singletonCImpl.provideFavorLogProvider.get());

                    case 24: // com.nortavo.neighborfavor.ui.help.HelpTopicsViewModelLegacy 
                    // No handle here. Apart from the dispatcher, the help repository is the only
                    // dependency.
                    return (T) new HelpTopicsViewModelLegacy(singletonCImpl.provideHelpRepositoryProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.dispatcherModule));

                    case 25: // com.nortavo.neighborfavor.features.help.ui.impl.web.HelpWebViewModel 
                    // Shares supportChatRepositoryImplProvider and chatManagerProvider with case
                    // 3, so help and chat screens reach the same provider fields.
                    return (T) new HelpWebViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.provideHelpRepositoryProvider.get(), singletonCImpl.supportChatRepositoryImplProvider.get(), singletonCImpl.chatManagerProvider.get(), CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule));

                    case 26: // com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavigationOverlayViewModel 
                    // Reads factoryProvider5, so that field must be set before this view model is
                    // requested. If it is not, the call throws NullPointerException before the
                    // constructor runs.
                    return (T) new HomeNavigationOverlayViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.toolbarNavigationProviderImpl(), viewModelCImpl.homeNavPromoNotifications(), singletonCImpl.providesHomeNavSegmentManagerProvider.get(), CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), viewModelCImpl.factoryProvider5.get());

                    case 27: // com.nortavo.neighborfavor.features.home.nav.ui.impl.alerts.HomeAlertUiModel.Factory 
                    return (T) new HomeAlertUiModel.Factory() {
                      @Override
                      public HomeAlertUiModel create(CoroutineScope coroutineScope) {
                        // homeAlertManagerFactory() and homeAlertSegmentManager() are called at
                        // every create, not once per factory, and the caller's coroutineScope is
                        // the only assisted argument.
                        return new HomeAlertUiModel(SwitchingProvider.this.viewModelCImpl.homeAlertManagerFactory(), SwitchingProvider.this.viewModelCImpl.homeAlertSegmentManager(), coroutineScope);}
                    };

                    case 28: // com.nortavo.neighborfavor.feature.mainPager.home.HomeAlertManagerImpl.Factory 
                    return (T) new HomeAlertManagerImpl.Factory() {
                      @Override
                      public HomeAlertManagerImpl create(CoroutineScope coroutineScope) {
                        // Reads factoryProvider3 at each create. For a scope S, create(S) yields
                        // new HomeAlertManagerImpl(dispatcher, S, producerFactory). That producer
                        // factory reads factoryProvider2 only when it creates a producer.
                        return new HomeAlertManagerImpl(CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(SwitchingProvider.this.singletonCImpl.coroutinesModule), coroutineScope, SwitchingProvider.this.viewModelCImpl.factoryProvider3.get());}
                    };

                    case 29: // com.nortavo.neighborfavor.feature.mainPager.home.alerts.address.AddressWarningAlertProducer.Factory 
                    return (T) new AddressWarningAlertProducer.Factory() {
                      @Override
                      public AddressWarningAlertProducer create(CoroutineScope coroutineScope) {
                        // Passes the location alert factory and the same scope on. A producer and
                        // the alert models it creates can therefore run in one caller-chosen
                        // scope.
                        return new AddressWarningAlertProducer(SwitchingProvider.this.viewModelCImpl.factoryProvider2.get(), coroutineScope);}
                    };

                    case 30: // com.nortavo.neighborfavor.feature.mainPager.home.alerts.address.LocationAlertUiModel.Factory 
                    return (T) new LocationAlertUiModel.Factory() {
                      @Override
                      public LocationAlertUiModel create(CoroutineScope coroutineScope) {
                        // addressChangeUseCase() comes from the view-model component, while the
                        // location manager and the last-discover-address store come from singleton
                        // providers. That store is the same field case 11 reads, so both view the
                        // same object whenever the provider returns one.
                        return new LocationAlertUiModel(SwitchingProvider.this.singletonCImpl.locationManagerProvider.get(), SwitchingProvider.this.singletonCImpl.locationPermissionHelper(), SwitchingProvider.this.viewModelCImpl.addressChangeUseCase(), SwitchingProvider.this.singletonCImpl.lastDiscoverAddressStoreProvider.get(), SwitchingProvider.this.singletonCImpl.analyticsEventManager(), coroutineScope, DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(SwitchingProvider.this.singletonCImpl.dispatcherModule));}
                    };

                    case 31: // com.nortavo.neighborfavor.features.home.ui.impl.HomeNavigationViewModel 
                    // Needs only the handle and a coroutinesModule dispatcher, so it depends on no
                    // Provider field of this component.
                    return (T) new HomeNavigationViewModel(viewModelCImpl.savedStateHandle, CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule));

                    case 32: // com.nortavo.neighborfavor.features.cart.ui.impl.addOns.InterstitialAddOnsViewModel 
                    // Uses a subset of the cart use cases that case 40 uses: getAddOnUseCase(),
                    // addCartEntryUseCase() and getCartStreamUseCase(), each called again for this
                    // build.
                    return (T) new InterstitialAddOnsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.getAddOnUseCase(), singletonCImpl.addCartEntryUseCase(), singletonCImpl.getCartStreamUseCase(), singletonCImpl.analyticsEventManager());

                    case 33: // com.nortavo.neighborfavor.features.cart.ui.impl.ItemModificationViewModel 
                    // Combines three cart use cases with itemModificationAnalyticsUseCase(), a
                    // view-model helper, and a produce-item limit read from
                    // getProduceItemLimitConfigUseCaseProvider.
                    return (T) new ItemModificationViewModel(viewModelCImpl.savedStateHandle, CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), singletonCImpl.providesItemModificationUseCaseProvider.get(), singletonCImpl.optionGroupResponseToOptionGroupMapper(), singletonCImpl.getCartStreamUseCase(), singletonCImpl.updateCartEntryUseCase(), singletonCImpl.addCartEntryUseCase(), singletonCImpl.removeCartEntryUseCase(), viewModelCImpl.itemModificationAnalyticsUseCase(), singletonCImpl.getProduceItemLimitConfigUseCaseProvider.get());

                    case 34: // com.nortavo.neighborfavor.feature.onboarding.LaunchViewModel 
                    // Reads the same entryOrderFlowInteractorProvider as case 71, so both startup
                    // view models share one interactor whenever that provider returns one.
                    return (T) new LaunchViewModel(singletonCImpl.entryOrderFlowInteractorProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.dispatcherModule));

                    case 35: // com.nortavo.neighborfavor.features.local.guide.ui.impl.LocalGuideViewModel 
                    // Here the handle is the last argument. merchantContentUseCase() is also
                    // passed to case 63, with a separate call for each build.
                    return (T) new LocalGuideViewModel(singletonCImpl.providesLocalGuideUseCaseProvider.get(), singletonCImpl.merchantContentUseCase(), singletonCImpl.providesEtasUseCaseProvider.get(), CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), singletonCImpl.providesLocalGuideSegmentManagerProvider.get(), viewModelCImpl.savedStateHandle);

                    case 36: // com.nortavo.neighborfavor.features.loyalty.ui.impl.cancel.LoyaltyCancelViewModel 
                    // Shares provideLoyaltyIntentUseCaseProvider with cases 37 and 38, so all
                    // three loyalty screens read the same provider field.
                    return (T) new LoyaltyCancelViewModel(singletonCImpl.warningUtil(), singletonCImpl.provideLoyaltyRepositoryProvider.get(), CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), singletonCImpl.provideLoyaltyIntentUseCaseProvider.get());

                    case 37: // com.nortavo.neighborfavor.features.loyalty.ui.impl.landing.LoyaltyLandingViewModel 
                    // Twelve arguments: the handle first, then singleton providers, with
                    // bindsFeatureFlagManagerProvider last. Positional order has to match the
                    // constructor.
                    return (T) new LoyaltyLandingViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.warningUtil(), singletonCImpl.provideLoyaltyRepositoryProvider.get(), singletonCImpl.provideLoyaltyCardUseCaseProvider.get(), CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), singletonCImpl.provideFavorRouterProvider.get(), singletonCImpl.provideLoyaltyIntentUseCaseProvider.get(), singletonCImpl.provideLoyaltyUtilUseCaseProvider.get(), singletonCImpl.hebPartnerBenefitDataStoreProvider.get(), singletonCImpl.provideHebPartnerLinkAccountRepositoryProvider.get(), singletonCImpl.provideModalRepositoryProvider.get(), singletonCImpl.bindsFeatureFlagManagerProvider.get());

                    case 38: // com.nortavo.neighborfavor.features.loyalty.ui.impl.management.LoyaltySubscriptionViewModel 
                    // Reads the subscription and loyalty-util providers.
                    // provideLoyaltyUtilUseCaseProvider is also read by case 37.
                    return (T) new LoyaltySubscriptionViewModel(singletonCImpl.warningUtil(), singletonCImpl.provideSubscriptionUseCaseProvider.get(), singletonCImpl.provideLoyaltyUtilUseCaseProvider.get(), CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), singletonCImpl.provideLoyaltyIntentUseCaseProvider.get());

                    case 39: // com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.section.MenuBubbleSectionViewModel 
                    // menuCartBindingFactory() is a view-model helper that cases 41, 42, 44 and 45
                    // also call. Each view model gets what its own call returns.
                    return (T) new MenuBubbleSectionViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.providesMenuRepositoryProvider.get(), singletonCImpl.menuItemResponseToMenuItemMapper(), singletonCImpl.getCartStreamUseCase(), singletonCImpl.getAlertsUseCase(), singletonCImpl.isItemLimitReachedUseCase(), singletonCImpl.getMerchantUseCase(), viewModelCImpl.menuCartBindingFactory());

                    case 40: // com.nortavo.neighborfavor.features.cart.ui.impl.MenuCartViewModel 
                    // Twenty-eight arguments, with the handle first. quickAddManagerProvider is
                    // resolved with get() here, whereas case 52 passes the Provider itself.
                    // appScopeProvider, used again here, is also read by cases 8, 45 and 54.
                    return (T) new MenuCartViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.checkRestrictedItemUseCase(), singletonCImpl.determinePostOrderStepUseCase(), singletonCImpl.segmentAnalyticsPlatformProvider.get(), singletonCImpl.subTotalUseCase(), singletonCImpl.favorOriginTrackerProvider.get(), singletonCImpl.menuNavigation(), singletonCImpl.getCartEtaUseCase(), singletonCImpl.quickAddManagerProvider.get(), singletonCImpl.getAddOnUseCase(), singletonCImpl.analyticsEventManager(), singletonCImpl.bindsFeatureFlagManagerProvider.get(), singletonCImpl.getCartStreamUseCase(), viewModelCImpl.cartUiStateMapper(), singletonCImpl.getAlertsUseCase(), singletonCImpl.addCartEntryUseCase(), singletonCImpl.appScopeProvider.get(), singletonCImpl.savingsBannerDisplayUseCase(), singletonCImpl.provideLoyaltyRepositoryProvider.get(), singletonCImpl.removeCartEntryUseCase(), singletonCImpl.isItemLimitReachedUseCase(), singletonCImpl.provideGetMmoOfferUseCaseProvider.get(), singletonCImpl.getMerchantUseCase(), singletonCImpl.getCartEstimatesUseCase(), singletonCImpl.updateSelectedPromotionUseCase(), singletonCImpl.updateCartPropertiesUseCase(), singletonCImpl.commitDraftCartUseCase(), singletonCImpl.providePunchTrackerUseCaseProvider.get());

                    case 41: // com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.MenuLandingPageViewModel 
                    // Matches case 39 except for the extra menu landing page repository, which is
                    // the third argument.
                    return (T) new MenuLandingPageViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.providesMenuRepositoryProvider.get(), singletonCImpl.providesMenuLandingPageRepositoryProvider.get(), singletonCImpl.menuItemResponseToMenuItemMapper(), singletonCImpl.getCartStreamUseCase(), singletonCImpl.getAlertsUseCase(), singletonCImpl.isItemLimitReachedUseCase(), singletonCImpl.getMerchantUseCase(), viewModelCImpl.menuCartBindingFactory());

                    case 42: // com.nortavo.neighborfavor.features.menu.ui.impl.search.MenuSearchViewModel 
                    // Reads provideSearchSessionTrackerProvider, which resolves through case 43.
                    // That field must therefore be set before a MenuSearchViewModel is requested.
                    return (T) new MenuSearchViewModel(viewModelCImpl.savedStateHandle, CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), singletonCImpl.providesMenuUseCaseProvider.get(), viewModelCImpl.menuAnalyticsService(), viewModelCImpl.menuImpressionsUseCase(), singletonCImpl.provideMaderaProvider.get(), viewModelCImpl.provideSearchSessionTrackerProvider.get(), viewModelCImpl.menuCartBindingFactory(), singletonCImpl.menuFeatureFlags());

                    case 43: // com.nortavo.neighborfavor.features.menu.ui.impl.search.SearchSessionTracker 
                    // Delegates to the module's static factory method with this component's
                    // searchModule instead of building the tracker here. It is reached through
                    // provideSearchSessionTrackerProvider, which case 42 reads.
                    return (T) SearchModule_ProvideSearchSessionTrackerFactory.provideSearchSessionTracker(viewModelCImpl.searchModule);

                    case 44: // com.nortavo.neighborfavor.features.menu.ui.impl.sections.MenuSectionViewModel 
                    // The dispatcher comes first and the handle second, unlike most cases, where
                    // the handle leads. menuRepositoryProvider is also read by case 45.
                    return (T) new MenuSectionViewModel(CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), viewModelCImpl.savedStateHandle, singletonCImpl.providesMenuUseCaseProvider.get(), viewModelCImpl.menuImpressionsUseCase(), viewModelCImpl.menuAnalyticsService(), singletonCImpl.provideFavorLogProvider.get(), singletonCImpl.menuRepositoryProvider.get(), singletonCImpl.provideGetMmoOfferUseCaseProvider.get(), singletonCImpl.menuFeatureFlags(), viewModelCImpl.menuCartBindingFactory());

                    case 45: // com.nortavo.neighborfavor.features.menu.ui.impl.MenuViewModel 
                    // MenuModule_ProvidesMenuIntentMapperFactory is applied to
                    // singletonCImpl.menuModule4 for each build. That field is passed as it
                    // stands, without a get() call.
                    return (T) new MenuViewModel(CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), viewModelCImpl.savedStateHandle, singletonCImpl.providesMenuUseCaseProvider.get(), MenuModule_ProvidesMenuIntentMapperFactory.providesMenuIntentMapper(singletonCImpl.menuModule4), singletonCImpl.provideFavorLogProvider.get(), viewModelCImpl.menuAnalyticsService(), viewModelCImpl.menuImpressionsUseCase(), singletonCImpl.appScopeProvider.get(), singletonCImpl.providePunchCardNavigationProvider.get(), singletonCImpl.getCartEstimatesForMenuUseCase(), singletonCImpl.provideGetMmoOfferUseCaseProvider.get(), singletonCImpl.menuFeatureFlags(), singletonCImpl.mapCartUseCase(), singletonCImpl.getAlertsUseCase(), singletonCImpl.favorOriginTrackerProvider.get(), singletonCImpl.isItemLimitReachedUseCase(), singletonCImpl.getCartStreamUseCase(), singletonCImpl.updateCartPropertiesUseCase(), singletonCImpl.observePromoPickerStateUseCase(), singletonCImpl.updateSelectedPromotionUseCase(), singletonCImpl.analyticsEventManager(), singletonCImpl.providesMerchantHeaderUseCaseProvider.get(), singletonCImpl.menuRepositoryProvider.get(), singletonCImpl.headerHighlightCounterRepositoryProvider.get(), viewModelCImpl.menuCartBindingFactory());

                    case 46: // com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListViewModel 
                    // A new UuidGenerator is made for each build, as in case 63, so the two view
                    // models never share a generator instance.
                    return (T) new MerchantListViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.bindsFeatureFlagManagerProvider.get(), singletonCImpl.merchantListUseCase(), viewModelCImpl.legacyImpressionsManager(), CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), singletonCImpl.favorOriginTrackerProvider.get(), new UuidGenerator(), singletonCImpl.discoverSegmentDataHolderProvider.get(), singletonCImpl.discoverSegmentManager(), singletonCImpl.provideGetMmoOfferUseCaseProvider.get());

                    case 47: // com.nortavo.neighborfavor.feature.login.phone.verification.mfa.MobileMfaVerificationViewModel 
                    // The handle is passed fifth. The analytics helper
                    // mfaVerificationAnalyticsService() is the last argument.
                    return (T) new MobileMfaVerificationViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.dispatcherModule), singletonCImpl.authenticationInteractorProvider.get(), singletonCImpl.warningUtil(), singletonCImpl.authenticationRepositoryProvider.get(), viewModelCImpl.savedStateHandle, viewModelCImpl.mfaVerificationAnalyticsService());

                    case 48: // com.nortavo.neighborfavor.feature.login.phone.MobileSignInViewModel 
                    // StringUtilsKt is created here with new, so each MobileSignInViewModel gets
                    // its own instance. googleAuthServiceProvider is shared with case 6.
                    return (T) new MobileSignInViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.dispatcherModule), singletonCImpl.authenticationInteractorProvider.get(), viewModelCImpl.mFARepository(), viewModelCImpl.responseBodyUtils(), viewModelCImpl.phoneSignInAnalyticsService(), singletonCImpl.warningUtil(), singletonCImpl.authenticationRepositoryProvider.get(), viewModelCImpl.ssoLoginFeature(), new StringUtilsKt(), singletonCImpl.googleAuthServiceProvider.get());

                    case 49: // com.nortavo.neighborfavor.feature.login.phone.verification.phone.MobileVerificationViewModel 
                    // Like case 47, it places the handle fifth and its analytics helper last.
                    return (T) new MobileVerificationViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.dispatcherModule), viewModelCImpl.responseBodyUtils(), viewModelCImpl.mobileVerificationUseCase(), singletonCImpl.authenticationRepositoryProvider.get(), viewModelCImpl.savedStateHandle, viewModelCImpl.mobileVerificationAnalyticsService());

                    case 50: // com.nortavo.neighborfavor.ui.main.catalog.favors.MyFavorsViewModel 
                    // SortMyFavorsUseCase is created with new for each build. The recurring-orders
                    // and scheduled-confirmation values come from singleton calls made for this
                    // build.
                    return (T) new MyFavorsViewModel(singletonCImpl.fetchFavorsInteractor(), singletonCImpl.chatManagerProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.dispatcherModule), viewModelCImpl.chatRepository(), new SortMyFavorsUseCase(), singletonCImpl.getRecurringOrdersUseCase(), singletonCImpl.scheduledOrdersConfirmationProvider());

                    case 51: // com.nortavo.neighborfavor.ui.main.profile.notifications.NotificationsViewModel 
                    // Two view-model helpers, brazeHelper() and crmRepository(), sit between the
                    // singleton notification manager and the dispatcher.
                    return (T) new NotificationsViewModel(singletonCImpl.favorNotificationManager(), viewModelCImpl.brazeHelper(), viewModelCImpl.crmRepository(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.dispatcherModule));

                    case 52: // com.nortavo.neighborfavor.features.order.details.ui.impl.OrderDetailsViewModel 
                    // Passes quickAddManagerProvider itself instead of its get() result, so this
                    // view model can resolve the manager later, or more than once. The handle is
                    // the last argument.
                    return (T) new OrderDetailsViewModel(singletonCImpl.getRecurringOrderUseCase(), singletonCImpl.getCartStreamUseCase(), singletonCImpl.removeCartEntryUseCase(), singletonCImpl.getAlertsUseCase(), singletonCImpl.updateCartPropertiesUseCase(), viewModelCImpl.buildCartItemRowsUseCase(), singletonCImpl.createDraftCartUseCase(), singletonCImpl.getAddressUseCase(), singletonCImpl.getCardUseCase(), viewModelCImpl.getOrderDetailsEstimateUseCase(), singletonCImpl.cancelRecurringOrderUseCase(), new ScheduleOrderUtils(), singletonCImpl.quickAddManagerProvider, viewModelCImpl.savedStateHandle);

                    case 53: // com.nortavo.neighborfavor.ui.details.OrderDetailsViewModel 
                    // The fully qualified name is required here, because the simple name
                    // OrderDetailsViewModel refers to the imported class built in case 52.
                    return (T) new com.nortavo.neighborfavor.ui.details.OrderDetailsViewModel(singletonCImpl.providesMakeRightUseCaseProvider.get(), CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule));

                    case 54: // com.nortavo.neighborfavor.feature.order.review.OrderReviewViewModel 
                    // Thirty-six arguments with the handle last. A new LocalDateTimeUtils is made
                    // here, as in case 9. Any change to the constructor's order must be mirrored
                    // argument by argument.
                    return (T) new OrderReviewViewModel(singletonCImpl.provideSessionRepositoryProvider.get(), singletonCImpl.cardManagerProvider.get(), singletonCImpl.merchantManagerProvider.get(), singletonCImpl.activeMarketProvider.get(), singletonCImpl.orderFavorInteractor(), singletonCImpl.locationManagerProvider.get(), viewModelCImpl.orderReviewAnalyticsService(), singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.locationPermissionHelper(), new LocalDateTimeUtils(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.favorOriginTrackerProvider.get(), singletonCImpl.provideLoyaltyRepositoryProvider.get(), viewModelCImpl.checkOutAnalyticsService(), singletonCImpl.savingsBannerDisplayUseCase(), viewModelCImpl.responseBodyUtils(), viewModelCImpl.buildEtaCellUseCase(), singletonCImpl.scheduledOrdersConfirmationProvider(), singletonCImpl.updateTipUseCase(), singletonCImpl.getTipSelectorDetailsUseCase(), singletonCImpl.getMerchantUseCase(), singletonCImpl.getInvalidItemsUseCase(), singletonCImpl.getAlertsUseCase(), singletonCImpl.appScopeProvider.get(), singletonCImpl.estimateStateMapper(), singletonCImpl.providePunchTrackerUseCaseProvider.get(), singletonCImpl.getCartStreamUseCase(), singletonCImpl.deleteCartUseCase(), singletonCImpl.updateCartPropertiesUseCase(), singletonCImpl.updateSelectedPromotionUseCase(), singletonCImpl.analyticsEventManager(), singletonCImpl.provideGetMmoOfferUseCaseProvider.get(), singletonCImpl.removeCartEntryUseCase(), singletonCImpl.providesAddressResponseMapperProvider.get(), singletonCImpl.createRecurringOrderUseCase(), viewModelCImpl.savedStateHandle);

                    case 55: // com.nortavo.neighborfavor.feature.receipt.orderSummary.OrderSummaryViewModel 
                    // The single dependency is favorRepositoryImplProvider. Cases 3 and 18 read
                    // the same provider field.
                    return (T) new OrderSummaryViewModel(singletonCImpl.favorRepositoryImplProvider.get());

                    case 56: // com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.PersonalInfoViewModel 
                    // Needs only a coroutinesModule dispatcher and the loyalty repository
                    // provider, with no handle.
                    return (T) new PersonalInfoViewModel(CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), singletonCImpl.provideLoyaltyRepositoryProvider.get());

                    case 57: // com.nortavo.neighborfavor.ui.address.pindrop.PinDropViewModel 
                    // updateAddressUseCase() is a view-model helper, called for each build. The
                    // handle comes first.
                    return (T) new PinDropViewModel(viewModelCImpl.savedStateHandle, CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), viewModelCImpl.updateAddressUseCase());

                    case 58: // com.nortavo.neighborfavor.feature.login.phone.verification.postlogin.PostLoginPhoneVerificationViewModel 
                    // Combines view-model helpers for phone verification and analytics with the
                    // singleton userInteractor() and logoutInteractor() calls.
                    return (T) new PostLoginPhoneVerificationViewModel(DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.dispatcherModule), singletonCImpl.userInteractor(), viewModelCImpl.phoneVerificationInteractor(), singletonCImpl.logoutInteractor(), viewModelCImpl.postLoginPhoneVerificationAnalyticsService());

                    case 59: // com.nortavo.neighborfavor.ui.main.profile.ProfileViewModel 
                    // Reads four singleton navigation providers. ptaAnalyticsService() is the
                    // view-model helper that cases 61 and 62 also call.
                    return (T) new ProfileViewModel(singletonCImpl.providesPtaNavigationProvider.get(), singletonCImpl.provideReferralNavigationProvider.get(), singletonCImpl.providesCreditsNavigationProvider.get(), singletonCImpl.provideGiftCardNavigationProvider.get(), viewModelCImpl.ptaAnalyticsService());

                    case 60: // com.nortavo.neighborfavor.features.promo.impl.PromoCenterViewModel 
                    // Every argument comes from singletonCImpl, so this case does not depend on
                    // any ViewModelCImpl field having been set.
                    return (T) new PromoCenterViewModel(singletonCImpl.contentCardUseCase(), singletonCImpl.provideBranchUrlValidatorProvider.get(), singletonCImpl.providesHomeNavigationProvider2.get(), singletonCImpl.promoCenterAnalyticsService(), singletonCImpl.provideFavorRouterProvider.get(), singletonCImpl.provideModalRepositoryProvider.get());

                    case 61: // com.nortavo.neighborfavor.features.pta.ui.impl.sheet.PtaBottomSheetViewModel 
                    // ptaSchoolSelectionUseCase() is shared in name with case 62. Each build calls
                    // it again.
                    return (T) new PtaBottomSheetViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.ptaSchoolSelectionUseCase(), CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), viewModelCImpl.ptaAnalyticsService());

                    case 62: // com.nortavo.neighborfavor.features.pta.ui.impl.school.list.PtaSchoolListViewModel 
                    // Uses the two PTA school helpers plus ptaAnalyticsService(), all from the
                    // view-model component, with no handle.
                    return (T) new PtaSchoolListViewModel(CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), viewModelCImpl.ptaSchoolListUseCase(), viewModelCImpl.ptaSchoolSelectionUseCase(), viewModelCImpl.ptaAnalyticsService());

                    case 63: // com.nortavo.neighborfavor.features.punch.card.ui.impl.PunchCardViewModel 
                    // Builds its own UuidGenerator, while userSessionProvider() and
                    // localPunchCardSegmentManager() are singleton calls made for this build.
                    return (T) new PunchCardViewModel(singletonCImpl.merchantContentUseCase(), singletonCImpl.localPunchCardSegmentManager(), singletonCImpl.providePunchCardLandingRepositoryProvider.get(), singletonCImpl.userSessionProvider(), singletonCImpl.providesSessionLocationProvider.get(), new UuidGenerator());

                    case 64: // com.nortavo.neighborfavor.features.punch.card.ui.components.PunchTrackerViewModel 
                    // The only dependency is providePunchTrackerUseCaseProvider. Cases 9, 40 and
                    // 54 read the same field.
                    return (T) new PunchTrackerViewModel(singletonCImpl.providePunchTrackerUseCaseProvider.get());

                    case 65: // com.nortavo.neighborfavor.features.referral.ui.impl.ReferralViewModel 
                    // Reads the referral repository provider and analyticsEventManager() only.
                    return (T) new ReferralViewModel(singletonCImpl.provideReferralRepositoryProvider.get(), singletonCImpl.analyticsEventManager());

                    case 66: // com.nortavo.neighborfavor.ui.entry.permissions.RequestPermissionsViewModel 
                    // BuildVersionWrapper is created with new here, so each
                    // RequestPermissionsViewModel gets its own wrapper.
                    return (T) new RequestPermissionsViewModel(singletonCImpl.locationPermissionHelper(), singletonCImpl.favorNotificationManager(), new BuildVersionWrapper());

                    case 67: // com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderViewModel 
                    // Uses the same schedule dependencies as case 76 except for the assisted
                    // values and getCadenceOptionsUseCase(). A new ScheduleOrderUtils is made here
                    // too.
                    return (T) new ScheduleOrderViewModel(singletonCImpl.getScheduleTimesUseCase(), viewModelCImpl.scheduleOrderMapper(), singletonCImpl.confirmScheduleTimeUseCase(), new ScheduleOrderUtils(), singletonCImpl.analyticsEventManager(), singletonCImpl.getCartStreamUseCase(), singletonCImpl.getMerchantUseCase());

                    case 68: // com.nortavo.neighborfavor.ui.order.search.SearchViewModel 
                    // Reads factoryProvider6 and factoryProvider7, so both must be set before a
                    // SearchViewModel is requested. It also makes its own
                    // MerchantToSearchResultConverter.
                    return (T) new SearchViewModel(singletonCImpl.favorOriginTrackerProvider.get(), viewModelCImpl.searchAnalyticsService(), viewModelCImpl.legacyImpressionsManager(), viewModelCImpl.searchEtaRepository(), singletonCImpl.aldabex(), new MerchantToSearchResultConverter(), viewModelCImpl.searchResultsLoadTraceService(), singletonCImpl.orderInteractorImpl(), viewModelCImpl.factoryProvider6.get(), viewModelCImpl.factoryProvider7.get(), viewModelCImpl.searchUseCase(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.dispatcherModule), singletonCImpl.bindsFeatureFlagManagerProvider.get(), viewModelCImpl.addressToolbarUiModelFactoryImpl(), singletonCImpl.menuNavigationRouter());

                    case 69: // com.nortavo.neighborfavor.ui.order.search.uimodel.recent.RecentUiModel.Factory 
                    return (T) new RecentUiModel.Factory() {
                      @Override
                      public RecentUiModelImpl create(CoroutineScope coroutineScope) {
                        // searchRepository() and searchPopularLoadTraceService() come from
                        // viewModelCImpl at each create. The caller's coroutineScope is the last
                        // argument.
                        return new RecentUiModelImpl(SwitchingProvider.this.singletonCImpl.recentSearchesDataStoreProvider.get(), SwitchingProvider.this.singletonCImpl.provideSessionRepositoryProvider.get(), SwitchingProvider.this.viewModelCImpl.searchRepository(), SwitchingProvider.this.viewModelCImpl.searchPopularLoadTraceService(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(SwitchingProvider.this.singletonCImpl.dispatcherModule), coroutineScope);}
                    };

                    case 70: // com.nortavo.neighborfavor.ui.order.search.uimodel.categories.CategoriesUiModel.Factory 
                    return (T) new CategoriesUiModel.Factory() {
                      @Override
                      public CategoriesUiModelImpl create(CoroutineScope coroutineScope) {
                        // discoverRepository() is a singleton call made at each create, so every
                        // CategoriesUiModelImpl gets what that call returns.
                        return new CategoriesUiModelImpl(SwitchingProvider.this.singletonCImpl.discoverRepository(), SwitchingProvider.this.singletonCImpl.provideSessionRepositoryProvider.get(), SwitchingProvider.this.viewModelCImpl.searchInitialLoadTraceService(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(SwitchingProvider.this.singletonCImpl.dispatcherModule), coroutineScope);}
                    };

                    case 71: // com.nortavo.neighborfavor.feature.onboarding.SplashViewModel 
                    // Fourteen arguments, all from the singleton parent. It shares
                    // entryOrderFlowInteractorProvider with case 34 and homeDestinationWrapper()
                    // with case 2.
                    return (T) new SplashViewModel(singletonCImpl.entryOrderFlowInteractorProvider.get(), singletonCImpl.analyticsEventManager(), singletonCImpl.iDVerificationDataProvider.get(), singletonCImpl.provideBranchWrapperProvider.get(), singletonCImpl.homeDestinationWrapper(), singletonCImpl.splashScreenTraceService(), singletonCImpl.adTrackingIdService(), singletonCImpl.debugFlagProvider(), singletonCImpl.provideLoyaltyNavigationProvider.get(), singletonCImpl.appReadyGateProvider.get(), singletonCImpl.provideBrazeManagerProvider.get(), singletonCImpl.segmentAnalyticsPlatformProvider.get(), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.dispatcherModule), singletonCImpl.provideBrazeInstanceProvider.get());

                    case 72: // com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop.ValuePropositionViewModel 
                    // Shares exitPartnerFlowUseCase(), the partner benefit data store and the
                    // deeplink repository with case 20.
                    return (T) new ValuePropositionViewModel(singletonCImpl.hebPartnerBenefitDataStoreProvider.get(), singletonCImpl.provideDeeplinkRepositoryProvider.get(), viewModelCImpl.exitPartnerFlowUseCase(), CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), singletonCImpl.bindsFeatureFlagManagerProvider.get());

                    case 73: // com.nortavo.neighborfavor.features.make.right.ui.impl.WeSorryViewModel 
                    // The handle comes first, then a coroutinesModule dispatcher and singleton
                    // providers.
                    return (T) new WeSorryViewModel(viewModelCImpl.savedStateHandle, CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), singletonCImpl.providesMakeRightRepositoryProvider.get(), singletonCImpl.provideSessionRepositoryProvider.get(), singletonCImpl.analyticsEventManager());

                    case 74: // com.nortavo.neighborfavor.tools.web.WebViewViewModel 
                    // Like case 0, takes only the shared handle.
                    return (T) new WebViewViewModel(viewModelCImpl.savedStateHandle);

                    case 75: // com.nortavo.neighborfavor.ui.address.where_are_you.WhereAreYouViewModel 
                    // splashScreenTraceService() is also passed to case 71, with a separate call
                    // for each build.
                    return (T) new WhereAreYouViewModel(singletonCImpl.locationPermissionHelper(), singletonCImpl.splashScreenTraceService());

                    case 76: // com.nortavo.neighborfavor.features.recurring.orders.ui.api.SetSchedulingOptionViewModel.Factory 
                    // The factory behind getHiltViewModelAssistedMap. merchantId, eta and
                    // initialScheduleTab come from the caller and are passed first. The injected
                    // use cases and scheduleOrderMapper() are looked up again at each create, and
                    // each call makes a new ScheduleOrderUtils.
                    return (T) new SetSchedulingOptionViewModel.Factory() {
                      @Override
                      public SetSchedulingOptionViewModel create(MerchantId.Known merchantId, String eta,
                          ScheduleTypeTab initialScheduleTab) {
                        return new SetSchedulingOptionViewModel(merchantId, eta, initialScheduleTab, SwitchingProvider.this.singletonCImpl.getScheduleTimesUseCase(), SwitchingProvider.this.viewModelCImpl.scheduleOrderMapper(), SwitchingProvider.this.singletonCImpl.confirmScheduleTimeUseCase(), SwitchingProvider.this.singletonCImpl.getCartStreamUseCase(), new ScheduleOrderUtils(), SwitchingProvider.this.singletonCImpl.getCadenceOptionsUseCase(), SwitchingProvider.this.singletonCImpl.getMerchantUseCase());}
                    };

                    // Reached only when id is outside 0 through 76. Failing loudly here stops a
                    // wrongly numbered provider from quietly returning null.
                    default: throw new AssertionError(id);
                }
            }
        }
    }
}
