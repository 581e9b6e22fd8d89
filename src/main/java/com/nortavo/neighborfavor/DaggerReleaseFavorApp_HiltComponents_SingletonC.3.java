/*
 * Wires the dependency graph for the app's view models. ViewModelCImpl keeps one Provider per view
 * model and per shared factory, plus package-private builder methods that create each service and
 * use case on demand from bindings exposed by singletonCImpl. The Provider fields stay null until
 * initialize runs, so initialize must finish before anything calls get on them. Each builder
 * method makes a fresh object on every call, while dependencies fetched through singletonCImpl's
 * provider fields carry whatever scoping those providers have. The only state shared between calls
 * is the component references, the PtaModule instance and the provider fields.
 */
package com.nortavo.neighborfavor;

import androidx.lifecycle.SavedStateHandle;
import com.nortavo.neighborfavor.analytics.platforms.segment.services.CheckOutAnalyticsService;
import com.nortavo.neighborfavor.feature.account.delete.DeleteAccountViewModel;
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.CreateAccountViewModel;
import com.nortavo.neighborfavor.feature.login.email.EmailSignInViewModel;
import com.nortavo.neighborfavor.feature.login.email.authorization.EmailAuthorizationViewModel;
import com.nortavo.neighborfavor.feature.login.email.verification.EmailVerificationViewModel;
import com.nortavo.neighborfavor.feature.login.phone.verification.postlogin.PostLoginPhoneVerificationAnalyticsService;
import com.nortavo.neighborfavor.feature.login.sso.heb.HebProfileSectionViewModel;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.DiscoverViewModel;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.address.DiscoverAddressBannerUiModel;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.browse.BrowseWarningModule;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.SearchInitialLoadTraceService;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.SearchPopularLoadTraceService;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.SearchResultsLoadTraceService;
import com.nortavo.neighborfavor.feature.mainPager.home.di.HomeAlertModule;
import com.nortavo.neighborfavor.feature.mainPager.home.di.HomeNavPromosModule;
import com.nortavo.neighborfavor.feature.order.review.BuildEtaCellUseCase;
import com.nortavo.neighborfavor.feature.order.review.OrderReviewAnalyticsService;
import com.nortavo.neighborfavor.features.credits.ui.impl.addcode.AddCodeViewModel;
import com.nortavo.neighborfavor.features.credits.ui.impl.claim.ClaimCreditsViewModel;
import com.nortavo.neighborfavor.features.credits.ui.impl.credits.CreditsViewModel;
import com.nortavo.neighborfavor.features.cwe.ui.impl.CweViewModel;
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.GiftCardViewModel;
import com.nortavo.neighborfavor.features.heb.ui.impl.HebViewModel;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerBenefitViewmodel;
import com.nortavo.neighborfavor.features.menu.ui.impl.custom.CustomMenuViewModel;
import com.nortavo.neighborfavor.features.menu.ui.impl.search.SearchModule;
import com.nortavo.neighborfavor.features.order.details.ui.impl.GetOrderDetailsEstimateUseCase;
import com.nortavo.neighborfavor.features.pta.data.api.PtaAnalyticsService;
import com.nortavo.neighborfavor.features.pta.data.api.PtaSchoolListUseCase;
import com.nortavo.neighborfavor.features.pta.data.api.PtaSchoolSelectionUseCase;
import com.nortavo.neighborfavor.features.pta.data.impl.PtaAnalyticsServiceImpl;
import com.nortavo.neighborfavor.features.pta.data.impl.PtaSchoolListUseCaseImpl;
import com.nortavo.neighborfavor.features.pta.data.impl.PtaSchoolSelectionUseCaseImpl;
import com.nortavo.neighborfavor.features.pta.data.wiring.PtaModule;
import com.nortavo.neighborfavor.features.pta.data.wiring.PtaModule_ProvidePtaAnalyticsServiceImplFactory;
import com.nortavo.neighborfavor.features.pta.data.wiring.PtaModule_ProvidePtaSchoolListUseCaseImplFactory;
import com.nortavo.neighborfavor.features.pta.data.wiring.PtaModule_ProvidePtaSchoolSelectionUseCaseImplFactory;
import com.nortavo.neighborfavor.features.recurring.orders.ui.impl.EditScheduleViewModel;
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderUtils;
import com.nortavo.neighborfavor.io.repositories.search.SearchRepository;
import com.nortavo.neighborfavor.ui.address.detail.AddressDetailViewModel;
import com.nortavo.neighborfavor.ui.billing.AddCardViewModel;
import com.nortavo.neighborfavor.ui.chat.ChatChannelViewModel;
import com.nortavo.neighborfavor.ui.favor.cancel.FavorCancelationViewModel;
import com.nortavo.neighborfavor.ui.favor.tip.CheckoutEditTipViewModel;
import com.nortavo.neighborfavor.ui.help.HelpTopicDetailsViewModel;
import com.nortavo.neighborfavor.ui.help.HelpTopicsViewModelLegacy;
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.SearchEtaRepository;
import com.nortavo.neighborfavor.ui.order.search.SearchUseCase;
import com.nortavo.neighborfavor.ui.order.search.services.SearchAnalyticsService;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

/**
 * Outer holder class; only the nested view-model component is shown here.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {
  /**
   * View-model component: holds the view-model providers and builds the
   * dependencies they need from the singleton and activity-retained components.
   */
  private static final class ViewModelCImpl extends ReleaseFavorApp_HiltComponents.ViewModelC {
    /**
     * Self reference handed to every SwitchingProvider, so a provider can call back into this
     * component's builder methods when asked for an instance.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Source of the app-wide bindings that almost every builder method below reads, either through
     * a method call or a provider field's get.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Module instance passed to the three PtaModule factory calls, which turn the concrete Pta
     * implementations into their interface types.
     */
    private final PtaModule ptaModule;

    /**
     * The Provider fields are package-private and non-final because initialize assigns them after
     * construction; reading one before initialize runs gives null.
     */
    Provider<AddCardViewModel> addCardViewModelProvider;

    Provider<AddCodeViewModel> addCodeViewModelProvider;

    Provider<AddressDetailViewModel> addressDetailViewModelProvider;

    Provider<ChatChannelViewModel> chatChannelViewModelProvider;

    Provider<CheckoutEditTipViewModel> checkoutEditTipViewModelProvider;

    Provider<ClaimCreditsViewModel> claimCreditsViewModelProvider;

    Provider<CreateAccountViewModel> createAccountViewModelProvider;

    Provider<CreditsViewModel> creditsViewModelProvider;

    Provider<CustomMenuViewModel> customMenuViewModelProvider;

    Provider<CweViewModel> cweViewModelProvider;

    Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    Provider<DiscoverViewModel> discoverViewModelProvider;

    Provider<EditScheduleViewModel> editScheduleViewModelProvider;

    Provider<EmailAuthorizationViewModel> emailAuthorizationViewModelProvider;

    Provider<EmailSignInViewModel> emailSignInViewModelProvider;

    Provider<EmailVerificationViewModel> emailVerificationViewModelProvider;

    Provider<FavorCancelationViewModel> favorCancelationViewModelProvider;

    Provider<GiftCardViewModel> giftCardViewModelProvider;

    Provider<HebPartnerBenefitViewmodel> hebPartnerBenefitViewmodelProvider;

    Provider<HebProfileSectionViewModel> hebProfileSectionViewModelProvider;

    Provider<HebViewModel> hebViewModelProvider;

    Provider<HelpTopicDetailsViewModel> helpTopicDetailsViewModelProvider;

    Provider<HelpTopicsViewModelLegacy> helpTopicsViewModelLegacyProvider;

    /**
     * Typed as Object rather than a concrete factory type, so callers must cast what get returns.
     */
    Provider<Object> factoryImplProvider;

    /**
     * Wrapped in SingleCheck in initialize, so every get within this component returns the first
     * instance built.
     */
    Provider<DiscoverAddressBannerUiModel.Factory> factoryProvider;

    /**
     * Builds a new estimate use case on every call from two singletonCImpl method results and the
     * current value of iDVerificationDataProvider.
     */
    GetOrderDetailsEstimateUseCase getOrderDetailsEstimateUseCase() {
      return new GetOrderDetailsEstimateUseCase(singletonCImpl.quoteService(), singletonCImpl.getMerchantUseCase(), singletonCImpl.iDVerificationDataProvider.get());
    }

    /**
     * Fresh instance per call, built from a new analyticsEventManager() result and the legacy
     * favor repository provider's current value.
     */
    OrderReviewAnalyticsService orderReviewAnalyticsService() {
      return new OrderReviewAnalyticsService(singletonCImpl.analyticsEventManager(), singletonCImpl.legacyFavorRepositoryProvider.get());
    }

    /**
     * Same pattern as the other analytics services here: one constructor argument taken from
     * singletonCImpl.analyticsEventManager().
     */
    CheckOutAnalyticsService checkOutAnalyticsService() {
      return new CheckOutAnalyticsService(singletonCImpl.analyticsEventManager());
    }

    /**
     * ScheduleOrderUtils is created directly with no arguments, so every BuildEtaCellUseCase
     * receives its own utils object, unlike the three dependencies taken from singletonCImpl.
     */
    BuildEtaCellUseCase buildEtaCellUseCase() {
      return new BuildEtaCellUseCase(singletonCImpl.getPreAskEtaUseCase(), new ScheduleOrderUtils(), singletonCImpl.provideGetMmoOfferUseCaseProvider.get(), singletonCImpl.getCadenceOptionsUseCase());
    }

    /**
     * Fresh instance per call, backed by singletonCImpl.analyticsEventManager().
     */
    PostLoginPhoneVerificationAnalyticsService postLoginPhoneVerificationAnalyticsService() {
      return new PostLoginPhoneVerificationAnalyticsService(singletonCImpl.analyticsEventManager());
    }

    /**
     * Concrete implementation built from the segment analytics platform provider; callers outside
     * this class should use ptaAnalyticsService(), which returns the interface type.
     */
    PtaAnalyticsServiceImpl ptaAnalyticsServiceImpl() {
      return new PtaAnalyticsServiceImpl(singletonCImpl.segmentAnalyticsPlatformProvider.get());
    }

    /**
     * Two-step binding: builds the concrete implementation, then passes it with ptaModule through
     * the module's factory method, which returns it as PtaAnalyticsService.
     */
    PtaAnalyticsService ptaAnalyticsService() {
      return PtaModule_ProvidePtaAnalyticsServiceImplFactory.providePtaAnalyticsServiceImpl(ptaModule, ptaAnalyticsServiceImpl());
    }

    /**
     * Shares providesPtaServiceProvider with ptaSchoolListUseCaseImpl, so both use cases get the
     * PTA service from the same provider.
     */
    PtaSchoolSelectionUseCaseImpl ptaSchoolSelectionUseCaseImpl() {
      return new PtaSchoolSelectionUseCaseImpl(singletonCImpl.providesPtaServiceProvider.get());
    }

    /**
     * Returns the selection use case as its interface type via the PtaModule factory; each call
     * builds a new implementation first.
     */
    PtaSchoolSelectionUseCase ptaSchoolSelectionUseCase() {
      return PtaModule_ProvidePtaSchoolSelectionUseCaseImplFactory.providePtaSchoolSelectionUseCaseImpl(ptaModule, ptaSchoolSelectionUseCaseImpl());
    }

    /**
     * Concrete list use case built from the same PTA service provider as the selection use case.
     */
    PtaSchoolListUseCaseImpl ptaSchoolListUseCaseImpl() {
      return new PtaSchoolListUseCaseImpl(singletonCImpl.providesPtaServiceProvider.get());
    }

    /**
     * Interface-typed list use case, obtained by passing a newly built implementation through the
     * PtaModule factory.
     */
    PtaSchoolListUseCase ptaSchoolListUseCase() {
      return PtaModule_ProvidePtaSchoolListUseCaseImplFactory.providePtaSchoolListUseCaseImpl(ptaModule, ptaSchoolListUseCaseImpl());
    }

    /**
     * Fresh analytics service per call, built from singletonCImpl.analyticsEventManager().
     */
    SearchAnalyticsService searchAnalyticsService() {
      return new SearchAnalyticsService(singletonCImpl.analyticsEventManager());
    }

    /**
     * Combines the general ETA provider with the merchant ETA fetch provider; both values are read
     * at the moment of the call.
     */
    SearchEtaRepository searchEtaRepository() {
      return new SearchEtaRepository(singletonCImpl.providesEtasUseCaseProvider.get(), singletonCImpl.providesMerchantEtaFetchUseCaseProvider.get());
    }

    /**
     * The three search trace services each wrap a different trace provider (results, popular,
     * initial load), so swapping the provider fields would mix up their traces.
     */
    SearchResultsLoadTraceService searchResultsLoadTraceService() {
      return new SearchResultsLoadTraceService(singletonCImpl.providesSearchResultsLoadTraceProvider.get());
    }

    /**
     * Built from the API provider and a result-to-merchant transformer; called again by
     * searchUseCase, so every SearchUseCase gets its own new repository.
     */
    SearchRepository searchRepository() {
      return new SearchRepository(singletonCImpl.provideFavorApiProvider.get(), singletonCImpl.searchResultToMerchantTransformerProvider.get());
    }

    /**
     * Wraps the popular-search load trace provider.
     */
    SearchPopularLoadTraceService searchPopularLoadTraceService() {
      return new SearchPopularLoadTraceService(singletonCImpl.providesSearchPopularLoadTraceProvider.get());
    }

    /**
     * Wraps the initial-load trace provider.
     */
    SearchInitialLoadTraceService searchInitialLoadTraceService() {
      return new SearchInitialLoadTraceService(singletonCImpl.providesSearchInitialLoadTraceProvider.get());
    }

    /**
     * Builds the whole chain on each call: for example two calls give two SearchUseCase objects
     * and two SearchRepository objects, while the auth key, location and session values come from
     * singletonCImpl's provider fields.
     */
    SearchUseCase searchUseCase() {
      return new SearchUseCase(singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.locationProvider.get(), searchRepository(), singletonCImpl.provideSessionRepositoryProvider.get());
    }

    /**
     * Must run once, after the component references are set and before any provider field is read.
     */
    private void initialize(final BrowseWarningModule browseWarningModuleParam,
        final HomeAlertModule homeAlertModuleParam, final HomeNavPromosModule homeNavPromosModuleParam,
        final PtaModule ptaModuleParam, final SearchModule searchModuleParam,
        final SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {
      // Every SwitchingProvider gets the same three component references; only the trailing number
      // differs, so that number alone decides which provider field it serves, and it must stay
      // unique across these assignments.
      this.addCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.addressDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.chatChannelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.checkoutEditTipViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.claimCreditsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.createAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.creditsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.customMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.cweViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.deleteAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      // Numbers 12 and 13 are assigned before number 11, so assignment order here does not follow
      // numbering; keep each number matched to its field when reordering or inserting lines.
      this.factoryProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12));
      // Also wrapped in SingleCheck, so repeated get calls on this component return one cached
      // instance; SingleCheck may build more than once if threads race on the first get.
      this.factoryImplProvider = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13));
      // Plain SwitchingProvider with no caching wrapper, unlike the two factory providers above,
      // so nothing here holds the view model between get calls.
      this.discoverViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      // Numbers resume at 14 after the two factory providers took 12 and 13.
      this.editScheduleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.emailAuthorizationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.emailSignInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.emailVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.favorCancelationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.giftCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.hebPartnerBenefitViewmodelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.hebProfileSectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.hebViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.helpTopicDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      // Last provider; numbers run from 0 to 24 without gaps, and any new provider needs a number
      // not already used here.
      this.helpTopicsViewModelLegacyProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }
  }
}
