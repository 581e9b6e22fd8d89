/*
 * Builds and holds the objects the app's screens depend on. A static builder is the only public
 * way in, and the nested view-model component keeps one provider field per screen view model or
 * factory. It also has helper methods that assemble use cases, analytics services, mappers and
 * repositories from collaborators taken from the singleton component. The component's constructor
 * must store its parent components and module instances before running four initialize passes in a
 * fixed order, because those passes are the only place the provider fields get values. Helper
 * methods keep no cache: every call builds new wrapper objects, and only what they fetch through
 * singletonCImpl comes from shared state.
 */
package com.nortavo.neighborfavor;

import androidx.lifecycle.SavedStateHandle;
import com.brivodor.delivery.shared.core.utils.UuidGenerator;
import com.nortavo.neighborfavor.feature.account.delete.DeleteAccountRepository;
import com.nortavo.neighborfavor.feature.account.delete.DeleteAccountUseCase;
import com.nortavo.neighborfavor.feature.account.delete.DeleteAccountViewModel;
import com.nortavo.neighborfavor.feature.account.delete.PreOffboardUserUseCase;
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.CreateAccountAnalyticsService;
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.CreateAccountInteractor;
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.CreateAccountViewModel;
import com.nortavo.neighborfavor.feature.flags.FeatureFlagMultiContextCreator;
import com.nortavo.neighborfavor.feature.login.base.biometrics.BiometricsAnalyticsService;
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
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.browse.BrowseWarningModule;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.converters.MerchantListConverter;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.BrowseFiltersMapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.DiscoverFilterOptionMapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.DiscoverFilterTypeMapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.DynamicHeroContentMapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.DynamicHeroTypeMapper;
import com.nortavo.neighborfavor.feature.mainPager.home.HomeAlertManagerImpl;
import com.nortavo.neighborfavor.feature.mainPager.home.alerts.address.AddressWarningAlertProducer;
import com.nortavo.neighborfavor.feature.mainPager.home.alerts.address.LocationAlertUiModel;
import com.nortavo.neighborfavor.feature.mainPager.home.di.HomeAlertModule;
import com.nortavo.neighborfavor.feature.mainPager.home.di.HomeNavPromosModule;
import com.nortavo.neighborfavor.feature.onboarding.LaunchViewModel;
import com.nortavo.neighborfavor.feature.onboarding.SplashViewModel;
import com.nortavo.neighborfavor.feature.order.review.OrderReviewViewModel;
import com.nortavo.neighborfavor.feature.receipt.orderSummary.OrderSummaryViewModel;
import com.nortavo.neighborfavor.features.cart.ui.impl.ItemModificationViewModel;
import com.nortavo.neighborfavor.features.cart.ui.impl.MenuCartViewModel;
import com.nortavo.neighborfavor.features.cart.ui.impl.addOns.InterstitialAddOnsViewModel;
import com.nortavo.neighborfavor.features.credits.ui.impl.addcode.AddCodeAnalyticsService;
import com.nortavo.neighborfavor.features.credits.ui.impl.addcode.AddCodeViewModel;
import com.nortavo.neighborfavor.features.credits.ui.impl.claim.ClaimCreditsViewModel;
import com.nortavo.neighborfavor.features.credits.ui.impl.credits.CreditsAnalyticsService;
import com.nortavo.neighborfavor.features.credits.ui.impl.credits.CreditsInteractor;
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
import com.nortavo.neighborfavor.features.menu.ui.impl.search.SearchSessionTracker;
import com.nortavo.neighborfavor.features.menu.ui.impl.sections.MenuSectionViewModel;
import com.nortavo.neighborfavor.features.order.details.ui.impl.OrderDetailsViewModel;
import com.nortavo.neighborfavor.features.promo.impl.PromoCenterViewModel;
import com.nortavo.neighborfavor.features.pta.data.wiring.PtaModule;
import com.nortavo.neighborfavor.features.pta.ui.impl.school.list.PtaSchoolListViewModel;
import com.nortavo.neighborfavor.features.pta.ui.impl.sheet.PtaBottomSheetViewModel;
import com.nortavo.neighborfavor.features.punch.card.ui.components.PunchTrackerViewModel;
import com.nortavo.neighborfavor.features.punch.card.ui.impl.PunchCardViewModel;
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.SetSchedulingOptionViewModel;
import com.nortavo.neighborfavor.features.recurring.orders.ui.impl.EditScheduleViewModel;
import com.nortavo.neighborfavor.features.referral.ui.impl.ReferralViewModel;
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderViewModel;
import com.nortavo.neighborfavor.io.repositories.MFARepository;
import com.nortavo.neighborfavor.tools.web.WebViewViewModel;
import com.nortavo.neighborfavor.ui.address.detail.AddressDetailViewModel;
import com.nortavo.neighborfavor.ui.address.domain.AddOrEditAddressUseCase;
import com.nortavo.neighborfavor.ui.address.domain.CreateAddressUseCase;
import com.nortavo.neighborfavor.ui.address.domain.DeleteAddressUseCase;
import com.nortavo.neighborfavor.ui.address.domain.SelectAddressUseCase;
import com.nortavo.neighborfavor.ui.address.domain.UpdateAddressUseCase;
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
import com.nortavo.neighborfavor.ui.main.profile.ProfileViewModel;
import com.nortavo.neighborfavor.ui.main.profile.notifications.NotificationsViewModel;
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.PersonalInfoViewModel;
import com.nortavo.neighborfavor.ui.order.search.SearchViewModel;
import com.nortavo.neighborfavor.ui.order.search.uimodel.categories.CategoriesUiModel;
import com.nortavo.neighborfavor.ui.order.search.uimodel.recent.RecentUiModel;
import com.nortavo.neighborfavor.utils.ResponseBodyUtils;
import com.nortavo.neighborfavor.utils.StringUtilsKt;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Provider;
import com.brivodor.delivery.shared.tools.coroutines.di.CoroutinesModule_ProvideDispatcherModuleFactory;
import com.nortavo.neighborfavor.analytics.DiscoverMarketAnalyticsImpl;
import com.nortavo.neighborfavor.analytics.platforms.segment.services.FavorCancellationSegmentService;
import com.nortavo.neighborfavor.bl.analytics.ImpressionsManager;
import com.nortavo.neighborfavor.bl.analytics.LegacyImpressionsManager;
import com.nortavo.neighborfavor.bl.interactor.PhoneVerificationInteractor;
import com.nortavo.neighborfavor.feature.chat.ChatRepository;
import com.nortavo.neighborfavor.feature.login.email.EmailSignInAnalyticsService;
import com.nortavo.neighborfavor.feature.login.email.authorization.EmailAuthAnalyticsService;
import com.nortavo.neighborfavor.feature.login.email.verification.EmailVerificationAnalyticsService;
import com.nortavo.neighborfavor.feature.login.email.verification.usecase.EmailVerificationUseCase;
import com.nortavo.neighborfavor.feature.login.phone.OnHebUserAuthenticatedUseCase;
import com.nortavo.neighborfavor.feature.login.phone.PhoneSignInAnalyticsService;
import com.nortavo.neighborfavor.feature.login.phone.verification.MobileVerificationUseCase;
import com.nortavo.neighborfavor.feature.login.phone.verification.mfa.MfaVerificationAnalyticsService;
import com.nortavo.neighborfavor.feature.login.phone.verification.phone.MobileVerificationAnalyticsService;
import com.nortavo.neighborfavor.feature.login.sso.heb.SsoLoginFeature;
import com.nortavo.neighborfavor.feature.login.sso.heb.SsoUseCase;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.DiscoverUseCase;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.DisplayCreditsUseCase;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.impl.FilterAnalyticsService;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.impl.FilterUseCase;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.impl.RowContentIdsMapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.browse.BrowseWarningModule_ProvidesBrowseWarningUseCaseFactory;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.browse.DiscoverWarningRemoteRepositoryImpl;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.browse.LocalPreferencesRepositoryImpl;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.converters.AlertsResponseConverter;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.converters.WarningConverter;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.impl.WarningAnalyticsService;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.impl.WarningUiModelImpl;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.DiscoverNetworkTraceService;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.DiscoverTraceService;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.FilterContentLoadTraceService;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.toolbar.ToolbarNavigationProviderImpl;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases.DiscoverContentUseCase;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.converters.BrowseResponseConverter;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.converters.FilterMerchantListConverter;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.BrowseHighlightedCarouselThemeMapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.CarouselContentTypeMapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.PosterSemanticColorMapper;
import com.nortavo.neighborfavor.feature.mainPager.home.HomeNavPromoNotificationsImpl;
import com.nortavo.neighborfavor.feature.mainPager.home.alerts.address.AddressChangeUseCase;
import com.nortavo.neighborfavor.feature.mainPager.home.di.HomeAlertModule_ProvideHomeAlertManagerFactoryFactory;
import com.nortavo.neighborfavor.feature.mainPager.home.di.HomeNavPromosModule_ProvideHomeNavPromoNotificationsFactory;
import com.nortavo.neighborfavor.features.cart.ui.impl.CartUiStateMapper;
import com.nortavo.neighborfavor.features.cart.ui.impl.GetOrderItemsLabelUseCase;
import com.nortavo.neighborfavor.features.cart.ui.impl.ItemModificationAnalyticsUseCase;
import com.nortavo.neighborfavor.features.discover.warnings.api.DiscoverWarningUseCase;
import com.nortavo.neighborfavor.features.heb.ui.impl.analytics.HebAnalyticsUseCase;
import com.nortavo.neighborfavor.features.heb.ui.impl.navigation.ExternalNavigationHelper;
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeAlertManager;
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavPromoNotifications;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.alerts.HomeAlertSegmentManager;
import com.nortavo.neighborfavor.features.home.toolbar.impl.AddressToolbarUiModelFactoryImpl;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop.ExitPartnerFlowUseCase;
import com.nortavo.neighborfavor.features.menu.ui.api.MenuCartBinding;
import com.nortavo.neighborfavor.features.menu.ui.impl.analytics.MenuAnalyticsService;
import com.nortavo.neighborfavor.features.menu.ui.impl.analytics.MenuImpressionsUseCase;
import com.nortavo.neighborfavor.features.order.details.ui.impl.BuildCartItemRowsUseCase;
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderMapper;
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderUtils;
import com.nortavo.neighborfavor.ui.favor.cancel.FavorCancelationRepository;
import com.nortavo.neighborfavor.ui.main.profile.notifications.BrazeHelper;
import com.nortavo.neighborfavor.ui.main.profile.notifications.CrmRepository;
import com.nortavo.neighborfavor.utils.SnackbarQueue;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import com.nortavo.neighborfavor.analytics.platforms.segment.services.CheckOutAnalyticsService;
import com.nortavo.neighborfavor.feature.login.phone.verification.postlogin.PostLoginPhoneVerificationAnalyticsService;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.SearchInitialLoadTraceService;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.SearchPopularLoadTraceService;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.SearchResultsLoadTraceService;
import com.nortavo.neighborfavor.feature.order.review.BuildEtaCellUseCase;
import com.nortavo.neighborfavor.feature.order.review.OrderReviewAnalyticsService;
import com.nortavo.neighborfavor.features.order.details.ui.impl.GetOrderDetailsEstimateUseCase;
import com.nortavo.neighborfavor.features.pta.data.api.PtaAnalyticsService;
import com.nortavo.neighborfavor.features.pta.data.api.PtaSchoolListUseCase;
import com.nortavo.neighborfavor.features.pta.data.api.PtaSchoolSelectionUseCase;
import com.nortavo.neighborfavor.features.pta.data.impl.PtaAnalyticsServiceImpl;
import com.nortavo.neighborfavor.features.pta.data.impl.PtaSchoolListUseCaseImpl;
import com.nortavo.neighborfavor.features.pta.data.impl.PtaSchoolSelectionUseCaseImpl;
import com.nortavo.neighborfavor.features.pta.data.wiring.PtaModule_ProvidePtaAnalyticsServiceImplFactory;
import com.nortavo.neighborfavor.features.pta.data.wiring.PtaModule_ProvidePtaSchoolListUseCaseImplFactory;
import com.nortavo.neighborfavor.features.pta.data.wiring.PtaModule_ProvidePtaSchoolSelectionUseCaseImplFactory;
import com.nortavo.neighborfavor.io.repositories.search.SearchRepository;
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.SearchEtaRepository;
import com.nortavo.neighborfavor.ui.order.search.SearchUseCase;
import com.nortavo.neighborfavor.ui.order.search.services.SearchAnalyticsService;
import dagger.internal.SingleCheck;
import dagger.internal.DoubleCheck;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;
import com.nortavo.neighborfavor.feature.account.delete.DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.CreateAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.feature.login.email.EmailSignInViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.feature.login.email.authorization.EmailAuthorizationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.feature.login.email.verification.EmailVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.feature.login.phone.MobileSignInViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.feature.login.phone.verification.mfa.MobileMfaVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.feature.login.phone.verification.phone.MobileVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.feature.login.phone.verification.postlogin.PostLoginPhoneVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.feature.login.sso.heb.HebProfileSectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.DiscoverViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.feature.onboarding.LaunchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.feature.onboarding.SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.feature.order.review.OrderReviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.feature.receipt.orderSummary.OrderSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.cart.ui.impl.ItemModificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.cart.ui.impl.MenuCartViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.cart.ui.impl.addOns.InterstitialAddOnsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.credits.ui.impl.addcode.AddCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.credits.ui.impl.claim.ClaimCreditsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.credits.ui.impl.credits.CreditsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.cwe.ui.impl.CweViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.GiftCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.heb.ui.impl.HebViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.help.ui.impl.web.HelpWebViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavigationOverlayViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.home.ui.impl.HomeNavigationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.local.guide.ui.impl.LocalGuideViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerBenefitViewmodel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.cancel.LoyaltyCancelViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.landing.LoyaltyLandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.management.LoyaltySubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop.ValuePropositionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.make.right.ui.impl.WeSorryViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.MenuLandingPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.section.MenuBubbleSectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.menu.ui.impl.custom.CustomMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.menu.ui.impl.search.MenuSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.menu.ui.impl.sections.MenuSectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.promo.impl.PromoCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.pta.ui.impl.school.list.PtaSchoolListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.pta.ui.impl.sheet.PtaBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.punch.card.ui.components.PunchTrackerViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.punch.card.ui.impl.PunchCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.recurring.orders.ui.impl.EditScheduleViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.referral.ui.impl.ReferralViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.tools.web.WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.address.detail.AddressDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.address.pindrop.PinDropViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.address.where_are_you.WhereAreYouViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.billing.AddCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.chat.ChatChannelViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.details.OrderDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.entry.permissions.RequestPermissionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.favor.cancel.FavorCancelationViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.favor.tip.CheckoutEditTipViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.help.HelpTopicDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.help.HelpTopicsViewModelLegacy_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.main.catalog.favors.MyFavorsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.main.profile.ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.main.profile.notifications.NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.PersonalInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import com.nortavo.neighborfavor.ui.order.search.SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey;
import dagger.internal.LazyClassKeyMap;
import java.util.Map;
import com.nortavo.neighborfavor.di.DispatcherModule_ProvidesIoDispatcherFactory;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.FilterUiModel;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.impl.FilterUiModelImpl;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.pagination.PaginationManager;
import com.nortavo.neighborfavor.feature.menu.bottomsheet.search.MenuModule_ProvidesMenuIntentMapperFactory;
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId;
import com.nortavo.neighborfavor.features.menu.ui.impl.search.SearchModule_ProvideSearchSessionTrackerFactory;
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.ScheduleTypeTab;
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.SetSchedulingOptionViewModel_HiltModules_BindsModule_Bind_LazyMapKey;
import com.nortavo.neighborfavor.tools.utils.LocalDateTimeUtils;
import com.nortavo.neighborfavor.ui.main.catalog.favors.interactors.SortMyFavorsUseCase;
import com.nortavo.neighborfavor.ui.order.search.converters.MerchantToSearchResultConverter;
import com.nortavo.neighborfavor.ui.order.search.uimodel.categories.CategoriesUiModelImpl;
import com.nortavo.neighborfavor.ui.order.search.uimodel.recent.RecentUiModelImpl;
import com.nortavo.neighborfavor.utils.BuildVersionWrapper;
import kotlinx.coroutines.CoroutineScope;
import com.brivodor.delivery.shared.chat.ChatAdapter;
import com.brivodor.delivery.shared.chat.ChatInitResultHandler;
import com.brivodor.delivery.shared.chat.ChatManager;
import com.brivodor.delivery.shared.chat.ChatUserInfo;
import com.brivodor.delivery.shared.chat.groupchannel.managers.GroupChannelCollectionManager;
import com.brivodor.delivery.shared.chat.groupchannel.managers.MessageCollectionManager;
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager;
import com.brivodor.delivery.shared.infra.feature.flag.impl.ContextStorage;
import com.brivodor.delivery.shared.infra.feature.flag.impl.LaunchDarklyIdentifier;
import com.brivodor.delivery.shared.infra.feature.flag.impl.LaunchDarklyInitializer;
import com.brivodor.delivery.shared.tools.coroutines.AppScope;
import com.nortavo.neighborfavor.analytics.platforms.AmplitudeAnalyticsPlatform;
import com.nortavo.neighborfavor.bl.address.AddressManager;
import com.nortavo.neighborfavor.bl.analytics.FirebaseTraceFactory;
import com.nortavo.neighborfavor.bl.favors.FavorManager;
import com.nortavo.neighborfavor.bl.location.interactors.FetchSessionLocation;
import com.nortavo.neighborfavor.bl.merchants.MerchantManager;
import com.nortavo.neighborfavor.bl.session.CardManager;
import com.nortavo.neighborfavor.bl.session.FavorLoginManager;
import com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor;
import com.nortavo.neighborfavor.bl.session.interactors.BootstrapInteractor;
import com.nortavo.neighborfavor.data.eta.impl.EtaStoreProvider;
import com.nortavo.neighborfavor.data.favor.impl.repository.FavorRepositoryImpl;
import com.nortavo.neighborfavor.data.id.api.IDVerificationData;
import com.nortavo.neighborfavor.data.merchant.impl.MerchantStoreProvider;
import com.nortavo.neighborfavor.data.services.eta.api.EtaService;
import com.nortavo.neighborfavor.di.DebugFlagProviderImpl;
import com.nortavo.neighborfavor.feature.braze.BrazeInAppMessageListener;
import com.nortavo.neighborfavor.feature.braze.BrazeModalListener;
import com.nortavo.neighborfavor.feature.donation.DonationRepository;
import com.nortavo.neighborfavor.feature.flags.DebugFlagLocalCache;
import com.nortavo.neighborfavor.feature.login.AuthenticationRepository;
import com.nortavo.neighborfavor.feature.login.google.GoogleAuthService;
import com.nortavo.neighborfavor.feature.loyalty.usecase.benefit.HebOktaVerifyUseCaseImpl;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.BrowseRepository;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases.DiscoverFiltersSegmentDataHolder;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases.DiscoverSegmentDataHolder;
import com.nortavo.neighborfavor.feature.mainPager.home.HomeFragmentsProviderImpl;
import com.nortavo.neighborfavor.feature.mainPager.home.alerts.address.LastDiscoverAddressStore;
import com.nortavo.neighborfavor.features.cart.data.api.GetProduceItemLimitConfigUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.AddOnStoreProvider;
import com.nortavo.neighborfavor.features.cart.data.impl.CartCacheManager;
import com.nortavo.neighborfavor.features.cart.data.impl.CartManager;
import com.nortavo.neighborfavor.features.cart.data.impl.CartRepository;
import com.nortavo.neighborfavor.features.cart.data.impl.datastore.CartPropertiesDataStore;
import com.nortavo.neighborfavor.features.cart.data.impl.datastore.CartPropertiesDataStoreFileProvider;
import com.nortavo.neighborfavor.features.cart.data.impl.datastore.CartPropertiesDataStoreProvider;
import com.nortavo.neighborfavor.features.credits.data.impl.CodeRepositoryImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.CweMapRepositoryImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.FavorTrackingRepositoryImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.CreateOrderUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.CweAlertUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.CweAnalyticsUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.CweMapUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.CweSpecialInstructionUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.CweUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.FetchRunnerContactUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.GoogleReviewUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.PayFavorUseCaseImpl;
import com.nortavo.neighborfavor.features.cwe.ui.impl.attention.AcknowledgedOrderStatusCache;
import com.nortavo.neighborfavor.features.discover.data.impl.use.cases.EtasUseCaseImpl;
import com.nortavo.neighborfavor.features.discover.data.impl.use.cases.MerchantEtaFetchUseCaseImpl;
import com.nortavo.neighborfavor.features.heb.data.impl.HebUseCaseImpl;
import com.nortavo.neighborfavor.features.heb.data.impl.analytics.HebSegmentDataHolder;
import com.nortavo.neighborfavor.features.heb.data.impl.warnings.HebWarningsDataStore;
import com.nortavo.neighborfavor.features.heb.ui.impl.HebNavigationImpl;
import com.nortavo.neighborfavor.features.heb.ui.impl.analytics.HebPerformanceTraceServiceImpl;
import com.nortavo.neighborfavor.features.help.ui.impl.HelpNavigationImpl;
import com.nortavo.neighborfavor.features.home.nav.data.api.HomeNavFeatureFlagsProvider;
import com.nortavo.neighborfavor.features.home.nav.data.api.PostersFeatureFlagProvider;
import com.nortavo.neighborfavor.features.home.nav.data.impl.HomeNavFeatureFlagsProviderImpl;
import com.nortavo.neighborfavor.features.home.nav.data.impl.PostersFeatureFlagProviderImpl;
import com.nortavo.neighborfavor.features.local.guide.data.impl.LocalGuideSegmentDataHolder;
import com.nortavo.neighborfavor.features.local.guide.data.impl.LocalGuideSegmentManagerImpl;
import com.nortavo.neighborfavor.features.local.guide.data.impl.LocalGuideUseCaseImpl;
import com.nortavo.neighborfavor.features.local.guide.ui.impl.LocalGuideNavigationImpl;
import com.nortavo.neighborfavor.features.loyalty.data.impl.HebPartnerLinkAccountRepositoryImpl;
import com.nortavo.neighborfavor.features.loyalty.data.impl.LoyaltyRepositoryImpl;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerBenefitDataStore;
import com.nortavo.neighborfavor.features.make.right.data.impl.MakeRightRepositoryImpl;
import com.nortavo.neighborfavor.features.make.right.data.impl.MakeRightUseCaseImpl;
import com.nortavo.neighborfavor.features.make.right.ui.api.MakeRightScreenTracker;
import com.nortavo.neighborfavor.features.menu.data.impl.HeaderHighlightCounterRepository;
import com.nortavo.neighborfavor.features.menu.data.impl.MenuFeatureFlagsImpl;
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuRepository;
import com.nortavo.neighborfavor.features.payment.data.impl.CreditCardStoreProvider;
import com.nortavo.neighborfavor.features.payment.data.impl.PaymentMethodRepository;
import com.nortavo.neighborfavor.features.payment.data.impl.PaymentVendorProviderImpl;
import com.nortavo.neighborfavor.features.post.mmo.data.impl.GetMmoOfferUseCaseImpl;
import com.nortavo.neighborfavor.features.punch.card.data.impl.LocalPunchCardSegmentDataHolder;
import com.nortavo.neighborfavor.features.punch.card.data.impl.LpcDataStoreImpl;
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.GetEtaDetailsDescriptionImpl;
import com.nortavo.neighborfavor.io.cardio.CardIoManager;
import com.nortavo.neighborfavor.io.location.LocationManager;
import com.nortavo.neighborfavor.io.net.NetworkCacheHandler;
import com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.CardRepository;
import com.nortavo.neighborfavor.io.repositories.activeMarket.ActiveMarketProvider;
import com.nortavo.neighborfavor.io.repositories.address.AddressRepository;
import com.nortavo.neighborfavor.io.repositories.favor.LegacyFavorRepository;
import com.nortavo.neighborfavor.io.repositories.market.BootstrapMarketTransformer;
import com.nortavo.neighborfavor.io.repositories.neighborhood.ActiveNeighborhoodsRepository;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;
import com.nortavo.neighborfavor.navigation.controllers.CampaignsController;
import com.nortavo.neighborfavor.navigation.controllers.CategoryController;
import com.nortavo.neighborfavor.navigation.controllers.FavorsController;
import com.nortavo.neighborfavor.navigation.controllers.MenuController;
import com.nortavo.neighborfavor.navigation.controllers.NavigateController;
import com.nortavo.neighborfavor.navigation.controllers.OrderController;
import com.nortavo.neighborfavor.network.interactor.FetchFavorInteractor;
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker;
import com.nortavo.neighborfavor.tools.utils.AppBuildConfigData;
import com.nortavo.neighborfavor.tools.utils.AppReadyGate;
import com.nortavo.neighborfavor.ui.chat.ConsumerChatNotificationManager;
import com.nortavo.neighborfavor.ui.entry.launch.EntryOrderFlowInteractor;
import com.nortavo.neighborfavor.ui.main.catalog.discover.repositories.MerchantListRepository;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.OrderInteractorImpl;
import com.nortavo.neighborfavor.utils.DeviceIdProvider;
import dagger.internal.Preconditions;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.lifecycle.Lifecycle;
import com.braze.Braze;
import com.brivodor.delivery.shared.infra.feature.flag.api.AsyncFeatureFlagManager;
import com.brivodor.delivery.shared.lifeline.api.Lifeline;
import com.brivodor.delivery.shared.tools.connectivity.tracker.api.ConnectivityTracker;
import com.brivodor.delivery.shared.tools.location.LocationPermissionTracker;
import com.brivodor.delivery.shared.tools.location.LocationStatusTracker;
import com.brivodor.delivery.shared.tools.log.Madera;
import com.aldabex.mobile.fortersdk.interfaces.IAldabexSDK;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.Trace;
import com.google.gson.Gson;
import com.nortavo.neighborfavor.analytics.platforms.FirebaseAnalyticsPlatform;
import com.nortavo.neighborfavor.data.address.api.AddressResponseMapper;
import com.nortavo.neighborfavor.data.address.impl.AddressService;
import com.nortavo.neighborfavor.data.favor.api.repository.RecentFavorsRepository;
import com.nortavo.neighborfavor.data.favor.api.repository.WarningsRepository;
import com.nortavo.neighborfavor.data.favor.impl.datastore.RecentFavors;
import com.nortavo.neighborfavor.data.favor.impl.network.FavorDataService;
import com.nortavo.neighborfavor.data.merchant.api.MerchantService;
import com.nortavo.neighborfavor.data.network.api.ServerSelection;
import com.nortavo.neighborfavor.data.session.api.SessionRepository;
import com.nortavo.neighborfavor.feature.account.delete.DeleteAccountService;
import com.nortavo.neighborfavor.feature.branch.data.impl.BranchService;
import com.nortavo.neighborfavor.feature.braze.BrazeManager;
import com.nortavo.neighborfavor.feature.chat.ChatService;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.heb.HebAlertsService;
import com.nortavo.neighborfavor.features.cart.data.api.CartToStandardLegacyOrderItemsMapper;
import com.nortavo.neighborfavor.features.cart.data.api.GetCartWarningsUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.TransferHebCartUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.CartService;
import com.nortavo.neighborfavor.features.cart.data.impl.LegacyCartService;
import com.nortavo.neighborfavor.features.cart.data.impl.estimates.CartEstimatesService;
import com.nortavo.neighborfavor.features.chat.ui.api.ChatDestinationHandler;
import com.nortavo.neighborfavor.features.credits.data.impl.CreditsService;
import com.nortavo.neighborfavor.features.credits.ui.api.AddCodeNavigation;
import com.nortavo.neighborfavor.features.credits.ui.api.CreditsNavigation;
import com.nortavo.neighborfavor.features.cwe.data.api.CweMapRepository;
import com.nortavo.neighborfavor.features.cwe.data.api.FavorTrackingRepository;
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.CreateOrderUseCase;
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.CweAlertUseCase;
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.CweAnalyticsUseCase;
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.CweMapUseCase;
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.CweSpecialInstructionUseCase;
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.CweUseCase;
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.FetchRunnerContactUseCase;
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.GoogleReviewUseCase;
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.PayFavorUseCase;
import com.nortavo.neighborfavor.features.cwe.data.impl.CweService;
import com.nortavo.neighborfavor.features.cwe.data.impl.FavorTrackingService;
import com.nortavo.neighborfavor.features.cwe.ui.api.CweExternalNavigationHandler;
import com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation;
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchRepository;
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchUrlValidator;
import com.nortavo.neighborfavor.features.deeplink.data.api.BranchWrapper;
import com.nortavo.neighborfavor.features.deeplink.data.api.DeeplinkRepository;
import com.nortavo.neighborfavor.features.deeplink.data.api.FavorRouter;
import com.nortavo.neighborfavor.features.deeplink.data.api.RouteBranchDeeplink;
import com.nortavo.neighborfavor.features.deeplink.data.api.RouteUrl;
import com.nortavo.neighborfavor.features.discover.data.api.use.cases.EtasUseCase;
import com.nortavo.neighborfavor.features.discover.data.api.use.cases.MerchantEtaFetchUseCase;
import com.nortavo.neighborfavor.features.discover.data.impl.repositories.DiscoverRepository;
import com.nortavo.neighborfavor.features.engagement.data.api.ModalRepository;
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardIntentUseCase;
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardPaymentUseCase;
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardRepository;
import com.nortavo.neighborfavor.features.gift.cards.data.impl.GiftCardService;
import com.nortavo.neighborfavor.features.gift.cards.ui.api.GiftCardNavigation;
import com.nortavo.neighborfavor.features.heb.data.api.HebUseCase;
import com.nortavo.neighborfavor.features.heb.data.impl.services.HebService;
import com.nortavo.neighborfavor.features.heb.ui.api.HebNavigation;
import com.nortavo.neighborfavor.features.heb.ui.api.HebPerformanceTraceService;
import com.nortavo.neighborfavor.features.help.data.api.HelpRepository;
import com.nortavo.neighborfavor.features.help.data.impl.HelpService;
import com.nortavo.neighborfavor.features.help.ui.api.HelpNavigation;
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavFragmentPaddings;
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavigation;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.analytics.HomeNavSegmentManager;
import com.nortavo.neighborfavor.features.home.ui.api.HomeFragmentsProvider;
import com.nortavo.neighborfavor.features.local.guide.data.api.LocalGuideSegmentManager;
import com.nortavo.neighborfavor.features.local.guide.data.api.LocalGuideUseCase;
import com.nortavo.neighborfavor.features.local.guide.data.impl.services.LocalGuideService;
import com.nortavo.neighborfavor.features.local.guide.ui.api.LocalGuideNavigation;
import com.nortavo.neighborfavor.features.loyalty.data.api.HebOktaVerifyUseCase;
import com.nortavo.neighborfavor.features.loyalty.data.api.HebPartnerLinkAccountRepository;
import com.nortavo.neighborfavor.features.loyalty.data.api.HebPartnerLogoutUseCase;
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyCardUseCase;
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyIntentService;
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyRepository;
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltySubscriptionUseCase;
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyUtilUseCase;
import com.nortavo.neighborfavor.features.loyalty.data.impl.HebPartnerLinkAccountService;
import com.nortavo.neighborfavor.features.loyalty.data.impl.LoyaltyService;
import com.nortavo.neighborfavor.features.loyalty.ui.api.LoyaltyNavigation;
import com.nortavo.neighborfavor.features.make.right.data.api.MakeRightRepository;
import com.nortavo.neighborfavor.features.make.right.data.api.MakeRightUseCase;
import com.nortavo.neighborfavor.features.make.right.data.impl.MakeRightService;
import com.nortavo.neighborfavor.features.make.right.ui.api.MakeRightNavigation;
import com.nortavo.neighborfavor.features.menu.data.api.ItemModificationUseCase;
import com.nortavo.neighborfavor.features.menu.data.api.MenuUseCase;
import com.nortavo.neighborfavor.features.menu.landing.page.data.api.MenuLandingPageRepository;
import com.nortavo.neighborfavor.features.menu.landing.page.data.impl.services.LandingPageService;
import com.nortavo.neighborfavor.features.merchant.header.data.api.MerchantHeaderUseCase;
import com.nortavo.neighborfavor.features.post.mmo.data.api.GetMmoOfferUseCase;
import com.nortavo.neighborfavor.features.post.mmo.data.api.SetMmoOfferUseCase;
import com.nortavo.neighborfavor.features.post.mmo.data.impl.MmoOfferProvider;
import com.nortavo.neighborfavor.features.punch.card.data.api.PunchCardRepository;
import com.nortavo.neighborfavor.features.punch.card.data.api.PunchTrackerUseCase;
import com.nortavo.neighborfavor.features.punch.card.data.api.dynamic.PunchCardLandingRepository;
import com.nortavo.neighborfavor.features.punch.card.ui.api.PunchCardNavigation;
import com.nortavo.neighborfavor.features.referral.data.api.ReferralRepository;
import com.nortavo.neighborfavor.features.referral.data.impl.ReferralService;
import com.nortavo.neighborfavor.features.referral.ui.api.ReferralNavigation;
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.OrderDetailsIntent;
import com.nortavo.neighborfavor.io.net.favor.FavorApi;
import com.nortavo.neighborfavor.io.net.favor.GoogleAuthApi;
import com.nortavo.neighborfavor.io.net.favor.providers.AuthPreferencesFactory;
import com.nortavo.neighborfavor.io.repositories.EnvironmentsRepository;
import com.nortavo.neighborfavor.network.interceptors.VersionedMenuAcceptHeaderInterceptor;
import com.nortavo.neighborfavor.network.service.AuthService;
import com.nortavo.neighborfavor.network.service.CustomerService;
import com.nortavo.neighborfavor.network.service.DonationService;
import com.nortavo.neighborfavor.network.service.FavorService;
import com.nortavo.neighborfavor.network.service.IdVerificationService;
import com.nortavo.neighborfavor.network.service.RatingService;
import com.nortavo.neighborfavor.tools.log.FavorLog;
import com.nortavo.neighborfavor.ui.favor.cancel.FavorCancelationService;
import com.nortavo.neighborfavor.ui.main.profile.notifications.CrmService;
import com.slack.moshi.interop.gson.MoshiGsonInterop;
import com.squareup.moshi.Moshi;
import io.branch.referral.Branch;
import okhttp3.Cache;
import com.brivodor.delivery.shared.PushHandler;
import com.brivodor.delivery.shared.PushHandlerImpl;
import com.brivodor.delivery.shared.chat.translation.TranslationModule;
import com.brivodor.delivery.shared.tools.connectivity.tracker.wiring.ConnectivityTrackerModule;
import com.brivodor.delivery.shared.tools.coroutines.di.CoroutinesModule;
import com.nortavo.neighborfavor.analytics.platforms.segment.SegmentAnalyticsPlatform;
import com.nortavo.neighborfavor.base.activity.debug.ViewContainer;
import com.nortavo.neighborfavor.base.activity.di.BaseDebugPanelModule;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule;
import com.nortavo.neighborfavor.bl.analytics.FirebaseTracesModule;
import com.nortavo.neighborfavor.bl.analytics.SendAnalyticEventInteractor;
import com.nortavo.neighborfavor.data.address.wiring.AddressWiring;
import com.nortavo.neighborfavor.data.chat.impl.SupportChatRepositoryImpl;
import com.nortavo.neighborfavor.data.chat.impl.SupportChatService;
import com.nortavo.neighborfavor.data.chat.impl.di.ChatServiceModule;
import com.nortavo.neighborfavor.data.eta.wiring.DataEtaModule;
import com.nortavo.neighborfavor.data.favor.api.OrderInteractor;
import com.nortavo.neighborfavor.data.favor.api.ReorderFavorInteractor;
import com.nortavo.neighborfavor.data.favor.impl.datastore.RecentFavorsDataStore;
import com.nortavo.neighborfavor.data.favor.impl.di.FavorDataServiceModule;
import com.nortavo.neighborfavor.data.favor.impl.repository.RecentFavorsRepositoryImpl;
import com.nortavo.neighborfavor.data.favor.impl.repository.WarningRepositoryImpl;
import com.nortavo.neighborfavor.data.favor.wiring.RecentFavorsModule;
import com.nortavo.neighborfavor.data.merchant.api.MerchantRepository;
import com.nortavo.neighborfavor.data.merchant.wiring.MerchantModule;
import com.nortavo.neighborfavor.data.quote.wiring.QuoteModule;
import com.nortavo.neighborfavor.data.services.eta.wiring.EtaModule;
import com.nortavo.neighborfavor.data.session.api.SessionLocationProvider;
import com.nortavo.neighborfavor.di.ApplicationModule;
import com.nortavo.neighborfavor.di.DialogAppModule;
import com.nortavo.neighborfavor.di.DiscoverModule;
import com.nortavo.neighborfavor.di.DispatcherModule;
import com.nortavo.neighborfavor.di.HelpModule;
import com.nortavo.neighborfavor.di.LifelineModule;
import com.nortavo.neighborfavor.di.PushHandlerModule;
import com.nortavo.neighborfavor.di.SessionModule;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.heb.HebWarningModule;
import com.nortavo.neighborfavor.feature.menu.cart.CartApplicationModule;
import com.nortavo.neighborfavor.feature.menu.data.wiring.MenuModule;
import com.nortavo.neighborfavor.features.cart.data.api.quickadd.QuickAddManager;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring;
import com.nortavo.neighborfavor.features.cart.ui.wiring.CartModule;
import com.nortavo.neighborfavor.features.checkout.data.wiring.CheckoutDataModule;
import com.nortavo.neighborfavor.features.checkout.ui.wiring.CheckoutModule;
import com.nortavo.neighborfavor.features.credits.data.impl.CreditsServiceModule;
import com.nortavo.neighborfavor.features.credits.ui.wiring.CreditsModule;
import com.nortavo.neighborfavor.features.credits.wiring.CreditsDataModule;
import com.nortavo.neighborfavor.features.cwe.data.impl.di.CweServiceModule;
import com.nortavo.neighborfavor.features.cwe.data.impl.di.FavorTrackingServiceModule;
import com.nortavo.neighborfavor.features.cwe.ui.wiring.CweModule;
import com.nortavo.neighborfavor.features.deeplink.data.wiring.DeeplinkDataModule;
import com.nortavo.neighborfavor.features.deeplink.wiring.DeepLinkModule;
import com.nortavo.neighborfavor.features.engagement.data.wiring.EngagementDataModule;
import com.nortavo.neighborfavor.features.engagement.ui.wiring.EngagementUiModule;
import com.nortavo.neighborfavor.features.gift.cards.data.impl.GiftCardServiceModule;
import com.nortavo.neighborfavor.features.gift.cards.data.wiring.GiftCardDataModule;
import com.nortavo.neighborfavor.features.gift.cards.ui.wiring.GiftCardModule;
import com.nortavo.neighborfavor.features.heb.data.impl.di.HebLaunchDarkFlagModule;
import com.nortavo.neighborfavor.features.heb.data.impl.di.HebServiceModule;
import com.nortavo.neighborfavor.features.heb.data.wiring.di.HebDataRetrofitModule;
import com.nortavo.neighborfavor.features.help.data.impl.di.HelpServiceModule;
import com.nortavo.neighborfavor.features.help.data.wiring.HelpDataModule;
import com.nortavo.neighborfavor.features.local.guide.data.impl.di.LocalGuideServiceModule;
import com.nortavo.neighborfavor.features.loyalty.data.impl.LoyaltyServiceModule;
import com.nortavo.neighborfavor.features.loyalty.data.wiring.LoyaltyDataModule;
import com.nortavo.neighborfavor.features.loyalty.ui.wiring.LoyaltyModule;
import com.nortavo.neighborfavor.features.make.right.data.impl.di.MakeRightServiceModule;
import com.nortavo.neighborfavor.features.make.right.data.wiring.MakeRightDataRetrofitModule;
import com.nortavo.neighborfavor.features.make.right.ui.wiring.MakeRightModule;
import com.nortavo.neighborfavor.features.menu.data.impl.services.MordorService;
import com.nortavo.neighborfavor.features.menu.landing.page.data.wiring.MenuLandingPageDataModule;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.wiring.MenuLandingPageModule;
import com.nortavo.neighborfavor.features.merchant.header.data.wiring.MerchantHeaderDataWiring;
import com.nortavo.neighborfavor.features.order.details.ui.wiring.OrderDetailsUiModule;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule;
import com.nortavo.neighborfavor.features.post.mmo.data.impl.SetMmoOfferUseCaseImpl;
import com.nortavo.neighborfavor.features.post.mmo.ui.api.PostMmoExternalNavigationHandler;
import com.nortavo.neighborfavor.features.post.mmo.ui.wiring.PostMmoModule;
import com.nortavo.neighborfavor.features.promo.api.PromoCenterNavigation;
import com.nortavo.neighborfavor.features.promo.data.wiring.PromoCenterModule;
import com.nortavo.neighborfavor.features.promo.wiring.PromoModule;
import com.nortavo.neighborfavor.features.pta.data.impl.di.PtaServiceModule;
import com.nortavo.neighborfavor.features.pta.data.impl.services.PtaService;
import com.nortavo.neighborfavor.features.pta.ui.api.PtaBottomSheet;
import com.nortavo.neighborfavor.features.pta.ui.api.PtaNavigation;
import com.nortavo.neighborfavor.features.punch.card.data.impl.PunchTrackerUseCaseImpl;
import com.nortavo.neighborfavor.features.punch.card.data.impl.ShownBalanceDataSource;
import com.nortavo.neighborfavor.features.punch.card.data.wiring.PunchCardDataModule;
import com.nortavo.neighborfavor.features.punch.card.ui.wiring.PunchCardModule;
import com.nortavo.neighborfavor.features.recurring.orders.data.api.models.RecurringCadence;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.RecurringOrderCadenceOptionsStoreProvider;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.RecurringOrdersService;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule;
import com.nortavo.neighborfavor.features.recurring.orders.ui.wiring.RecurringOrdersUiModule;
import com.nortavo.neighborfavor.features.referral.data.impl.ReferralServiceModule;
import com.nortavo.neighborfavor.features.referral.data.wiring.ReferralDataModule;
import com.nortavo.neighborfavor.features.referral.ui.wiring.ReferralModule;
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.ScheduleOrderStoreProvider;
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.ScheduleService;
import com.nortavo.neighborfavor.features.schedule.orders.data.wiring.ScheduleOrderModule;
import com.nortavo.neighborfavor.features.schedule.orders.ui.impl.plugins.ScheduledOrdersConfirmationProviderImpl;
import com.nortavo.neighborfavor.features.schedule.orders.ui.wiring.ScheduledOrdersUiModule;
import com.nortavo.neighborfavor.io.ServicesModule;
import com.nortavo.neighborfavor.io.net.favor.ApiModule;
import com.nortavo.neighborfavor.io.net.favor.PublicFavorApi;
import com.nortavo.neighborfavor.io.net.favor.PublicFavorRequestInterceptor;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule;
import com.nortavo.neighborfavor.io.net.favor.transformers.SearchResultToMerchantTransformer;
import com.nortavo.neighborfavor.io.repositories.session.SessionRepositoryImpl;
import com.nortavo.neighborfavor.io.repositories.session.UserJsonToUserTransformer;
import com.nortavo.neighborfavor.io.repositories.session.UserRepository;
import com.nortavo.neighborfavor.navigation.RouterModule;
import com.nortavo.neighborfavor.network.interactor.ReorderFavorInteractorImpl;
import com.nortavo.neighborfavor.network.service.MFAService;
import com.nortavo.neighborfavor.network.service.SsoService;
import com.nortavo.neighborfavor.tools.aldabex.di.AldabexModule;
import com.nortavo.neighborfavor.ui.main.profile.share.ShareRepository;
import com.nortavo.neighborfavor.ui.order.search.uimodel.recent.datastore.RecentSearchesDataStore;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import java.util.List;
import kotlin.Unit;
import org.mobilenativefoundation.store.store5.Store;
import com.brivodor.delivery.shared.infra.authentication.api.UserSessionProvider;
import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlag;
import com.brivodor.delivery.shared.infra.feature.flag.impl.FeatureFlagManagerImpl;
import com.brivodor.delivery.shared.infra.feature.flag.impl.LdConfigBuilder;
import com.brivodor.delivery.shared.infra.feature.flag.impl.MultiContextBuilder;
import com.brivodor.delivery.shared.infra.observability.api.OkHttpClientInstrumentation;
import com.brivodor.delivery.shared.infra.observability.impl.OkHttpClientInstrumentationImpl;
import com.brivodor.delivery.shared.infra.observability.wiring.ObservabilityWiring_ProvidesOkHttpClientInstrumentationFactory;
import com.brivodor.delivery.shared.tools.initializer.FeatureInitializer;
import com.brivodor.delivery.shared.tools.moshi.MoshiBuilderDelegate;
import com.google.common.collect.ImmutableSet;
import com.nortavo.neighborfavor.analytics.InstallationIdProvider;
import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager;
import com.nortavo.neighborfavor.analytics.platforms.branch.BranchAnalyticsPlatform;
import com.nortavo.neighborfavor.analytics.platforms.segment.services.AdTrackingIdService;
import com.nortavo.neighborfavor.bl.session.interactors.LogoutInteractor;
import com.nortavo.neighborfavor.data.loyalty.wiring.FeatureFlagsWiring_ProvidesBlueSavingsBannerFactory;
import com.nortavo.neighborfavor.data.loyalty.wiring.FeatureFlagsWiring_ProvidesGoldSavingsBannerFactory;
import com.nortavo.neighborfavor.data.promo.wiring.FeatureFlagsWiring_ProvidesPromoPickerCartFlagFactory;
import com.nortavo.neighborfavor.data.promo.wiring.FeatureFlagsWiring_ProvidesPromoPickerConfigFlagFactory;
import com.nortavo.neighborfavor.data.promo.wiring.FeatureFlagsWiring_ProvidesPromoPickerMenuFlagFactory;
import com.nortavo.neighborfavor.di.AldabexModule_ProvidesAldabexConfigFactory;
import com.nortavo.neighborfavor.feature.flags.InstallationContextProviderImpl;
import com.nortavo.neighborfavor.feature.menu.data.wiring.MenuModule_ProvidesHeaderHighlightFlagFactory;
import com.nortavo.neighborfavor.feature.menu.data.wiring.MenuModule_ProvidesMultiMenuRedesignFlagFactory;
import com.nortavo.neighborfavor.feature.menu.data.wiring.MenuModule_ProvidesQuickAddOptionsEnabledFlagFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_CacheFeatureFlagsFactory;
import com.nortavo.neighborfavor.features.heb.data.impl.di.HebLaunchDarkFlagModule_ProvidesHebMerchantRatingsFlagFactory;
import com.nortavo.neighborfavor.features.heb.data.impl.di.HebMoshiBuilderDelegate;
import com.nortavo.neighborfavor.features.heb.data.wiring.di.HebDataRetrofitModule_ProvidesHebMoshiAdapterDelegateFactory;
import com.nortavo.neighborfavor.features.help.data.impl.HelpMoshiBuilderDelegate;
import com.nortavo.neighborfavor.features.help.data.wiring.HelpDataModule_ProvidesHelpMoshiAdapterDelegateFactory;
import com.nortavo.neighborfavor.features.loyalty.data.wiring.FeatureFlagsWiring_ProvidesGoldPromoCodesFlagFactory;
import com.nortavo.neighborfavor.features.loyalty.data.wiring.FeatureFlagsWiring_ProvidesHebTwelveMonthTrialVariantFlagFactory;
import com.nortavo.neighborfavor.features.loyalty.data.wiring.FeatureFlagsWiring_ProvidesShorterPaymentFlowFlagFlagFactory;
import com.nortavo.neighborfavor.features.make.right.data.impl.MakeRightMoshiBuilderDelegate;
import com.nortavo.neighborfavor.features.make.right.data.wiring.MakeRightDataRetrofitModule_ProvidesMakeRightMoshiAdapterDelegateFactory;
import com.nortavo.neighborfavor.features.make.right.ui.impl.MakeRightInitializer;
import com.nortavo.neighborfavor.features.make.right.ui.wiring.MakeRightInitializerModule_ProvidesMakeRightInitializerFactory;
import com.nortavo.neighborfavor.features.punch.card.data.api.LpcDataStore;
import com.nortavo.neighborfavor.features.punch.card.data.impl.PunchCardRepositoryImpl;
import com.nortavo.neighborfavor.features.punch.card.data.impl.status.PunchCardStatusMapper;
import com.nortavo.neighborfavor.features.punch.card.data.impl.status.PunchCardStatusService;
import com.nortavo.neighborfavor.features.punch.card.data.wiring.PunchCardDataModule_ProvideLpcDateStoreFactory;
import com.nortavo.neighborfavor.features.punch.card.data.wiring.PunchCardDataModule_ProvidePunchCardStatusServiceFactory;
import com.nortavo.neighborfavor.io.ServicesModule_ProvidesUserSessionProviderFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesHttpClientFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesHttpUrlFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesRetrofitFactory;
import com.nortavo.neighborfavor.model.FeatureFlagsWiring_ProvidesMerchantRatingsFlagFactory;
import com.nortavo.neighborfavor.model.FeatureFlagsWiring_ProvidesRestrictAccessToCustomOrdersFlagFactory;
import com.nortavo.neighborfavor.tools.aldabex.Aldabex;
import com.nortavo.neighborfavor.utils.FavorNotificationManager;
import com.nortavo.neighborfavor.utils.LocationPermissionHelper;
import java.util.Set;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import com.brivodor.delivery.shared.chat.translation.ChatTranslationInitializer;
import com.brivodor.delivery.shared.chat.translation.SetUserLanguageUseCase;
import com.brivodor.delivery.shared.chat.translation.TranslationModule_ProvidesTranslationServiceFactory;
import com.brivodor.delivery.shared.chat.translation.TranslationModule_TranslationInitializerFactory;
import com.brivodor.delivery.shared.chat.translation.TranslationService;
import com.brivodor.delivery.shared.infra.observability.impl.CurrentScreenLogger;
import com.brivodor.delivery.shared.infra.observability.impl.UserSessionLogger;
import com.brivodor.delivery.shared.infra.observability.impl.device.DeviceConfigFlows;
import com.brivodor.delivery.shared.infra.observability.impl.device.DeviceConfigHelper;
import com.brivodor.delivery.shared.infra.observability.impl.device.DeviceConfigLogger;
import com.brivodor.delivery.shared.infra.observability.wiring.ObservabilityWiring_ProvidesCurrentScreenLoggerFactory;
import com.brivodor.delivery.shared.infra.observability.wiring.ObservabilityWiring_ProvidesDeviceConfigLoggerFactory;
import com.brivodor.delivery.shared.infra.observability.wiring.ObservabilityWiring_ProvidesUserSessionLoggerFactory;
import com.nortavo.neighborfavor.bl.discover.interactors.CategoryByIdInteractor;
import com.nortavo.neighborfavor.bl.discover.interactors.PreAskEtaInteractor;
import com.nortavo.neighborfavor.data.favor.api.GetFavorUseCase;
import com.nortavo.neighborfavor.data.favor.impl.GetFavorUseCaseImpl;
import com.nortavo.neighborfavor.data.favor.wiring.RecentFavorsModule_ProvideGetFavorUseCaseFactory;
import com.nortavo.neighborfavor.data.merchant.impl.MerchantRepositoryImpl;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideDebugFlagProviderFactory;
import com.nortavo.neighborfavor.feature.branch.data.impl.BranchRepositoryImpl;
import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.SplashScreenTraceService;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases.TrackerUseCase;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.DiscoverCategoryMapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.DiscoverMerchantMapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.MerchantBadgeMapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.MerchantDeliveryDetailsMapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.MerchantDeliveryTextColorMapper;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.views.mappers.OriginTrackingMapper;
import com.nortavo.neighborfavor.features.cart.data.api.BuildCartFromFavorUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.GetCartStreamUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.UpdateCartPropertiesUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.BuildCartFromFavorUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.GetCartStreamUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.TransferHebCartUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.UpdateCartPropertiesUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideCreateCartForReorderUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideGetCartStreamUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideUpdateCartPropertiesUseCaseFactory;
import com.nortavo.neighborfavor.features.credits.data.api.CodeRepository;
import com.nortavo.neighborfavor.features.credits.wiring.CreditsDataModule_ProvideCodeRepositoryFactory;
import com.nortavo.neighborfavor.features.engagement.data.api.InAppMessageMapper;
import com.nortavo.neighborfavor.features.help.data.impl.HelpRepositoryImpl;
import com.nortavo.neighborfavor.features.home.ui.impl.HomeNavigationImpl;
import com.nortavo.neighborfavor.features.menu.ui.api.MenuNavigation;
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuNavigationImpl;
import com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule_ProvidesMenuNavigationFactory;
import com.nortavo.neighborfavor.io.net.NetworkCacheInteractor;
import com.nortavo.neighborfavor.io.net.favor.ApiModule_ProvidesApiGatewayRetrofitFactory;
import com.nortavo.neighborfavor.navigation.controllers.CollectionController;
import com.nortavo.neighborfavor.navigation.controllers.LocalGuideController;
import com.nortavo.neighborfavor.navigation.controllers.PromoDeeplinkHandler;
import com.nortavo.neighborfavor.navigation.controllers.PtaController;
import com.nortavo.neighborfavor.tools.environment.DebugFlagProvider;
import com.nortavo.neighborfavor.tools.exceptions.WarningUtil;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListUseCase;
import com.nortavo.neighborfavor.ui.main.catalog.favors.interactors.FetchFavorsInteractor;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.MenuNavigationRouter;
import com.brivodor.delivery.shared.chat.ChatTokenManager;
import com.brivodor.delivery.shared.tools.navigation.NavigationDestinationContributor;
import com.nortavo.neighborfavor.base.activity.debug.BaseDebugPanelLifecycleCallbacks;
import com.nortavo.neighborfavor.base.activity.di.BaseDebugPanelModule_ProvideBaseDebugPanelLifecycleCallbacksFactory;
import com.nortavo.neighborfavor.bl.address.interactors.FetchCurrentAddressInteractor;
import com.nortavo.neighborfavor.data.favor.api.models.merchant.MerchantDto;
import com.nortavo.neighborfavor.data.merchant.api.models.GetMerchantUseCase;
import com.nortavo.neighborfavor.data.merchant.api.models.MerchantStoreKey;
import com.nortavo.neighborfavor.data.merchant.impl.GetMerchantUseCaseImpl;
import com.nortavo.neighborfavor.data.merchant.impl.MerchantModule_GetMerchantUseCaseFactory;
import com.nortavo.neighborfavor.data.merchant.wiring.MerchantModule_MerchantStoreFactory;
import com.nortavo.neighborfavor.di.DialogAppModule_DialogUtilProviderFactory;
import com.nortavo.neighborfavor.di.HelpModule_ProvidesInAppHelpConfigFactory;
import com.nortavo.neighborfavor.di.SessionModule_FetchCurrentAddressInteractorFactory;
import com.nortavo.neighborfavor.di.SessionModule_QueryAddressInteractorFactory;
import com.nortavo.neighborfavor.di.SessionModule_UnqualifiedAddressForPlaceIdInteractorFactory;
import com.nortavo.neighborfavor.feature.donation.DonationStore;
import com.nortavo.neighborfavor.feature.mainPager.home.HomeNavScreenFragmentsProviderImpl;
import com.nortavo.neighborfavor.feature.menu.cart.CartApplicationModule_ProvidesCheckingRestrictedCartItemFactory;
import com.nortavo.neighborfavor.feature.onboarding.SplashNavDestinationContributor;
import com.nortavo.neighborfavor.features.cart.data.api.CheckRestrictedItemUseCase;
import com.nortavo.neighborfavor.features.cart.ui.impl.ItemModificationDestinationContributor;
import com.nortavo.neighborfavor.features.cart.ui.impl.addOns.AddOnsDestinationContributor;
import com.nortavo.neighborfavor.features.cart.ui.wiring.CartModule_BindAddOnNavDestinationContributorFactory;
import com.nortavo.neighborfavor.features.cart.ui.wiring.CartModule_BindCartNavDestinationContributorFactory;
import com.nortavo.neighborfavor.features.cart.ui.wiring.CartModule_BindMenuNavDestinationContributorFactory;
import com.nortavo.neighborfavor.features.cart.ui.wiring.CartNavDestinationContributor;
import com.nortavo.neighborfavor.features.help.data.api.models.InAppHelpConfig;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.MenuLandingPageNavDestinationContributor;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.section.MenuBubbleSectionNavDestinationContributor;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.wiring.MenuLandingPageModule_BindMenuBubbleSectionNavDestinationContributorFactory;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.wiring.MenuLandingPageModule_BindMenuLandingPageNavDestinationContributorFactory;
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuNavDestinationContributor;
import com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule_BindMenuNavDestinationContributorFactory;
import com.nortavo.neighborfavor.features.order.details.ui.impl.OrderDetailsNavDestinationContributor;
import com.nortavo.neighborfavor.features.order.details.ui.wiring.OrderDetailsUiModule_BindOrderDetailsNavDestinationContributorFactory;
import com.nortavo.neighborfavor.features.payment.data.api.CreditCard;
import com.nortavo.neighborfavor.features.payment.data.api.CreditCardStoreKey;
import com.nortavo.neighborfavor.features.payment.data.api.GetCreditCardsUseCase;
import com.nortavo.neighborfavor.features.payment.data.api.UpdateCreditCardUseCase;
import com.nortavo.neighborfavor.features.payment.data.impl.GetCreditCardsUseCaseImpl;
import com.nortavo.neighborfavor.features.payment.data.impl.PaymentService;
import com.nortavo.neighborfavor.features.payment.data.impl.UpdateCreditCardUseCaseImpl;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule_CreditCardStoreFactory;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule_GetCreditCardsUseCaseFactory;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule_PaymentServiceFactory;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule_UpdateCreditCardsUseCaseFactory;
import com.nortavo.neighborfavor.features.punch.card.data.api.CheckRewardBalanceUseCase;
import com.nortavo.neighborfavor.features.punch.card.data.impl.CheckRewardBalanceUseCaseImpl;
import com.nortavo.neighborfavor.features.punch.card.data.wiring.PunchCardDataModule_ProvidesCheckRewardBalanceUseCaseFactory;
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.UpdateRecurringOrderUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.UpdateRecurringOrderUseCaseImpl;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule_ProvidesUpdateRecurringOrderUseCaseFactory;
import com.nortavo.neighborfavor.features.recurring.orders.ui.impl.EditScheduleNavDestinationContributor;
import com.nortavo.neighborfavor.features.recurring.orders.ui.wiring.RecurringOrdersUiModule_BindEditScheduleNavDestinationContributorFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesPublicHttpClientFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesPublicRetrofitFactory;
import com.nortavo.neighborfavor.navigation.CweExternalNavigationHandlerImpl;
import com.nortavo.neighborfavor.navigation.RouterModule_BindSplashNavDestinationContributorFactory;
import com.nortavo.neighborfavor.tools.utils.DialogUtilProvider;
import com.nortavo.neighborfavor.ui.address.interactors.QueryAddressInteractor;
import com.nortavo.neighborfavor.ui.address.interactors.UnqualifiedAddressForPlaceIdInteractor;
import com.nortavo.neighborfavor.ui.order.interactors.CheckRestrictedItemImpl;
import com.nortavo.neighborfavor.ui.order.interactors.OrderFlowUseCase;
import com.nortavo.neighborfavor.utils.DialogUtilProviderImpl;
import java.util.Optional;
import com.brivodor.delivery.shared.chat.ChatNotificationManager;
import com.brivodor.delivery.shared.lifeline.api.LifelineConfig;
import com.brivodor.delivery.shared.lifeline.impl.pusher.PusherConnectionManager;
import com.brivodor.delivery.shared.lifeline.wiring.pusher.LifelineModule_ProvidesChannelAuthorizerFactory;
import com.brivodor.delivery.shared.lifeline.wiring.pusher.LifelineModule_ProvidesPusherConnectionManagerFactory;
import com.brivodor.delivery.shared.lifeline.wiring.pusher.LifelineModule_ProvidesPusherFactory;
import com.nortavo.neighborfavor.bl.session.interactors.UserInteractor;
import com.nortavo.neighborfavor.bl.session.interactors.UserInteractor_Factory;
import com.nortavo.neighborfavor.data.promo.api.PromoPickerConfigUseCase;
import com.nortavo.neighborfavor.data.promo.impl.PromoPickerConfigUseCaseImpl;
import com.nortavo.neighborfavor.data.promo.wiring.PromoModule_ProvidePromoPickerConfigUseCaseFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvidesOrderReviewNavigationFactory;
import com.nortavo.neighborfavor.di.DiscoverModule_ProvideDiscoverSegmentManagerFactory;
import com.nortavo.neighborfavor.di.DiscoverModule_ProvidesMerchantContentUseCaseFactory;
import com.nortavo.neighborfavor.di.LifelineModule_ProvidesLifelineConfigFactory;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.DiscoverAnalyticsService;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.DiscoverSegmentManager;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.DiscoverSegmentManagerImpl;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases.MerchantContentUseCaseImpl;
import com.nortavo.neighborfavor.feature.menu.cart.CartApplicationModule_ProvidesCartNavigationIntentFactory;
import com.nortavo.neighborfavor.feature.menu.cart.CartNavigationIntentImpl;
import com.nortavo.neighborfavor.feature.order.review.OrderReviewNavigationImpl;
import com.nortavo.neighborfavor.features.cart.data.api.AddCartEntryUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.GetAlertsUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.GetCartSizeUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.MaxCartSizeValidator;
import com.nortavo.neighborfavor.features.cart.data.api.RemoveCartEntryUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.UpdateCartEntryUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.AddCartEntryUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.GetAlertsUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.GetCartSizeUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.GetProduceItemLimitConfigUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.MaxCartSizeValidatorImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.RemoveCartEntryUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.UpdateCartEntryUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_GetCartSizeUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideAddCartEntryUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideCartAlertsUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideMaxCartSizeValidatorFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideRemoveCartEntryUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideUpdateCartEntryUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.ui.api.CartNavigationIntent;
import com.nortavo.neighborfavor.features.cwe.data.impl.CweRepository;
import com.nortavo.neighborfavor.features.cwe.data.impl.usecases.FavorTrackingUseCase;
import com.nortavo.neighborfavor.features.discover.data.impl.mappers.PreAskEtaMapper;
import com.nortavo.neighborfavor.features.discover.data.impl.repositories.DiscoverRepositoryImpl;
import com.nortavo.neighborfavor.features.discover.ui.api.MerchantContentUseCase;
import com.nortavo.neighborfavor.features.menu.ui.api.OrderReviewNavigation;
import com.nortavo.neighborfavor.features.order.details.ui.api.OrderDetailsNavigation;
import com.nortavo.neighborfavor.features.payment.data.api.AddCreditCardUseCase;
import com.nortavo.neighborfavor.features.payment.data.api.DeleteCreditCardUseCase;
import com.nortavo.neighborfavor.features.payment.data.impl.AddCreditCardUseCaseImpl;
import com.nortavo.neighborfavor.features.payment.data.impl.DeleteCreditCardUseCaseImpl;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule_AddCreditCardsUseCaseFactory;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule_DeleteCreditCardsUseCaseFactory;
import com.nortavo.neighborfavor.features.promo.data.api.ContentCardUseCase;
import com.nortavo.neighborfavor.features.promo.data.wiring.PromoCenterModule_ProvideContentCardUseCaseFactory;
import com.nortavo.neighborfavor.features.schedule.orders.data.api.CancelScheduledOrderUseCase;
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.CancelScheduledOrderUseCaseImpl;
import com.nortavo.neighborfavor.features.schedule.orders.data.wiring.ScheduleOrderModule_CancelScheduledOrderUseCaseFactory;
import com.nortavo.neighborfavor.io.net.favor.ApiModule_ProvidesPublicRetrofitFactory;
import com.nortavo.neighborfavor.network.interactor.OrderFavorInteractor;
import com.nortavo.neighborfavor.ui.details.OrderDetailsNavigationImpl;
import com.nortavo.neighborfavor.ui.details.OrderDetailsNavigationModule_ProvideRecurringOrderDetailsNavigationFactory;
import com.pusher.client.ChannelAuthorizer;
import com.pusher.client.Pusher;
import com.nortavo.neighborfavor.analytics.HebMarketAnalyticsImpl;
import com.nortavo.neighborfavor.di.LoyaltyModule_ProvideAuthorizationServiceFactory;
import com.nortavo.neighborfavor.feature.giftCard.usecase.GiftCardPaymentUseCaseImpl;
import com.nortavo.neighborfavor.feature.loyalty.usecase.LoyaltyCardUseCaseImpl;
import com.nortavo.neighborfavor.feature.loyalty.usecase.benefit.HebPartnerLogoutUseCaseImpl;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.heb.HebWarningModule_ProvidesBrowseWarningUseCaseFactory;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.heb.HebWarningRemoteRepositoryImpl;
import com.nortavo.neighborfavor.feature.menu.data.wiring.MenuModule_ProvidesGetItemAvailabilityUseCaseFactory;
import com.nortavo.neighborfavor.feature.menu.data.wiring.MenuModule_ProvidesMenuItemMapperFactory;
import com.nortavo.neighborfavor.feature.menu.data.wiring.MenuModule_ProvidesOptionGroupMapperFactory;
import com.nortavo.neighborfavor.features.cart.data.api.AddOnsStoreKey;
import com.nortavo.neighborfavor.features.cart.data.api.GetAddOnUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.GetCartItemCountUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.IsItemLimitReachedUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.RecommendedAddOns;
import com.nortavo.neighborfavor.features.cart.data.impl.GetAddOnUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.GetCartItemCountUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.IsItemLimitReachedUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.quickadd.QuickAddManagerImpl;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_GetCartItemCountUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_IsItemLimitReachedUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvidesCartRecommendedAddOnUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvidesRecommendedAddOnsStoreFactory;
import com.nortavo.neighborfavor.features.gift.cards.data.impl.GiftCardRepositoryImpl;
import com.nortavo.neighborfavor.features.heb.data.impl.HebRepository;
import com.nortavo.neighborfavor.features.heb.data.impl.analytics.HebSegmentManagerImpl;
import com.nortavo.neighborfavor.features.heb.data.impl.mappers.HebCardContentMapper;
import com.nortavo.neighborfavor.features.heb.data.impl.mappers.HebMerchantBadgeMapper;
import com.nortavo.neighborfavor.features.heb.data.impl.mappers.HebMerchantDeliveryDetailsMapper;
import com.nortavo.neighborfavor.features.heb.data.impl.mappers.HebMerchantDeliveryTextColorMapper;
import com.nortavo.neighborfavor.features.heb.data.impl.mappers.HebMerchantMapper;
import com.nortavo.neighborfavor.features.heb.data.impl.mappers.HebOriginTrackingMapper;
import com.nortavo.neighborfavor.features.heb.data.impl.mappers.HebPageResponseMapper;
import com.nortavo.neighborfavor.features.heb.data.impl.mappers.HebSectionMapper;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.analytics.HomeNavSegmentManagerImpl;
import com.nortavo.neighborfavor.features.local.guide.data.impl.LocalGuideRepository;
import com.nortavo.neighborfavor.features.local.guide.data.impl.mappers.LocalGuideMapper;
import com.nortavo.neighborfavor.features.loyalty.data.impl.LoyaltySubscriptionUseCaseImpl;
import com.nortavo.neighborfavor.features.menu.data.api.GetItemAvailabilityUseCase;
import com.nortavo.neighborfavor.features.menu.data.api.MenuItemResponseToMenuItemMapper;
import com.nortavo.neighborfavor.features.menu.data.api.OptionGroupResponseToOptionGroupMapper;
import com.nortavo.neighborfavor.features.menu.data.impl.GetItemAvailabilityUseCaseImpl;
import com.nortavo.neighborfavor.features.menu.data.impl.mappers.MenuItemResponseToMenuItemMapperImpl;
import com.nortavo.neighborfavor.features.menu.data.impl.mappers.OptionGroupResponseToOptionGroupMapperImpl;
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.GetCadenceOptionsUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.GetRecurringOrderUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.OrderNowRecurringInstanceUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.SkipRecurringInstanceUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.GetCadenceOptionsUseCaseImpl;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.GetRecurringOrderUseCaseImpl;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.OrderNowRecurringInstanceUseCaseImpl;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.SkipRecurringInstanceUseCaseImpl;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule_ProvidesGetCadenceOptionsUseCaseFactory;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule_ProvidesGetRecurringOrderUseCaseFactory;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule_ProvidesOrderNowRecurringInstanceUseCaseFactory;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule_ProvidesSkipRecurringInstanceUseCaseFactory;
import com.nortavo.neighborfavor.features.schedule.orders.data.api.DeliveryDays;
import com.nortavo.neighborfavor.features.schedule.orders.data.api.GetScheduleTimesUseCase;
import com.nortavo.neighborfavor.features.schedule.orders.data.api.ScheduleQuery;
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.GetScheduleTimesImpl;
import com.nortavo.neighborfavor.features.schedule.orders.data.wiring.ScheduleOrderModule_GetScheduleOrderUseCaseFactory;
import com.nortavo.neighborfavor.features.schedule.orders.data.wiring.ScheduleOrderModule_ScheduleOrderStoreFactory;
import net.openid.appauth.AuthorizationService;
import com.nortavo.neighborfavor.data.eta.api.EtaStoreKey;
import com.nortavo.neighborfavor.data.eta.api.GetPreAskEtaUseCase;
import com.nortavo.neighborfavor.data.eta.api.PreAskEta;
import com.nortavo.neighborfavor.data.eta.impl.GetPreAskEtaUseCaseImpl;
import com.nortavo.neighborfavor.data.eta.wiring.DataEtaModule_EtaStoreFactory;
import com.nortavo.neighborfavor.data.eta.wiring.DataEtaModule_GetPreAskEtaUseCaseFactory;
import com.nortavo.neighborfavor.data.loyalty.api.SavingsBannerDisplayUseCase;
import com.nortavo.neighborfavor.data.loyalty.impl.SavingsBannerDisplayUseCaseImpl;
import com.nortavo.neighborfavor.data.loyalty.wiring.LoyaltyDataModule_ProvidesSavingsBannerDisplayUseCaseFactory;
import com.nortavo.neighborfavor.data.merchant.api.RelatedLocationsUseCase;
import com.nortavo.neighborfavor.data.merchant.impl.RelatedLocationsUseCaseImpl;
import com.nortavo.neighborfavor.data.merchant.wiring.MerchantModule_ProvidesRelatedLocationsUseCaseFactory;
import com.nortavo.neighborfavor.feature.menu.cart.CartApplicationModule_ProvidesDeterminePostOrderStepUseCaseFactory;
import com.nortavo.neighborfavor.feature.menu.cart.DeterminePostOrderStepUseCaseImpl;
import com.nortavo.neighborfavor.feature.menu.data.wiring.MenuModule_ProvidesGetCartEstimatesForMenuUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.api.DeterminePostOrderStepUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.GetCartEtaUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.ItemLimitUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.SetDeliveryInfoUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.SubTotalUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.UpdateSelectedPromotionUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.estimates.CartEstimatesRepository;
import com.nortavo.neighborfavor.features.cart.data.api.estimates.GetCartEstimatesUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.GetCartEtaUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.ItemLimitUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.MapCartUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.SetDeliveryInfoUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.SubTotalUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.UpdateSelectedPromotionUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.estimates.CartEstimatesRepositoryImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.estimates.CartEstimatesRequestMapper;
import com.nortavo.neighborfavor.features.cart.data.impl.estimates.CartEstimatesResponseMapper;
import com.nortavo.neighborfavor.features.cart.data.impl.estimates.GetCartEstimatesUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_BindCartEstimatesRepositoryFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_GetCartEtaUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideCartEstimatesUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideSetDeliveryInfoUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideUpdateSelectedPromotionUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvidesItemLimitUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvidesSubTotalUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.ui.api.CartEntryToMenuItemUiModelMapper;
import com.nortavo.neighborfavor.features.cart.ui.impl.CartEntryToMenuItemUiModelMapperImpl;
import com.nortavo.neighborfavor.features.cart.ui.wiring.CartModule_BindCartEntryToMenuItemUiModelMapperFactory;
import com.nortavo.neighborfavor.features.menu.data.api.GetCartEstimatesForMenuUseCase;
import com.nortavo.neighborfavor.features.menu.data.api.MenuFeatureFlags;
import com.nortavo.neighborfavor.features.menu.data.impl.GetCartEstimatesForMenuUseCaseImpl;
import com.nortavo.neighborfavor.features.menu.data.impl.MenuModule_ProvidesMenuFeatureFlagsFactory;
import com.nortavo.neighborfavor.features.menu.data.impl.MenuUseCaseImpl;
import com.nortavo.neighborfavor.features.menu.data.impl.mappers.MapFilterResponseToFilterableSections;
import com.nortavo.neighborfavor.features.menu.data.impl.mappers.MenuOverviewResponseToMenuOverviewMapper;
import com.nortavo.neighborfavor.features.menu.data.impl.mappers.MenuSectionResponseToMenuSectionMapper;
import com.nortavo.neighborfavor.features.menu.data.impl.mappers.SubMenuResponseToSubMenuMapper;
import com.nortavo.neighborfavor.features.merchant.header.data.impl.MerchantHeaderUseCaseImpl;
import com.nortavo.neighborfavor.features.promo.api.ResolvePromoSelectionUseCase;
import com.nortavo.neighborfavor.features.promo.api.ShowPromoPickerCellUseCase;
import com.nortavo.neighborfavor.features.promo.impl.ResolvePromoSelectionUseCaseImpl;
import com.nortavo.neighborfavor.features.promo.impl.ShowPromoPickerCellUseCaseImpl;
import com.nortavo.neighborfavor.features.promo.wiring.PromoModule_ResolvePromoSelectionUseCaseFactory;
import com.nortavo.neighborfavor.features.promo.wiring.PromoModule_ShowPromoPickerCellUseCaseFactory;
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.CommitDraftCartUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.CommitDraftCartUseCaseImpl;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule_ProvidesCommitDraftCartUseCaseFactory;
import com.nortavo.neighborfavor.features.schedule.orders.data.api.GetEtaDetailsDescriptionUseCase;
import com.nortavo.neighborfavor.features.schedule.orders.data.api.ValidateScheduledTimeUseCase;
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.ValidateScheduledTimeImpl;
import com.nortavo.neighborfavor.features.schedule.orders.data.wiring.ScheduleOrderModule_GetEtaDetailsDescriptionUseCaseFactory;
import com.nortavo.neighborfavor.features.schedule.orders.data.wiring.ScheduleOrderModule_ValidateScheduledTimeUseCaseFactory;
import com.brivodor.delivery.shared.PushHandlerPlugin;
import com.nortavo.neighborfavor.data.address.api.usecases.GetAddressUseCase;
import com.nortavo.neighborfavor.data.address.impl.usecases.GetAddressUseCaseImpl;
import com.nortavo.neighborfavor.data.address.wiring.AddressWiring_ProvidesGetAddressUseCaseFactory;
import com.nortavo.neighborfavor.data.quote.api.GetQuoteUseCase;
import com.nortavo.neighborfavor.data.quote.api.QuoteService;
import com.nortavo.neighborfavor.data.quote.impl.GetQuoteUseCaseImpl;
import com.nortavo.neighborfavor.data.quote.wiring.QuoteModule_GetQuoteUseCaseFactory;
import com.nortavo.neighborfavor.data.quote.wiring.QuoteModule_QuoteServiceFactory;
import com.nortavo.neighborfavor.data.tip.api.TipResponseConverter;
import com.nortavo.neighborfavor.features.cart.data.api.DeleteCartUseCase;
import com.nortavo.neighborfavor.features.cart.data.api.MapCartUseCase;
import com.nortavo.neighborfavor.features.cart.data.impl.DeleteCartUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvidesDeleteCartUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvidesMapCartUseCaseFactory;
import com.nortavo.neighborfavor.features.checkout.data.api.UpdateTipUseCase;
import com.nortavo.neighborfavor.features.checkout.data.impl.UpdateTipUseCaseImpl;
import com.nortavo.neighborfavor.features.checkout.data.wiring.CheckoutDataModule_UpdateTipUseCaseFactory;
import com.nortavo.neighborfavor.features.checkout.ui.api.EstimateStateMapper;
import com.nortavo.neighborfavor.features.checkout.ui.api.GetTipSelectorDetailsUseCase;
import com.nortavo.neighborfavor.features.checkout.ui.impl.EstimateStateMapperImpl;
import com.nortavo.neighborfavor.features.checkout.ui.impl.GetTipSelectorDetailsUseCaseImpl;
import com.nortavo.neighborfavor.features.checkout.ui.wiring.CheckoutModule_ProvideEstimateStateMapperFactory;
import com.nortavo.neighborfavor.features.checkout.ui.wiring.CheckoutModule_ProvideGetTipSelectorDetailsUseCaseFactory;
import com.nortavo.neighborfavor.features.cwe.ui.impl.plugins.CwePushHandlerPlugin;
import com.nortavo.neighborfavor.features.cwe.ui.wiring.CweModule_ProvidesCwePushHandlerFactory;
import com.nortavo.neighborfavor.features.deeplink.impl.BranchWrapperImpl;
import com.nortavo.neighborfavor.features.menu.ui.impl.ObservePromoPickerStateUseCase;
import com.nortavo.neighborfavor.features.menu.ui.impl.ObservePromoPickerStateUseCaseImpl;
import com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule_ProvidesObservePromoPickerStateUseCaseFactory;
import com.nortavo.neighborfavor.features.payment.data.api.GetCardUseCase;
import com.nortavo.neighborfavor.features.payment.data.impl.GetCardUseCaseImpl;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule_GetCardUseCaseFactory;
import com.nortavo.neighborfavor.features.promo.data.api.PromoCenterAnalyticsService;
import com.nortavo.neighborfavor.features.promo.data.wiring.PromoCenterModule_ProvidePromoCenterAnalyticsServiceFactory;
import com.nortavo.neighborfavor.features.punch.card.data.api.LocalPunchCardSegmentManager;
import com.nortavo.neighborfavor.features.punch.card.data.impl.LocalPunchCardSegmentManagerImpl;
import com.nortavo.neighborfavor.features.punch.card.data.impl.dynamic.PunchCardLandingMapper;
import com.nortavo.neighborfavor.features.punch.card.data.impl.dynamic.PunchCardLandingRepositoryImpl;
import com.nortavo.neighborfavor.features.punch.card.data.impl.dynamic.PunchCardLandingService;
import com.nortavo.neighborfavor.features.punch.card.data.wiring.PunchCardDataModule_ProvidePunchCardLandingServiceFactory;
import com.nortavo.neighborfavor.features.punch.card.data.wiring.PunchCardDataModule_ProvidesLocalPunchCardSegmentManagerFactory;
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.CancelRecurringOrderUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.CreateDraftCartUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.CreateRecurringOrderUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.api.usecases.GetRecurringOrdersUseCase;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.CancelRecurringOrderUseCaseImpl;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.CreateDraftCartUseCaseImpl;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.CreateRecurringOrderUseCaseImpl;
import com.nortavo.neighborfavor.features.recurring.orders.data.impl.usecases.GetRecurringOrdersUseCaseImpl;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule_ProvidesCancelRecurringOrderUseCaseFactory;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule_ProvidesCreateDraftCartUseCaseFactory;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule_ProvidesCreateRecurringOrderUseCaseFactory;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule_ProvidesGetRecurringOrdersUseCaseFactory;
import com.nortavo.neighborfavor.features.referral.data.impl.ReferralRepositoryImpl;
import com.nortavo.neighborfavor.features.schedule.orders.data.api.GetInvalidItemsUseCase;
import com.nortavo.neighborfavor.features.schedule.orders.data.impl.GetInvalidItemsUseCaseImpl;
import com.nortavo.neighborfavor.features.schedule.orders.data.wiring.ScheduleOrderModule_GetInvalidItemsUseCaseFactory;
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ConfirmScheduleTimeUseCase;
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduledOrdersConfirmationProvider;
import com.nortavo.neighborfavor.features.schedule.orders.ui.impl.ConfirmScheduleTimeUseCaseImpl;
import com.nortavo.neighborfavor.features.schedule.orders.ui.wiring.ScheduledOrdersUiModule_ConfirmScheduleTimeUseCaseFactory;
import com.nortavo.neighborfavor.features.schedule.orders.ui.wiring.ScheduledOrdersUiModule_ScheduledOrdersConfirmationProviderFactory;
import com.nortavo.neighborfavor.di.PushHandlerModule_ChatHandlerPluginFactory;
import com.nortavo.neighborfavor.di.PushHandlerModule_PhoneUnverifiedHandlerPluginFactory;
import com.nortavo.neighborfavor.feature.onboarding.verification.plugins.PhoneUnverifiedPushHandlerPlugin;
import com.nortavo.neighborfavor.features.cwe.ui.impl.plugins.CancelledPushHandlerPlugin;
import com.nortavo.neighborfavor.features.cwe.ui.wiring.CweModule_ProvidesCancelledPushHandlerFactory;
import com.nortavo.neighborfavor.features.engagement.ui.impl.BrazeHandlerPlugin;
import com.nortavo.neighborfavor.features.engagement.ui.wiring.EngagementUiModule_BrazeHandlerPluginFactory;
import com.nortavo.neighborfavor.features.make.right.ui.impl.MakeRightPushHandlerPlugin;
import com.nortavo.neighborfavor.features.make.right.ui.wiring.MakeRightModule_ProvidesMakeRightPushHandlerFactory;
import com.nortavo.neighborfavor.features.payment.data.api.PaymentNavigation;
import com.nortavo.neighborfavor.features.payment.data.impl.PaymentMessageHandlerPlugin;
import com.nortavo.neighborfavor.features.payment.data.wiring.PaymentDataModule_ProvidesPaymentMessageHandlerPluginFactory;
import com.nortavo.neighborfavor.features.post.mmo.ui.impl.PostMmoPushHandlerPlugin;
import com.nortavo.neighborfavor.features.post.mmo.ui.wiring.PostMmoModule_ProvidesPostMmoPushHandlerFactory;
import com.nortavo.neighborfavor.features.recurring.orders.ui.impl.plugins.RecurringOrderPushHandlerPlugin;
import com.nortavo.neighborfavor.features.recurring.orders.ui.wiring.RecurringOrdersUiModule_ProvideRecurringOrderPushHandlerFactory;
import com.nortavo.neighborfavor.features.referral.ui.impl.ReferralPushHandlerPlugin;
import com.nortavo.neighborfavor.features.referral.ui.wiring.ReferralModule_ProvideReferralPushHandlerFactory;
import com.nortavo.neighborfavor.features.schedule.orders.ui.impl.plugins.ScheduledOrdersPushHandlerPlugin;
import com.nortavo.neighborfavor.features.schedule.orders.ui.wiring.ScheduledOrdersUiModule_ProvideScheduledOrdersPushHandlerFactory;
import com.nortavo.neighborfavor.navigation.PaymentNavigationImpl;
import com.nortavo.neighborfavor.navigation.RouterModule_ProvidesPaymentIntentFactory;
import com.nortavo.neighborfavor.ui.chat.ChatHandlerPlugin;
import com.nortavo.neighborfavor.io.push.AppboyBroadcastReceiver;
import com.nortavo.neighborfavor.io.push.AppboyBroadcastReceiver_MembersInjector;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import com.brivodor.delivery.shared.infra.feature.flag.wiring.FeatureFlagWiring_BindsFeatureFlagManagerFactory;
import com.brivodor.delivery.shared.infra.feature.flag.wiring.FeatureFlagWiring_ProvidesAsyncFeatureFlagManagerFactory;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule_ProvidesFirebaseAnalyticsPlatformFactory;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule_SendAnalyticEventInteractorFactory;
import com.nortavo.neighborfavor.bl.analytics.FirebaseTracesModule_ProvidesSplashScreenLoadTraceFactory;
import com.nortavo.neighborfavor.data.address.impl.AddressResponseMapperImpl;
import com.nortavo.neighborfavor.data.address.wiring.AddressWiring_ProvidesAddressResponseMapperFactory;
import com.nortavo.neighborfavor.data.favor.wiring.RecentFavorsModule_ProvideWarningsRepositoryFactory;
import com.nortavo.neighborfavor.data.merchant.wiring.MerchantModule_ProvideMerchantServiceFactory;
import com.nortavo.neighborfavor.data.merchant.wiring.MerchantModule_ProvidesMerchantRepositoryFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideChatAppIdFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideFeatureFlagSdkKeyFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideGsonFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideInstallationSharedPrefsFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideMoshiGsonInteropFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideNotificationManagerFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideProcessLifecycleFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideSeedGsonFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideSeedMoshiFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideSharedPrefsFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvidesLocationPermissionTrackerFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvidesLocationStatusProviderFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvidesMoshiFactory;
import com.nortavo.neighborfavor.di.ReleaseAuthModule_ProvideAuthPreferencesFactoryFactory;
import com.nortavo.neighborfavor.feature.braze.BrazeModule_ProvideBrazeManagerFactory;
import com.nortavo.neighborfavor.features.cart.data.impl.CartRequestMapper;
import com.nortavo.neighborfavor.features.cart.data.impl.CartResponseMapper;
import com.nortavo.neighborfavor.features.cart.data.impl.datastore.CartPropertiesMapper;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvidesCartServiceFactory;
import com.nortavo.neighborfavor.features.cwe.ui.impl.navigation.CweNavigationImpl;
import com.nortavo.neighborfavor.features.cwe.ui.wiring.CweModule_ProvidesCweNavigationFactory;
import com.nortavo.neighborfavor.features.deeplink.data.wiring.DeeplinkDataModule_ProvideFavorRouterFactory;
import com.nortavo.neighborfavor.features.deeplink.wiring.DeepLinkModule_ProvideDeeplinkRepositoryFactory;
import com.nortavo.neighborfavor.features.engagement.data.wiring.EngagementDataModule_ProvideModalRepositoryFactory;
import com.nortavo.neighborfavor.features.help.data.impl.di.HelpServiceModule_ProvidesHelpServiceFactory;
import com.nortavo.neighborfavor.features.help.data.wiring.HelpDataModule_ProvideHelpRepositoryFactory;
import com.nortavo.neighborfavor.features.home.nav.ui.wiring.HomeNavModule_ProvidesHomeNavigationFactory;
import com.nortavo.neighborfavor.features.home.ui.wiring.HomeModule_ProvidesHomeNavigationFactory;
import com.nortavo.neighborfavor.features.loyalty.data.impl.LoyaltyServiceModule_ProvideLoyaltyServiceFactory;
import com.nortavo.neighborfavor.features.loyalty.data.wiring.LoyaltyDataModule_ProvideLoyaltyRepositoryFactory;
import com.nortavo.neighborfavor.features.make.right.data.impl.di.MakeRightServiceModule_ProvidesMakeRightServiceFactory;
import com.nortavo.neighborfavor.features.make.right.ui.impl.MakeRightNavigationImpl;
import com.nortavo.neighborfavor.features.make.right.ui.wiring.MakeRightModule_ProvidesMakeRightNavigationFactory;
import com.nortavo.neighborfavor.features.punch.card.data.wiring.PunchCardDataModule_ProvidePunchCardRepositoryFactory;
import com.nortavo.neighborfavor.features.punch.card.data.wiring.PunchCardDataModule_ProvidePunchTrackerUseCaseFactory;
import com.nortavo.neighborfavor.io.ServicesModule_ProvideSessionRepositoryFactory;
import com.nortavo.neighborfavor.io.net.NetworkCacheHandler_Factory;
import com.nortavo.neighborfavor.io.net.favor.ApiModule_ProvidesCacheFileFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvideFavorApiFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvideFavorServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvideRatingServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvideServerSelectionFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvideVersionedHeaderInterceptorFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesCustomerServiceFactory;
import com.nortavo.neighborfavor.navigation.RouterModule_ProvideRouteUrlUseCaseFactory;
import com.brivodor.delivery.shared.lifeline.wiring.pusher.LifelineModule_ProvidesLifelineFactory;
import com.brivodor.delivery.shared.tools.connectivity.tracker.wiring.ConnectivityTrackerModule_ProvidesConnectivityTrackerFactory;
import com.nortavo.neighborfavor.bl.analytics.AnalyticsModule_ProvidesFirebaseAnalyticsFactory;
import com.nortavo.neighborfavor.data.chat.impl.di.ChatServiceModule_ProvidesSupportChatServiceFactory;
import com.nortavo.neighborfavor.data.favor.impl.di.FavorDataServiceModule_ProvidesFavorDataServiceFactory;
import com.nortavo.neighborfavor.data.favor.wiring.RecentFavorsModule_ProvideRecentFavorsRepositoryFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideAppBuildConfigDataFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideDisplayMetricsFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideFavorLogFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideFirebaseMessagingInstanceFactory;
import com.nortavo.neighborfavor.di.ApplicationModule_ProvideMaderaFactory;
import com.nortavo.neighborfavor.di.GiftCardModule_ProvideIntentUseCaseFactory;
import com.nortavo.neighborfavor.di.LoyaltyModule_ProvideLoyaltyIntentUseCaseFactory;
import com.nortavo.neighborfavor.feature.braze.BrazeModule_ProvideBrazeInstanceFactory;
import com.nortavo.neighborfavor.feature.giftCard.usecase.GiftCardIntentUseCaseImpl;
import com.nortavo.neighborfavor.feature.loyalty.usecase.LoyaltyIntentServiceImpl;
import com.nortavo.neighborfavor.feature.menu.cart.CartApplicationModule_ProvidesSessionLocationProviderFactory;
import com.nortavo.neighborfavor.feature.menu.data.wiring.MenuModule_ProvidesItemModificationUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.impl.CartToStandardLegacyOrderItemsMapperImpl;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_GetProduceItemLimitConfigUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideCartToLegacyStandardCartMapperFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideTransferHebCartUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvidesCartUpdateUseCaseFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvidesLegacyCartServiceFactory;
import com.nortavo.neighborfavor.features.credits.data.impl.CreditsServiceModule_ProvidesCreditsServiceFactory;
import com.nortavo.neighborfavor.features.credits.ui.impl.addcode.AddCodeNavigationImpl;
import com.nortavo.neighborfavor.features.credits.ui.impl.credits.CreditsNavigationImpl;
import com.nortavo.neighborfavor.features.credits.ui.wiring.CreditsModule_ProvidesAddCodeNavigationFactory;
import com.nortavo.neighborfavor.features.credits.ui.wiring.CreditsModule_ProvidesCreditsNavigationFactory;
import com.nortavo.neighborfavor.features.cwe.data.impl.di.CweServiceModule_ProvidesCweServiceFactory;
import com.nortavo.neighborfavor.features.cwe.data.impl.di.FavorTrackingServiceModule_ProvideFavorTrackingServiceFactory;
import com.nortavo.neighborfavor.features.deeplink.data.wiring.DeeplinkDataModule_ProvideBranchUrlValidatorFactory;
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.GiftCardNavigationImpl;
import com.nortavo.neighborfavor.features.gift.cards.ui.wiring.GiftCardModule_ProvideGiftCardNavigationFactory;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavFragmentPaddingsImpl;
import com.nortavo.neighborfavor.features.home.nav.ui.wiring.HomeNavModule_ProvidesHomeNavFragmentPaddingsFactory;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.LoyaltyNavigationImpl;
import com.nortavo.neighborfavor.features.loyalty.ui.wiring.LoyaltyModule_ProvideLoyaltyNavigationFactory;
import com.nortavo.neighborfavor.features.menu.data.impl.MenuModule_ProvidesMenuRepositoryFactory;
import com.nortavo.neighborfavor.features.menu.data.impl.MenuModule_ProvidesMordorMenuServiceFactory;
import com.nortavo.neighborfavor.features.post.mmo.data.impl.di.MmoOfferProviderModule_ProvideMmoOfferProviderFactory;
import com.nortavo.neighborfavor.features.promo.impl.PromoCenterNavigationImpl;
import com.nortavo.neighborfavor.features.promo.wiring.PromoModule_ProvidesPromoNavigationFactory;
import com.nortavo.neighborfavor.features.pta.ui.impl.PtaBottomSheetImpl;
import com.nortavo.neighborfavor.features.pta.ui.wiring.PtaModule_ProvidesPtaBottomSheetFactory;
import com.nortavo.neighborfavor.features.punch.card.ui.impl.PunchCardNavigationImpl;
import com.nortavo.neighborfavor.features.punch.card.ui.wiring.PunchCardModule_ProvidePunchCardNavigationFactory;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule_ProvidesRecurringOrdersServiceFactory;
import com.nortavo.neighborfavor.features.referral.ui.impl.ReferralNavigationImpl;
import com.nortavo.neighborfavor.features.referral.ui.wiring.ReferralModule_ProvideReferralNavigationFactory;
import com.nortavo.neighborfavor.features.schedule.orders.data.wiring.ScheduleOrderModule_ProvidesScheduleOrderServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.ApiModule_ProvideGoogleAuthApiFactory;
import com.nortavo.neighborfavor.io.net.favor.ApiModule_ProvidesSsoServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvideIdVerificationServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesAuthServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesDonationServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesMfaServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_PublicFavorApiFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_PublicFavorRequestInterceptorFactory;
import com.nortavo.neighborfavor.navigation.ChatDestinationHandlerImpl;
import com.nortavo.neighborfavor.navigation.RouterModule_ProvideBranchAPIFactory;
import com.nortavo.neighborfavor.navigation.RouterModule_ProvideBranchRepositoryFactory;
import com.nortavo.neighborfavor.navigation.RouterModule_ProvideRouteBranchDeeplinkUseCaseFactory;
import com.nortavo.neighborfavor.navigation.RouterModule_ProvidesChatDestinationHandlerFactory;
import com.nortavo.neighborfavor.navigation.RouterModule_ProvidesCweExternalNavigationHandlerFactory;
import android.app.Activity;
import com.brivodor.delivery.shared.tools.navigation.NavigationConfigurator;
import com.nortavo.neighborfavor.base.activity.BaseActivityV2;
import com.nortavo.neighborfavor.base.activity.analytics.AnalyticsLifecycleObserver;
import com.nortavo.neighborfavor.bl.session.interactors.CardCountInteractor;
import com.nortavo.neighborfavor.feature.biometrics.EnableBiometricsActivity;
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.CreateAccountActivity;
import com.nortavo.neighborfavor.feature.donation.DonationEntryActivity;
import com.nortavo.neighborfavor.feature.donation.DonationEntryPresenter;
import com.nortavo.neighborfavor.feature.donation.DonationPromptActivity;
import com.nortavo.neighborfavor.feature.donation.DonationSuccessActivity;
import com.nortavo.neighborfavor.feature.earnFreeFoodModal.EarnFreeFoodModalActivity;
import com.nortavo.neighborfavor.feature.earnFreeFoodModal.EarnFreeFoodModalPresenter;
import com.nortavo.neighborfavor.feature.login.phone.verification.mfa.LoginMfaVerificationActivity;
import com.nortavo.neighborfavor.feature.login.phone.verification.phone.MobileVerificationActivity;
import com.nortavo.neighborfavor.feature.login.phone.verification.postlogin.PostLoginPhoneVerificationActivity;
import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapperActivity;
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity;
import com.nortavo.neighborfavor.feature.onboarding.verification.ChangePhoneNumberActivity;
import com.nortavo.neighborfavor.feature.onboarding.verification.ChangePhoneNumberPresenter;
import com.nortavo.neighborfavor.feature.onboarding.verification.LegacyPhoneVerificationActivity;
import com.nortavo.neighborfavor.feature.onboarding.verification.PhoneVerificationPresenter;
import com.nortavo.neighborfavor.feature.order.review.OrderReviewActivity;
import com.nortavo.neighborfavor.feature.receipt.PhysicalReceiptActivity;
import com.nortavo.neighborfavor.feature.receipt.orderSummary.OrderSummaryActivity;
import com.nortavo.neighborfavor.features.credits.ui.impl.credits.CreditsActivity;
import com.nortavo.neighborfavor.features.cwe.ui.impl.CweActivity;
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.GiftCardActivity;
import com.nortavo.neighborfavor.features.help.ui.impl.web.HelpWebActivity;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavActivityImpl;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavOverlayFragmentHostActivity;
import com.nortavo.neighborfavor.features.home.ui.impl.HomeActivityImpl;
import com.nortavo.neighborfavor.features.local.guide.ui.impl.LocalGuideActivity;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerBenefitActivity;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.cancel.LoyaltyCancelActivity;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.landing.LoyaltyLandingActivity;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.management.LoyaltySubscriptionActivity;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop.ValuePropositionActivity;
import com.nortavo.neighborfavor.features.make.right.ui.impl.MakeRightRouterActivity;
import com.nortavo.neighborfavor.features.make.right.ui.impl.WeSorryActivity;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.MenuLandingPageActivity;
import com.nortavo.neighborfavor.features.menu.ui.impl.NavigationActivity;
import com.nortavo.neighborfavor.features.navigation.NavigationModule;
import com.nortavo.neighborfavor.features.navigation.NavigationModule_ProvidesNavigationConfiguratorFactory;
import com.nortavo.neighborfavor.ui.address.saved.SavedAddressPresenter;
import com.nortavo.neighborfavor.ui.address.search.SearchAddressPresenter;
import com.nortavo.neighborfavor.ui.billing.AddCardPresenter;
import com.nortavo.neighborfavor.ui.details.OrderDetailsPresenter;
import com.nortavo.neighborfavor.ui.main.profile.ProfilePresenter;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsPresenter;
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.EditPhoneNumberPresenter;
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.PersonalInfoPresenter;
import com.nortavo.neighborfavor.ui.main.profile.share.FetchShareInteractor;
import com.nortavo.neighborfavor.ui.order.shopping_preference.ShoppingPreferencePresenter;
import com.nortavo.neighborfavor.ui.order.verification.IDVerificationPresenter;
import com.nortavo.neighborfavor.ui.order.verification.TakeSelfiePresenter;
import com.nortavo.neighborfavor.ui.widgets.FavorBottomSheetContactMenu;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import com.nortavo.neighborfavor.features.promo.impl.PromoCenterActivity;
import com.nortavo.neighborfavor.features.punch.card.ui.impl.PunchCardActivity;
import com.nortavo.neighborfavor.features.referral.ui.impl.ReferralActivity;
import com.nortavo.neighborfavor.ui.address.detail.AddressDetailActivity;
import com.nortavo.neighborfavor.ui.address.pindrop.AddressPinDropActivity;
import com.nortavo.neighborfavor.ui.address.saved.SavedAddressActivity;
import com.nortavo.neighborfavor.ui.address.search.SearchAddressActivity;
import com.nortavo.neighborfavor.ui.address.where_are_you.WhereAreYouActivity;
import com.nortavo.neighborfavor.ui.chat.ChatChannelActivity;
import com.nortavo.neighborfavor.ui.chat.ChatPushEntryActivity;
import com.nortavo.neighborfavor.ui.details.OrderDetailsActivity;
import com.nortavo.neighborfavor.ui.entry.deeplink_campaign.PromotionActivity;
import com.nortavo.neighborfavor.ui.favor.cancel.FavorCancelationActivity;
import com.nortavo.neighborfavor.ui.favor.tip.CheckoutEditTipActivity;
import com.nortavo.neighborfavor.ui.help.HelpTopicDetailsActivity;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListActivity;
import com.nortavo.neighborfavor.ui.main.profile.ProfileActivity;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpActivity;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpFAQActivity;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpHoursActivity;
import com.nortavo.neighborfavor.ui.main.profile.notifications.NotificationsActivity;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsActivity;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsAddCardActivity;
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.EditPhoneNumberActivity;
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.PersonalInfoActivity;
import com.nortavo.neighborfavor.ui.order.OrderAddCardActivity;
import com.nortavo.neighborfavor.ui.order.shopping_preference.ShoppingPreferenceActivity;
import com.nortavo.neighborfavor.ui.order.verification.CameraAccessRequiredActivity;
import com.nortavo.neighborfavor.ui.order.verification.CameraActivity;
import com.nortavo.neighborfavor.ui.order.verification.IDFrontPictureActivity;
import com.nortavo.neighborfavor.ui.order.verification.IDUploadedActivity;
import com.nortavo.neighborfavor.ui.order.verification.IDVerificationRequiredActivity;
import com.nortavo.neighborfavor.ui.order.verification.TakeSelfieActivity;
import com.nortavo.neighborfavor.ui.order.warning.NewWarningActivity;
import com.nortavo.neighborfavor.ui.rate.RateFavorActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import com.nortavo.neighborfavor.feature.account.delete.DeleteAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.CreateAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.feature.login.email.EmailSignInViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.feature.login.email.authorization.EmailAuthorizationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.feature.login.email.verification.EmailVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.feature.login.phone.MobileSignInViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.feature.login.phone.verification.mfa.MobileMfaVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.feature.login.phone.verification.phone.MobileVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.feature.login.phone.verification.postlogin.PostLoginPhoneVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.feature.login.sso.heb.HebProfileSectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.DiscoverViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.feature.onboarding.LaunchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.feature.onboarding.SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.feature.order.review.OrderReviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.feature.receipt.orderSummary.OrderSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.cart.ui.impl.ItemModificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.cart.ui.impl.MenuCartViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.cart.ui.impl.addOns.InterstitialAddOnsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.credits.ui.impl.addcode.AddCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.credits.ui.impl.claim.ClaimCreditsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.credits.ui.impl.credits.CreditsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.cwe.ui.impl.CweViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.GiftCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.heb.ui.impl.HebViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.help.ui.impl.web.HelpWebViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavigationOverlayViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.home.ui.impl.HomeNavigationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.local.guide.ui.impl.LocalGuideViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerBenefitViewmodel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.cancel.LoyaltyCancelViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.landing.LoyaltyLandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.management.LoyaltySubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop.ValuePropositionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.make.right.ui.impl.WeSorryViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.MenuLandingPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.section.MenuBubbleSectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.menu.ui.impl.custom.CustomMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.menu.ui.impl.search.MenuSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.menu.ui.impl.sections.MenuSectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.promo.impl.PromoCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.pta.ui.impl.school.list.PtaSchoolListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.pta.ui.impl.sheet.PtaBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.punch.card.ui.components.PunchTrackerViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.punch.card.ui.impl.PunchCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.SetSchedulingOptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.recurring.orders.ui.impl.EditScheduleViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.referral.ui.impl.ReferralViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.tools.web.WebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.ui.address.detail.AddressDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.ui.address.pindrop.PinDropViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.ui.address.where_are_you.WhereAreYouViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.ui.billing.AddCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.ui.chat.ChatChannelViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.ui.details.OrderDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.ui.entry.permissions.RequestPermissionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.ui.favor.cancel.FavorCancelationViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.ui.favor.tip.CheckoutEditTipViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.ui.help.HelpTopicDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.ui.help.HelpTopicsViewModelLegacy_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.ui.main.catalog.favors.MyFavorsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.ui.main.profile.ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.ui.main.profile.notifications.NotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.PersonalInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.ui.order.search.SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey;
import com.nortavo.neighborfavor.base.activity.BaseActivityV2_MembersInjector;
import com.nortavo.neighborfavor.feature.donation.DonationEntryActivity_MembersInjector;
import com.nortavo.neighborfavor.feature.donation.DonationPromptActivity_MembersInjector;
import com.nortavo.neighborfavor.feature.donation.DonationSuccessActivity_MembersInjector;
import com.nortavo.neighborfavor.feature.earnFreeFoodModal.EarnFreeFoodModalActivity_MembersInjector;
import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapperActivity_MembersInjector;
import com.nortavo.neighborfavor.feature.mainPager.home.HomeNavOverlayFragmentsProviderImpl;
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity_MembersInjector;
import com.nortavo.neighborfavor.feature.onboarding.verification.ChangePhoneNumberActivity_MembersInjector;
import com.nortavo.neighborfavor.feature.onboarding.verification.LegacyPhoneVerificationActivity_MembersInjector;
import com.nortavo.neighborfavor.feature.order.review.OrderReviewActivity_MembersInjector;
import com.nortavo.neighborfavor.features.credits.ui.impl.credits.CreditsActivity_MembersInjector;
import com.nortavo.neighborfavor.features.cwe.ui.impl.CweActivity_MembersInjector;
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.GiftCardActivity_MembersInjector;
import com.nortavo.neighborfavor.features.help.ui.impl.web.HelpWebActivity_MembersInjector;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavActivityImpl_MembersInjector;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavOverlayFragmentHostActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.CollapsibleToolbarActivity_MembersInjector;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import com.nortavo.neighborfavor.features.home.ui.impl.HomeActivityImpl_MembersInjector;
import com.nortavo.neighborfavor.features.local.guide.ui.impl.LocalGuideActivity_MembersInjector;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerBenefitActivity_MembersInjector;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.management.LoyaltySubscriptionActivity_MembersInjector;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop.ValuePropositionActivity_MembersInjector;
import com.nortavo.neighborfavor.features.make.right.ui.impl.MakeRightRouterActivity_MembersInjector;
import com.nortavo.neighborfavor.features.make.right.ui.impl.WeSorryActivity_MembersInjector;
import com.nortavo.neighborfavor.features.menu.ui.impl.NavigationActivity_MembersInjector;
import com.nortavo.neighborfavor.features.promo.impl.PromoCenterActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.address.detail.AddressDetailActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.address.saved.SavedAddressActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.address.search.SearchAddressActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.address.where_are_you.WhereAreYouActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.chat.ChatChannelActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.chat.ChatPushEntryActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.details.OrderDetailsActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.billing.AddCardActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.help.HelpTopicDetailsActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.ProfileActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.EditPhoneNumberActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.PersonalInfoActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.OrderAddCardActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.shopping_preference.ShoppingPreferenceActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.verification.CameraAccessRequiredActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.verification.CameraActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.verification.IDFrontPictureActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.verification.IDUploadedActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.verification.IDVerificationRequiredActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.verification.TakeSelfieActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.warning.NewWarningActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.rate.RateFavorActivity_MembersInjector;
import android.app.Service;
import androidx.fragment.app.Fragment;
import com.brivodor.delivery.shared.chat.ChatChannelFragment;
import com.brivodor.delivery.shared.chat.ChatChannelFragment_MembersInjector;
import com.brivodor.delivery.shared.chat.translation.TranslateOtherMessageUseCase;
import com.nortavo.neighborfavor.feature.biometrics.forgot_password.ForgotPasswordFragment;
import com.nortavo.neighborfavor.feature.biometrics.forgot_password.ForgotPasswordFragment_MembersInjector;
import com.nortavo.neighborfavor.feature.biometrics.forgot_password.ForgotPasswordPresenter;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.DiscoverFragment;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.DiscoverFragment_MembersInjector;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.heb.HebWarningModule_ProvidesDiscoverDialogHandlerFactory;
import com.nortavo.neighborfavor.feature.onboarding.SplashFragment;
import com.nortavo.neighborfavor.features.cart.ui.impl.ItemModificationFragment;
import com.nortavo.neighborfavor.features.cart.ui.impl.MenuCartFragment;
import com.nortavo.neighborfavor.features.cart.ui.impl.MenuCartFragment_MembersInjector;
import com.nortavo.neighborfavor.features.cart.ui.impl.addOns.InterstitialAddOnFragment;
import com.nortavo.neighborfavor.features.credits.ui.impl.addcode.AddCodeDialogFragment;
import com.nortavo.neighborfavor.features.heb.ui.impl.HebFragment;
import com.nortavo.neighborfavor.features.heb.ui.impl.HebFragment_MembersInjector;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.MenuLandingPageFragment;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.section.MenuBubbleSectionFragment;
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuFragment;
import com.nortavo.neighborfavor.features.menu.ui.impl.custom.CustomMenuFragment;
import com.nortavo.neighborfavor.features.menu.ui.impl.search.MenuSearchFragment;
import com.nortavo.neighborfavor.features.menu.ui.impl.sections.MenuSectionFragment;
import com.nortavo.neighborfavor.features.order.details.ui.impl.OrderDetailsFragment;
import com.nortavo.neighborfavor.features.order.details.ui.impl.OrderDetailsFragment_MembersInjector;
import com.nortavo.neighborfavor.features.pta.ui.impl.sheet.PtaBottomSheetFragment;
import com.nortavo.neighborfavor.features.recurring.orders.ui.impl.EditScheduleFragment;
import com.nortavo.neighborfavor.io.push.PushMessagingService;
import com.nortavo.neighborfavor.ui.BaseFragment_MembersInjector;
import com.nortavo.neighborfavor.ui.main.catalog.favors.OrdersFragment;
import com.nortavo.neighborfavor.ui.main.catalog.favors.OrdersFragment_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpFragment;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpFragment_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpPresenter;
import com.nortavo.neighborfavor.ui.order.search.SearchFragment;
import com.nortavo.neighborfavor.ui.order.search.SearchFragment_MembersInjector;
import com.nortavo.neighborfavor.ui.rate.RateFavorPresenter;
import com.nortavo.neighborfavor.ui.rate.RateLeadingIndicatorFragment;
import com.nortavo.neighborfavor.ui.rate.RateLeadingIndicatorFragment_MembersInjector;
import com.nortavo.neighborfavor.data.address.wiring.AddressWiring_ProvidesAddressServiceFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_ProvideCartEstimatesServiceFactory;
import com.nortavo.neighborfavor.features.cart.data.wiring.CartDataWiring_QuickAddManagerFactory;
import com.nortavo.neighborfavor.features.deeplink.wiring.DeepLinkModule_ProvideBranchWrapperFactory;
import com.nortavo.neighborfavor.features.discover.data.impl.di.DiscoverModule_ProvideDiscoverRepositoryFactory;
import com.nortavo.neighborfavor.data.services.eta.wiring.EtaModule_EtaServiceFactory;
import com.nortavo.neighborfavor.bl.analytics.FirebaseTracesModule_ProvidesDiscoverLoadTraceFactory;
import com.nortavo.neighborfavor.bl.analytics.FirebaseTracesModule_ProvidesFilterSelectionLoadTraceFactory;
import com.nortavo.neighborfavor.bl.analytics.FirebaseTracesModule_ProvidesSearchInitialLoadTraceFactory;
import com.nortavo.neighborfavor.bl.analytics.FirebaseTracesModule_ProvidesSearchPopularLoadTraceFactory;
import com.nortavo.neighborfavor.bl.analytics.FirebaseTracesModule_ProvidesSearchResultsLoadTraceFactory;
import com.nortavo.neighborfavor.features.gift.cards.data.wiring.GiftCardDataModule_ProvideGiftCardRepositoryFactory;
import com.nortavo.neighborfavor.di.GiftCardModule_ProvidePaymentUseCaseFactory;
import com.nortavo.neighborfavor.features.gift.cards.data.impl.GiftCardServiceModule_ProvideGiftCardServiceFactory;
import com.nortavo.neighborfavor.features.heb.ui.wiring.HebTabTracingServiceModule_Companion_ProvidesHebContentLoadTraceFactory;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.heb.HebWarningModule_ProvidesHebServiceFactory;
import com.nortavo.neighborfavor.features.home.nav.ui.wiring.HomeNavModule_ProvidesHomeNavSegmentManagerFactory;
import com.nortavo.neighborfavor.features.local.guide.data.impl.di.LocalGuideServiceModule_ProvidesLocalGuideServiceFactory;
import com.nortavo.neighborfavor.features.loyalty.data.wiring.LoyaltyDataModule_ProvideHebPartnerLinkAccountRepositoryFactory;
import com.nortavo.neighborfavor.features.loyalty.data.wiring.LoyaltyDataModule_ProvideSubscriptionUseCaseFactory;
import com.nortavo.neighborfavor.di.LoyaltyModule_ProvideHebOktaVerifyUseCaseFactory;
import com.nortavo.neighborfavor.di.LoyaltyModule_ProvideHebPartnerLogoutUseCaseFactory;
import com.nortavo.neighborfavor.di.LoyaltyModule_ProvideLoyaltyCardUseCaseFactory;
import com.nortavo.neighborfavor.di.LoyaltyModule_ProvideLoyaltyUtilUseCaseFactory;
import com.nortavo.neighborfavor.features.loyalty.data.impl.LoyaltyServiceModule_ProvideHebPartnerLinkAccountServiceFactory;
import com.nortavo.neighborfavor.feature.loyalty.usecase.LoyaltyUtilUseCaseImpl;
import com.nortavo.neighborfavor.features.cart.data.impl.MenuItemResponseToRecommendedAddOnsMapper;
import com.nortavo.neighborfavor.features.menu.landing.page.data.wiring.MenuLandingPageDataModule_ProvidesLandingPageServiceFactory;
import com.nortavo.neighborfavor.features.menu.landing.page.data.wiring.MenuLandingPageDataModule_ProvidesMenuLandingPageRepositoryFactory;
import com.nortavo.neighborfavor.feature.menu.data.wiring.MenuModule_ProvidesHeaderHighlightDataStoreFactory;
import com.nortavo.neighborfavor.features.menu.data.impl.MenuModule_ProvidesMenuUseCaseFactory;
import com.nortavo.neighborfavor.features.merchant.header.data.wiring.MerchantHeaderDataWiring_ProvidesMerchantHeaderUseCaseFactory;
import com.nortavo.neighborfavor.ui.details.OrderDetailsNavigationModule_ProvideOrderDetailsNavigationFactory;
import com.nortavo.neighborfavor.navigation.PostMmoExternalNavigationHandlerImpl;
import com.nortavo.neighborfavor.features.pta.ui.wiring.PtaModule_ProvidesPtaNavigationFactory;
import com.nortavo.neighborfavor.features.pta.ui.impl.PtaNavigationImpl;
import com.nortavo.neighborfavor.features.pta.data.impl.di.PtaServiceModule_ProvidesPtaServiceFactory;
import com.nortavo.neighborfavor.features.punch.card.data.wiring.PunchCardDataModule_ProvidePunchCardLandingRepositoryFactory;
import com.nortavo.neighborfavor.data.favor.wiring.RecentFavorsModule_ProvideRecentFavorsDataStoreFactory;
import com.nortavo.neighborfavor.features.recurring.orders.data.wiring.RecurringOrdersDataModule_ProvidesRecurringOrderCadenceOptionsStoreFactory;
import com.nortavo.neighborfavor.features.referral.data.wiring.ReferralDataModule_ProvideReferralRepositoryFactory;
import com.nortavo.neighborfavor.features.referral.data.impl.ReferralServiceModule_ProvideReferralServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvideDeleteAccountServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesChatServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesCrmServiceFactory;
import com.nortavo.neighborfavor.io.net.favor.ReleaseApiModule_ProvidesFavorCancelationServiceFactory;
import com.nortavo.neighborfavor.navigation.RouterModule_ProvidesPostMmoExternalNavigationHandlerFactory;
import com.nortavo.neighborfavor.io.ServicesModule_ProvidesBranchInstanceFactory;
import com.nortavo.neighborfavor.features.heb.data.impl.di.HebServiceModule_ProvidesHebServiceFactory;
import com.nortavo.neighborfavor.ui.billing.AddCardViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.credits.ui.impl.addcode.AddCodeViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.ui.address.detail.AddressDetailViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.ui.chat.ChatChannelViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.ui.favor.tip.CheckoutEditTipViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.credits.ui.impl.claim.ClaimCreditsViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.feature.biometrics.create.account.redesign.CreateAccountViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.credits.ui.impl.credits.CreditsViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.menu.ui.impl.custom.CustomMenuViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.cwe.ui.impl.CweViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.feature.account.delete.DeleteAccountViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.DiscoverViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.recurring.orders.ui.impl.EditScheduleViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.feature.login.email.authorization.EmailAuthorizationViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.feature.login.email.EmailSignInViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.feature.login.email.verification.EmailVerificationViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.ui.favor.cancel.FavorCancelationViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.gift.cards.ui.impl.GiftCardViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.feature.login.sso.heb.HebProfileSectionViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.heb.ui.impl.HebViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.ui.help.HelpTopicDetailsViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.help.ui.impl.web.HelpWebViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavigationOverlayViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.home.ui.impl.HomeNavigationViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.cart.ui.impl.addOns.InterstitialAddOnsViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.cart.ui.impl.ItemModificationViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.feature.onboarding.LaunchViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.local.guide.ui.impl.LocalGuideViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.cancel.LoyaltyCancelViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.landing.LoyaltyLandingViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.management.LoyaltySubscriptionViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.section.MenuBubbleSectionViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.cart.ui.impl.MenuCartViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.menu.landing.page.ui.impl.MenuLandingPageViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.menu.ui.impl.search.MenuSearchViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.menu.ui.impl.sections.MenuSectionViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.feature.login.phone.verification.mfa.MobileMfaVerificationViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.feature.login.phone.MobileSignInViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.feature.login.phone.verification.phone.MobileVerificationViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.ui.main.catalog.favors.MyFavorsViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.ui.main.profile.notifications.NotificationsViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.feature.order.review.OrderReviewViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.feature.receipt.orderSummary.OrderSummaryViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.PersonalInfoViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.ui.address.pindrop.PinDropViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.feature.login.phone.verification.postlogin.PostLoginPhoneVerificationViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.ui.main.profile.ProfileViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.promo.impl.PromoCenterViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.pta.ui.impl.sheet.PtaBottomSheetViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.pta.ui.impl.school.list.PtaSchoolListViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.punch.card.ui.impl.PunchCardViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.punch.card.ui.components.PunchTrackerViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.referral.ui.impl.ReferralViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.ui.entry.permissions.RequestPermissionsViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.schedule.orders.ui.api.ScheduleOrderViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.ui.order.search.SearchViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.SetSchedulingOptionViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.feature.onboarding.SplashViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop.ValuePropositionViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.make.right.ui.impl.WeSorryViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.tools.web.WebViewViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.ui.address.where_are_you.WhereAreYouViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.tools.aldabex.di.AldabexModule_ProvidesAldabexInstance$aldabex_releaseFactory;
import com.nortavo.neighborfavor.ui.details.OrderDetailsViewModel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerBenefitViewmodel_HiltModules$KeyModule;
import com.nortavo.neighborfavor.ui.help.HelpTopicsViewModelLegacy_HiltModules$KeyModule;


/**
 * Declared final with a private constructor, so it is never instantiated or subclassed. It serves
 * only as the holder for builder() and its nested component classes.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {
  /**
   * Private and empty, which blocks construction from outside; nothing in the class calls it
   * either.
   */
  private DaggerReleaseFavorApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call, so two callers never share builder state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * A component tied to one view model. Its constructor receives that view model's
   * SavedStateHandle and ViewModelLifecycle, together with references to the singleton and
   * activity-retained components it draws shared objects from. Every instance fills its own
   * provider fields, so view models built through different instances share nothing stored here.
   */
  private static final class ViewModelCImpl extends ReleaseFavorApp_HiltComponents.ViewModelC {

    /**
     * The provider fields are package-private and not final. No code in this class assigns them
     * outside the initialize passes the constructor runs, so each one is null until those passes
     * finish.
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

    /**
     * Its type is Provider<Object>, so whatever it supplies has no static type beyond Object. Code
     * reading it must cast, and a cast to the wrong type fails at runtime instead of at compile
     * time.
     */
    Provider<Object> factoryImplProvider;

    /**
     * The factoryProvider fields are told apart only by their numeric suffix, and the suffix says
     * nothing about the contents. The declared factory type (banner, alert, home alert manager,
     * recent, categories, scheduling option) is the reliable guide when you look one up.
     */
    Provider<DiscoverAddressBannerUiModel.Factory> factoryProvider;

    Provider<LocationAlertUiModel.Factory> factoryProvider2;

    Provider<AddressWarningAlertProducer.Factory> factoryProvider3;

    Provider<HomeAlertManagerImpl.Factory> factoryProvider4;

    Provider<HomeAlertUiModel.Factory> factoryProvider5;

    Provider<RecentUiModel.Factory> factoryProvider6;

    Provider<CategoriesUiModel.Factory> factoryProvider7;

    Provider<SetSchedulingOptionViewModel.Factory> factoryProvider8;

    Provider<FavorCancelationViewModel> favorCancelationViewModelProvider;

    Provider<GiftCardViewModel> giftCardViewModelProvider;

    Provider<HebPartnerBenefitViewmodel> hebPartnerBenefitViewmodelProvider;

    Provider<HebProfileSectionViewModel> hebProfileSectionViewModelProvider;

    Provider<HebViewModel> hebViewModelProvider;

    Provider<HelpTopicDetailsViewModel> helpTopicDetailsViewModelProvider;

    Provider<HelpTopicsViewModelLegacy> helpTopicsViewModelLegacyProvider;

    Provider<HelpWebViewModel> helpWebViewModelProvider;

    Provider<HomeNavigationOverlayViewModel> homeNavigationOverlayViewModelProvider;

    Provider<HomeNavigationViewModel> homeNavigationViewModelProvider;

    Provider<InterstitialAddOnsViewModel> interstitialAddOnsViewModelProvider;

    Provider<ItemModificationViewModel> itemModificationViewModelProvider;

    Provider<LaunchViewModel> launchViewModelProvider;

    Provider<LocalGuideViewModel> localGuideViewModelProvider;

    Provider<LoyaltyCancelViewModel> loyaltyCancelViewModelProvider;

    Provider<LoyaltyLandingViewModel> loyaltyLandingViewModelProvider;

    Provider<LoyaltySubscriptionViewModel> loyaltySubscriptionViewModelProvider;

    Provider<MenuBubbleSectionViewModel> menuBubbleSectionViewModelProvider;

    Provider<MenuCartViewModel> menuCartViewModelProvider;

    Provider<MenuLandingPageViewModel> menuLandingPageViewModelProvider;

    Provider<MenuSearchViewModel> menuSearchViewModelProvider;

    Provider<MenuSectionViewModel> menuSectionViewModelProvider;

    Provider<MenuViewModel> menuViewModelProvider;

    Provider<MerchantListViewModel> merchantListViewModelProvider;

    Provider<MobileMfaVerificationViewModel> mobileMfaVerificationViewModelProvider;

    Provider<MobileSignInViewModel> mobileSignInViewModelProvider;

    Provider<MobileVerificationViewModel> mobileVerificationViewModelProvider;

    Provider<MyFavorsViewModel> myFavorsViewModelProvider;

    Provider<NotificationsViewModel> notificationsViewModelProvider;

    Provider<OrderDetailsViewModel> orderDetailsViewModelProvider;

    /**
     * The fully qualified type is a second OrderDetailsViewModel from the ui.details package. It
     * sits next to the imported one from the features package, and the 2 suffix keeps the two
     * provider fields apart. Check the package before you swap either one.
     */
    Provider<com.nortavo.neighborfavor.ui.details.OrderDetailsViewModel> orderDetailsViewModelProvider2;

    Provider<OrderReviewViewModel> orderReviewViewModelProvider;

    Provider<OrderSummaryViewModel> orderSummaryViewModelProvider;

    Provider<PersonalInfoViewModel> personalInfoViewModelProvider;

    Provider<PinDropViewModel> pinDropViewModelProvider;

    Provider<PostLoginPhoneVerificationViewModel> postLoginPhoneVerificationViewModelProvider;

    Provider<ProfileViewModel> profileViewModelProvider;

    Provider<PromoCenterViewModel> promoCenterViewModelProvider;

    /**
     * Unlike the fields around it, this provider supplies a SearchSessionTracker rather than a
     * view model.
     */
    Provider<SearchSessionTracker> provideSearchSessionTrackerProvider;

    Provider<PtaBottomSheetViewModel> ptaBottomSheetViewModelProvider;

    Provider<PtaSchoolListViewModel> ptaSchoolListViewModelProvider;

    Provider<PunchCardViewModel> punchCardViewModelProvider;

    Provider<PunchTrackerViewModel> punchTrackerViewModelProvider;

    Provider<ReferralViewModel> referralViewModelProvider;

    Provider<RequestPermissionsViewModel> requestPermissionsViewModelProvider;

    Provider<ScheduleOrderViewModel> scheduleOrderViewModelProvider;

    Provider<SearchViewModel> searchViewModelProvider;

    Provider<SplashViewModel> splashViewModelProvider;

    Provider<ValuePropositionViewModel> valuePropositionViewModelProvider;

    Provider<WeSorryViewModel> weSorryViewModelProvider;

    Provider<WebViewViewModel> webViewViewModelProvider;

    Provider<WhereAreYouViewModel> whereAreYouViewModelProvider;

    /**
     * Aliases this under the component's own name, so the component can pass itself around under
     * that name.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The parent components are kept for the life of this instance, and every helper method below
     * reads singletonCImpl. It must be assigned before any helper is called.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Held for use after construction. Each component instance is bound to the one
     * SavedStateHandle it was built with.
     */
    private final SavedStateHandle savedStateHandle;

    /**
     * The module instances are kept as fields and also passed straight to every initialize pass.
     * The stored copies are what stays available once construction has finished.
     */
    private final BrowseWarningModule browseWarningModule;

    private final HomeNavPromosModule homeNavPromosModule;

    private final HomeAlertModule homeAlertModule;

    private final SearchModule searchModule;

    private final PtaModule ptaModule;

    /**
     * Assigns every field before the first initialize call, so anything those passes read from
     * this instance is already set. The ViewModelLifecycle argument is not stored; it only reaches
     * the initialize passes.
     */
    ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        BrowseWarningModule browseWarningModuleParam, HomeAlertModule homeAlertModuleParam,
        HomeNavPromosModule homeNavPromosModuleParam, PtaModule ptaModuleParam, SearchModule searchModuleParam,
        SavedStateHandle savedStateHandleParam, ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      this.browseWarningModule = browseWarningModuleParam;
      this.homeNavPromosModule = homeNavPromosModuleParam;
      this.homeAlertModule = homeAlertModuleParam;
      this.searchModule = searchModuleParam;
      this.ptaModule = ptaModuleParam;
      // The four passes run strictly in this order, and each gets the same seven arguments. Only
      // after the fourth returns can the provider fields be assumed non-null.
      initialize(browseWarningModuleParam, homeAlertModuleParam, homeNavPromosModuleParam, ptaModuleParam,
          searchModuleParam, savedStateHandleParam, viewModelLifecycleParam);
      initialize2(browseWarningModuleParam, homeAlertModuleParam, homeNavPromosModuleParam, ptaModuleParam,
          searchModuleParam, savedStateHandleParam, viewModelLifecycleParam);
      initialize3(browseWarningModuleParam, homeAlertModuleParam, homeNavPromosModuleParam, ptaModuleParam,
          searchModuleParam, savedStateHandleParam, viewModelLifecycleParam);
      initialize4(browseWarningModuleParam, homeAlertModuleParam, homeNavPromosModuleParam, ptaModuleParam,
          searchModuleParam, savedStateHandleParam, viewModelLifecycleParam);
    }

    /**
     * Wraps the singleton component's analytics event manager in a new service object on each
     * call.
     */
    AddCodeAnalyticsService addCodeAnalyticsService() {
      return new AddCodeAnalyticsService(singletonCImpl.analyticsEventManager());
    }

    /**
     * Combines the session repository and feature flag manager from the singleton component with a
     * newly built FeatureFlagMultiContextCreator. Each call yields an independent use case.
     */
    SelectAddressUseCase selectAddressUseCase() {
      return new SelectAddressUseCase(singletonCImpl.provideSessionRepositoryProvider.get(),
          singletonCImpl.bindsFeatureFlagManagerProvider.get(), new FeatureFlagMultiContextCreator());
    }

    /**
     * Calls selectAddressUseCase() inside, so every create use case owns a separate select use
     * case rather than sharing one.
     */
    CreateAddressUseCase createAddressUseCase() {
      return new CreateAddressUseCase(singletonCImpl.addressManagerProvider.get(), selectAddressUseCase());
    }

    UpdateAddressUseCase updateAddressUseCase() {
      return new UpdateAddressUseCase(singletonCImpl.addressManagerProvider.get(), selectAddressUseCase());
    }

    /**
     * One call builds both a create and an update use case. Each makes its own
     * selectAddressUseCase() call, so a single AddOrEditAddressUseCase holds two distinct
     * SelectAddressUseCase instances, and addressManagerProvider.get() is called twice.
     */
    AddOrEditAddressUseCase addOrEditAddressUseCase() {
      return new AddOrEditAddressUseCase(createAddressUseCase(), updateAddressUseCase());
    }

    /**
     * Unlike create and update, it takes no SelectAddressUseCase. Its inputs are the address
     * manager, the address repository and the session repository from the singleton component.
     */
    DeleteAddressUseCase deleteAddressUseCase() {
      return new DeleteAddressUseCase(singletonCImpl.addressManagerProvider.get(),
          singletonCImpl.addressRepositoryProvider.get(),
          singletonCImpl.provideSessionRepositoryProvider.get());
    }

    /**
     * Pairs the singleton's authentication interactor with a newly built StringUtilsKt instance.
     */
    CreateAccountInteractor createAccountInteractor() {
      return new CreateAccountInteractor(singletonCImpl.authenticationInteractorProvider.get(),
          new StringUtilsKt());
    }

    BiometricsAnalyticsService biometricsAnalyticsService() {
      return new BiometricsAnalyticsService(singletonCImpl.analyticsEventManager());
    }

    /**
     * Fetches the analytics event manager twice: once directly and once inside
     * biometricsAnalyticsService(). Whether both are the same object depends on what
     * singletonCImpl.analyticsEventManager() returns.
     */
    CreateAccountAnalyticsService createAccountAnalyticsService() {
      return new CreateAccountAnalyticsService(singletonCImpl.analyticsEventManager(),
          biometricsAnalyticsService());
    }

    /**
     * Builds an MFA repository from the singleton's MFA service provider, another value from the
     * singleton component, and a new StringUtilsKt. Every call yields a new repository.
     */
    MFARepository mFARepository() {
      return new MFARepository(singletonCImpl.providesMfaServiceProvider.get(), singletonCImpl.aldabex(),
          new StringUtilsKt());
    }

    /**
     * Gets its Gson instance through the singleton component's provider, so response parsing uses
     * the Gson configuration set up there.
     */
    ResponseBodyUtils responseBodyUtils() {
      return new ResponseBodyUtils(singletonCImpl.provideGsonProvider.get());
    }

    CreditsAnalyticsService creditsAnalyticsService() {
      return new CreditsAnalyticsService(singletonCImpl.analyticsEventManager());
    }

    /**
     * The session repository is read through a provider, while the code repository comes from a
     * direct singletonCImpl method call. Both come from the singleton component.
     */
    CreditsInteractor creditsInteractor() {
      return new CreditsInteractor(singletonCImpl.provideSessionRepositoryProvider.get(),
          singletonCImpl.codeRepository());
    }

    /**
     * Wraps the delete-account service from the singleton component in a new repository on each
     * call.
     */
    DeleteAccountRepository deleteAccountRepository() {
      return new DeleteAccountRepository(singletonCImpl.provideDeleteAccountServiceProvider.get());
    }

    /**
     * Calls deleteAccountRepository() on its own, so the pre-offboard and delete use cases never
     * share one repository object, even when built together.
     */
    PreOffboardUserUseCase preOffboardUserUseCase() {
      return new PreOffboardUserUseCase(deleteAccountRepository());
    }

    DeleteAccountUseCase deleteAccountUseCase() {
      return new DeleteAccountUseCase(deleteAccountRepository());
    }

    /**
     * Uses only newly constructed option and type mappers and reads nothing from the singleton
     * component. Every call returns a fully independent mapper.
     */
    BrowseFiltersMapper browseFiltersMapper() {
      return new BrowseFiltersMapper(new DiscoverFilterOptionMapper(), new DiscoverFilterTypeMapper());
    }

    /**
     * Each call builds a new UuidGenerator and DynamicHeroTypeMapper. The merchant mapper comes
     * from a singletonCImpl method and the URL validator through a singleton provider.
     */
    DynamicHeroContentMapper dynamicHeroContentMapper() {
      return new DynamicHeroContentMapper(new UuidGenerator(), singletonCImpl.discoverMerchantMapper(),
          singletonCImpl.provideBranchUrlValidatorProvider.get(), new DynamicHeroTypeMapper());
    }

    /**
     * Takes the same merchant mapper source as dynamicHeroContentMapper() along with its own new
     * UuidGenerator. It adds the discover segment data holder, taken through the singleton
     * component's provider.
     */
    MerchantListConverter merchantListConverter() {
      return new MerchantListConverter(new UuidGenerator(), singletonCImpl.discoverMerchantMapper(),
          singletonCImpl.discoverSegmentDataHolderProvider.get());
    }

    /**
     * Builds the converter for browse responses by mixing freshly created stateless mappers
     * (UuidGenerator, CarouselContentTypeMapper, DynamicHeroTypeMapper, theme and poster colour
     * mappers) with shared state from the singleton: feature flags, poster flags, the segment data
     * holder and the branch URL validator. Argument order is positional and must match the
     * constructor exactly.
     */
    BrowseResponseConverter browseResponseConverter() {
      return new BrowseResponseConverter(new UuidGenerator(), singletonCImpl.discoverCategoryMapper(),
          new CarouselContentTypeMapper(), browseFiltersMapper(), singletonCImpl.discoverMerchantMapper(),
          dynamicHeroContentMapper(), new DynamicHeroTypeMapper(), new BrowseHighlightedCarouselThemeMapper(),
          singletonCImpl.provideBranchUrlValidatorProvider.get(), merchantListConverter(),
          singletonCImpl.bindsFeatureFlagManagerProvider.get(),
          singletonCImpl.discoverSegmentDataHolderProvider.get(),
          singletonCImpl.bindPostersFeatureFlagProvider.get(), new PosterSemanticColorMapper());
    }

    /**
     * Shares the discover merchant mapper and segment data holder with browseResponseConverter, so
     * filtered merchant lists and browse rows are converted against the same segment data.
     */
    FilterMerchantListConverter filterMerchantListConverter() {
      return new FilterMerchantListConverter(new UuidGenerator(), singletonCImpl.discoverMerchantMapper(),
          singletonCImpl.discoverSegmentDataHolderProvider.get());
    }

    /**
     * Wraps the singleton Firebase trace factory. A new wrapper is made on each call, so
     * discoverUseCase and discoverContentUseCase each get their own instance even within one
     * build.
     */
    DiscoverNetworkTraceService discoverNetworkTraceService() {
      return new DiscoverNetworkTraceService(singletonCImpl.firebaseTraceFactoryProvider.get());
    }

    /**
     * Joins the browse repository with both converters and a network trace, giving the common
     * content source for discoverUseCase and filterUseCase. Each of those builds its own copy of
     * this whole chain.
     */
    DiscoverContentUseCase discoverContentUseCase() {
      return new DiscoverContentUseCase(singletonCImpl.browseRepositoryProvider.get(), browseResponseConverter(),
          filterMerchantListConverter(), discoverNetworkTraceService());
    }

    /**
     * Top of the discover chain. One call creates discoverContentUseCase (with its converters and
     * trace service) plus a second DiscoverNetworkTraceService, so the use case and its content
     * source hold separate trace objects.
     */
    DiscoverUseCase discoverUseCase() {
      return new DiscoverUseCase(discoverContentUseCase(), singletonCImpl.trackerUseCase(),
          singletonCImpl.provideSessionRepositoryProvider.get(), singletonCImpl.merchantContentUseCase(),
          singletonCImpl.providesEtasUseCaseProvider.get(), new RowContentIdsMapper(),
          discoverNetworkTraceService());
    }

    /**
     * Each ImpressionsManager gets its own UuidGenerator but sends events through the shared
     * analytics event manager.
     */
    ImpressionsManager impressionsManager() {
      return new ImpressionsManager(singletonCImpl.analyticsEventManager(), new UuidGenerator());
    }

    /**
     * Thin repository over the singleton chat service. It is created here so that snackbarQueue
     * can receive a fresh instance.
     */
    ChatRepository chatRepository() {
      return new ChatRepository(singletonCImpl.providesChatServiceProvider.get());
    }

    /**
     * Combines shared preferences, the code repository and the loyalty repository to work out
     * which credits to display. snackbarQueue builds a new one each time.
     */
    DisplayCreditsUseCase displayCreditsUseCase() {
      return new DisplayCreditsUseCase(singletonCImpl.provideSharedPrefsProvider.get(),
          singletonCImpl.codeRepository(), singletonCImpl.provideLoyaltyRepositoryProvider.get());
    }

    /**
     * The dispatcher module is resolved through the coroutines module factory on every call, not
     * cached. The queue draws on chat, modal, credits, analytics and recent-favors sources, and
     * only the chat repository and credits use case are new objects here.
     */
    SnackbarQueue snackbarQueue() {
      return new SnackbarQueue(CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule),
          chatRepository(), singletonCImpl.chatManagerProvider.get(),
          singletonCImpl.provideModalRepositoryProvider.get(), displayCreditsUseCase(),
          singletonCImpl.analyticsEventManager(), singletonCImpl.provideRecentFavorsRepositoryProvider.get());
    }

    /**
     * Adapts the singleton promo navigation provider for the toolbar.
     * addressToolbarUiModelFactoryImpl builds its own instance.
     */
    ToolbarNavigationProviderImpl toolbarNavigationProviderImpl() {
      return new ToolbarNavigationProviderImpl(singletonCImpl.providesPromoNavigationProvider.get());
    }

    /**
     * Builds the address toolbar factory from the session repository, aldabex(), the resolved
     * dispatcher module, a fresh toolbar navigation provider, content cards and shared
     * preferences.
     */
    AddressToolbarUiModelFactoryImpl addressToolbarUiModelFactoryImpl() {
      return new AddressToolbarUiModelFactoryImpl(singletonCImpl.provideSessionRepositoryProvider.get(),
          singletonCImpl.aldabex(),
          CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule),
          toolbarNavigationProviderImpl(), singletonCImpl.contentCardUseCase(),
          singletonCImpl.provideSharedPrefsProvider.get());
    }

    /**
     * Wraps a new WarningConverter. namedDiscoverWarningUseCase and factoryImpl each create their
     * own WarningConverter, so there are three separate converter instances in all.
     */
    AlertsResponseConverter alertsResponseConverter() {
      return new AlertsResponseConverter(new WarningConverter());
    }

    /**
     * Remote warning source built from the session, merchant and modal repositories plus a fresh
     * alerts converter. It is used only as an input to namedDiscoverWarningUseCase.
     */
    DiscoverWarningRemoteRepositoryImpl discoverWarningRemoteRepositoryImpl() {
      return new DiscoverWarningRemoteRepositoryImpl(singletonCImpl.provideSessionRepositoryProvider.get(),
          singletonCImpl.providesMerchantRepositoryProvider.get(), alertsResponseConverter(),
          singletonCImpl.provideModalRepositoryProvider.get());
    }

    /**
     * Local warning preferences backed by the singleton shared preferences, so stored values are
     * shared even though this wrapper object is new on each call.
     */
    LocalPreferencesRepositoryImpl localPreferencesRepositoryImpl() {
      return new LocalPreferencesRepositoryImpl(singletonCImpl.provideSharedPrefsProvider.get());
    }

    /**
     * Lets BrowseWarningModule decide what the DiscoverWarningUseCase should be, passing it remote
     * and local repositories, the warnings repository, a new WarningConverter and
     * DiscoverMarketAnalyticsImpl, and the LPC data store.
     */
    DiscoverWarningUseCase namedDiscoverWarningUseCase() {
      return BrowseWarningModule_ProvidesBrowseWarningUseCaseFactory.providesBrowseWarningUseCase(browseWarningModule,
          singletonCImpl.provideSessionRepositoryProvider.get(), discoverWarningRemoteRepositoryImpl(),
          localPreferencesRepositoryImpl(), singletonCImpl.provideWarningsRepositoryProvider.get(),
          new WarningConverter(), new DiscoverMarketAnalyticsImpl(), singletonCImpl.lpcDataStore());
    }

    /**
     * Warning analytics sent through the shared event manager. It is created here as a dependency
     * of factoryImpl.
     */
    WarningAnalyticsService warningAnalyticsService() {
      return new WarningAnalyticsService(singletonCImpl.analyticsEventManager());
    }

    /**
     * Builds the warning UI model factory, which needs analytics, the favor router, a
     * WarningConverter, the dispatcher module, the modal repository and the Braze in-app message
     * listener.
     */
    WarningUiModelImpl.FactoryImpl factoryImpl() {
      return new WarningUiModelImpl.FactoryImpl(warningAnalyticsService(),
          singletonCImpl.provideFavorRouterProvider.get(), new WarningConverter(),
          CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule),
          singletonCImpl.provideModalRepositoryProvider.get(),
          singletonCImpl.brazeInAppMessageListenerProvider.get());
    }

    /**
     * Same building blocks as discoverUseCase but without tracker, merchant content or the extra
     * trace. It still builds its own discoverContentUseCase chain and trace service.
     */
    FilterUseCase filterUseCase() {
      return new FilterUseCase(discoverContentUseCase(), singletonCImpl.providesEtasUseCaseProvider.get(),
          new RowContentIdsMapper(), singletonCImpl.provideSessionRepositoryProvider.get(),
          discoverNetworkTraceService());
    }

    /**
     * Filter analytics sent through the shared event manager.
     */
    FilterAnalyticsService filterAnalyticsService() {
      return new FilterAnalyticsService(singletonCImpl.analyticsEventManager());
    }

    /**
     * Wraps the singleton trace that measures how long a filter selection takes to load.
     */
    FilterContentLoadTraceService filterContentLoadTraceService() {
      return new FilterContentLoadTraceService(singletonCImpl.providesFilterSelectionLoadTraceProvider.get());
    }

    /**
     * Wraps the singleton trace for discover loading. It is separate from the per-call
     * DiscoverNetworkTraceService.
     */
    DiscoverTraceService discoverTraceService() {
      return new DiscoverTraceService(singletonCImpl.providesDiscoverLoadTraceProvider.get());
    }

    /**
     * The mapper needs the application Context, resolved through ApplicationContextModule on each
     * call, together with a new ScheduleOrderUtils.
     */
    ScheduleOrderMapper scheduleOrderMapper() {
      return new ScheduleOrderMapper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
          new ScheduleOrderUtils());
    }

    /**
     * Like emailSignInAnalyticsService and phoneSignInAnalyticsService, this takes a fresh
     * biometricsAnalyticsService() result, so each service has its own biometrics instance.
     */
    EmailAuthAnalyticsService emailAuthAnalyticsService() {
      return new EmailAuthAnalyticsService(singletonCImpl.analyticsEventManager(), biometricsAnalyticsService());
    }

    EmailSignInAnalyticsService emailSignInAnalyticsService() {
      return new EmailSignInAnalyticsService(singletonCImpl.analyticsEventManager(), biometricsAnalyticsService());
    }

    /**
     * Verifies email codes using the shared authentication interactor and MFA service, a new
     * StringUtilsKt and aldabex().
     */
    EmailVerificationUseCase emailVerificationUseCase() {
      return new EmailVerificationUseCase(singletonCImpl.authenticationInteractorProvider.get(),
          singletonCImpl.providesMfaServiceProvider.get(), new StringUtilsKt(), singletonCImpl.aldabex());
    }

    EmailVerificationAnalyticsService emailVerificationAnalyticsService() {
      return new EmailVerificationAnalyticsService(singletonCImpl.analyticsEventManager());
    }

    /**
     * Thin repository over the singleton favor cancelation service.
     */
    FavorCancelationRepository favorCancelationRepository() {
      return new FavorCancelationRepository(singletonCImpl.providesFavorCancelationServiceProvider.get());
    }

    FavorCancellationSegmentService favorCancellationSegmentService() {
      return new FavorCancellationSegmentService(singletonCImpl.analyticsEventManager());
    }

    /**
     * Needs both the partner benefit data store and the deeplink repository, so leaving the
     * partner flow can update both.
     */
    ExitPartnerFlowUseCase exitPartnerFlowUseCase() {
      return new ExitPartnerFlowUseCase(singletonCImpl.hebPartnerBenefitDataStoreProvider.get(),
          singletonCImpl.provideDeeplinkRepositoryProvider.get());
    }

    /**
     * Builds the SSO use case from aldabex() and the server selection provider.
     */
    SsoUseCase ssoUseCase() {
      return new SsoUseCase(singletonCImpl.aldabex(), singletonCImpl.provideServerSelectionProvider.get());
    }

    PhoneSignInAnalyticsService phoneSignInAnalyticsService() {
      return new PhoneSignInAnalyticsService(singletonCImpl.analyticsEventManager(), biometricsAnalyticsService());
    }

    /**
     * Handles the post-authentication step with the shared auth interactor and repository, plus a
     * new PhoneSignInAnalyticsService.
     */
    OnHebUserAuthenticatedUseCase onHebUserAuthenticatedUseCase() {
      return new OnHebUserAuthenticatedUseCase(singletonCImpl.authenticationInteractorProvider.get(),
          phoneSignInAnalyticsService(), singletonCImpl.authenticationRepositoryProvider.get());
    }

    /**
     * Largest login graph. One call builds ssoUseCase, onHebUserAuthenticatedUseCase (and its
     * phone analytics service), an MFA repository and response body utils. It also passes the same
     * singleton authentication interactor twice: once directly and once inside
     * onHebUserAuthenticatedUseCase.
     */
    SsoLoginFeature ssoLoginFeature() {
      return new SsoLoginFeature(ssoUseCase(), singletonCImpl.authenticationRepositoryProvider.get(),
          CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule),
          mFARepository(), responseBodyUtils(), onHebUserAuthenticatedUseCase(),
          singletonCImpl.authenticationInteractorProvider.get(), singletonCImpl.userSessionProvider(),
          singletonCImpl.userInteractor());
    }

    /**
     * Combines analytics, merchant content and the tab tracing service into one use case for this
     * tab.
     */
    HebAnalyticsUseCase hebAnalyticsUseCase() {
      return new HebAnalyticsUseCase(singletonCImpl.analyticsEventManager(),
          singletonCImpl.merchantContentUseCase(), singletonCImpl.providesHebTabTracingServiceProvider.get());
    }

    /**
     * Delegates external navigation to the singleton navigation provider.
     */
    ExternalNavigationHelper externalNavigationHelper() {
      return new ExternalNavigationHelper(singletonCImpl.providesCweNavigationProvider.get());
    }

    HomeNavPromoNotificationsImpl homeNavPromoNotificationsImpl() {
      return new HomeNavPromoNotificationsImpl(singletonCImpl.contentCardUseCase());
    }

    /**
     * The module method receives the concrete impl and returns it as the interface, which keeps
     * callers from depending on HomeNavPromoNotificationsImpl.
     */
    HomeNavPromoNotifications homeNavPromoNotifications() {
      return HomeNavPromosModule_ProvideHomeNavPromoNotificationsFactory.provideHomeNavPromoNotifications(homeNavPromosModule,
          homeNavPromoNotificationsImpl());
    }

    /**
     * Watches for address changes through the singleton session repository.
     */
    AddressChangeUseCase addressChangeUseCase() {
      return new AddressChangeUseCase(singletonCImpl.provideSessionRepositoryProvider.get());
    }

    /**
     * Reads factoryProvider4 on every call, so each call may wrap a different
     * HomeAlertManagerImpl.Factory, depending on how that Provider is bound.
     */
    HomeAlertManager.Factory homeAlertManagerFactory() {
      return HomeAlertModule_ProvideHomeAlertManagerFactoryFactory.provideHomeAlertManagerFactory(homeAlertModule,
          factoryProvider4.get());
    }

    /**
     * Sends home alert events directly to the Segment analytics platform instead of through
     * analyticsEventManager.
     */
    HomeAlertSegmentManager homeAlertSegmentManager() {
      return new HomeAlertSegmentManager(singletonCImpl.segmentAnalyticsPlatformProvider.get());
    }

    ItemModificationAnalyticsUseCase itemModificationAnalyticsUseCase() {
      return new ItemModificationAnalyticsUseCase(singletonCImpl.analyticsEventManager());
    }

    /**
     * Passes quickAddManagerProvider as a Provider rather than calling get(), so
     * MenuCartBinding.Factory can resolve the quick-add manager later, when it needs it.
     */
    MenuCartBinding.Factory menuCartBindingFactory() {
      return new MenuCartBinding.Factory(singletonCImpl.quickAddManagerProvider,
          singletonCImpl.itemLimitUseCase(),
          singletonCImpl.getProduceItemLimitConfigUseCaseProvider.get());
    }

    /**
     * Builds order item labels from the application Context, resolved on each call.
     */
    GetOrderItemsLabelUseCase getOrderItemsLabelUseCase() {
      return new GetOrderItemsLabelUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Turns cart state into UI state from item counts, the items label, promo picker and promo
     * selection rules, feature flags, produce item limits and the cart entry mapper.
     */
    CartUiStateMapper cartUiStateMapper() {
      return new CartUiStateMapper(singletonCImpl.getCartItemCountUseCase(), getOrderItemsLabelUseCase(),
          singletonCImpl.showPromoPickerCellUseCase(), singletonCImpl.bindsFeatureFlagManagerProvider.get(),
          singletonCImpl.getProduceItemLimitConfigUseCaseProvider.get(),
          singletonCImpl.resolvePromoSelectionUseCase(), singletonCImpl.cartEntryToMenuItemUiModelMapper());
    }

    /**
     * The only place that asks applicationModule directly for Firebase Performance. It also needs
     * the app scope and the search session tracker, so it must not run before
     * provideSearchSessionTrackerProvider is set.
     */
    MenuAnalyticsService menuAnalyticsService() {
      return new MenuAnalyticsService(singletonCImpl.analyticsEventManager(),
          singletonCImpl.getCartStreamUseCase(), singletonCImpl.favorOriginTrackerProvider.get(),
          singletonCImpl.applicationModule.providesFirebasePerformance(),
          singletonCImpl.appScopeProvider.get(), provideSearchSessionTrackerProvider.get());
    }

    /**
     * Reads the same search session Provider as menuAnalyticsService, so menu impressions can line
     * up with search sessions whenever that Provider returns a shared tracker.
     */
    MenuImpressionsUseCase menuImpressionsUseCase() {
      return new MenuImpressionsUseCase(singletonCImpl.analyticsEventManager(),
          provideSearchSessionTrackerProvider.get());
    }

    /**
     * Same constructor shape as ImpressionsManager, but of a separate type. Each gets its own
     * UuidGenerator.
     */
    LegacyImpressionsManager legacyImpressionsManager() {
      return new LegacyImpressionsManager(singletonCImpl.analyticsEventManager(), new UuidGenerator());
    }

    MfaVerificationAnalyticsService mfaVerificationAnalyticsService() {
      return new MfaVerificationAnalyticsService(singletonCImpl.analyticsEventManager());
    }

    /**
     * Checks phone verification state against the session and user repositories.
     */
    PhoneVerificationInteractor phoneVerificationInteractor() {
      return new PhoneVerificationInteractor(singletonCImpl.provideSessionRepositoryProvider.get(),
          singletonCImpl.userRepositoryProvider.get());
    }

    /**
     * Builds mobile verification from an MFA repository, the shared auth interactor and a new
     * PhoneVerificationInteractor.
     */
    MobileVerificationUseCase mobileVerificationUseCase() {
      return new MobileVerificationUseCase(mFARepository(), singletonCImpl.authenticationInteractorProvider.get(),
          phoneVerificationInteractor());
    }

    MobileVerificationAnalyticsService mobileVerificationAnalyticsService() {
      return new MobileVerificationAnalyticsService(singletonCImpl.analyticsEventManager());
    }

    /**
     * BrazeHelper takes the Application object itself, not just a Context, resolved through
     * ApplicationContextModule on each call.
     */
    BrazeHelper brazeHelper() {
      return new BrazeHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    CrmRepository crmRepository() {
      return new CrmRepository(singletonCImpl.providesCrmServiceProvider.get());
    }

    /**
     * Builds cart item rows from the cart stream use case and the same cart entry mapper that
     * cartUiStateMapper uses.
     */
    BuildCartItemRowsUseCase buildCartItemRowsUseCase() {
      return new BuildCartItemRowsUseCase(singletonCImpl.getCartStreamUseCase(),
          singletonCImpl.cartEntryToMenuItemUiModelMapper());
    }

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

    /**
     * Fills the providers with ids 25 to 49. It only stores ids and wrappers and creates nothing;
     * no view model or factory exists until a provider's get() is called.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final BrowseWarningModule browseWarningModule,
        final HomeAlertModule homeAlertModule, final HomeNavPromosModule homeNavPromosModule,
        final PtaModule ptaModule, final SearchModule searchModule,
        final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Plain provider with id 25. There is no caching, so each get() returns a new
      // HelpWebViewModel.
      this.helpWebViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      // First of four SingleCheck factories, assigned with ids falling from 30 to 27 and all ahead
      // of the id-26 overlay provider. Each stores the factory made on its first get() and returns
      // it afterwards.
      this.factoryProvider2 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30));
      this.factoryProvider3 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29));
      this.factoryProvider4 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28));
      this.factoryProvider5 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27));
      // Assignment order here does not follow id order: id 26 comes after ids 27 to 30. Moving a
      // line changes only when its field is set, not which binding its id selects.
      this.homeNavigationOverlayViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      // From id 31 the ids rise by one per field through 41. Each unwrapped provider yields a new
      // view model per get().
      this.homeNavigationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.interstitialAddOnsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.itemModificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.launchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.localGuideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.loyaltyCancelViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.loyaltyLandingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.loyaltySubscriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.menuBubbleSectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.menuCartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.menuLandingPageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      // Id 43 is set before id 42 on the next line. DoubleCheck.provider makes the tracker lazily
      // on the first get(), so two get() calls on the same component return the same tracker.
      this.provideSearchSessionTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43));
      // Id 42 is plain, so a new MenuSearchViewModel comes from each get(). The tracker field
      // above is already assigned by the time this one is.
      this.menuSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      // Ids resume at 44 after the 43/42 swap and then rise by one per field through 49.
      this.menuSectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.menuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.merchantListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.mobileMfaVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.mobileSignInViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.mobileVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
    }

    /**
     * Continues with ids 50 to 74 and, like initialize2, only assigns fields. It must run before
     * any of these providers is read, or the read finds null.
     */
    @SuppressWarnings("unchecked")
    private void initialize3(final BrowseWarningModule browseWarningModule,
        final HomeAlertModule homeAlertModule, final HomeNavPromosModule homeNavPromosModule,
        final PtaModule ptaModule, final SearchModule searchModule,
        final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.myFavorsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.notificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      // Ids 52 and 53 belong to two distinct OrderDetailsViewModel classes. Swapping them would
      // make each field produce the other's type; the unchecked generic cast would not catch this
      // at assignment, and it would surface only as a ClassCastException where a caller uses the
      // result.
      this.orderDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.orderDetailsViewModelProvider2 = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.orderReviewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.orderSummaryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.personalInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.pinDropViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.postLoginPhoneVerificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.profileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.promoCenterViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      // Ids 61 and 62 continue the ascending run that covers ids 50 to 67 without a break.
      this.ptaBottomSheetViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      this.ptaSchoolListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.punchCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.punchTrackerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.referralViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.requestPermissionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.scheduleOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      // Ids 69 and 70 are set before id 68, again out of id order. Both are SingleCheck, so each
      // factory is made once on its first get() and then reused.
      this.factoryProvider6 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69));
      this.factoryProvider7 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70));
      // Id 68 yields a fresh SearchViewModel per get(). It follows the two factories that carry
      // the ids just above it.
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      // Ids 71 to 74 rise by one per field, and all four are plain providers without caching.
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.valuePropositionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.weSorryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.webViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
    }

    /**
     * Last step. Together with initialize2 and initialize3 it covers ids 25 through 76, with each
     * id used exactly once.
     */
    @SuppressWarnings("unchecked")
    private void initialize4(final BrowseWarningModule browseWarningModule,
        final HomeAlertModule homeAlertModule, final HomeNavPromosModule homeNavPromosModule,
        final PtaModule ptaModule, final SearchModule searchModule,
        final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Plain provider with id 75, so WhereAreYouViewModel is built anew on each get().
      this.whereAreYouViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
      // SingleCheck-wrapped like the other factory fields. SingleCheck does not lock, so a race
      // can build two factories, but later callers always get the one it has cached.
      this.factoryProvider8 = SingleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76));
    }

    // Keys are class names; LazyClassKeyMap resolves them to classes on lookup.
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Each call builds a fresh map of 67 entries, which matches both the expected size passed to
      // the builder and the number of put calls; adding a ViewModel without raising 67 still works
      // and only costs a resize. The raw (Map) cast is what lets a map with String keys and
      // Provider<AddCardViewModel>-style values be returned as Map<Class<?>, Provider<ViewModel>>,
      // since generics treat Provider<AddCardViewModel> as unrelated to Provider<ViewModel>.
      // Guava's builder throws on a null provider and, at build(), on two equal key names, so
      // every field must be set and every key distinct. Entries are kept in insertion order, which
      // here is alphabetical by simple class name.
      return LazyClassKeyMap.of((Map) ImmutableMap.builderWithExpectedSize(67)
          .put(AddCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              addCardViewModelProvider)
          .put(AddCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              addCodeViewModelProvider)
          .put(AddressDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              addressDetailViewModelProvider)
          .put(ChatChannelViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              chatChannelViewModelProvider)
          .put(CheckoutEditTipViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              checkoutEditTipViewModelProvider)
          .put(ClaimCreditsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              claimCreditsViewModelProvider)
          .put(CreateAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              createAccountViewModelProvider)
          .put(CreditsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              creditsViewModelProvider)
          .put(CustomMenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              customMenuViewModelProvider)
          .put(CweViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, cweViewModelProvider)
          .put(DeleteAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              deleteAccountViewModelProvider)
          .put(DiscoverViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              discoverViewModelProvider)
          .put(EditScheduleViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              editScheduleViewModelProvider)
          .put(EmailAuthorizationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              emailAuthorizationViewModelProvider)
          .put(EmailSignInViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              emailSignInViewModelProvider)
          .put(EmailVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              emailVerificationViewModelProvider)
          .put(FavorCancelationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              favorCancelationViewModelProvider)
          .put(GiftCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              giftCardViewModelProvider)
          .put(HebPartnerBenefitViewmodel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              hebPartnerBenefitViewmodelProvider)
          .put(HebProfileSectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              hebProfileSectionViewModelProvider)
          .put(HebViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, hebViewModelProvider)
          .put(HelpTopicDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              helpTopicDetailsViewModelProvider)
          .put(HelpTopicsViewModelLegacy_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              helpTopicsViewModelLegacyProvider)
          .put(HelpWebViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              helpWebViewModelProvider)
          .put(HomeNavigationOverlayViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              homeNavigationOverlayViewModelProvider)
          .put(HomeNavigationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              homeNavigationViewModelProvider)
          .put(InterstitialAddOnsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              interstitialAddOnsViewModelProvider)
          .put(ItemModificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              itemModificationViewModelProvider)
          .put(LaunchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              launchViewModelProvider)
          .put(LocalGuideViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              localGuideViewModelProvider)
          .put(LoyaltyCancelViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              loyaltyCancelViewModelProvider)
          .put(LoyaltyLandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              loyaltyLandingViewModelProvider)
          .put(LoyaltySubscriptionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              loyaltySubscriptionViewModelProvider)
          .put(MenuBubbleSectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              menuBubbleSectionViewModelProvider)
          .put(MenuCartViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              menuCartViewModelProvider)
          .put(MenuLandingPageViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              menuLandingPageViewModelProvider)
          .put(MenuSearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              menuSearchViewModelProvider)
          .put(MenuSectionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              menuSectionViewModelProvider)
          .put(MenuViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName, menuViewModelProvider)
          .put(MerchantListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              merchantListViewModelProvider)
          .put(MobileMfaVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              mobileMfaVerificationViewModelProvider)
          .put(MobileSignInViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              mobileSignInViewModelProvider)
          .put(MobileVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              mobileVerificationViewModelProvider)
          .put(MyFavorsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              myFavorsViewModelProvider)
          .put(NotificationsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              notificationsViewModelProvider)
          .put(com.nortavo.neighborfavor.features.order.details.ui.impl.OrderDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              orderDetailsViewModelProvider)
          .put(OrderDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              orderDetailsViewModelProvider2)
          .put(OrderReviewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              orderReviewViewModelProvider)
          .put(OrderSummaryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              orderSummaryViewModelProvider)
          .put(PersonalInfoViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              personalInfoViewModelProvider)
          .put(PinDropViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              pinDropViewModelProvider)
          .put(PostLoginPhoneVerificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              postLoginPhoneVerificationViewModelProvider)
          .put(ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              profileViewModelProvider)
          .put(PromoCenterViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              promoCenterViewModelProvider)
          .put(PtaBottomSheetViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              ptaBottomSheetViewModelProvider)
          .put(PtaSchoolListViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              ptaSchoolListViewModelProvider)
          .put(PunchCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              punchCardViewModelProvider)
          .put(PunchTrackerViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              punchTrackerViewModelProvider)
          .put(ReferralViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              referralViewModelProvider)
          .put(RequestPermissionsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              requestPermissionsViewModelProvider)
          .put(ScheduleOrderViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              scheduleOrderViewModelProvider)
          .put(SearchViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              searchViewModelProvider)
          .put(SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              splashViewModelProvider)
          .put(ValuePropositionViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              valuePropositionViewModelProvider)
          .put(WeSorryViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              weSorryViewModelProvider)
          .put(WebViewViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              webViewViewModelProvider)
          .put(WhereAreYouViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName,
              whereAreYouViewModelProvider).build());
    }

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
            }}}

  // Builds the view-model component once both the saved state handle and lifecycle are set.
  private static final class ViewModelCBuilder implements ReleaseFavorApp_HiltComponents.ViewModelC.Builder {
    /**
     * Starts null and stays null until savedStateHandle is called; build rejects the null case, so
     * a ViewModelCImpl never receives a null handle from this builder.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Same rule as the handle: required before build, with no default value.
     */
    private ViewModelLifecycle viewModelLifecycle;

    /**
     * Final and set once in the constructor, so every component this builder produces hangs off
     * the same singleton graph.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * The activity-retained parent is passed through unchanged to each ViewModelCImpl, which lets
     * view-model bindings reach objects kept across configuration changes in that scope.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Private, so only code inside the outer class can start a build; both parents must be
     * supplied here because there is no setter for them later.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Calling this a second time replaces the earlier handle, because the field is simply
     * overwritten; only the last value set before build is used.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Preconditions.checkNotNull throws a NullPointerException on null at the moment of the
      // call, so a bad argument fails here rather than later inside build.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      // Returning this is what allows the two setters to be chained in either order before build.
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same fail-fast rule as the handle setter: a null lifecycle throws a NullPointerException
      // immediately and leaves the earlier value untouched.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * The builder is not reset after building, so calling build twice yields two separate
     * components that share the same handle and lifecycle objects.
     */
    @Override
    public ReleaseFavorApp_HiltComponents.ViewModelC build() {
      // Catches the case where savedStateHandle was never called; checkBuilderRequirement throws
      // an IllegalStateException naming SavedStateHandle, since the setter alone cannot enforce
      // that it was called.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // Checked after the handle, so when both inputs are missing the error reports
      // SavedStateHandle first.
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // BrowseWarningModule, HomeAlertModule, HomeNavPromosModule, PtaModule and SearchModule are
      // created new on every call, so no module instance is shared between two view-model
      // components. The argument order must match ViewModelCImpl's constructor: parents first,
      // then modules, then the two runtime inputs.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, new BrowseWarningModule(), new HomeAlertModule(), new HomeNavPromosModule(), new PtaModule(), new SearchModule(), savedStateHandle, viewModelLifecycle);
    }}

  /**
   * Holds the app-wide bindings as Provider fields; callers obtain instances through each
   * provider's get method rather than reading objects directly. The fields are package-private,
   * not private, so other classes nested in the outer class can read them.
   */
  private static final class SingletonCImpl extends ReleaseFavorApp_HiltComponents.SingletonC {






























































    /**
     * Every Provider field here is non-final and has no initializer, so each is null until some
     * code assigns it; calling get through a field that was never assigned throws a
     * NullPointerException.
     */
    Provider<AcknowledgedOrderStatusCache> acknowledgedOrderStatusCacheProvider;

    Provider<ActiveMarketProvider> activeMarketProvider;

    Provider<ActiveNeighborhoodsRepository> activeNeighborhoodsRepositoryProvider;

    Provider<AddOnStoreProvider> addOnStoreProvider;

    Provider<AddressManager> addressManagerProvider;

    Provider<AddressRepository> addressRepositoryProvider;

    Provider<AmplitudeAnalyticsPlatform> amplitudeAnalyticsPlatformProvider;

    Provider<AppReadyGate> appReadyGateProvider;

    /**
     * Typed to AppScope from the shared coroutine tools package, so anything drawing on this
     * provider gets that type, not a type defined in this app's own packages.
     */
    Provider<AppScope> appScopeProvider;

    Provider<AuthenticationInteractor> authenticationInteractorProvider;

    Provider<AuthenticationRepository> authenticationRepositoryProvider;

    /**
     * The field name does not match its type: it is typed to the HomeNavFeatureFlagsProvider
     * interface, whereas homeNavFeatureFlagsProviderImplProvider below is typed to the
     * implementation class. The two are separate fields and can be assigned separately.
     */
    Provider<HomeNavFeatureFlagsProvider> bindAddressToolbarUiModelFactoryProvider;

    /**
     * Holds the PostersFeatureFlagProvider interface type; the implementation type has its own
     * field, postersFeatureFlagProviderImplProvider, near the end of the class.
     */
    Provider<PostersFeatureFlagProvider> bindPostersFeatureFlagProvider;

    /**
     * Typed to the api-package FeatureFlagManager interface, so callers of get see only that
     * interface, while ContextStorage, LaunchDarklyIdentifier and LaunchDarklyInitializer from the
     * impl package have fields of their own.
     */
    Provider<FeatureFlagManager> bindsFeatureFlagManagerProvider;

    Provider<BootstrapInteractor> bootstrapInteractorProvider;

    Provider<BootstrapMarketTransformer> bootstrapMarketTransformerProvider;

    Provider<BrazeInAppMessageListener> brazeInAppMessageListenerProvider;

    Provider<BrazeModalListener> brazeModalListenerProvider;

    Provider<BrowseRepository> browseRepositoryProvider;

    Provider<CampaignsController> campaignsControllerProvider;

    Provider<CardIoManager> cardIoManagerProvider;

    Provider<CardManager> cardManagerProvider;

    Provider<CardRepository> cardRepositoryProvider;

    Provider<CartCacheManager> cartCacheManagerProvider;

    Provider<CartManager> cartManagerProvider;

    /**
     * Three cart-properties fields sit together: one for the file provider, one for the data store
     * provider and one for the data store itself.
     */
    Provider<CartPropertiesDataStoreFileProvider> cartPropertiesDataStoreFileProvider;

    /**
     * Its name would clash with the field for CartPropertiesDataStore, which is why that next
     * field carries the suffix 2.
     */
    Provider<CartPropertiesDataStoreProvider> cartPropertiesDataStoreProvider;

    /**
     * Typed to CartPropertiesDataStore itself, not to its provider class; the suffix only keeps
     * the name distinct from the field above.
     */
    Provider<CartPropertiesDataStore> cartPropertiesDataStoreProvider2;

    Provider<CartRepository> cartRepositoryProvider;

    Provider<CategoryController> categoryControllerProvider;

    /**
     * The chat fields (adapter, init result handler, manager, user info) use types from the shared
     * chat package, whereas ConsumerChatNotificationManager further down comes from this app's own
     * ui package.
     */
    Provider<ChatAdapter> chatAdapterProvider;

    Provider<ChatInitResultHandler> chatInitResultHandlerProvider;

    Provider<ChatManager> chatManagerProvider;

    Provider<ChatUserInfo> chatUserInfoProvider;

    Provider<CodeRepositoryImpl> codeRepositoryImplProvider;

    Provider<ConsumerChatNotificationManager> consumerChatNotificationManagerProvider;

    Provider<ContextStorage> contextStorageProvider;

    Provider<CreateOrderUseCaseImpl> createOrderUseCaseImplProvider;

    Provider<CreditCardStoreProvider> creditCardStoreProvider;

    Provider<CweAlertUseCaseImpl> cweAlertUseCaseImplProvider;

    Provider<CweAnalyticsUseCaseImpl> cweAnalyticsUseCaseImplProvider;

    Provider<CweMapRepositoryImpl> cweMapRepositoryImplProvider;

    Provider<CweMapUseCaseImpl> cweMapUseCaseImplProvider;

    Provider<CweSpecialInstructionUseCaseImpl> cweSpecialInstructionUseCaseImplProvider;

    Provider<CweUseCaseImpl> cweUseCaseImplProvider;

    Provider<DebugFlagLocalCache> debugFlagLocalCacheProvider;

    Provider<DebugFlagProviderImpl> debugFlagProviderImplProvider;

    Provider<DeviceIdProvider> deviceIdProvider;

    Provider<DiscoverFiltersSegmentDataHolder> discoverFiltersSegmentDataHolderProvider;

    Provider<DiscoverSegmentDataHolder> discoverSegmentDataHolderProvider;

    Provider<DonationRepository> donationRepositoryProvider;

    Provider<EntryOrderFlowInteractor> entryOrderFlowInteractorProvider;

    /**
     * EtaService and EtaStoreProvider each have their own field, and EtasUseCaseImpl and
     * MerchantEtaFetchUseCaseImpl have separate fields too, so four distinct types sit behind the
     * ETA-related providers.
     */
    Provider<EtaService> etaServiceProvider;

    Provider<EtaStoreProvider> etaStoreProvider;

    Provider<EtasUseCaseImpl> etasUseCaseImplProvider;

    Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

    Provider<FavorLoginManager> favorLoginManagerProvider;

    Provider<FavorManager> favorManagerProvider;

    Provider<FavorOriginTracker> favorOriginTrackerProvider;

    /**
     * FavorRepositoryImpl and LegacyFavorRepository are separate fields with separate types, so
     * code needing one does not get the other through the same provider.
     */
    Provider<FavorRepositoryImpl> favorRepositoryImplProvider;

    Provider<FavorRequestInterceptor> favorRequestInterceptorProvider;

    Provider<FavorTrackingRepositoryImpl> favorTrackingRepositoryImplProvider;

    Provider<FavorsController> favorsControllerProvider;

    Provider<FetchFavorInteractor> fetchFavorInteractorProvider;

    Provider<FetchRunnerContactUseCaseImpl> fetchRunnerContactUseCaseImplProvider;

    Provider<FetchSessionLocation> fetchSessionLocationProvider;

    Provider<FirebaseTraceFactory> firebaseTraceFactoryProvider;

    Provider<GetEtaDetailsDescriptionImpl> getEtaDetailsDescriptionImplProvider;

    Provider<GetMmoOfferUseCaseImpl> getMmoOfferUseCaseImplProvider;

    Provider<GetProduceItemLimitConfigUseCase> getProduceItemLimitConfigUseCaseProvider;

    Provider<GoogleAuthService> googleAuthServiceProvider;

    Provider<GoogleReviewUseCaseImpl> googleReviewUseCaseImplProvider;

    /**
     * GroupChannelCollectionManager and MessageCollectionManager come from the shared chat
     * groupchannel managers package and are held separately from ChatManager.
     */
    Provider<GroupChannelCollectionManager> groupChannelCollectionManagerProvider;

    Provider<HeaderHighlightCounterRepository> headerHighlightCounterRepositoryProvider;

    Provider<HebNavigationImpl> hebNavigationImplProvider;

    Provider<HebOktaVerifyUseCaseImpl> hebOktaVerifyUseCaseImplProvider;

    Provider<HebPartnerBenefitDataStore> hebPartnerBenefitDataStoreProvider;

    Provider<HebPartnerLinkAccountRepositoryImpl> hebPartnerLinkAccountRepositoryImplProvider;

    Provider<HebPerformanceTraceServiceImpl> hebPerformanceTraceServiceImplProvider;

    Provider<HebSegmentDataHolder> hebSegmentDataHolderProvider;

    Provider<HebUseCaseImpl> hebUseCaseImplProvider;

    Provider<HebWarningsDataStore> hebWarningsDataStoreProvider;

    Provider<HelpNavigationImpl> helpNavigationImplProvider;

    Provider<HomeFragmentsProviderImpl> homeFragmentsProviderImplProvider;

    /**
     * Holds the implementation type, unlike bindAddressToolbarUiModelFactoryProvider, which is
     * typed to the interface HomeNavFeatureFlagsProvider.
     */
    Provider<HomeNavFeatureFlagsProviderImpl> homeNavFeatureFlagsProviderImplProvider;

    Provider<IDVerificationData> iDVerificationDataProvider;

    Provider<LastDiscoverAddressStore> lastDiscoverAddressStoreProvider;

    Provider<LaunchDarklyIdentifier> launchDarklyIdentifierProvider;

    Provider<LaunchDarklyInitializer> launchDarklyInitializerProvider;

    Provider<LegacyFavorRepository> legacyFavorRepositoryProvider;

    Provider<LocalGuideNavigationImpl> localGuideNavigationImplProvider;

    Provider<LocalGuideSegmentDataHolder> localGuideSegmentDataHolderProvider;

    Provider<LocalGuideSegmentManagerImpl> localGuideSegmentManagerImplProvider;

    Provider<LocalGuideUseCaseImpl> localGuideUseCaseImplProvider;

    Provider<LocalPunchCardSegmentDataHolder> localPunchCardSegmentDataHolderProvider;

    Provider<LocationManager> locationManagerProvider;

    /**
     * The field name drops the usual type prefix, but it is still typed to the session
     * LocationProvider, a separate type from LocationManager above.
     */
    Provider<LocationProvider> locationProvider;

    Provider<LoyaltyRepositoryImpl> loyaltyRepositoryImplProvider;

    Provider<LpcDataStoreImpl> lpcDataStoreImplProvider;

    Provider<MakeRightRepositoryImpl> makeRightRepositoryImplProvider;

    Provider<MakeRightScreenTracker> makeRightScreenTrackerProvider;

    Provider<MakeRightUseCaseImpl> makeRightUseCaseImplProvider;

    Provider<MenuController> menuControllerProvider;

    Provider<MenuFeatureFlagsImpl> menuFeatureFlagsImplProvider;

    Provider<MenuRepository> menuRepositoryProvider;

    Provider<MerchantEtaFetchUseCaseImpl> merchantEtaFetchUseCaseImplProvider;

    Provider<MerchantListRepository> merchantListRepositoryProvider;

    Provider<MerchantManager> merchantManagerProvider;

    /**
     * The field name drops the usual Provider repetition, but its type is MerchantStoreProvider
     * itself, so get returns a MerchantStoreProvider, not a merchant store.
     */
    Provider<MerchantStoreProvider> merchantStoreProvider;

    Provider<MessageCollectionManager> messageCollectionManagerProvider;

    Provider<NavigateController> navigateControllerProvider;

    Provider<NetworkCacheHandler> networkCacheHandlerProvider;

    Provider<OrderController> orderControllerProvider;

    Provider<OrderInteractorImpl> orderInteractorImplProvider;

    Provider<PayFavorUseCaseImpl> payFavorUseCaseImplProvider;

    Provider<PaymentMethodRepository> paymentMethodRepositoryProvider;

    Provider<PaymentVendorProviderImpl> paymentVendorProviderImplProvider;

    /**
     * Implementation-typed counterpart to bindPostersFeatureFlagProvider; the shown code does not
     * link the two fields.
     */
    Provider<PostersFeatureFlagProviderImpl> postersFeatureFlagProviderImplProvider;

    /**
     * Typed to AppBuildConfigData; like every other field here it has no value until something
     * assigns it.
     */
    Provider<AppBuildConfigData> provideAppBuildConfigDataProvider;
    /**
     * Every field here has no modifier, so it is package-private, non-final and starts as null.
     * Calling get() on a field that has not been assigned throws a NullPointerException. Whether
     * repeated get() calls return the same object depends on the Provider implementation stored in
     * the field, which these declarations do not fix.
     */
    Provider<AuthPreferencesFactory> provideAuthPreferencesFactoryProvider;

    /**
     * The Branch types are split across three fields: the service here, the repository next, and
     * the SDK instance in providesBranchInstanceProvider. Each has its own type, so none can be
     * assigned to another by mistake.
     */
    Provider<BranchService> provideBranchAPIProvider;

    Provider<BranchRepository> provideBranchRepositoryProvider;

    Provider<BranchUrlValidator> provideBranchUrlValidatorProvider;

    Provider<BranchWrapper> provideBranchWrapperProvider;

    /**
     * Holds the Braze SDK instance, kept apart from BrazeManager below. Code that only needs the
     * manager calls that field, not this one.
     */
    Provider<Braze> provideBrazeInstanceProvider;

    Provider<BrazeManager> provideBrazeManagerProvider;

    Provider<CartEstimatesService> provideCartEstimatesServiceProvider;

    Provider<CartToStandardLegacyOrderItemsMapper> provideCartToLegacyStandardCartMapperProvider;

    /**
     * Provider<String> is also the type of provideFeatureFlagSdkKeyProvider. The compiler cannot
     * tell the two apart, so if their assignments were swapped the code would still compile and
     * each caller would receive the other string.
     */
    Provider<String> provideChatAppIdProvider;

    Provider<CreateOrderUseCase> provideCreateOrderUseCaseProvider;

    Provider<CweAlertUseCase> provideCweAlertUseCaseProvider;

    Provider<CweAnalyticsUseCase> provideCweAnalyticsUseCaseProvider;

    Provider<CweMapRepository> provideCweMapRepositoryProvider;

    Provider<CweMapUseCase> provideCweMapUseCaseProvider;

    Provider<CweUseCase> provideCweUseCaseProvider;

    Provider<DeeplinkRepository> provideDeeplinkRepositoryProvider;

    Provider<DeleteAccountService> provideDeleteAccountServiceProvider;

    Provider<DiscoverRepository> provideDiscoverRepositoryProvider;

    /**
     * Returns android.util.DisplayMetrics from get(). These values describe screen size and
     * density.
     */
    Provider<DisplayMetrics> provideDisplayMetricsProvider;

    /**
     * FavorApi, FavorService and GoogleAuthApi each have their own field and type, so a caller
     * asks for exactly the client it needs.
     */
    Provider<FavorApi> provideFavorApiProvider;

    Provider<FavorLog> provideFavorLogProvider;

    Provider<FavorRouter> provideFavorRouterProvider;

    Provider<FavorService> provideFavorServiceProvider;

    Provider<FavorTrackingRepository> provideFavorTrackingRepositoryProvider;

    Provider<FavorTrackingService> provideFavorTrackingServiceProvider;

    /**
     * Shares the type Provider<String> with provideChatAppIdProvider. Only the field name tells
     * which string a caller receives.
     */
    Provider<String> provideFeatureFlagSdkKeyProvider;

    Provider<FetchRunnerContactUseCase> provideFetchRunnerContactUseCaseProvider;

    Provider<FirebaseMessaging> provideFirebaseMessagingInstanceProvider;

    Provider<GetMmoOfferUseCase> provideGetMmoOfferUseCaseProvider;

    Provider<GiftCardNavigation> provideGiftCardNavigationProvider;

    Provider<GiftCardRepository> provideGiftCardRepositoryProvider;

    Provider<GiftCardService> provideGiftCardServiceProvider;

    Provider<GoogleAuthApi> provideGoogleAuthApiProvider;

    Provider<GoogleReviewUseCase> provideGoogleReviewUseCaseProvider;

    /**
     * One of two Provider<Gson> fields; the other is provideSeedGsonProvider. They are the same
     * type, so the field chosen decides which Gson a caller gets.
     */
    Provider<Gson> provideGsonProvider;

    Provider<HebOktaVerifyUseCase> provideHebOktaVerifyUseCaseProvider;

    Provider<HebPartnerLinkAccountRepository> provideHebPartnerLinkAccountRepositoryProvider;

    Provider<HebPartnerLinkAccountService> provideHebPartnerLinkAccountServiceProvider;

    Provider<HebPartnerLogoutUseCase> provideHebPartnerLogoutUseCaseProvider;

    Provider<HebUseCase> provideHebUseCaseProvider;

    Provider<HelpRepository> provideHelpRepositoryProvider;

    Provider<IdVerificationService> provideIdVerificationServiceProvider;

    /**
     * One of two Provider<SharedPreferences> fields; the other is provideSharedPrefsProvider. They
     * can be mixed up without a compile error, so use the field name to pick between them.
     */
    Provider<SharedPreferences> provideInstallationSharedPrefsProvider;

    Provider<GiftCardIntentUseCase> provideIntentUseCaseProvider;

    Provider<LoyaltyCardUseCase> provideLoyaltyCardUseCaseProvider;

    /**
     * The name says IntentUseCase, but get() returns a LoyaltyIntentService. Go by the declared
     * type when calling it.
     */
    Provider<LoyaltyIntentService> provideLoyaltyIntentUseCaseProvider;

    Provider<LoyaltyNavigation> provideLoyaltyNavigationProvider;

    Provider<LoyaltyRepository> provideLoyaltyRepositoryProvider;

    Provider<LoyaltyService> provideLoyaltyServiceProvider;

    Provider<LoyaltyUtilUseCase> provideLoyaltyUtilUseCaseProvider;

    Provider<Madera> provideMaderaProvider;

    Provider<MerchantService> provideMerchantServiceProvider;

    /**
     * The field type is Provider<MmoOfferProvider>. Calling get() gives an MmoOfferProvider
     * object, not an offer, so the caller must call that object in turn to reach an offer.
     */
    Provider<MmoOfferProvider> provideMmoOfferProvider;

    Provider<ModalRepository> provideModalRepositoryProvider;

    /**
     * Holds MoshiGsonInterop. The seed Gson and seed Moshi providers further down hold the two
     * serializers as separate bindings.
     */
    Provider<MoshiGsonInterop> provideMoshiGsonInteropProvider;

    Provider<NotificationManager> provideNotificationManagerProvider;

    /**
     * The name says Navigation, but the declared type is OrderDetailsIntent. Callers receive that
     * type.
     */
    Provider<OrderDetailsIntent> provideOrderDetailsNavigationProvider;

    Provider<PayFavorUseCase> providePayFavorUseCaseProvider;

    Provider<GiftCardPaymentUseCase> providePaymentUseCaseProvider;

    /**
     * Declared as androidx Lifecycle. Which lifecycle owner it comes from is set wherever the
     * field is assigned, not by this declaration.
     */
    Provider<Lifecycle> provideProcessLifecycleProvider;

    Provider<PunchCardLandingRepository> providePunchCardLandingRepositoryProvider;

    Provider<PunchCardNavigation> providePunchCardNavigationProvider;

    Provider<PunchCardRepository> providePunchCardRepositoryProvider;

    Provider<PunchTrackerUseCase> providePunchTrackerUseCaseProvider;

    Provider<RatingService> provideRatingServiceProvider;

    /**
     * The type parameter RecentFavors differs from the DataStore<Preferences> in
     * providesHeaderHighlightDataStoreProvider. The compiler keeps the two stores from being
     * swapped.
     */
    Provider<DataStore<RecentFavors>> provideRecentFavorsDataStoreProvider;

    Provider<RecentFavorsRepository> provideRecentFavorsRepositoryProvider;

    Provider<ReferralNavigation> provideReferralNavigationProvider;

    Provider<ReferralRepository> provideReferralRepositoryProvider;

    Provider<ReferralService> provideReferralServiceProvider;

    Provider<RouteBranchDeeplink> provideRouteBranchDeeplinkUseCaseProvider;

    Provider<RouteUrl> provideRouteUrlUseCaseProvider;

    /**
     * Second Provider<Gson>, separate from provideGsonProvider. A caller that wants this Gson must
     * read this field by name.
     */
    Provider<Gson> provideSeedGsonProvider;

    /**
     * Holds Moshi as its own binding, apart from the interop object and the Gson fields.
     */
    Provider<Moshi> provideSeedMoshiProvider;

    Provider<ServerSelection> provideServerSelectionProvider;

    Provider<SessionRepository> provideSessionRepositoryProvider;

    Provider<SetMmoOfferUseCase> provideSetMmoOfferUseCaseProvider;

    /**
     * Second Provider<SharedPreferences>, paired with provideInstallationSharedPrefsProvider. Only
     * the name separates them.
     */
    Provider<SharedPreferences> provideSharedPrefsProvider;

    Provider<CweSpecialInstructionUseCase> provideSpecialInstructionUseCaseProvider;

    Provider<LoyaltySubscriptionUseCase> provideSubscriptionUseCaseProvider;

    Provider<TransferHebCartUseCase> provideTransferHebCartUseCaseProvider;

    /**
     * Returns the VersionedMenuAcceptHeaderInterceptor from get(). Holding it as a binding lets
     * any code that gets it from here use the same source.
     */
    Provider<VersionedMenuAcceptHeaderInterceptor> provideVersionedHeaderInterceptorProvider;

    Provider<WarningsRepository> provideWarningsRepositoryProvider;

    Provider<AddCodeNavigation> providesAddCodeNavigationProvider;

    Provider<AddressResponseMapper> providesAddressResponseMapperProvider;

    Provider<AddressService> providesAddressServiceProvider;

    Provider<AsyncFeatureFlagManager> providesAsyncFeatureFlagManagerProvider;

    Provider<AuthService> providesAuthServiceProvider;

    /**
     * The Branch SDK instance, the third of the Branch-related fields next to BranchService and
     * BranchRepository.
     */
    Provider<Branch> providesBranchInstanceProvider;

    /**
     * An okhttp3.Cache provider. OkHttp uses such a cache to store HTTP responses.
     */
    Provider<Cache> providesCacheFileProvider;

    Provider<CartService> providesCartServiceProvider;

    /**
     * The name says CartUpdate, but get() returns a GetCartWarningsUseCase. Go by the type.
     */
    Provider<GetCartWarningsUseCase> providesCartUpdateUseCaseProvider;

    Provider<ChatDestinationHandler> providesChatDestinationHandlerProvider;

    Provider<ChatService> providesChatServiceProvider;

    Provider<ConnectivityTracker> providesConnectivityTrackerProvider;

    Provider<CreditsNavigation> providesCreditsNavigationProvider;

    Provider<CreditsService> providesCreditsServiceProvider;

    Provider<CrmService> providesCrmServiceProvider;

    Provider<CustomerService> providesCustomerServiceProvider;

    Provider<CweExternalNavigationHandler> providesCweExternalNavigationHandlerProvider;

    Provider<CweNavigation> providesCweNavigationProvider;

    Provider<CweService> providesCweServiceProvider;

    /**
     * First of three Provider<Trace> fields, with the filter-selection and HEB-content fields
     * below. Because all three share one type, only the field chosen keeps a caller's measurements
     * on the right trace.
     */
    Provider<Trace> providesDiscoverLoadTraceProvider;

    Provider<DonationService> providesDonationServiceProvider;

    Provider<EnvironmentsRepository> providesEnvironmentRepositoryProvider;

    Provider<EtasUseCase> providesEtasUseCaseProvider;

    Provider<FavorCancelationService> providesFavorCancelationServiceProvider;

    Provider<FavorDataService> providesFavorDataServiceProvider;

    /**
     * Second Provider<Trace>; the field name is the only thing separating it from the discover and
     * HEB trace fields.
     */
    Provider<Trace> providesFilterSelectionLoadTraceProvider;

    Provider<FirebaseAnalyticsPlatform> providesFirebaseAnalyticsPlatformProvider;

    Provider<FirebaseAnalytics> providesFirebaseAnalyticsProvider;

    /**
     * The dollar sign is a legal character in a Java identifier, so this field is read and
     * assigned under exactly this name.
     */
    Provider<IAldabexSDK> providesAldabexInstance$aldabex_releaseProvider;

    /**
     * The only DataStore<Preferences> field here. Its type parameter keeps it distinct from the
     * RecentFavors store.
     */
    Provider<DataStore<Preferences>> providesHeaderHighlightDataStoreProvider;

    /**
     * Third Provider<Trace>, to be kept separate from the discover and filter-selection traces.
     */
    Provider<Trace> providesHebContentLoadTraceProvider;

    Provider<HebNavigation> providesHebNavigationProvider;

    /**
     * HebService here and HebAlertsService in providesHebServiceProvider2 differ only by the
     * numeric suffix in their names. The declared types still keep them apart.
     */
    Provider<HebService> providesHebServiceProvider;

    /**
     * Declared as HebAlertsService, despite sharing its base name with the HebService field above.
     */
    Provider<HebAlertsService> providesHebServiceProvider2;

    Provider<HebPerformanceTraceService> providesHebTabTracingServiceProvider;

    Provider<HelpNavigation> providesHelpNavigationProvider;

    Provider<HelpService> providesHelpServiceProvider;

    Provider<HomeNavFragmentPaddings> providesHomeNavFragmentPaddingsProvider;

    Provider<HomeNavSegmentManager> providesHomeNavSegmentManagerProvider;

    /**
     * This HomeNavigation is the imported type from the home.nav.ui.api package. The next field
     * holds a different class with the same simple name.
     */
    Provider<HomeNavigation> providesHomeNavigationProvider;

    /**
     * Fully qualified because its simple name clashes with the imported HomeNavigation. The two
     * are unrelated types as far as these declarations show.
     */
    Provider<com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation> providesHomeNavigationProvider2;

    /**
     * The name says HomeNavigation, but get() returns a HomeFragmentsProvider.
     */
    Provider<HomeFragmentsProvider> providesHomeNavigationProvider3;

    Provider<ItemModificationUseCase> providesItemModificationUseCaseProvider;

    Provider<LandingPageService> providesLandingPageServiceProvider;

    Provider<LegacyCartService> providesLegacyCartServiceProvider;

    Provider<Lifeline> providesLifelineProvider;

    Provider<LocalGuideNavigation> providesLocalGuideNavigationProvider;

    Provider<LocalGuideSegmentManager> providesLocalGuideSegmentManagerProvider;

    Provider<LocalGuideService> providesLocalGuideServiceProvider;

    Provider<LocalGuideUseCase> providesLocalGuideUseCaseProvider;

    /**
     * The location permission and location status trackers are held as two separate bindings.
     */
    Provider<LocationPermissionTracker> providesLocationPermissionTrackerProvider;

    /**
     * The name says LocationStatus, and the declared type is LocationStatusTracker.
     */
    Provider<LocationStatusTracker> providesLocationStatusProvider;

    Provider<MakeRightNavigation> providesMakeRightNavigationProvider;

    Provider<MakeRightRepository> providesMakeRightRepositoryProvider;

    Provider<MakeRightService> providesMakeRightServiceProvider;

    Provider<MakeRightUseCase> providesMakeRightUseCaseProvider;

    Provider<MenuLandingPageRepository> providesMenuLandingPageRepositoryProvider;

    /**
     * The MenuRepository type is written fully qualified rather than imported. It sits next to
     * MenuLandingPageRepository, a distinct type.
     */
    Provider<com.nortavo.neighborfavor.features.menu.data.api.MenuRepository> providesMenuRepositoryProvider;

    Provider<MenuUseCase> providesMenuUseCaseProvider;

    Provider<MerchantEtaFetchUseCase> providesMerchantEtaFetchUseCaseProvider;

    /**
     * Last of the provider fields. Like every other field it stays null until assigned, so get()
     * here fails the same way if called too early.
     */
    Provider<MerchantHeaderUseCase> providesMerchantHeaderUseCaseProvider;

        /**
         * Each Provider field here is package-private and non-final, and it stays null until
         * something assigns it. The fields are sorted by name, and that order has no effect on
         * when they are filled or used.
         */
        Provider<MerchantRepository> providesMerchantRepositoryProvider;

        Provider<MFAService> providesMfaServiceProvider;

        Provider<MordorService> providesMordorMenuServiceProvider;

        /**
         * There is a single Provider for Moshi, so every consumer that depends on Moshi gets what
         * this one binding supplies. Changing that binding changes JSON handling for all of them
         * at once.
         */
        Provider<Moshi> providesMoshiProvider;

        Provider<OrderInteractor> providesOrderInteractorProvider;

        Provider<PostMmoExternalNavigationHandler> providesPostMmoExternalNavigationHandlerProvider;

        Provider<PromoCenterNavigation> providesPromoNavigationProvider;

        Provider<PtaBottomSheet> providesPtaBottomSheetProvider;

        Provider<PtaNavigation> providesPtaNavigationProvider;

        Provider<PtaService> providesPtaServiceProvider;

        /**
         * This Store5 Store is keyed by Unit, which has exactly one value. Every read through a
         * given Store instance therefore uses the same key, and that instance holds at most one
         * List<RecurringCadence>. It is a different field from
         * recurringOrderCadenceOptionsStoreProvider further down, which yields the
         * RecurringOrderCadenceOptionsStoreProvider class rather than the Store.
         */
        Provider<Store<Unit, List<RecurringCadence>>> providesRecurringOrderCadenceOptionsStoreProvider;

        Provider<RecurringOrdersService> providesRecurringOrdersServiceProvider;

        /**
         * This field is typed by the ReorderFavorInteractor interface, while
         * reorderFavorInteractorImplProvider below yields the concrete ReorderFavorInteractorImpl.
         * Code that asks for the interface receives whatever this binding supplies, so keep the
         * two in step when changing either.
         */
        Provider<ReorderFavorInteractor> providesReorderFavorInteractorProvider;

        Provider<ScheduleService> providesScheduleOrderServiceProvider;

        /**
         * This field and the other three Provider<Trace> fields have the same type, so Dagger can
         * only tell their bindings apart by qualifier. The field names (search initial, search
         * popular, search results, splash screen) are the only guide to which is which. A consumer
         * wired to the wrong one still compiles, so it would just record under the wrong trace.
         */
        Provider<Trace> providesSearchInitialLoadTraceProvider;

        Provider<Trace> providesSearchPopularLoadTraceProvider;

        Provider<Trace> providesSearchResultsLoadTraceProvider;

        /**
         * The outer Provider is the injection handle, and the value it yields is a
         * SessionLocationProvider. Calling get() returns that domain object, not another injection
         * provider.
         */
        Provider<SessionLocationProvider> providesSessionLocationProvider;

        Provider<Trace> providesSplashScreenLoadTraceProvider;

        Provider<SsoService> providesSsoServiceProvider;

        Provider<SupportChatService> providesSupportChatServiceProvider;

        Provider<PublicFavorApi> publicFavorApiProvider;

        Provider<PublicFavorRequestInterceptor> publicFavorRequestInterceptorProvider;

        Provider<PunchTrackerUseCaseImpl> punchTrackerUseCaseImplProvider;

        /**
         * This field and pushHandlerProvider below form an interface and implementation pair. This
         * one yields the concrete PushHandlerImpl, while the next yields whatever is bound to the
         * PushHandler interface. Consumers normally depend on the interface field.
         */
        Provider<PushHandlerImpl> pushHandlerImplProvider;

        Provider<PushHandler> pushHandlerProvider;

        Provider<QuickAddManager> quickAddManagerProvider;

        Provider<RecentFavorsDataStore> recentFavorsDataStoreProvider;

        Provider<RecentFavorsRepositoryImpl> recentFavorsRepositoryImplProvider;

        Provider<RecentSearchesDataStore> recentSearchesDataStoreProvider;

        /**
         * This yields the RecurringOrderCadenceOptionsStoreProvider class itself. The Store<Unit,
         * List<RecurringCadence>> comes from providesRecurringOrderCadenceOptionsStoreProvider, so
         * don't confuse the two despite the similar names.
         */
        Provider<RecurringOrderCadenceOptionsStoreProvider> recurringOrderCadenceOptionsStoreProvider;

        Provider<ReorderFavorInteractorImpl> reorderFavorInteractorImplProvider;

        /**
         * This yields the ScheduleOrderStoreProvider class. The scheduling network service is
         * reached separately through providesScheduleOrderServiceProvider.
         */
        Provider<ScheduleOrderStoreProvider> scheduleOrderStoreProvider;

        /**
         * The doubled name is literal: it is a Dagger Provider whose value is the
         * ScheduledOrdersConfirmationProviderImpl class.
         */
        Provider<ScheduledOrdersConfirmationProviderImpl> scheduledOrdersConfirmationProviderImplProvider;

        Provider<SearchResultToMerchantTransformer> searchResultToMerchantTransformerProvider;

        Provider<SegmentAnalyticsPlatform> segmentAnalyticsPlatformProvider;

        Provider<SendAnalyticEventInteractor> sendAnalyticEventInteractorProvider;

        /**
         * This field and the other repository fields named with Impl are typed by the concrete
         * class, so get() returns the implementation type directly rather than an interface.
         */
        Provider<SessionRepositoryImpl> sessionRepositoryImplProvider;

        Provider<SetMmoOfferUseCaseImpl> setMmoOfferUseCaseImplProvider;

        Provider<ShareRepository> shareRepositoryProvider;

        Provider<ShownBalanceDataSource> shownBalanceDataSourceProvider;

        Provider<SupportChatRepositoryImpl> supportChatRepositoryImplProvider;

        Provider<UserJsonToUserTransformer> userJsonToUserTransformerProvider;

        Provider<UserRepository> userRepositoryProvider;

        Provider<ViewContainer> viewContainerProvider;

        Provider<WarningRepositoryImpl> warningRepositoryImplProvider;

        /**
         * The component keeps a reference to itself in a field, so code holding the component can
         * refer to it under this single name. The initializer runs before any constructor body, so
         * the field is never null once construction begins. Being final, it can never point to
         * another component.
         */
        private final SingletonCImpl singletonCImpl = this;

        /**
         * The module instances start here. Each is final and assigned once per component, and
         * every provision that calls into it shares that instance. Any state a module holds
         * therefore lasts as long as the component.
         */
        private final AnalyticsModule analyticsModule;

        /**
         * ApplicationContextModule is Hilt's module that carries the application Context. The
         * Context it wraps is the one that bindings asking for the application context receive.
         */
        private final ApplicationContextModule applicationContextModule;

        private final ApplicationModule applicationModule;

        private final ServicesModule servicesModule;

        /**
         * ReleaseApiModule and ApiModule further down are separate instances from the same
         * package. Both are kept, so neither replaces the other in this component.
         */
        private final ReleaseApiModule releaseApiModule;

        private final HebDataRetrofitModule hebDataRetrofitModule;

        private final HelpDataModule helpDataModule;

        private final MakeRightDataRetrofitModule makeRightDataRetrofitModule;

        private final ApiModule apiModule;

        private final CoroutinesModule coroutinesModule;

        private final RecentFavorsModule recentFavorsModule;

        /**
         * ReleaseApplicationModule needs no import because it shares this class's package. It sits
         * alongside ApplicationModule from the di package, and both instances are held for the
         * component's life.
         */
        private final ReleaseApplicationModule releaseApplicationModule;

        private final AddressWiring addressWiring;

        private final DeepLinkModule deepLinkModule;

        private final AldabexModule aldabexModule;

        /**
         * This is a second class also named AldabexModule, taken from the di package. The suffix 2
         * only avoids a clash with aldabexModule above, which comes from tools.aldabex.di. Match the
         * two by their qualified type, not by the number.
         */
        private final com.nortavo.neighborfavor.di.AldabexModule aldabexModule2;

        private final CartDataWiring cartDataWiring;

        private final HebLaunchDarkFlagModule hebLaunchDarkFlagModule;

        /**
         * menuModule is the imported MenuModule from feature.menu.data.wiring. Three more classes
         * named MenuModule, from other packages, appear below as menuModule2, menuModule3 and
         * menuModule4, each written with its fully qualified name.
         */
        private final MenuModule menuModule;

        private final DispatcherModule dispatcherModule;

        private final PunchCardDataModule punchCardDataModule;

        private final LoyaltyDataModule loyaltyDataModule;

        private final LoyaltyServiceModule loyaltyServiceModule;

        private final MakeRightServiceModule makeRightServiceModule;

        private final MakeRightModule makeRightModule;

        private final TranslationModule translationModule;

        private final EngagementDataModule engagementDataModule;

        private final DeeplinkDataModule deeplinkDataModule;

        private final RouterModule routerModule;

        private final HelpServiceModule helpServiceModule;

        private final FirebaseTracesModule firebaseTracesModule;

        private final CweModule cweModule;

        /**
         * This MenuModule comes from features.menu.ui.wiring. It is unrelated to menuModule above
         * apart from the shared simple name.
         */
        private final com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule menuModule2;

        private final MerchantModule merchantModule;

        private final FavorDataServiceModule favorDataServiceModule;

        /**
         * This MenuModule comes from features.menu.data.impl. The number only marks the order in
         * which the names clashed, not any ordering between the modules.
         */
        private final com.nortavo.neighborfavor.features.menu.data.impl.MenuModule menuModule3;

        private final PromoModule promoModule;

        private final LoyaltyModule loyaltyModule;

        private final GiftCardModule giftCardModule;

        private final PunchCardModule punchCardModule;

        private final CreditsModule creditsModule;

        private final ReferralModule referralModule;

        private final CreditsDataModule creditsDataModule;

        private final CreditsServiceModule creditsServiceModule;

        private final BaseDebugPanelModule baseDebugPanelModule;

        private final PaymentDataModule paymentDataModule;

        /**
         * giftCardModule2 is the di-package GiftCardModule. It is distinct from the
         * features.gift.cards.ui.wiring GiftCardModule held in giftCardModule, and from
         * GiftCardDataModule and GiftCardServiceModule.
         */
        private final com.nortavo.neighborfavor.di.GiftCardModule giftCardModule2;

        private final HelpModule helpModule;

        private final com.nortavo.neighborfavor.features.pta.ui.wiring.PtaModule ptaModule;

        /**
         * loyaltyModule2 is the di-package LoyaltyModule. The imported one in loyaltyModule comes
         * from features.loyalty.ui.wiring.
         */
        private final com.nortavo.neighborfavor.di.LoyaltyModule loyaltyModule2;

        private final CartModule cartModule;

        private final MenuLandingPageModule menuLandingPageModule;

        private final OrderDetailsUiModule orderDetailsUiModule;

        private final RecurringOrdersUiModule recurringOrdersUiModule;

        /**
         * This MerchantModule comes from data.merchant.impl. The one in merchantModule comes from
         * data.merchant.wiring.
         */
        private final com.nortavo.neighborfavor.data.merchant.impl.MerchantModule merchantModule2;

        private final CartApplicationModule cartApplicationModule;

        private final RecurringOrdersDataModule recurringOrdersDataModule;

        private final DialogAppModule dialogAppModule;

        private final SessionModule sessionModule;

        private final ChatServiceModule chatServiceModule;

        private final ScheduleOrderModule scheduleOrderModule;

        private final HebWarningModule hebWarningModule;

        /**
         * This PromoModule comes from data.promo.wiring. It is distinct from the
         * features.promo.wiring PromoModule in promoModule and from PromoCenterModule.
         */
        private final com.nortavo.neighborfavor.data.promo.wiring.PromoModule promoModule2;

        private final CweServiceModule cweServiceModule;

        private final LifelineModule lifelineModule;

        private final ConnectivityTrackerModule connectivityTrackerModule;

        private final FavorTrackingServiceModule favorTrackingServiceModule;

        private final DiscoverModule discoverModule;

        /**
         * This DiscoverModule comes from features.discover.data.impl.di. The one in discoverModule
         * comes from the app's di package.
         */
        private final com.nortavo.neighborfavor.features.discover.data.impl.di.DiscoverModule discoverModule2;

        private final EtaModule etaModule;

        private final PromoCenterModule promoCenterModule;

        private final GiftCardDataModule giftCardDataModule;

        private final GiftCardServiceModule giftCardServiceModule;

        private final HebServiceModule hebServiceModule;

        private final LocalGuideServiceModule localGuideServiceModule;

        private final DataEtaModule dataEtaModule;

        private final MenuLandingPageDataModule menuLandingPageDataModule;

        private final MerchantHeaderDataWiring merchantHeaderDataWiring;

        /**
         * This fourth MenuModule comes from feature.menu.bottomsheet.search. Go by its qualified
         * type when tracing which bindings it contributes.
         */
        private final com.nortavo.neighborfavor.feature.menu.bottomsheet.search.MenuModule menuModule4;

        private final ScheduledOrdersUiModule scheduledOrdersUiModule;

        private final QuoteModule quoteModule;

        private final CheckoutDataModule checkoutDataModule;

        private final CheckoutModule checkoutModule;

        private final PtaServiceModule ptaServiceModule;

        private final ReferralDataModule referralDataModule;

        private final ReferralServiceModule referralServiceModule;

        private final EngagementUiModule engagementUiModule;

        private final PostMmoModule postMmoModule;

        /**
         * This is the last module field. Declaration order here is only cosmetic, since Java
         * assigns final fields in whatever order the constructor writes them.
         */
        private final PushHandlerModule pushHandlerModule;

    // Stores the given module instances, then runs the initialize steps that wire the bindings.
    SingletonCImpl(AddressWiring addressWiringParam, AnalyticsModule analyticsModuleParam,
        ApiModule apiModuleParam, ApplicationModule applicationModuleParam,
        DispatcherModule dispatcherModuleParam, RouterModule routerModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        BaseDebugPanelModule baseDebugPanelModuleParam,
        CartApplicationModule cartApplicationModuleParam, CartDataWiring cartDataWiringParam,
        CartModule cartModuleParam, ChatServiceModule chatServiceModuleParam,
        CheckoutDataModule checkoutDataModuleParam, CheckoutModule checkoutModuleParam,
        ConnectivityTrackerModule connectivityTrackerModuleParam,
        CoroutinesModule coroutinesModuleParam, CreditsDataModule creditsDataModuleParam,
        CreditsModule creditsModuleParam, CreditsServiceModule creditsServiceModuleParam,
        CweModule cweModuleParam, CweServiceModule cweServiceModuleParam,
        DataEtaModule dataEtaModuleParam, DeepLinkModule deepLinkModuleParam,
        DeeplinkDataModule deeplinkDataModuleParam, DialogAppModule dialogAppModuleParam,
        DiscoverModule discoverModuleParam,
        com.nortavo.neighborfavor.features.discover.data.impl.di.DiscoverModule discoverModuleParam2,
        EngagementDataModule engagementDataModuleParam,
        EngagementUiModule engagementUiModuleParam, EtaModule etaModuleParam,
        FavorDataServiceModule favorDataServiceModuleParam,
        FavorTrackingServiceModule favorTrackingServiceModuleParam,
        FirebaseTracesModule firebaseTracesModuleParam,
        com.nortavo.neighborfavor.di.AldabexModule aldabexModuleParam,
        AldabexModule aldabexModuleParam2, GiftCardDataModule giftCardDataModuleParam,
        com.nortavo.neighborfavor.di.GiftCardModule giftCardModuleParam,
        GiftCardModule giftCardModuleParam2, GiftCardServiceModule giftCardServiceModuleParam,
        HebDataRetrofitModule hebDataRetrofitModuleParam,
        HebLaunchDarkFlagModule hebLaunchDarkFlagModuleParam,
        HebServiceModule hebServiceModuleParam, HebWarningModule hebWarningModuleParam,
        HelpDataModule helpDataModuleParam, HelpModule helpModuleParam,
        HelpServiceModule helpServiceModuleParam, LifelineModule lifelineModuleParam,
        LocalGuideServiceModule localGuideServiceModuleParam,
        LoyaltyDataModule loyaltyDataModuleParam,
        com.nortavo.neighborfavor.di.LoyaltyModule loyaltyModuleParam,
        LoyaltyModule loyaltyModuleParam2, LoyaltyServiceModule loyaltyServiceModuleParam,
        MakeRightDataRetrofitModule makeRightDataRetrofitModuleParam,
        MakeRightModule makeRightModuleParam, MakeRightServiceModule makeRightServiceModuleParam,
        MenuLandingPageDataModule menuLandingPageDataModuleParam,
        MenuLandingPageModule menuLandingPageModuleParam,
        com.nortavo.neighborfavor.feature.menu.bottomsheet.search.MenuModule menuModuleParam,
        MenuModule menuModuleParam2,
        com.nortavo.neighborfavor.features.menu.data.impl.MenuModule menuModuleParam3,
        com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule menuModuleParam4,
        MerchantHeaderDataWiring merchantHeaderDataWiringParam,
        com.nortavo.neighborfavor.data.merchant.impl.MerchantModule merchantModuleParam,
        MerchantModule merchantModuleParam2, OrderDetailsUiModule orderDetailsUiModuleParam,
        PaymentDataModule paymentDataModuleParam, PostMmoModule postMmoModuleParam,
        PromoCenterModule promoCenterModuleParam,
        com.nortavo.neighborfavor.data.promo.wiring.PromoModule promoModuleParam,
        PromoModule promoModuleParam2,
        com.nortavo.neighborfavor.features.pta.ui.wiring.PtaModule ptaModuleParam,
        PtaServiceModule ptaServiceModuleParam, PunchCardDataModule punchCardDataModuleParam,
        PunchCardModule punchCardModuleParam, PushHandlerModule pushHandlerModuleParam,
        QuoteModule quoteModuleParam, RecentFavorsModule recentFavorsModuleParam,
        RecurringOrdersDataModule recurringOrdersDataModuleParam,
        RecurringOrdersUiModule recurringOrdersUiModuleParam,
        ReferralDataModule referralDataModuleParam, ReferralModule referralModuleParam,
        ReferralServiceModule referralServiceModuleParam, ReleaseApiModule releaseApiModuleParam,
        ReleaseApplicationModule releaseApplicationModuleParam, ServicesModule servicesModuleParam,
        ScheduleOrderModule scheduleOrderModuleParam,
        ScheduledOrdersUiModule scheduledOrdersUiModuleParam, SessionModule sessionModuleParam,
        TranslationModule translationModuleParam) {
      // The plain field stores all come before the first initialize step, so every module field is
      // set by the time any step runs. The stores follow neither the field declarations nor the
      // parameter list, but each one is independent, so their relative order does not change the
      // result. No argument is checked for null here, so a null module is stored and passed on
      // exactly as given.
      this.addressWiring = addressWiringParam;
      this.analyticsModule = analyticsModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.applicationModule = applicationModuleParam;
      this.servicesModule = servicesModuleParam;
      this.releaseApiModule = releaseApiModuleParam;
      this.hebDataRetrofitModule = hebDataRetrofitModuleParam;
      this.helpDataModule = helpDataModuleParam;
      this.makeRightDataRetrofitModule = makeRightDataRetrofitModuleParam;
      this.apiModule = apiModuleParam;
      this.coroutinesModule = coroutinesModuleParam;
      this.recentFavorsModule = recentFavorsModuleParam;
      this.releaseApplicationModule = releaseApplicationModuleParam;
      this.deepLinkModule = deepLinkModuleParam;
      // The suffixes cross here. The imported tools.aldabex.di AldabexModule arrives as
      // aldabexModuleParam2 and fills the unsuffixed field. The di-package AldabexModule arrives as
      // aldabexModuleParam and fills aldabexModule2. Pair parameters with fields by type, never by
      // suffix.
      this.aldabexModule = aldabexModuleParam2;
      this.aldabexModule2 = aldabexModuleParam;
      this.cartDataWiring = cartDataWiringParam;
      this.hebLaunchDarkFlagModule = hebLaunchDarkFlagModuleParam;
      // The imported feature.menu.data.wiring MenuModule is second by package name among the four
      // menu parameters, so it comes in as menuModuleParam2 while filling the unsuffixed field.
      this.menuModule = menuModuleParam2;
      this.dispatcherModule = dispatcherModuleParam;
      this.punchCardDataModule = punchCardDataModuleParam;
      this.loyaltyDataModule = loyaltyDataModuleParam;
      this.loyaltyServiceModule = loyaltyServiceModuleParam;
      this.makeRightServiceModule = makeRightServiceModuleParam;
      this.makeRightModule = makeRightModuleParam;
      this.translationModule = translationModuleParam;
      this.engagementDataModule = engagementDataModuleParam;
      this.deeplinkDataModule = deeplinkDataModuleParam;
      this.routerModule = routerModuleParam;
      this.helpServiceModule = helpServiceModuleParam;
      this.firebaseTracesModule = firebaseTracesModuleParam;
      this.cweModule = cweModuleParam;
      // The features.menu.ui.wiring MenuModule sorts last by package and so is menuModuleParam4,
      // yet its field is menuModule2.
      this.menuModule2 = menuModuleParam4;
      // The imported data.merchant.wiring MerchantModule sorts after data.merchant.impl, so its
      // argument is merchantModuleParam2 even though it fills the unsuffixed field.
      this.merchantModule = merchantModuleParam2;
      this.favorDataServiceModule = favorDataServiceModuleParam;
      this.menuModule3 = menuModuleParam3;
      // The imported features.promo.wiring PromoModule sorts after data.promo.wiring, which makes
      // it promoModuleParam2 while it fills the unsuffixed field.
      this.promoModule = promoModuleParam2;
      // The ui.wiring LoyaltyModule arrives as loyaltyModuleParam2 because the di package sorts
      // first among the parameters.
      this.loyaltyModule = loyaltyModuleParam2;
      // The same crossing applies to gift cards: the ui.wiring GiftCardModule is
      // giftCardModuleParam2, and the di-package one, stored a few lines down, is
      // giftCardModuleParam.
      this.giftCardModule = giftCardModuleParam2;
      this.punchCardModule = punchCardModuleParam;
      this.creditsModule = creditsModuleParam;
      this.referralModule = referralModuleParam;
      this.creditsDataModule = creditsDataModuleParam;
      this.creditsServiceModule = creditsServiceModuleParam;
      this.baseDebugPanelModule = baseDebugPanelModuleParam;
      this.paymentDataModule = paymentDataModuleParam;
      this.giftCardModule2 = giftCardModuleParam;
      this.helpModule = helpModuleParam;
      this.ptaModule = ptaModuleParam;
      this.loyaltyModule2 = loyaltyModuleParam;
      this.cartModule = cartModuleParam;
      this.menuLandingPageModule = menuLandingPageModuleParam;
      this.orderDetailsUiModule = orderDetailsUiModuleParam;
      this.recurringOrdersUiModule = recurringOrdersUiModuleParam;
      this.merchantModule2 = merchantModuleParam;
      this.cartApplicationModule = cartApplicationModuleParam;
      this.recurringOrdersDataModule = recurringOrdersDataModuleParam;
      this.dialogAppModule = dialogAppModuleParam;
      this.sessionModule = sessionModuleParam;
      this.chatServiceModule = chatServiceModuleParam;
      this.scheduleOrderModule = scheduleOrderModuleParam;
      this.hebWarningModule = hebWarningModuleParam;
      this.promoModule2 = promoModuleParam;
      this.cweServiceModule = cweServiceModuleParam;
      this.lifelineModule = lifelineModuleParam;
      this.connectivityTrackerModule = connectivityTrackerModuleParam;
      this.favorTrackingServiceModule = favorTrackingServiceModuleParam;
      // Among the two-class same-named groups, discover is the only one whose field and parameter
      // suffixes agree, because its imported di-package class also sorts first by package name.
      this.discoverModule = discoverModuleParam;
      this.discoverModule2 = discoverModuleParam2;
      this.etaModule = etaModuleParam;
      this.promoCenterModule = promoCenterModuleParam;
      this.giftCardDataModule = giftCardDataModuleParam;
      this.giftCardServiceModule = giftCardServiceModuleParam;
      this.hebServiceModule = hebServiceModuleParam;
      this.localGuideServiceModule = localGuideServiceModuleParam;
      this.dataEtaModule = dataEtaModuleParam;
      this.menuLandingPageDataModule = menuLandingPageDataModuleParam;
      this.merchantHeaderDataWiring = merchantHeaderDataWiringParam;
      // The bottomsheet.search MenuModule sorts first by package, so it is the unsuffixed
      // menuModuleParam even though its field carries the highest suffix.
      this.menuModule4 = menuModuleParam;
      this.scheduledOrdersUiModule = scheduledOrdersUiModuleParam;
      this.quoteModule = quoteModuleParam;
      this.checkoutDataModule = checkoutDataModuleParam;
      this.checkoutModule = checkoutModuleParam;
      this.ptaServiceModule = ptaServiceModuleParam;
      this.referralDataModule = referralDataModuleParam;
      this.referralServiceModule = referralServiceModuleParam;
      this.engagementUiModule = engagementUiModuleParam;
      this.postMmoModule = postMmoModuleParam;
      this.pushHandlerModule = pushHandlerModuleParam;
      // This is the first of thirteen steps. It receives the constructor's parameters rather than
      // the fields, and at this point both hold the very same references, because no parameter is
      // reassigned above. All 89 module arguments are passed in the constructor's own parameter
      // order.
      initialize(addressWiringParam, analyticsModuleParam, apiModuleParam, applicationModuleParam, dispatcherModuleParam, routerModuleParam, applicationContextModuleParam, baseDebugPanelModuleParam, cartApplicationModuleParam, cartDataWiringParam, cartModuleParam, chatServiceModuleParam, checkoutDataModuleParam, checkoutModuleParam, connectivityTrackerModuleParam, coroutinesModuleParam, creditsDataModuleParam, creditsModuleParam, creditsServiceModuleParam, cweModuleParam, cweServiceModuleParam, dataEtaModuleParam, deepLinkModuleParam, deeplinkDataModuleParam, dialogAppModuleParam, discoverModuleParam, discoverModuleParam2, engagementDataModuleParam, engagementUiModuleParam, etaModuleParam, favorDataServiceModuleParam, favorTrackingServiceModuleParam, firebaseTracesModuleParam, aldabexModuleParam, aldabexModuleParam2, giftCardDataModuleParam, giftCardModuleParam, giftCardModuleParam2, giftCardServiceModuleParam, hebDataRetrofitModuleParam, hebLaunchDarkFlagModuleParam, hebServiceModuleParam, hebWarningModuleParam, helpDataModuleParam, helpModuleParam, helpServiceModuleParam, lifelineModuleParam, localGuideServiceModuleParam, loyaltyDataModuleParam, loyaltyModuleParam, loyaltyModuleParam2, loyaltyServiceModuleParam, makeRightDataRetrofitModuleParam, makeRightModuleParam, makeRightServiceModuleParam, menuLandingPageDataModuleParam, menuLandingPageModuleParam, menuModuleParam, menuModuleParam2, menuModuleParam3, menuModuleParam4, merchantHeaderDataWiringParam, merchantModuleParam, merchantModuleParam2, orderDetailsUiModuleParam, paymentDataModuleParam, postMmoModuleParam, promoCenterModuleParam, promoModuleParam, promoModuleParam2, ptaModuleParam, ptaServiceModuleParam, punchCardDataModuleParam, punchCardModuleParam, pushHandlerModuleParam, quoteModuleParam, recentFavorsModuleParam, recurringOrdersDataModuleParam, recurringOrdersUiModuleParam, referralDataModuleParam, referralModuleParam, referralServiceModuleParam, releaseApiModuleParam, releaseApplicationModuleParam, servicesModuleParam, scheduleOrderModuleParam, scheduledOrdersUiModuleParam, sessionModuleParam, translationModuleParam);
      // It runs only after the first step has returned. The thirteen calls are plain sequential
      // statements on the constructing thread, and each runs exactly once per component.
      initialize2(addressWiringParam, analyticsModuleParam, apiModuleParam, applicationModuleParam, dispatcherModuleParam, routerModuleParam, applicationContextModuleParam, baseDebugPanelModuleParam, cartApplicationModuleParam, cartDataWiringParam, cartModuleParam, chatServiceModuleParam, checkoutDataModuleParam, checkoutModuleParam, connectivityTrackerModuleParam, coroutinesModuleParam, creditsDataModuleParam, creditsModuleParam, creditsServiceModuleParam, cweModuleParam, cweServiceModuleParam, dataEtaModuleParam, deepLinkModuleParam, deeplinkDataModuleParam, dialogAppModuleParam, discoverModuleParam, discoverModuleParam2, engagementDataModuleParam, engagementUiModuleParam, etaModuleParam, favorDataServiceModuleParam, favorTrackingServiceModuleParam, firebaseTracesModuleParam, aldabexModuleParam, aldabexModuleParam2, giftCardDataModuleParam, giftCardModuleParam, giftCardModuleParam2, giftCardServiceModuleParam, hebDataRetrofitModuleParam, hebLaunchDarkFlagModuleParam, hebServiceModuleParam, hebWarningModuleParam, helpDataModuleParam, helpModuleParam, helpServiceModuleParam, lifelineModuleParam, localGuideServiceModuleParam, loyaltyDataModuleParam, loyaltyModuleParam, loyaltyModuleParam2, loyaltyServiceModuleParam, makeRightDataRetrofitModuleParam, makeRightModuleParam, makeRightServiceModuleParam, menuLandingPageDataModuleParam, menuLandingPageModuleParam, menuModuleParam, menuModuleParam2, menuModuleParam3, menuModuleParam4, merchantHeaderDataWiringParam, merchantModuleParam, merchantModuleParam2, orderDetailsUiModuleParam, paymentDataModuleParam, postMmoModuleParam, promoCenterModuleParam, promoModuleParam, promoModuleParam2, ptaModuleParam, ptaServiceModuleParam, punchCardDataModuleParam, punchCardModuleParam, pushHandlerModuleParam, quoteModuleParam, recentFavorsModuleParam, recurringOrdersDataModuleParam, recurringOrdersUiModuleParam, referralDataModuleParam, referralModuleParam, referralServiceModuleParam, releaseApiModuleParam, releaseApplicationModuleParam, servicesModuleParam, scheduleOrderModuleParam, scheduledOrdersUiModuleParam, sessionModuleParam, translationModuleParam);
      initialize3(addressWiringParam, analyticsModuleParam, apiModuleParam, applicationModuleParam, dispatcherModuleParam, routerModuleParam, applicationContextModuleParam, baseDebugPanelModuleParam, cartApplicationModuleParam, cartDataWiringParam, cartModuleParam, chatServiceModuleParam, checkoutDataModuleParam, checkoutModuleParam, connectivityTrackerModuleParam, coroutinesModuleParam, creditsDataModuleParam, creditsModuleParam, creditsServiceModuleParam, cweModuleParam, cweServiceModuleParam, dataEtaModuleParam, deepLinkModuleParam, deeplinkDataModuleParam, dialogAppModuleParam, discoverModuleParam, discoverModuleParam2, engagementDataModuleParam, engagementUiModuleParam, etaModuleParam, favorDataServiceModuleParam, favorTrackingServiceModuleParam, firebaseTracesModuleParam, aldabexModuleParam, aldabexModuleParam2, giftCardDataModuleParam, giftCardModuleParam, giftCardModuleParam2, giftCardServiceModuleParam, hebDataRetrofitModuleParam, hebLaunchDarkFlagModuleParam, hebServiceModuleParam, hebWarningModuleParam, helpDataModuleParam, helpModuleParam, helpServiceModuleParam, lifelineModuleParam, localGuideServiceModuleParam, loyaltyDataModuleParam, loyaltyModuleParam, loyaltyModuleParam2, loyaltyServiceModuleParam, makeRightDataRetrofitModuleParam, makeRightModuleParam, makeRightServiceModuleParam, menuLandingPageDataModuleParam, menuLandingPageModuleParam, menuModuleParam, menuModuleParam2, menuModuleParam3, menuModuleParam4, merchantHeaderDataWiringParam, merchantModuleParam, merchantModuleParam2, orderDetailsUiModuleParam, paymentDataModuleParam, postMmoModuleParam, promoCenterModuleParam, promoModuleParam, promoModuleParam2, ptaModuleParam, ptaServiceModuleParam, punchCardDataModuleParam, punchCardModuleParam, pushHandlerModuleParam, quoteModuleParam, recentFavorsModuleParam, recurringOrdersDataModuleParam, recurringOrdersUiModuleParam, referralDataModuleParam, referralModuleParam, referralServiceModuleParam, releaseApiModuleParam, releaseApplicationModuleParam, servicesModuleParam, scheduleOrderModuleParam, scheduledOrdersUiModuleParam, sessionModuleParam, translationModuleParam);
      // Every step gets an identical argument list. A new constructor parameter that any step
      // needs must be added to that step's parameter list and appended in the matching position in
      // its call here.
      initialize4(addressWiringParam, analyticsModuleParam, apiModuleParam, applicationModuleParam, dispatcherModuleParam, routerModuleParam, applicationContextModuleParam, baseDebugPanelModuleParam, cartApplicationModuleParam, cartDataWiringParam, cartModuleParam, chatServiceModuleParam, checkoutDataModuleParam, checkoutModuleParam, connectivityTrackerModuleParam, coroutinesModuleParam, creditsDataModuleParam, creditsModuleParam, creditsServiceModuleParam, cweModuleParam, cweServiceModuleParam, dataEtaModuleParam, deepLinkModuleParam, deeplinkDataModuleParam, dialogAppModuleParam, discoverModuleParam, discoverModuleParam2, engagementDataModuleParam, engagementUiModuleParam, etaModuleParam, favorDataServiceModuleParam, favorTrackingServiceModuleParam, firebaseTracesModuleParam, aldabexModuleParam, aldabexModuleParam2, giftCardDataModuleParam, giftCardModuleParam, giftCardModuleParam2, giftCardServiceModuleParam, hebDataRetrofitModuleParam, hebLaunchDarkFlagModuleParam, hebServiceModuleParam, hebWarningModuleParam, helpDataModuleParam, helpModuleParam, helpServiceModuleParam, lifelineModuleParam, localGuideServiceModuleParam, loyaltyDataModuleParam, loyaltyModuleParam, loyaltyModuleParam2, loyaltyServiceModuleParam, makeRightDataRetrofitModuleParam, makeRightModuleParam, makeRightServiceModuleParam, menuLandingPageDataModuleParam, menuLandingPageModuleParam, menuModuleParam, menuModuleParam2, menuModuleParam3, menuModuleParam4, merchantHeaderDataWiringParam, merchantModuleParam, merchantModuleParam2, orderDetailsUiModuleParam, paymentDataModuleParam, postMmoModuleParam, promoCenterModuleParam, promoModuleParam, promoModuleParam2, ptaModuleParam, ptaServiceModuleParam, punchCardDataModuleParam, punchCardModuleParam, pushHandlerModuleParam, quoteModuleParam, recentFavorsModuleParam, recurringOrdersDataModuleParam, recurringOrdersUiModuleParam, referralDataModuleParam, referralModuleParam, referralServiceModuleParam, releaseApiModuleParam, releaseApplicationModuleParam, servicesModuleParam, scheduleOrderModuleParam, scheduledOrdersUiModuleParam, sessionModuleParam, translationModuleParam);
      // No step is guarded by a condition, so all thirteen run on every construction, whatever
      // module instances were supplied.
      initialize5(addressWiringParam, analyticsModuleParam, apiModuleParam, applicationModuleParam, dispatcherModuleParam, routerModuleParam, applicationContextModuleParam, baseDebugPanelModuleParam, cartApplicationModuleParam, cartDataWiringParam, cartModuleParam, chatServiceModuleParam, checkoutDataModuleParam, checkoutModuleParam, connectivityTrackerModuleParam, coroutinesModuleParam, creditsDataModuleParam, creditsModuleParam, creditsServiceModuleParam, cweModuleParam, cweServiceModuleParam, dataEtaModuleParam, deepLinkModuleParam, deeplinkDataModuleParam, dialogAppModuleParam, discoverModuleParam, discoverModuleParam2, engagementDataModuleParam, engagementUiModuleParam, etaModuleParam, favorDataServiceModuleParam, favorTrackingServiceModuleParam, firebaseTracesModuleParam, aldabexModuleParam, aldabexModuleParam2, giftCardDataModuleParam, giftCardModuleParam, giftCardModuleParam2, giftCardServiceModuleParam, hebDataRetrofitModuleParam, hebLaunchDarkFlagModuleParam, hebServiceModuleParam, hebWarningModuleParam, helpDataModuleParam, helpModuleParam, helpServiceModuleParam, lifelineModuleParam, localGuideServiceModuleParam, loyaltyDataModuleParam, loyaltyModuleParam, loyaltyModuleParam2, loyaltyServiceModuleParam, makeRightDataRetrofitModuleParam, makeRightModuleParam, makeRightServiceModuleParam, menuLandingPageDataModuleParam, menuLandingPageModuleParam, menuModuleParam, menuModuleParam2, menuModuleParam3, menuModuleParam4, merchantHeaderDataWiringParam, merchantModuleParam, merchantModuleParam2, orderDetailsUiModuleParam, paymentDataModuleParam, postMmoModuleParam, promoCenterModuleParam, promoModuleParam, promoModuleParam2, ptaModuleParam, ptaServiceModuleParam, punchCardDataModuleParam, punchCardModuleParam, pushHandlerModuleParam, quoteModuleParam, recentFavorsModuleParam, recurringOrdersDataModuleParam, recurringOrdersUiModuleParam, referralDataModuleParam, referralModuleParam, referralServiceModuleParam, releaseApiModuleParam, releaseApplicationModuleParam, servicesModuleParam, scheduleOrderModuleParam, scheduledOrdersUiModuleParam, sessionModuleParam, translationModuleParam);
      initialize6(addressWiringParam, analyticsModuleParam, apiModuleParam, applicationModuleParam, dispatcherModuleParam, routerModuleParam, applicationContextModuleParam, baseDebugPanelModuleParam, cartApplicationModuleParam, cartDataWiringParam, cartModuleParam, chatServiceModuleParam, checkoutDataModuleParam, checkoutModuleParam, connectivityTrackerModuleParam, coroutinesModuleParam, creditsDataModuleParam, creditsModuleParam, creditsServiceModuleParam, cweModuleParam, cweServiceModuleParam, dataEtaModuleParam, deepLinkModuleParam, deeplinkDataModuleParam, dialogAppModuleParam, discoverModuleParam, discoverModuleParam2, engagementDataModuleParam, engagementUiModuleParam, etaModuleParam, favorDataServiceModuleParam, favorTrackingServiceModuleParam, firebaseTracesModuleParam, aldabexModuleParam, aldabexModuleParam2, giftCardDataModuleParam, giftCardModuleParam, giftCardModuleParam2, giftCardServiceModuleParam, hebDataRetrofitModuleParam, hebLaunchDarkFlagModuleParam, hebServiceModuleParam, hebWarningModuleParam, helpDataModuleParam, helpModuleParam, helpServiceModuleParam, lifelineModuleParam, localGuideServiceModuleParam, loyaltyDataModuleParam, loyaltyModuleParam, loyaltyModuleParam2, loyaltyServiceModuleParam, makeRightDataRetrofitModuleParam, makeRightModuleParam, makeRightServiceModuleParam, menuLandingPageDataModuleParam, menuLandingPageModuleParam, menuModuleParam, menuModuleParam2, menuModuleParam3, menuModuleParam4, merchantHeaderDataWiringParam, merchantModuleParam, merchantModuleParam2, orderDetailsUiModuleParam, paymentDataModuleParam, postMmoModuleParam, promoCenterModuleParam, promoModuleParam, promoModuleParam2, ptaModuleParam, ptaServiceModuleParam, punchCardDataModuleParam, punchCardModuleParam, pushHandlerModuleParam, quoteModuleParam, recentFavorsModuleParam, recurringOrdersDataModuleParam, recurringOrdersUiModuleParam, referralDataModuleParam, referralModuleParam, referralServiceModuleParam, releaseApiModuleParam, releaseApplicationModuleParam, servicesModuleParam, scheduleOrderModuleParam, scheduledOrdersUiModuleParam, sessionModuleParam, translationModuleParam);
      // If any step throws, the exception leaves the constructor, the later steps never run and
      // the caller gets no instance.
      initialize7(addressWiringParam, analyticsModuleParam, apiModuleParam, applicationModuleParam, dispatcherModuleParam, routerModuleParam, applicationContextModuleParam, baseDebugPanelModuleParam, cartApplicationModuleParam, cartDataWiringParam, cartModuleParam, chatServiceModuleParam, checkoutDataModuleParam, checkoutModuleParam, connectivityTrackerModuleParam, coroutinesModuleParam, creditsDataModuleParam, creditsModuleParam, creditsServiceModuleParam, cweModuleParam, cweServiceModuleParam, dataEtaModuleParam, deepLinkModuleParam, deeplinkDataModuleParam, dialogAppModuleParam, discoverModuleParam, discoverModuleParam2, engagementDataModuleParam, engagementUiModuleParam, etaModuleParam, favorDataServiceModuleParam, favorTrackingServiceModuleParam, firebaseTracesModuleParam, aldabexModuleParam, aldabexModuleParam2, giftCardDataModuleParam, giftCardModuleParam, giftCardModuleParam2, giftCardServiceModuleParam, hebDataRetrofitModuleParam, hebLaunchDarkFlagModuleParam, hebServiceModuleParam, hebWarningModuleParam, helpDataModuleParam, helpModuleParam, helpServiceModuleParam, lifelineModuleParam, localGuideServiceModuleParam, loyaltyDataModuleParam, loyaltyModuleParam, loyaltyModuleParam2, loyaltyServiceModuleParam, makeRightDataRetrofitModuleParam, makeRightModuleParam, makeRightServiceModuleParam, menuLandingPageDataModuleParam, menuLandingPageModuleParam, menuModuleParam, menuModuleParam2, menuModuleParam3, menuModuleParam4, merchantHeaderDataWiringParam, merchantModuleParam, merchantModuleParam2, orderDetailsUiModuleParam, paymentDataModuleParam, postMmoModuleParam, promoCenterModuleParam, promoModuleParam, promoModuleParam2, ptaModuleParam, ptaServiceModuleParam, punchCardDataModuleParam, punchCardModuleParam, pushHandlerModuleParam, quoteModuleParam, recentFavorsModuleParam, recurringOrdersDataModuleParam, recurringOrdersUiModuleParam, referralDataModuleParam, referralModuleParam, referralServiceModuleParam, releaseApiModuleParam, releaseApplicationModuleParam, servicesModuleParam, scheduleOrderModuleParam, scheduledOrdersUiModuleParam, sessionModuleParam, translationModuleParam);
      initialize8(addressWiringParam, analyticsModuleParam, apiModuleParam, applicationModuleParam, dispatcherModuleParam, routerModuleParam, applicationContextModuleParam, baseDebugPanelModuleParam, cartApplicationModuleParam, cartDataWiringParam, cartModuleParam, chatServiceModuleParam, checkoutDataModuleParam, checkoutModuleParam, connectivityTrackerModuleParam, coroutinesModuleParam, creditsDataModuleParam, creditsModuleParam, creditsServiceModuleParam, cweModuleParam, cweServiceModuleParam, dataEtaModuleParam, deepLinkModuleParam, deeplinkDataModuleParam, dialogAppModuleParam, discoverModuleParam, discoverModuleParam2, engagementDataModuleParam, engagementUiModuleParam, etaModuleParam, favorDataServiceModuleParam, favorTrackingServiceModuleParam, firebaseTracesModuleParam, aldabexModuleParam, aldabexModuleParam2, giftCardDataModuleParam, giftCardModuleParam, giftCardModuleParam2, giftCardServiceModuleParam, hebDataRetrofitModuleParam, hebLaunchDarkFlagModuleParam, hebServiceModuleParam, hebWarningModuleParam, helpDataModuleParam, helpModuleParam, helpServiceModuleParam, lifelineModuleParam, localGuideServiceModuleParam, loyaltyDataModuleParam, loyaltyModuleParam, loyaltyModuleParam2, loyaltyServiceModuleParam, makeRightDataRetrofitModuleParam, makeRightModuleParam, makeRightServiceModuleParam, menuLandingPageDataModuleParam, menuLandingPageModuleParam, menuModuleParam, menuModuleParam2, menuModuleParam3, menuModuleParam4, merchantHeaderDataWiringParam, merchantModuleParam, merchantModuleParam2, orderDetailsUiModuleParam, paymentDataModuleParam, postMmoModuleParam, promoCenterModuleParam, promoModuleParam, promoModuleParam2, ptaModuleParam, ptaServiceModuleParam, punchCardDataModuleParam, punchCardModuleParam, pushHandlerModuleParam, quoteModuleParam, recentFavorsModuleParam, recurringOrdersDataModuleParam, recurringOrdersUiModuleParam, referralDataModuleParam, referralModuleParam, referralServiceModuleParam, releaseApiModuleParam, releaseApplicationModuleParam, servicesModuleParam, scheduleOrderModuleParam, scheduledOrdersUiModuleParam, sessionModuleParam, translationModuleParam);
      // The constructor uses no return value from any step, so whatever a step sets up reaches
      // later steps only through state it leaves behind.
      initialize9(addressWiringParam, analyticsModuleParam, apiModuleParam, applicationModuleParam, dispatcherModuleParam, routerModuleParam, applicationContextModuleParam, baseDebugPanelModuleParam, cartApplicationModuleParam, cartDataWiringParam, cartModuleParam, chatServiceModuleParam, checkoutDataModuleParam, checkoutModuleParam, connectivityTrackerModuleParam, coroutinesModuleParam, creditsDataModuleParam, creditsModuleParam, creditsServiceModuleParam, cweModuleParam, cweServiceModuleParam, dataEtaModuleParam, deepLinkModuleParam, deeplinkDataModuleParam, dialogAppModuleParam, discoverModuleParam, discoverModuleParam2, engagementDataModuleParam, engagementUiModuleParam, etaModuleParam, favorDataServiceModuleParam, favorTrackingServiceModuleParam, firebaseTracesModuleParam, aldabexModuleParam, aldabexModuleParam2, giftCardDataModuleParam, giftCardModuleParam, giftCardModuleParam2, giftCardServiceModuleParam, hebDataRetrofitModuleParam, hebLaunchDarkFlagModuleParam, hebServiceModuleParam, hebWarningModuleParam, helpDataModuleParam, helpModuleParam, helpServiceModuleParam, lifelineModuleParam, localGuideServiceModuleParam, loyaltyDataModuleParam, loyaltyModuleParam, loyaltyModuleParam2, loyaltyServiceModuleParam, makeRightDataRetrofitModuleParam, makeRightModuleParam, makeRightServiceModuleParam, menuLandingPageDataModuleParam, menuLandingPageModuleParam, menuModuleParam, menuModuleParam2, menuModuleParam3, menuModuleParam4, merchantHeaderDataWiringParam, merchantModuleParam, merchantModuleParam2, orderDetailsUiModuleParam, paymentDataModuleParam, postMmoModuleParam, promoCenterModuleParam, promoModuleParam, promoModuleParam2, ptaModuleParam, ptaServiceModuleParam, punchCardDataModuleParam, punchCardModuleParam, pushHandlerModuleParam, quoteModuleParam, recentFavorsModuleParam, recurringOrdersDataModuleParam, recurringOrdersUiModuleParam, referralDataModuleParam, referralModuleParam, referralServiceModuleParam, releaseApiModuleParam, releaseApplicationModuleParam, servicesModuleParam, scheduleOrderModuleParam, scheduledOrdersUiModuleParam, sessionModuleParam, translationModuleParam);
      initialize10(addressWiringParam, analyticsModuleParam, apiModuleParam, applicationModuleParam, dispatcherModuleParam, routerModuleParam, applicationContextModuleParam, baseDebugPanelModuleParam, cartApplicationModuleParam, cartDataWiringParam, cartModuleParam, chatServiceModuleParam, checkoutDataModuleParam, checkoutModuleParam, connectivityTrackerModuleParam, coroutinesModuleParam, creditsDataModuleParam, creditsModuleParam, creditsServiceModuleParam, cweModuleParam, cweServiceModuleParam, dataEtaModuleParam, deepLinkModuleParam, deeplinkDataModuleParam, dialogAppModuleParam, discoverModuleParam, discoverModuleParam2, engagementDataModuleParam, engagementUiModuleParam, etaModuleParam, favorDataServiceModuleParam, favorTrackingServiceModuleParam, firebaseTracesModuleParam, aldabexModuleParam, aldabexModuleParam2, giftCardDataModuleParam, giftCardModuleParam, giftCardModuleParam2, giftCardServiceModuleParam, hebDataRetrofitModuleParam, hebLaunchDarkFlagModuleParam, hebServiceModuleParam, hebWarningModuleParam, helpDataModuleParam, helpModuleParam, helpServiceModuleParam, lifelineModuleParam, localGuideServiceModuleParam, loyaltyDataModuleParam, loyaltyModuleParam, loyaltyModuleParam2, loyaltyServiceModuleParam, makeRightDataRetrofitModuleParam, makeRightModuleParam, makeRightServiceModuleParam, menuLandingPageDataModuleParam, menuLandingPageModuleParam, menuModuleParam, menuModuleParam2, menuModuleParam3, menuModuleParam4, merchantHeaderDataWiringParam, merchantModuleParam, merchantModuleParam2, orderDetailsUiModuleParam, paymentDataModuleParam, postMmoModuleParam, promoCenterModuleParam, promoModuleParam, promoModuleParam2, ptaModuleParam, ptaServiceModuleParam, punchCardDataModuleParam, punchCardModuleParam, pushHandlerModuleParam, quoteModuleParam, recentFavorsModuleParam, recurringOrdersDataModuleParam, recurringOrdersUiModuleParam, referralDataModuleParam, referralModuleParam, referralServiceModuleParam, releaseApiModuleParam, releaseApplicationModuleParam, servicesModuleParam, scheduleOrderModuleParam, scheduledOrdersUiModuleParam, sessionModuleParam, translationModuleParam);
      initialize11(addressWiringParam, analyticsModuleParam, apiModuleParam, applicationModuleParam, dispatcherModuleParam, routerModuleParam, applicationContextModuleParam, baseDebugPanelModuleParam, cartApplicationModuleParam, cartDataWiringParam, cartModuleParam, chatServiceModuleParam, checkoutDataModuleParam, checkoutModuleParam, connectivityTrackerModuleParam, coroutinesModuleParam, creditsDataModuleParam, creditsModuleParam, creditsServiceModuleParam, cweModuleParam, cweServiceModuleParam, dataEtaModuleParam, deepLinkModuleParam, deeplinkDataModuleParam, dialogAppModuleParam, discoverModuleParam, discoverModuleParam2, engagementDataModuleParam, engagementUiModuleParam, etaModuleParam, favorDataServiceModuleParam, favorTrackingServiceModuleParam, firebaseTracesModuleParam, aldabexModuleParam, aldabexModuleParam2, giftCardDataModuleParam, giftCardModuleParam, giftCardModuleParam2, giftCardServiceModuleParam, hebDataRetrofitModuleParam, hebLaunchDarkFlagModuleParam, hebServiceModuleParam, hebWarningModuleParam, helpDataModuleParam, helpModuleParam, helpServiceModuleParam, lifelineModuleParam, localGuideServiceModuleParam, loyaltyDataModuleParam, loyaltyModuleParam, loyaltyModuleParam2, loyaltyServiceModuleParam, makeRightDataRetrofitModuleParam, makeRightModuleParam, makeRightServiceModuleParam, menuLandingPageDataModuleParam, menuLandingPageModuleParam, menuModuleParam, menuModuleParam2, menuModuleParam3, menuModuleParam4, merchantHeaderDataWiringParam, merchantModuleParam, merchantModuleParam2, orderDetailsUiModuleParam, paymentDataModuleParam, postMmoModuleParam, promoCenterModuleParam, promoModuleParam, promoModuleParam2, ptaModuleParam, ptaServiceModuleParam, punchCardDataModuleParam, punchCardModuleParam, pushHandlerModuleParam, quoteModuleParam, recentFavorsModuleParam, recurringOrdersDataModuleParam, recurringOrdersUiModuleParam, referralDataModuleParam, referralModuleParam, referralServiceModuleParam, releaseApiModuleParam, releaseApplicationModuleParam, servicesModuleParam, scheduleOrderModuleParam, scheduledOrdersUiModuleParam, sessionModuleParam, translationModuleParam);
      initialize12(addressWiringParam, analyticsModuleParam, apiModuleParam, applicationModuleParam, dispatcherModuleParam, routerModuleParam, applicationContextModuleParam, baseDebugPanelModuleParam, cartApplicationModuleParam, cartDataWiringParam, cartModuleParam, chatServiceModuleParam, checkoutDataModuleParam, checkoutModuleParam, connectivityTrackerModuleParam, coroutinesModuleParam, creditsDataModuleParam, creditsModuleParam, creditsServiceModuleParam, cweModuleParam, cweServiceModuleParam, dataEtaModuleParam, deepLinkModuleParam, deeplinkDataModuleParam, dialogAppModuleParam, discoverModuleParam, discoverModuleParam2, engagementDataModuleParam, engagementUiModuleParam, etaModuleParam, favorDataServiceModuleParam, favorTrackingServiceModuleParam, firebaseTracesModuleParam, aldabexModuleParam, aldabexModuleParam2, giftCardDataModuleParam, giftCardModuleParam, giftCardModuleParam2, giftCardServiceModuleParam, hebDataRetrofitModuleParam, hebLaunchDarkFlagModuleParam, hebServiceModuleParam, hebWarningModuleParam, helpDataModuleParam, helpModuleParam, helpServiceModuleParam, lifelineModuleParam, localGuideServiceModuleParam, loyaltyDataModuleParam, loyaltyModuleParam, loyaltyModuleParam2, loyaltyServiceModuleParam, makeRightDataRetrofitModuleParam, makeRightModuleParam, makeRightServiceModuleParam, menuLandingPageDataModuleParam, menuLandingPageModuleParam, menuModuleParam, menuModuleParam2, menuModuleParam3, menuModuleParam4, merchantHeaderDataWiringParam, merchantModuleParam, merchantModuleParam2, orderDetailsUiModuleParam, paymentDataModuleParam, postMmoModuleParam, promoCenterModuleParam, promoModuleParam, promoModuleParam2, ptaModuleParam, ptaServiceModuleParam, punchCardDataModuleParam, punchCardModuleParam, pushHandlerModuleParam, quoteModuleParam, recentFavorsModuleParam, recurringOrdersDataModuleParam, recurringOrdersUiModuleParam, referralDataModuleParam, referralModuleParam, referralServiceModuleParam, releaseApiModuleParam, releaseApplicationModuleParam, servicesModuleParam, scheduleOrderModuleParam, scheduledOrdersUiModuleParam, sessionModuleParam, translationModuleParam);
      // This is the last step. Once it returns, construction is complete and the new component
      // goes back to the code in the enclosing class that created it.
      initialize13(addressWiringParam, analyticsModuleParam, apiModuleParam, applicationModuleParam, dispatcherModuleParam, routerModuleParam, applicationContextModuleParam, baseDebugPanelModuleParam, cartApplicationModuleParam, cartDataWiringParam, cartModuleParam, chatServiceModuleParam, checkoutDataModuleParam, checkoutModuleParam, connectivityTrackerModuleParam, coroutinesModuleParam, creditsDataModuleParam, creditsModuleParam, creditsServiceModuleParam, cweModuleParam, cweServiceModuleParam, dataEtaModuleParam, deepLinkModuleParam, deeplinkDataModuleParam, dialogAppModuleParam, discoverModuleParam, discoverModuleParam2, engagementDataModuleParam, engagementUiModuleParam, etaModuleParam, favorDataServiceModuleParam, favorTrackingServiceModuleParam, firebaseTracesModuleParam, aldabexModuleParam, aldabexModuleParam2, giftCardDataModuleParam, giftCardModuleParam, giftCardModuleParam2, giftCardServiceModuleParam, hebDataRetrofitModuleParam, hebLaunchDarkFlagModuleParam, hebServiceModuleParam, hebWarningModuleParam, helpDataModuleParam, helpModuleParam, helpServiceModuleParam, lifelineModuleParam, localGuideServiceModuleParam, loyaltyDataModuleParam, loyaltyModuleParam, loyaltyModuleParam2, loyaltyServiceModuleParam, makeRightDataRetrofitModuleParam, makeRightModuleParam, makeRightServiceModuleParam, menuLandingPageDataModuleParam, menuLandingPageModuleParam, menuModuleParam, menuModuleParam2, menuModuleParam3, menuModuleParam4, merchantHeaderDataWiringParam, merchantModuleParam, merchantModuleParam2, orderDetailsUiModuleParam, paymentDataModuleParam, postMmoModuleParam, promoCenterModuleParam, promoModuleParam, promoModuleParam2, ptaModuleParam, ptaServiceModuleParam, punchCardDataModuleParam, punchCardModuleParam, pushHandlerModuleParam, quoteModuleParam, recentFavorsModuleParam, recurringOrdersDataModuleParam, recurringOrdersUiModuleParam, referralDataModuleParam, referralModuleParam, referralServiceModuleParam, releaseApiModuleParam, releaseApplicationModuleParam, servicesModuleParam, scheduleOrderModuleParam, scheduledOrdersUiModuleParam, sessionModuleParam, translationModuleParam);
    }

    /**
     * Wraps a new HebMoshiBuilderDelegate through the HEB retrofit module, so each call yields a
     * fresh delegate; setOfMoshiBuilderDelegate() calls this once per set built.
     */
    MoshiBuilderDelegate providesHebMoshiAdapterDelegate() {
      return HebDataRetrofitModule_ProvidesHebMoshiAdapterDelegateFactory.providesHebMoshiAdapterDelegate(hebDataRetrofitModule, new HebMoshiBuilderDelegate());
    }

    MoshiBuilderDelegate providesHelpMoshiAdapterDelegate() {
      return HelpDataModule_ProvidesHelpMoshiAdapterDelegateFactory.providesHelpMoshiAdapterDelegate(helpDataModule, new HelpMoshiBuilderDelegate());
    }

    MoshiBuilderDelegate providesMakeRightMoshiAdapterDelegate() {
      return MakeRightDataRetrofitModule_ProvidesMakeRightMoshiAdapterDelegateFactory.providesMakeRightMoshiAdapterDelegate(makeRightDataRetrofitModule, new MakeRightMoshiBuilderDelegate());
    }

    /**
     * Collects the three feature Moshi delegates in argument order: HEB, Help, MakeRight. Guava's
     * ImmutableSet.of drops elements equal to an earlier one and rejects null, so a delegate whose
     * equals matches another's would appear once.
     */
    Set<MoshiBuilderDelegate> setOfMoshiBuilderDelegate() {
      return ImmutableSet.<MoshiBuilderDelegate>of(providesHebMoshiAdapterDelegate(), providesHelpMoshiAdapterDelegate(), providesMakeRightMoshiAdapterDelegate());
    }

    /**
     * Builds a new OkHttpClientInstrumentationImpl on each call and passes it through the
     * observability factory; namedOkHttpClient() is the caller shown here.
     */
    OkHttpClientInstrumentation okHttpClientInstrumentation() {
      return ObservabilityWiring_ProvidesOkHttpClientInstrumentationFactory.providesOkHttpClientInstrumentation(new OkHttpClientInstrumentationImpl());
    }

    /**
     * Arguments run left to right: the cache, the request interceptor, the versioned-menu Accept
     * header interceptor, then a fresh instrumentation object. Each call asks the release module
     * for a new client, and the shared parts come only from whatever the providers return.
     */
    OkHttpClient namedOkHttpClient() {
      return ReleaseApiModule_ProvidesHttpClientFactory.providesHttpClient(releaseApiModule, providesCacheFileProvider.get(), favorRequestInterceptorProvider.get(), provideVersionedHeaderInterceptorProvider.get(), okHttpClientInstrumentation());
    }

    /**
     * Base URL for the release API, taken from the current ServerSelection each time this runs, so
     * a selection that changes between calls yields a different URL.
     */
    HttpUrl namedHttpUrl() {
      return ReleaseApiModule_ProvidesHttpUrlFactory.providesHttpUrl(releaseApiModule, provideServerSelectionProvider.get());
    }

    /**
     * Joins Moshi, a newly built OkHttpClient and the base URL into a Retrofit instance. Every
     * call builds a new client and URL first, so callers that invoke this repeatedly get separate
     * Retrofit and client objects.
     */
    Retrofit v6NetworkConfigRetrofit() {
      return ReleaseApiModule_ProvidesRetrofitFactory.providesRetrofit(releaseApiModule, providesMoshiProvider.get(), namedOkHttpClient(), namedHttpUrl());
    }

    /**
     * Pairs the API with the network cache handler; both come from providers, so sharing between
     * repositories depends on those bindings.
     */
    com.nortavo.neighborfavor.io.repositories.discover.DiscoverRepository discoverRepository() {
      return new com.nortavo.neighborfavor.io.repositories.discover.DiscoverRepository(provideFavorApiProvider.get(), networkCacheHandlerProvider.get());
    }

    /**
     * Receives the Application rather than a generic Context, plus the main shared preferences.
     */
    LocationPermissionHelper locationPermissionHelper() {
      return new LocationPermissionHelper(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideSharedPrefsProvider.get());
    }

    /**
     * Uses a new UuidGenerator together with the installation-specific preferences, which are a
     * separate provider from the main shared preferences used elsewhere.
     */
    InstallationIdProvider installationIdProvider() {
      return new InstallationIdProvider(new UuidGenerator(), provideInstallationSharedPrefsProvider.get());
    }

    /**
     * Built from the application Context on each call; analyticsEventManager() is its only caller
     * here, so each manager gets its own Branch platform.
     */
    BranchAnalyticsPlatform branchAnalyticsPlatform() {
      return new BranchAnalyticsPlatform(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Combines main preferences, Moshi and the deeplink repository; created anew for each
     * AnalyticsEventManager.
     */
    AdTrackingIdService adTrackingIdService() {
      return new AdTrackingIdService(provideSharedPrefsProvider.get(), providesMoshiProvider.get(), provideDeeplinkRepositoryProvider.get());
    }

    /**
     * Gathers every analytics platform and helper into one manager. Branch and AdTrackingIdService
     * are built inline while the others come from providers, so only the provider-supplied
     * platforms can be shared across managers. logoutInteractor() calls this each time it builds
     * an interactor.
     */
    AnalyticsEventManager analyticsEventManager() {
      return new AnalyticsEventManager(providesFirebaseAnalyticsPlatformProvider.get(), provideSessionRepositoryProvider.get(), sendAnalyticEventInteractorProvider.get(), segmentAnalyticsPlatformProvider.get(), branchAnalyticsPlatform(), amplitudeAnalyticsPlatformProvider.get(), provideSharedPrefsProvider.get(), adTrackingIdService(), new UuidGenerator());
    }

    /**
     * Wraps the SDK instance from its provider together with the Application and a config from the
     * Aldabex module's factory; a new wrapper is created per call.
     */
    Aldabex aldabex() {
      return new Aldabex(providesAldabexInstance$aldabex_releaseProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), AldabexModule_ProvidesAldabexConfigFactory.providesAldabexConfig(aldabexModule2));
    }

    /**
     * Builds the flag set passed to FeatureFlagManagerImpl. The cart wiring adds a collection
     * through addAll, and fourteen single flags follow, so the size hint of 15 matches one cart
     * flag; the hint only sizes storage and limits nothing. Flags equal to an earlier one are kept
     * once. Some factories take a module instance while others are static and take none.
     */
    Set<FeatureFlag> setOfFeatureFlag() {
      return ImmutableSet.<FeatureFlag>builderWithExpectedSize(15).addAll(CartDataWiring_CacheFeatureFlagsFactory.cacheFeatureFlags(cartDataWiring)).add(FeatureFlagsWiring_ProvidesBlueSavingsBannerFactory.providesBlueSavingsBanner()).add(FeatureFlagsWiring_ProvidesGoldSavingsBannerFactory.providesGoldSavingsBanner()).add(FeatureFlagsWiring_ProvidesPromoPickerConfigFlagFactory.providesPromoPickerConfigFlag()).add(FeatureFlagsWiring_ProvidesPromoPickerCartFlagFactory.providesPromoPickerCartFlag()).add(FeatureFlagsWiring_ProvidesPromoPickerMenuFlagFactory.providesPromoPickerMenuFlag()).add(FeatureFlagsWiring_ProvidesGoldPromoCodesFlagFactory.providesGoldPromoCodesFlag()).add(FeatureFlagsWiring_ProvidesShorterPaymentFlowFlagFlagFactory.providesShorterPaymentFlowFlagFlag()).add(FeatureFlagsWiring_ProvidesHebTwelveMonthTrialVariantFlagFactory.providesHebTwelveMonthTrialVariantFlag()).add(FeatureFlagsWiring_ProvidesRestrictAccessToCustomOrdersFlagFactory.providesRestrictAccessToCustomOrdersFlag()).add(FeatureFlagsWiring_ProvidesMerchantRatingsFlagFactory.providesMerchantRatingsFlag()).add(HebLaunchDarkFlagModule_ProvidesHebMerchantRatingsFlagFactory.providesHebMerchantRatingsFlag(hebLaunchDarkFlagModule)).add(MenuModule_ProvidesMultiMenuRedesignFlagFactory.providesMultiMenuRedesignFlag(menuModule)).add(MenuModule_ProvidesQuickAddOptionsEnabledFlagFactory.providesQuickAddOptionsEnabledFlag(menuModule)).add(MenuModule_ProvidesHeaderHighlightFlagFactory.providesHeaderHighlightFlag(menuModule)).build();
    }

    /**
     * Wraps the device id provider; multiContextBuilder() and ldConfigBuilder() each call this, so
     * they hold two distinct instances over the same device id source.
     */
    InstallationContextProviderImpl installationContextProviderImpl() {
      return new InstallationContextProviderImpl(deviceIdProvider.get());
    }

    /**
     * Builds its context from a fresh installation context provider each time.
     */
    MultiContextBuilder multiContextBuilder() {
      return new MultiContextBuilder(installationContextProviderImpl());
    }

    /**
     * Needs both installation context and the SDK key; the key is read from its provider at build
     * time.
     */
    LdConfigBuilder ldConfigBuilder() {
      return new LdConfigBuilder(installationContextProviderImpl(), provideFeatureFlagSdkKeyProvider.get());
    }

    /**
     * Receives Gson, the full flag set, the identifier and the async flag manager in that order.
     * The flag set is rebuilt on every call, so each manager instance gets its own set.
     */
    FeatureFlagManagerImpl featureFlagManagerImpl() {
      return new FeatureFlagManagerImpl(provideGsonProvider.get(), setOfFeatureFlag(), launchDarklyIdentifierProvider.get(), providesAsyncFeatureFlagManagerProvider.get());
    }

    /**
     * Creates the punch-card status service from a new Retrofit built for this call, so every
     * service instance comes with its own OkHttpClient.
     */
    PunchCardStatusService punchCardStatusService() {
      return PunchCardDataModule_ProvidePunchCardStatusServiceFactory.providePunchCardStatusService(punchCardDataModule, v6NetworkConfigRetrofit());
    }

    /**
     * Combines a fresh status service with a new PunchCardStatusMapper; each repository therefore
     * ends the full networking chain afresh.
     */
    PunchCardRepositoryImpl punchCardRepositoryImpl() {
      return new PunchCardRepositoryImpl(punchCardStatusService(), new PunchCardStatusMapper());
    }

    /**
     * Passes the implementation from lpcDataStoreImplProvider through the module's factory, which
     * returns it as the LpcDataStore interface type.
     */
    LpcDataStore lpcDataStore() {
      return PunchCardDataModule_ProvideLpcDateStoreFactory.provideLpcDateStore(punchCardDataModule, lpcDataStoreImplProvider.get());
    }

    /**
     * Gathers everything a logout touches: auth key, network cache, user and session repositories,
     * ID verification data, analytics, Aldabex, the feature-flag manager, authentication, recent
     * searches, the request interceptor, punch tracker and loyalty. The analytics manager, Aldabex
     * wrapper and FeatureFlagMultiContextCreator are built new for each interactor, while the rest
     * come from providers.
     */
    LogoutInteractor logoutInteractor() {
      return new LogoutInteractor(favorAuthKeyProvider.get(), networkCacheHandlerProvider.get(), userRepositoryProvider.get(), provideSessionRepositoryProvider.get(), iDVerificationDataProvider.get(), analyticsEventManager(), aldabex(), bindsFeatureFlagManagerProvider.get(), new FeatureFlagMultiContextCreator(), authenticationRepositoryProvider.get(), recentSearchesDataStoreProvider.get(), favorRequestInterceptorProvider.get(), providePunchTrackerUseCaseProvider.get(), provideLoyaltyRepositoryProvider.get());
    }

    /**
     * Takes the Application, main preferences and the system NotificationManager from their
     * provider.
     */
    public FavorNotificationManager favorNotificationManager() {
      return new FavorNotificationManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideSharedPrefsProvider.get(), provideNotificationManagerProvider.get());
    }

    /**
     * Needs the process Lifecycle as well as the MakeRight use case and navigation, all from
     * providers, plus the Application.
     */
    MakeRightInitializer makeRightInitializer() {
      return new MakeRightInitializer(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideProcessLifecycleProvider.get(), providesMakeRightUseCaseProvider.get(), providesMakeRightNavigationProvider.get());
    }

    /**
     * Returns the MakeRight initializer as a generic FeatureInitializer through its wiring module;
     * a new MakeRightInitializer is built per call.
     */
    FeatureInitializer providesMakeRightInitializer() {
      return MakeRightInitializerModule_ProvidesMakeRightInitializerFactory.providesMakeRightInitializer(makeRightInitializer());
    }

    /**
     * Exposes the auth key provider as a UserSessionProvider through ServicesModule, reading the
     * key provider each time.
     */
    UserSessionProvider userSessionProvider() {
      return ServicesModule_ProvidesUserSessionProviderFactory.providesUserSessionProvider(servicesModule, favorAuthKeyProvider.get());
    }

        /**
         * Each call builds a new UserSessionLogger. The session argument comes from
         * userSessionProvider() and the process Lifecycle from the shared provider, evaluated left
         * to right.
         */
        UserSessionLogger userSessionLogger() {
            return new UserSessionLogger(userSessionProvider(), provideProcessLifecycleProvider.get());
        }

        /**
         * Passes the logger through the observability wiring factory so it comes back as a
         * FeatureInitializer, the element type of setOfFeatureInitializer().
         */
        FeatureInitializer providesUserSessionLogger() {
            return ObservabilityWiring_ProvidesUserSessionLoggerFactory.providesUserSessionLogger(userSessionLogger());
        }

        /**
         * Needs only the Application, which is fetched from the context module on every call.
         */
        CurrentScreenLogger currentScreenLogger() {
            return new CurrentScreenLogger(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
        }

        FeatureInitializer providesCurrentScreenLogger() {
            return ObservabilityWiring_ProvidesCurrentScreenLoggerFactory.providesCurrentScreenLogger(currentScreenLogger());
        }

        /**
         * DeviceConfigHelper is constructed inline with no arguments, so every DeviceConfigFlows
         * gets its own helper. The permission and status trackers come from the shared providers.
         */
        DeviceConfigFlows deviceConfigFlows() {
            return new DeviceConfigFlows(new DeviceConfigHelper(), providesLocationPermissionTrackerProvider.get(), providesLocationStatusProvider.get());
        }

        /**
         * Java evaluates arguments left to right: the Application first, then the Lifecycle
         * lookup, and deviceConfigFlows() with its two tracker lookups last.
         */
        DeviceConfigLogger deviceConfigLogger() {
            return new DeviceConfigLogger(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideProcessLifecycleProvider.get(), deviceConfigFlows());
        }

        FeatureInitializer providesDeviceConfigLogger() {
            return ObservabilityWiring_ProvidesDeviceConfigLoggerFactory.providesDeviceConfigLogger(deviceConfigLogger());
        }

        /**
         * Builds the gateway Retrofit by passing the result of v6NetworkConfigRetrofit() through
         * ApiModule's factory. Nothing is cached here, so each call asks both again.
         */
        Retrofit gatewayNetworkConfigRetrofit() {
            return ApiModule_ProvidesApiGatewayRetrofitFactory.providesApiGatewayRetrofit(apiModule, v6NetworkConfigRetrofit());
        }

        /**
         * Builds the TranslationService on the gateway Retrofit, so this chain depends on
         * gatewayNetworkConfigRetrofit() and, through it, on v6NetworkConfigRetrofit().
         */
        TranslationService translationService() {
            return TranslationModule_ProvidesTranslationServiceFactory.providesTranslationService(translationModule, gatewayNetworkConfigRetrofit());
        }

        /**
         * Combines a new translation service with the value from userSessionProvider().
         */
        SetUserLanguageUseCase setUserLanguageUseCase() {
            return new SetUserLanguageUseCase(translationService(), userSessionProvider());
        }

        /**
         * Pairs a new SetUserLanguageUseCase with the AppScope from the shared provider.
         */
        ChatTranslationInitializer chatTranslationInitializer() {
            return new ChatTranslationInitializer(setUserLanguageUseCase(), appScopeProvider.get());
        }

        /**
         * Exposes the chat translation chain as a FeatureInitializer. One call builds the whole
         * chain: initializer, language use case, translation service, gateway Retrofit and v6
         * Retrofit.
         */
        FeatureInitializer translationInitializer() {
            return TranslationModule_TranslationInitializerFactory.translationInitializer(translationModule, chatTranslationInitializer());
        }

        /**
         * Collects the five startup initializers into a Guava ImmutableSet. Arguments are built
         * left to right, so providesMakeRightInitializer() runs first and translationInitializer()
         * last, and the set iterates in that same order. ImmutableSet.of drops elements equal to
         * an earlier one, so if two initializers compared equal the set would hold four. A null
         * element makes it throw NullPointerException. Each call rebuilds every initializer, so a
         * caller that needs one stable set should keep the result.
         */
        Set<FeatureInitializer> setOfFeatureInitializer() {
            return ImmutableSet.<FeatureInitializer>of(providesMakeRightInitializer(), providesUserSessionLogger(), providesCurrentScreenLogger(), providesDeviceConfigLogger(), translationInitializer());
        }

        /**
         * Takes Moshi from the shared provider; only the mapper itself is new per call.
         */
        InAppMessageMapper inAppMessageMapper() {
            return new InAppMessageMapper(providesMoshiProvider.get());
        }

        /**
         * The auth key source and the legacy favor repository both come from providers, so only
         * the interactor object is new per call.
         */
        public FetchFavorsInteractor fetchFavorsInteractor() {
            return new FetchFavorsInteractor(favorAuthKeyProvider.get(), legacyFavorRepositoryProvider.get());
        }

        HelpRepositoryImpl helpRepositoryImpl() {
            return new HelpRepositoryImpl(providesHelpServiceProvider.get());
        }

        /**
         * Passes the concrete DebugFlagProviderImpl through ApplicationModule's factory, so
         * callers receive it typed as the DebugFlagProvider interface.
         */
        DebugFlagProvider debugFlagProvider() {
            return ApplicationModule_ProvideDebugFlagProviderFactory.provideDebugFlagProvider(applicationModule, debugFlagProviderImplProvider.get());
        }

        HomeNavigationImpl homeNavigationImpl() {
            return new HomeNavigationImpl(bindAddressToolbarUiModelFactoryProvider.get(), providesHomeNavigationProvider.get());
        }

        /**
         * Each service wraps the Trace from providesSplashScreenLoadTraceProvider. If that
         * provider returns one shared Trace, every SplashScreenTraceService acts on the same
         * trace.
         */
        SplashScreenTraceService splashScreenTraceService() {
            return new SplashScreenTraceService(providesSplashScreenLoadTraceProvider.get());
        }

        /**
         * Called by collectionController(), localGuideController() and ptaController(). Each call
         * creates a new wrapper and a new SplashScreenTraceService, so those three controllers
         * never share a wrapper object.
         */
        HomeDestinationWrapper homeDestinationWrapper() {
            return new HomeDestinationWrapper(providesHomeNavigationProvider2.get(), splashScreenTraceService());
        }

        /**
         * Creates MenuNavigationImpl inline with no arguments and passes it through the menu
         * module's factory, which returns it typed as MenuNavigation.
         */
        MenuNavigation menuNavigation() {
            return MenuModule_ProvidesMenuNavigationFactory.providesMenuNavigation(menuModule2, new MenuNavigationImpl());
        }

        /**
         * Built from the merchant service and address mapper providers. menuNavigationRouter() and
         * preAskEtaInteractor() take their MerchantRepository from
         * providesMerchantRepositoryProvider instead of calling this method.
         */
        MerchantRepositoryImpl merchantRepositoryImpl() {
            return new MerchantRepositoryImpl(provideMerchantServiceProvider.get(), providesAddressResponseMapperProvider.get());
        }

        UpdateCartPropertiesUseCaseImpl updateCartPropertiesUseCaseImpl() {
            return new UpdateCartPropertiesUseCaseImpl(cartManagerProvider.get());
        }

        /**
         * Returns the implementation as the UpdateCartPropertiesUseCase interface through
         * CartDataWiring. Both menuNavigationRouter() and buildCartFromFavorUseCaseImpl() call
         * this, and each gets its own use case wrapped around cartManagerProvider.get().
         */
        UpdateCartPropertiesUseCase updateCartPropertiesUseCase() {
            return CartDataWiring_ProvideUpdateCartPropertiesUseCaseFactory.provideUpdateCartPropertiesUseCase(cartDataWiring, updateCartPropertiesUseCaseImpl());
        }

        /**
         * Builds a new menu navigation and a new update-cart use case on every call.
         * orderInteractorImpl() and merchantListUseCase() each trigger such a build, so they hold
         * separate routers.
         */
        MenuNavigationRouter menuNavigationRouter() {
            return new MenuNavigationRouter(legacyFavorRepositoryProvider.get(), menuNavigation(), provideSessionRepositoryProvider.get(), providesMerchantRepositoryProvider.get(), updateCartPropertiesUseCase());
        }

        /**
         * Three collaborators come from providers, and the fourth is a newly built
         * MenuNavigationRouter.
         */
        OrderInteractorImpl orderInteractorImpl() {
            return new OrderInteractorImpl(favorAuthKeyProvider.get(), legacyFavorRepositoryProvider.get(), locationProvider.get(), menuNavigationRouter());
        }

        /**
         * Pairs the shared CartManager source with the cart-to-legacy-order mapper from its
         * provider.
         */
        TransferHebCartUseCaseImpl transferHebCartUseCaseImpl() {
            return new TransferHebCartUseCaseImpl(cartManagerProvider.get(), provideCartToLegacyStandardCartMapperProvider.get());
        }

        GetFavorUseCaseImpl getFavorUseCaseImpl() {
            return new GetFavorUseCaseImpl(favorRepositoryImplProvider.get());
        }

        /**
         * Wraps GetFavorUseCaseImpl, built on the favor repository provider, and returns it
         * through RecentFavorsModule as the GetFavorUseCase interface.
         */
        GetFavorUseCase getFavorUseCase() {
            return RecentFavorsModule_ProvideGetFavorUseCaseFactory.provideGetFavorUseCase(recentFavorsModule, getFavorUseCaseImpl());
        }

        GetCartStreamUseCaseImpl getCartStreamUseCaseImpl() {
            return new GetCartStreamUseCaseImpl(cartManagerProvider.get());
        }

        /**
         * Returns a stream use case over cartManagerProvider.get(), exposed through CartDataWiring
         * as the interface type.
         */
        GetCartStreamUseCase getCartStreamUseCase() {
            return CartDataWiring_ProvideGetCartStreamUseCaseFactory.provideGetCartStreamUseCase(cartDataWiring, getCartStreamUseCaseImpl());
        }

        /**
         * Needs five collaborators. getFavorUseCase(), getCartStreamUseCase() and
         * updateCartPropertiesUseCase() are rebuilt per call, while the item-modification use case
         * and CartManager come from providers. The stream and update use cases also wrap
         * cartManagerProvider.get(), so with a shared CartManager all three cart arguments work on
         * one cart.
         */
        BuildCartFromFavorUseCaseImpl buildCartFromFavorUseCaseImpl() {
            return new BuildCartFromFavorUseCaseImpl(getFavorUseCase(), getCartStreamUseCase(), providesItemModificationUseCaseProvider.get(), cartManagerProvider.get(), updateCartPropertiesUseCase());
        }

        BuildCartFromFavorUseCase buildCartFromFavorUseCase() {
            // Despite the factory's name, its input and result here are the build-from-favor use
            // case, exposed as BuildCartFromFavorUseCase.
            return CartDataWiring_ProvideCreateCartForReorderUseCaseFactory.provideCreateCartForReorderUseCase(cartDataWiring, buildCartFromFavorUseCaseImpl());
        }

        /**
         * Both nested mappers have no-argument constructors and are created fresh for every
         * details mapper.
         */
        MerchantDeliveryDetailsMapper merchantDeliveryDetailsMapper() {
            return new MerchantDeliveryDetailsMapper(new MerchantDeliveryTextColorMapper(), new MerchantBadgeMapper());
        }

        DiscoverMerchantMapper discoverMerchantMapper() {
            return new DiscoverMerchantMapper(new OriginTrackingMapper(), merchantDeliveryDetailsMapper());
        }

        DiscoverCategoryMapper discoverCategoryMapper() {
            // Builds a complete new merchant mapper chain for each category mapper.
            return new DiscoverCategoryMapper(discoverMerchantMapper());
        }

        CategoryByIdInteractor categoryByIdInteractor() {
            // Takes its repository from discoverRepository() and builds its own mapper chain on
            // every call.
            return new CategoryByIdInteractor(discoverRepository(), favorAuthKeyProvider.get(), locationProvider.get(), discoverCategoryMapper());
        }

        CodeRepository codeRepository() {
            // Takes CodeRepositoryImpl from its provider and returns it through CreditsDataModule
            // typed as CodeRepository.
            return CreditsDataModule_ProvideCodeRepositoryFactory.provideCodeRepository(creditsDataModule, codeRepositoryImplProvider.get());
        }

        WarningUtil warningUtil() {
            // Takes Gson from the shared provider; each call makes a new WarningUtil.
            return new WarningUtil(provideGsonProvider.get());
        }

        public PreAskEtaInteractor preAskEtaInteractor() {
            // All three inputs come from providers, so each interactor differs only as an object.
            return new PreAskEtaInteractor(providesMerchantRepositoryProvider.get(), favorAuthKeyProvider.get(), locationProvider.get());
        }

        MerchantListUseCase merchantListUseCase() {
            // Worked example: this method calls discoverMerchantMapper() directly, and again
            // through categoryByIdInteractor() and discoverCategoryMapper(). One merchant list use
            // case therefore owns two DiscoverMerchantMapper, two OriginTrackingMapper and two
            // MerchantDeliveryDetailsMapper instances, plus its own MenuNavigationRouter.
            return new MerchantListUseCase(merchantListRepositoryProvider.get(), preAskEtaInteractor(), categoryByIdInteractor(), providesMerchantEtaFetchUseCaseProvider.get(), provideSessionRepositoryProvider.get(), discoverMerchantMapper(), favorAuthKeyProvider.get(), menuNavigationRouter());
        }

        CollectionController collectionController() {
            // One call builds a full merchant list use case and a new home destination wrapper,
            // then reads the tracker, auth key and MMO offer use case from providers.
            return new CollectionController(favorOriginTrackerProvider.get(), merchantListUseCase(), favorAuthKeyProvider.get(), homeDestinationWrapper(), provideGetMmoOfferUseCaseProvider.get());
        }

        TrackerUseCase trackerUseCase() {
            // Wraps the same FavorOriginTracker source that collectionController() reads directly.
            return new TrackerUseCase(favorOriginTrackerProvider.get());
        }

        LocalGuideController localGuideController() {
            // The tracker use case and home destination wrapper are new per call, while the
            // navigation and auth key come from providers.
            return new LocalGuideController(trackerUseCase(), providesLocalGuideNavigationProvider.get(), favorAuthKeyProvider.get(), homeDestinationWrapper());
        }

        BranchRepositoryImpl branchRepositoryImpl() {
            // Reads the BranchService from provideBranchAPIProvider, the only branch dependency
            // here.
            return new BranchRepositoryImpl(provideBranchAPIProvider.get());
        }

        PromoDeeplinkHandler promoDeeplinkHandler() {
            // Uses the features.home.ui.api HomeNavigation from providesHomeNavigationProvider2,
            // the same type homeDestinationWrapper() receives, not the nav-package one.
            return new PromoDeeplinkHandler(favorAuthKeyProvider.get(), provideModalRepositoryProvider.get(), providesHomeNavigationProvider2.get());
        }

        PtaController ptaController() {
            // Gets its own home destination wrapper, separate from those built for the collection
            // and local guide controllers.
            return new PtaController(favorAuthKeyProvider.get(), homeDestinationWrapper());
        }

        NetworkCacheInteractor networkCacheInteractor() {
            // The auth key source, FavorApi, the OkHttp Cache and the cache handler all come from
            // providers, so only the interactor is new per call.
            return new NetworkCacheInteractor(favorAuthKeyProvider.get(), provideFavorApiProvider.get(), providesCacheFileProvider.get(), networkCacheHandlerProvider.get());
        }

    BaseDebugPanelLifecycleCallbacks baseDebugPanelLifecycleCallbacks() {
      // Always passes Optional.empty(), so the debug-panel module never receives a value for its
      // optional argument from this component.
      return BaseDebugPanelModule_ProvideBaseDebugPanelLifecycleCallbacksFactory.provideBaseDebugPanelLifecycleCallbacks(baseDebugPanelModule, Optional.empty());
    }

    DonationStore donationStore() {
      // Builds a new DonationStore on each call; only the SharedPreferences and Gson it wraps come
      // from shared providers.
      return new DonationStore(provideSharedPrefsProvider.get(), provideGsonProvider.get());
    }

    PaymentService paymentService() {
      // The Retrofit passed in comes from the component's v6NetworkConfigRetrofit() accessor,
      // which is resolved again on every call.
      return PaymentDataModule_PaymentServiceFactory.paymentService(paymentDataModule, v6NetworkConfigRetrofit());
    }

    /**
     * Store keyed by CreditCardStoreKey yielding a List<CreditCard>; the factory is called anew
     * each time, fed by the shared creditCardStoreProvider.
     */
    Store<CreditCardStoreKey, List<CreditCard>> storeOfCreditCardStoreKeyAndListOfCreditCard() {
      return PaymentDataModule_CreditCardStoreFactory.creditCardStore(paymentDataModule, creditCardStoreProvider.get());
    }

    /**
     * Combines a freshly resolved credit-card Store with the component's userSessionProvider()
     * result, so two calls produce two impl objects, each with its own Store lookup.
     */
    GetCreditCardsUseCaseImpl getCreditCardsUseCaseImpl() {
      return new GetCreditCardsUseCaseImpl(storeOfCreditCardStoreKeyAndListOfCreditCard(), userSessionProvider());
    }

    /**
     * Exposes the impl through its interface type via the payment module's factory; one call
     * builds the whole chain: factory, then impl, then Store, then creditCardStoreProvider.get().
     */
    GetCreditCardsUseCase getCreditCardsUseCase() {
      return PaymentDataModule_GetCreditCardsUseCaseFactory.getCreditCardsUseCase(paymentDataModule, getCreditCardsUseCaseImpl());
    }

    UpdateCreditCardUseCaseImpl updateCreditCardUseCaseImpl() {
      // Pairs the shared payment-method repository with the user session accessor; unlike the get
      // use case, it works with no Store in between.
      return new UpdateCreditCardUseCaseImpl(paymentMethodRepositoryProvider.get(), userSessionProvider());
    }

    UpdateCreditCardUseCase updateCreditCardUseCase() {
      // Same pattern as getCreditCardsUseCase(): the impl is rebuilt and then passed through the
      // payment module's factory on every call.
      return PaymentDataModule_UpdateCreditCardsUseCaseFactory.updateCreditCardsUseCase(paymentDataModule, updateCreditCardUseCaseImpl());
    }

    OkHttpClient namedOkHttpClient2() {
      // Builds the public HTTP client from the shared request interceptor plus the
      // okHttpClientInstrumentation() accessor, invoking the release API module's factory again on
      // each call.
      return ReleaseApiModule_ProvidesPublicHttpClientFactory.providesPublicHttpClient(releaseApiModule, publicFavorRequestInterceptorProvider.get(), okHttpClientInstrumentation());
    }

    Retrofit namedRetrofit() {
      // Calls namedOkHttpClient2() inline, so every Retrofit request here triggers a fresh client
      // factory call as well; Moshi is shared through its provider and the base URL comes from
      // namedHttpUrl().
      return ReleaseApiModule_ProvidesPublicRetrofitFactory.providesPublicRetrofit(releaseApiModule, providesMoshiProvider.get(), namedOkHttpClient2(), namedHttpUrl());
    }

    ChatTokenManager chatTokenManager() {
      // New ChatTokenManager per call, both of its inputs drawn from shared providers:
      // SharedPreferences and the FirebaseMessaging instance.
      return new ChatTokenManager(provideSharedPrefsProvider.get(), provideFirebaseMessagingInstanceProvider.get());
    }

    CheckRewardBalanceUseCaseImpl checkRewardBalanceUseCaseImpl() {
      // Three inputs: codeRepository() resolved per call, plus the shared modal repository and
      // shown-balance data source.
      return new CheckRewardBalanceUseCaseImpl(codeRepository(), provideModalRepositoryProvider.get(), shownBalanceDataSourceProvider.get());
    }

    CheckRewardBalanceUseCase checkRewardBalanceUseCase() {
      // Wraps the freshly built impl through the punch-card module, so each caller gets its own
      // use case object.
      return PunchCardDataModule_ProvidesCheckRewardBalanceUseCaseFactory.providesCheckRewardBalanceUseCase(punchCardDataModule, checkRewardBalanceUseCaseImpl());
    }

    CweExternalNavigationHandlerImpl cweExternalNavigationHandlerImpl() {
      // Combines the shared router and loyalty navigation into a new handler on each call.
      return new CweExternalNavigationHandlerImpl(provideFavorRouterProvider.get(), provideLoyaltyNavigationProvider.get());
    }

    InAppHelpConfig inAppHelpConfig() {
      // The help configuration is derived from the current ServerSelection read at call time, so a
      // change behind that provider shows up in the next config built.
      return HelpModule_ProvidesInAppHelpConfigFactory.providesInAppHelpConfig(helpModule, provideServerSelectionProvider.get());
    }

    HomeNavScreenFragmentsProviderImpl homeNavScreenFragmentsProviderImpl() {
      // New provider instance per call, wrapping the shared HebNavigation.
      return new HomeNavScreenFragmentsProviderImpl(providesHebNavigationProvider.get());
    }

    NavigationDestinationContributor bindSplashNavDestinationContributor() {
      // Each navigation-contributor accessor follows this shape: build a new contributor with no
      // arguments and pass it through its module's bind factory, which returns it as a
      // NavigationDestinationContributor.
      return RouterModule_BindSplashNavDestinationContributorFactory.bindSplashNavDestinationContributor(routerModule, new SplashNavDestinationContributor());
    }

    NavigationDestinationContributor bindMenuNavDestinationContributor() {
      // Despite the name, this routes an ItemModificationDestinationContributor through
      // CartModule; the accessor for MenuNavDestinationContributor is
      // bindMenuNavDestinationContributor2().
      return CartModule_BindMenuNavDestinationContributorFactory.bindMenuNavDestinationContributor(cartModule, new ItemModificationDestinationContributor());
    }

    NavigationDestinationContributor bindAddOnNavDestinationContributor() {
      // Add-ons contributor, also registered through CartModule.
      return CartModule_BindAddOnNavDestinationContributorFactory.bindAddOnNavDestinationContributor(cartModule, new AddOnsDestinationContributor());
    }

    NavigationDestinationContributor bindCartNavDestinationContributor() {
      // Third CartModule contributor, for the cart destination itself.
      return CartModule_BindCartNavDestinationContributorFactory.bindCartNavDestinationContributor(cartModule, new CartNavDestinationContributor());
    }

    NavigationDestinationContributor bindMenuLandingPageNavDestinationContributor() {
      // The menu landing page and its bubble section each get their own contributor, both bound
      // through MenuLandingPageModule.
      return MenuLandingPageModule_BindMenuLandingPageNavDestinationContributorFactory.bindMenuLandingPageNavDestinationContributor(menuLandingPageModule, new MenuLandingPageNavDestinationContributor());
    }

    NavigationDestinationContributor bindMenuBubbleSectionNavDestinationContributor() {
      return MenuLandingPageModule_BindMenuBubbleSectionNavDestinationContributorFactory.bindMenuBubbleSectionNavDestinationContributor(menuLandingPageModule, new MenuBubbleSectionNavDestinationContributor());
    }

    NavigationDestinationContributor bindMenuNavDestinationContributor2() {
      // Uses menuModule2, the menu.ui.wiring MenuModule, to bind MenuNavDestinationContributor.
      return MenuModule_BindMenuNavDestinationContributorFactory.bindMenuNavDestinationContributor(menuModule2, new MenuNavDestinationContributor());
    }

    NavigationDestinationContributor bindOrderDetailsNavDestinationContributor() {
      // Order details contributor, bound through the order-details UI module.
      return OrderDetailsUiModule_BindOrderDetailsNavDestinationContributorFactory.bindOrderDetailsNavDestinationContributor(orderDetailsUiModule, new OrderDetailsNavDestinationContributor());
    }

    NavigationDestinationContributor bindEditScheduleNavDestinationContributor() {
      // Edit-schedule contributor for recurring orders, bound through the recurring-orders UI
      // module.
      return RecurringOrdersUiModule_BindEditScheduleNavDestinationContributorFactory.bindEditScheduleNavDestinationContributor(recurringOrdersUiModule, new EditScheduleNavDestinationContributor());
    }

    Store<MerchantStoreKey, MerchantDto> storeOfMerchantStoreKeyAndMerchantDto() {
      // Uses the wiring-package merchantModule together with the shared merchantStoreProvider to
      // produce a Store mapping MerchantStoreKey to MerchantDto.
      return MerchantModule_MerchantStoreFactory.merchantStore(merchantModule, merchantStoreProvider.get());
    }

    GetMerchantUseCaseImpl getMerchantUseCaseImpl() {
      // Reads the session repository and builds the merchant Store on each call; two calls mean
      // two Store factory invocations.
      return new GetMerchantUseCaseImpl(provideSessionRepositoryProvider.get(), storeOfMerchantStoreKeyAndMerchantDto());
    }

    GetMerchantUseCase getMerchantUseCase() {
      // Passes through merchantModule2, so building one GetMerchantUseCase touches both merchant
      // module fields: merchantModule for the Store, merchantModule2 for the interface wrapper.
      return MerchantModule_GetMerchantUseCaseFactory.getMerchantUseCase(merchantModule2, getMerchantUseCaseImpl());
    }

    OrderFlowUseCase orderFlowUseCase() {
      // Heaviest chain in the component: six shared providers plus three accessors that are each
      // rebuilt. One call creates a new OrderFlowUseCase and a new GetMerchantUseCaseImpl, and
      // invokes the merchant Store factory, getCartStreamUseCase() and
      // updateCartPropertiesUseCase() once each.
      return new OrderFlowUseCase(cardRepositoryProvider.get(), favorAuthKeyProvider.get(), locationProvider.get(), iDVerificationDataProvider.get(), provideFavorServiceProvider.get(), provideIdVerificationServiceProvider.get(), getMerchantUseCase(), getCartStreamUseCase(), updateCartPropertiesUseCase());
    }

    CheckRestrictedItemImpl checkRestrictedItemImpl() {
      // Each call builds a whole new OrderFlowUseCase underneath, so this impl never shares its
      // order-flow object with other callers.
      return new CheckRestrictedItemImpl(orderFlowUseCase(), provideSessionRepositoryProvider.get());
    }

    CheckRestrictedItemUseCase checkRestrictedItemUseCase() {
      // Resolving this use case once runs the full order-flow chain: cart application factory,
      // CheckRestrictedItemImpl, OrderFlowUseCase, GetMerchantUseCase and the merchant Store.
      return CartApplicationModule_ProvidesCheckingRestrictedCartItemFactory.providesCheckingRestrictedCartItem(cartApplicationModule, checkRestrictedItemImpl());
    }

    UpdateRecurringOrderUseCaseImpl updateRecurringOrderUseCaseImpl() {
      // Only dependency is the shared recurring-orders service; the impl is recreated on each
      // call.
      return new UpdateRecurringOrderUseCaseImpl(providesRecurringOrdersServiceProvider.get());
    }

    UpdateRecurringOrderUseCase updateRecurringOrderUseCase() {
      // Exposes the impl as UpdateRecurringOrderUseCase through the recurring-orders data module.
      return RecurringOrdersDataModule_ProvidesUpdateRecurringOrderUseCaseFactory.providesUpdateRecurringOrderUseCase(recurringOrdersDataModule, updateRecurringOrderUseCaseImpl());
    }

    DialogUtilProvider dialogUtilProvider() {
      // New DialogUtilProviderImpl per call, returned as the DialogUtilProvider interface through
      // the dialog module.
      return DialogAppModule_DialogUtilProviderFactory.dialogUtilProvider(dialogAppModule, new DialogUtilProviderImpl());
    }

    FetchCurrentAddressInteractor fetchCurrentAddressInteractor() {
      // The three address interactors all share addressRepositoryProvider; this one also needs the
      // location manager and the locationPermissionHelper() result, which is resolved per call.
      return SessionModule_FetchCurrentAddressInteractorFactory.fetchCurrentAddressInteractor(sessionModule, addressRepositoryProvider.get(), locationManagerProvider.get(), locationPermissionHelper());
    }

    public QueryAddressInteractor queryAddressInteractor() {
      // Query interactor takes the auth key provider in place of the permission helper used by the
      // fetch interactor.
      return SessionModule_QueryAddressInteractorFactory.queryAddressInteractor(sessionModule, addressRepositoryProvider.get(), favorAuthKeyProvider.get(), locationManagerProvider.get());
    }

    public UnqualifiedAddressForPlaceIdInteractor unqualifiedAddressForPlaceIdInteractor() {
      // Needs only the address repository and auth key provider, not location access, so it does
      // not touch locationManagerProvider.
      return SessionModule_UnqualifiedAddressForPlaceIdInteractorFactory.unqualifiedAddressForPlaceIdInteractor(sessionModule, addressRepositoryProvider.get(), favorAuthKeyProvider.get());
    }

    /**
     * Combines the lifeline module, the client from namedOkHttpClient() and the current
     * ServerSelection, building a new config on each call. One pusher() call leads to two of these
     * calls: one direct, and one through channelAuthorizer().
     */
    LifelineConfig lifelineConfig() {
      return LifelineModule_ProvidesLifelineConfigFactory.providesLifelineConfig(lifelineModule, namedOkHttpClient(), provideServerSelectionProvider.get());
    }

    /**
     * Starts the size-check chain: the validator wraps getCartSizeUseCase(), which wraps an
     * implementation built over the produce-item limit config from its Provider.
     */
    MaxCartSizeValidatorImpl maxCartSizeValidatorImpl() {
      return new MaxCartSizeValidatorImpl(getCartSizeUseCase());
    }

    /**
     * Both addCartEntryUseCaseImpl() and updateCartEntryUseCaseImpl() call this method, so each of
     * them receives its own validator and its own cart-size use case.
     */
    MaxCartSizeValidator maxCartSizeValidator() {
      return CartDataWiring_ProvideMaxCartSizeValidatorFactory.provideMaxCartSizeValidator(cartDataWiring, maxCartSizeValidatorImpl());
    }

    /**
     * Wraps a fresh UpdateCartEntryUseCaseImpl through the cart data wiring module. That
     * implementation combines the shared CartManager with a new size validator.
     */
    UpdateCartEntryUseCase updateCartEntryUseCase() {
      return CartDataWiring_ProvideUpdateCartEntryUseCaseFactory.provideUpdateCartEntryUseCase(cartDataWiring, updateCartEntryUseCaseImpl());
    }

    /**
     * Passes a freshly built DeleteCreditCardUseCaseImpl to the payment data module factory, which
     * returns it under the DeleteCreditCardUseCase interface.
     */
    DeleteCreditCardUseCase deleteCreditCardUseCase() {
      return PaymentDataModule_DeleteCreditCardsUseCaseFactory.deleteCreditCardsUseCase(paymentDataModule, deleteCreditCardUseCaseImpl());
    }

    /**
     * Combines the menu router, the tracker use case and a new DiscoverAnalyticsService. That
     * service is built over analyticsEventManager() on every call.
     */
    MerchantContentUseCaseImpl merchantContentUseCaseImpl() {
      return new MerchantContentUseCaseImpl(menuNavigationRouter(), trackerUseCase(), discoverAnalyticsService());
    }

    /**
     * Builds the produce-item limit config directly over the async feature flag manager. The
     * cart-size path does not use this method and reads the Provider field instead.
     */
    GetProduceItemLimitConfigUseCaseImpl getProduceItemLimitConfigUseCaseImpl() {
      return new GetProduceItemLimitConfigUseCaseImpl(providesAsyncFeatureFlagManagerProvider.get());
    }

    /**
     * Reads the limit config from its Provider, so all cart-size use cases share whatever config
     * instance that Provider returns.
     */
    GetCartSizeUseCaseImpl getCartSizeUseCaseImpl() {
      return new GetCartSizeUseCaseImpl(getProduceItemLimitConfigUseCaseProvider.get());
    }

    /**
     * Routes a fresh GetCartSizeUseCaseImpl through the cart data wiring module. The result is
     * consumed by maxCartSizeValidatorImpl().
     */
    GetCartSizeUseCase getCartSizeUseCase() {
      return CartDataWiring_GetCartSizeUseCaseFactory.getCartSizeUseCase(cartDataWiring, getCartSizeUseCaseImpl());
    }

    /**
     * Cancellation goes through the ScheduleService taken from its Provider. Every implementation
     * built here therefore talks to the same service object that Provider supplies.
     */
    CancelScheduledOrderUseCaseImpl cancelScheduledOrderUseCaseImpl() {
      return new CancelScheduledOrderUseCaseImpl(providesScheduleOrderServiceProvider.get());
    }

    /**
     * Wraps the implementation through the schedule order module, returning it under the
     * CancelScheduledOrderUseCase interface.
     */
    CancelScheduledOrderUseCase cancelScheduledOrderUseCase() {
      return ScheduleOrderModule_CancelScheduledOrderUseCaseFactory.cancelScheduledOrderUseCase(scheduleOrderModule, cancelScheduledOrderUseCaseImpl());
    }

    /**
     * Passes a new DiscoverSegmentManagerImpl to the discover module factory. The module's other
     * binding, the merchant content use case, goes through the same discoverModule field.
     */
    DiscoverSegmentManager discoverSegmentManager() {
      return DiscoverModule_ProvideDiscoverSegmentManagerFactory.provideDiscoverSegmentManager(discoverModule, discoverSegmentManagerImpl());
    }

    /**
     * Built straight with new, with no module factory step, over the favor tracking repository
     * from its Provider.
     */
    FavorTrackingUseCase favorTrackingUseCase() {
      return new FavorTrackingUseCase(provideFavorTrackingRepositoryProvider.get());
    }

    /**
     * A no-argument OrderReviewNavigationImpl is created on each call and handed to the
     * application module factory.
     */
    OrderReviewNavigation orderReviewNavigation() {
      return ApplicationModule_ProvidesOrderReviewNavigationFactory.providesOrderReviewNavigation(applicationModule, new OrderReviewNavigationImpl());
    }

    /**
     * Reads its Gson and SharedPreferences from the shared Providers, so every notification
     * manager built here works over the same preferences instance those Providers return.
     */
    ChatNotificationManager chatNotificationManager() {
      return new ChatNotificationManager(provideGsonProvider.get(), provideSharedPrefsProvider.get());
    }

    /**
     * Unlike the other navigation bindings, this factory takes no module object, only the new
     * OrderDetailsNavigationImpl.
     */
    OrderDetailsNavigation orderDetailsNavigation() {
      return OrderDetailsNavigationModule_ProvideRecurringOrderDetailsNavigationFactory.provideRecurringOrderDetailsNavigation(new OrderDetailsNavigationImpl());
    }

    /**
     * Arguments go in a fixed constructor order: the application from the context module, the
     * favor service, the origin tracker, ID verification data, a new notification manager, the
     * feature flag manager, the MMO offer use case and the result of aldabex(). Reordering them
     * would change which dependency fills each slot.
     */
    OrderFavorInteractor orderFavorInteractor() {
      return new OrderFavorInteractor(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), provideFavorServiceProvider.get(), favorOriginTrackerProvider.get(), iDVerificationDataProvider.get(), favorNotificationManager(), bindsFeatureFlagManagerProvider.get(), provideGetMmoOfferUseCaseProvider.get(), aldabex());
    }

    /**
     * Built through UserInteractor_Factory.newInstance instead of new, with the auth key provider,
     * the user repository and ID verification data taken from their Providers.
     */
    public UserInteractor userInteractor() {
      return UserInteractor_Factory.newInstance(favorAuthKeyProvider.get(), userRepositoryProvider.get(), iDVerificationDataProvider.get());
    }

    /**
     * Builds a Retrofit instance from the shared Moshi, the client from namedOkHttpClient2() and
     * the URL from namedHttpUrl(). This uses a different client method from the
     * namedOkHttpClient() that lifelineConfig() reads.
     */
    Retrofit namedRetrofit2() {
      return ApiModule_ProvidesPublicRetrofitFactory.providesPublicRetrofit(apiModule, providesMoshiProvider.get(), namedOkHttpClient2(), namedHttpUrl());
    }

    /**
     * Shares the payment method repository Provider and userSessionProvider() with
     * deleteCreditCardUseCaseImpl(), so adding and deleting cards go through the same sources.
     */
    AddCreditCardUseCaseImpl addCreditCardUseCaseImpl() {
      return new AddCreditCardUseCaseImpl(paymentMethodRepositoryProvider.get(), userSessionProvider());
    }

    /**
     * Wraps a fresh AddCreditCardUseCaseImpl through the payment data module, returning it under
     * the AddCreditCardUseCase interface.
     */
    AddCreditCardUseCase addCreditCardUseCase() {
      return PaymentDataModule_AddCreditCardsUseCaseFactory.addCreditCardsUseCase(paymentDataModule, addCreditCardUseCaseImpl());
    }

    DeleteCreditCardUseCaseImpl deleteCreditCardUseCaseImpl() {
      return new DeleteCreditCardUseCaseImpl(paymentMethodRepositoryProvider.get(), userSessionProvider());
    }

    /**
     * Each call creates a new analytics event manager through analyticsEventManager(), so separate
     * merchant content use cases never share one.
     */
    DiscoverAnalyticsService discoverAnalyticsService() {
      return new DiscoverAnalyticsService(analyticsEventManager());
    }

    /**
     * Joins the segment analytics platform with the two discover data holders. The holders come
     * from Providers, so every manager built here reads and writes whichever holder instances
     * those Providers return.
     */
    DiscoverSegmentManagerImpl discoverSegmentManagerImpl() {
      return new DiscoverSegmentManagerImpl(segmentAnalyticsPlatformProvider.get(), discoverSegmentDataHolderProvider.get(), discoverFiltersSegmentDataHolderProvider.get());
    }

    /**
     * The Pusher and its channel authorizer each receive their own LifelineConfig, and both
     * configs are built from the same server selection Provider.
     */
    Pusher pusher() {
      return LifelineModule_ProvidesPusherFactory.providesPusher(lifelineConfig(), channelAuthorizer());
    }

    /**
     * Every call constructs a new Pusher through pusher(), then combines it with the app scope,
     * the connectivity tracker and the user session provider.
     */
    PusherConnectionManager pusherConnectionManager() {
      return LifelineModule_ProvidesPusherConnectionManagerFactory.providesPusherConnectionManager(appScopeProvider.get(), pusher(), providesConnectivityTrackerProvider.get(), userSessionProvider());
    }

    /**
     * Builds its own LifelineConfig on each call and does not reuse the one passed to the Pusher.
     */
    ChannelAuthorizer channelAuthorizer() {
      return LifelineModule_ProvidesChannelAuthorizerFactory.providesChannelAuthorizer(lifelineConfig());
    }

    /**
     * Combines the CWE service, the Lifeline instance and the shared Moshi, all three taken from
     * Providers.
     */
    CweRepository cweRepository() {
      return new CweRepository(providesCweServiceProvider.get(), providesLifelineProvider.get(), providesMoshiProvider.get());
    }

    /**
     * Goes straight to the promo center module factory with the Braze instance and the feature
     * flag manager, with no intermediate implementation method.
     */
    ContentCardUseCase contentCardUseCase() {
      return PromoCenterModule_ProvideContentCardUseCaseFactory.provideContentCardUseCase(promoCenterModule, provideBrazeInstanceProvider.get(), bindsFeatureFlagManagerProvider.get());
    }

    /**
     * A new PreAskEtaMapper is constructed for each repository, while the ETA service and the
     * session repository come from Providers.
     */
    DiscoverRepositoryImpl discoverRepositoryImpl() {
      return new DiscoverRepositoryImpl(etaServiceProvider.get(), new PreAskEtaMapper(), provideSessionRepositoryProvider.get());
    }

    PromoPickerConfigUseCaseImpl promoPickerConfigUseCaseImpl() {
      return new PromoPickerConfigUseCaseImpl(bindsFeatureFlagManagerProvider.get());
    }

    /**
     * Passes a fresh PromoPickerConfigUseCaseImpl to promoModule2's factory.
     * getAlertsUseCaseImpl() reads the result, so every alerts use case gets its own promo picker
     * config.
     */
    PromoPickerConfigUseCase promoPickerConfigUseCase() {
      return PromoModule_ProvidePromoPickerConfigUseCaseFactory.providePromoPickerConfigUseCase(promoModule2, promoPickerConfigUseCaseImpl());
    }

    MerchantContentUseCase merchantContentUseCase() {
      return DiscoverModule_ProvidesMerchantContentUseCaseFactory.providesMerchantContentUseCase(discoverModule, merchantContentUseCaseImpl());
    }

    /**
     * Takes six arguments in constructor order: the session, merchant and warnings repositories,
     * the cart warnings use case, a new promo picker config and the feature flag manager.
     */
    GetAlertsUseCaseImpl getAlertsUseCaseImpl() {
      return new GetAlertsUseCaseImpl(provideSessionRepositoryProvider.get(), providesMerchantRepositoryProvider.get(), provideWarningsRepositoryProvider.get(), providesCartUpdateUseCaseProvider.get(), promoPickerConfigUseCase(), bindsFeatureFlagManagerProvider.get());
    }

    GetAlertsUseCase getAlertsUseCase() {
      return CartDataWiring_ProvideCartAlertsUseCaseFactory.provideCartAlertsUseCase(cartDataWiring, getAlertsUseCaseImpl());
    }

    /**
     * Combines the shared CartManager with a newly built validator chain, so every add-entry use
     * case checks sizes through its own validator instances.
     */
    AddCartEntryUseCaseImpl addCartEntryUseCaseImpl() {
      return new AddCartEntryUseCaseImpl(cartManagerProvider.get(), maxCartSizeValidator());
    }

    AddCartEntryUseCase addCartEntryUseCase() {
      return CartDataWiring_ProvideAddCartEntryUseCaseFactory.provideAddCartEntryUseCase(cartDataWiring, addCartEntryUseCaseImpl());
    }

    /**
     * Takes only the shared CartManager and, unlike the add and update implementations, no
     * MaxCartSizeValidator.
     */
    RemoveCartEntryUseCaseImpl removeCartEntryUseCaseImpl() {
      return new RemoveCartEntryUseCaseImpl(cartManagerProvider.get());
    }

    RemoveCartEntryUseCase removeCartEntryUseCase() {
      return CartDataWiring_ProvideRemoveCartEntryUseCaseFactory.provideRemoveCartEntryUseCase(cartDataWiring, removeCartEntryUseCaseImpl());
    }

    UpdateCartEntryUseCaseImpl updateCartEntryUseCaseImpl() {
      return new UpdateCartEntryUseCaseImpl(cartManagerProvider.get(), maxCartSizeValidator());
    }

    /**
     * A no-argument CartNavigationIntentImpl is created on each call and handed to the cart
     * application module factory.
     */
    CartNavigationIntent cartNavigationIntent() {
      return CartApplicationModule_ProvidesCartNavigationIntentFactory.providesCartNavigationIntent(cartApplicationModule, new CartNavigationIntentImpl());
    }

    /**
     * The service is fetched when this method is called, not when the component is built, so each
     * call wraps whatever the provider yields at that moment.
     */
    GetRecurringOrderUseCaseImpl getRecurringOrderUseCaseImpl() {
      return new GetRecurringOrderUseCaseImpl(providesRecurringOrdersServiceProvider.get());
    }

    /**
     * Builds a fresh impl, then hands it with recurringOrdersDataModule to the module's static
     * factory, which returns it as the GetRecurringOrderUseCase interface. The cadence, order-now
     * and skip methods below follow the same impl-then-factory pattern.
     */
    GetRecurringOrderUseCase getRecurringOrderUseCase() {
      return RecurringOrdersDataModule_ProvidesGetRecurringOrderUseCaseFactory.providesGetRecurringOrderUseCase(recurringOrdersDataModule, getRecurringOrderUseCaseImpl());
    }

    /**
     * Turns the object from scheduleOrderStoreProvider into a Store<ScheduleQuery, DeliveryDays>
     * by calling the module factory again on every invocation.
     */
    Store<ScheduleQuery, DeliveryDays> storeOfScheduleQueryAndDeliveryDays() {
      return ScheduleOrderModule_ScheduleOrderStoreFactory.scheduleOrderStore(scheduleOrderModule, scheduleOrderStoreProvider.get());
    }

    GetScheduleTimesImpl getScheduleTimesImpl() {
      return new GetScheduleTimesImpl(storeOfScheduleQueryAndDeliveryDays());
    }

    /**
     * A three-step chain: provider, then store factory, then GetScheduleTimesImpl, then use case
     * factory. Each call of this method runs the store factory once more.
     */
    GetScheduleTimesUseCase getScheduleTimesUseCase() {
      return ScheduleOrderModule_GetScheduleOrderUseCaseFactory.getScheduleOrderUseCase(scheduleOrderModule, getScheduleTimesImpl());
    }

    /**
     * Unlike the three recurring use cases that read the service, this one reads only the
     * Unit-keyed cadence store.
     */
    GetCadenceOptionsUseCaseImpl getCadenceOptionsUseCaseImpl() {
      return new GetCadenceOptionsUseCaseImpl(providesRecurringOrderCadenceOptionsStoreProvider.get());
    }

    GetCadenceOptionsUseCase getCadenceOptionsUseCase() {
      return RecurringOrdersDataModule_ProvidesGetCadenceOptionsUseCaseFactory.providesGetCadenceOptionsUseCase(recurringOrdersDataModule, getCadenceOptionsUseCaseImpl());
    }

    OrderNowRecurringInstanceUseCaseImpl orderNowRecurringInstanceUseCaseImpl() {
      return new OrderNowRecurringInstanceUseCaseImpl(providesRecurringOrdersServiceProvider.get());
    }

    OrderNowRecurringInstanceUseCase orderNowRecurringInstanceUseCase() {
      return RecurringOrdersDataModule_ProvidesOrderNowRecurringInstanceUseCaseFactory.providesOrderNowRecurringInstanceUseCase(recurringOrdersDataModule, orderNowRecurringInstanceUseCaseImpl());
    }

    SkipRecurringInstanceUseCaseImpl skipRecurringInstanceUseCaseImpl() {
      return new SkipRecurringInstanceUseCaseImpl(providesRecurringOrdersServiceProvider.get());
    }

    SkipRecurringInstanceUseCase skipRecurringInstanceUseCase() {
      return RecurringOrdersDataModule_ProvidesSkipRecurringInstanceUseCaseFactory.providesSkipRecurringInstanceUseCase(recurringOrdersDataModule, skipRecurringInstanceUseCaseImpl());
    }

    GiftCardRepositoryImpl giftCardRepositoryImpl() {
      return new GiftCardRepositoryImpl(provideGiftCardServiceProvider.get());
    }

    /**
     * Depends only on CardManager, the same provider that backs loyaltyCardUseCaseImpl().
     */
    GiftCardPaymentUseCaseImpl giftCardPaymentUseCaseImpl() {
      return new GiftCardPaymentUseCaseImpl(cardManagerProvider.get());
    }

    /**
     * Java evaluates arguments left to right, so logoutInteractor() runs before either provider is
     * read. If it throws, neither get() call happens.
     */
    HebPartnerLogoutUseCaseImpl hebPartnerLogoutUseCaseImpl() {
      return new HebPartnerLogoutUseCaseImpl(logoutInteractor(), authenticationInteractorProvider.get(), provideSharedPrefsProvider.get());
    }

    /**
     * Passes the Application from applicationContextModule to the LoyaltyModule factory. Nothing
     * here caches the returned AuthorizationService between calls.
     */
    AuthorizationService authorizationService() {
      return LoyaltyModule_ProvideAuthorizationServiceFactory.provideAuthorizationService(loyaltyModule2, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
    }

    /**
     * Leaf of the HEB page mapping chain: it combines a new badge mapper and a new text color
     * mapper.
     */
    HebMerchantDeliveryDetailsMapper hebMerchantDeliveryDetailsMapper() {
      return new HebMerchantDeliveryDetailsMapper(new HebMerchantBadgeMapper(), new HebMerchantDeliveryTextColorMapper());
    }

    HebMerchantMapper hebMerchantMapper() {
      return new HebMerchantMapper(new HebOriginTrackingMapper(), hebMerchantDeliveryDetailsMapper());
    }

    /**
     * Each call creates its own UuidGenerator, separate from the one HebSectionMapper receives.
     */
    HebCardContentMapper hebCardContentMapper() {
      return new HebCardContentMapper(new UuidGenerator(), hebMerchantMapper(), bindsFeatureFlagManagerProvider.get());
    }

    HebSectionMapper hebSectionMapper() {
      return new HebSectionMapper(new UuidGenerator(), hebCardContentMapper());
    }

    HebPageResponseMapper hebPageResponseMapper() {
      return new HebPageResponseMapper(hebSectionMapper());
    }

    /**
     * Each call builds the whole mapper tree again. One call creates 8 mappers: page response,
     * section, card content, merchant, origin tracking, delivery details, badge and text color. It
     * also creates 2 UuidGenerators and 1 HebRepository; only the HebService and the feature flag
     * manager come from providers.
     */
    HebRepository hebRepository() {
      return new HebRepository(providesHebServiceProvider.get(), hebPageResponseMapper());
    }

    /**
     * Pairs the Segment platform with the HEB data holder. Both come from providers, so separate
     * managers can share them.
     */
    HebSegmentManagerImpl hebSegmentManagerImpl() {
      return new HebSegmentManagerImpl(segmentAnalyticsPlatformProvider.get(), hebSegmentDataHolderProvider.get());
    }

    /**
     * Gets its own WarningConverter, so the converter inside this object is never the one passed
     * directly in namedDiscoverWarningUseCase().
     */
    AlertsResponseConverter alertsResponseConverter() {
      return new AlertsResponseConverter(new WarningConverter());
    }

    /**
     * Combines the alerts service, the session repository and a freshly built converter chain.
     */
    HebWarningRemoteRepositoryImpl hebWarningRemoteRepositoryImpl() {
      return new HebWarningRemoteRepositoryImpl(providesHebServiceProvider2.get(), provideSessionRepositoryProvider.get(), alertsResponseConverter());
    }

    HebMarketAnalyticsImpl hebMarketAnalyticsImpl() {
      return new HebMarketAnalyticsImpl(analyticsEventManager());
    }

    /**
     * Arguments are built left to right. The session repository is fetched first, then again
     * inside hebWarningRemoteRepositoryImpl(). The data store and warnings repository follow, then
     * a second new WarningConverter, the analytics wrapper and finally lpcDataStore(). One call
     * therefore creates two WarningConverter instances and reads the session provider twice.
     */
    DiscoverWarningUseCase namedDiscoverWarningUseCase() {
      return HebWarningModule_ProvidesBrowseWarningUseCaseFactory.providesBrowseWarningUseCase(hebWarningModule, provideSessionRepositoryProvider.get(), hebWarningRemoteRepositoryImpl(), hebWarningsDataStoreProvider.get(), provideWarningsRepositoryProvider.get(), new WarningConverter(), hebMarketAnalyticsImpl(), lpcDataStore());
    }

    /**
     * Shares analyticsEventManager() with hebMarketAnalyticsImpl(), which calls it separately on
     * each build.
     */
    HomeNavSegmentManagerImpl homeNavSegmentManagerImpl() {
      return new HomeNavSegmentManagerImpl(analyticsEventManager());
    }

    /**
     * The cart module turns the add-on store provider into a Store keyed by AddOnsStoreKey. The
     * factory runs again on every call.
     */
    Store<AddOnsStoreKey, RecommendedAddOns> storeOfAddOnsStoreKeyAndRecommendedAddOns() {
      return CartDataWiring_ProvidesRecommendedAddOnsStoreFactory.providesRecommendedAddOnsStore(cartDataWiring, addOnStoreProvider.get());
    }

    /**
     * Combines the menu repository, a newly obtained add-ons store and getCartStreamUseCase(),
     * which quickAddManagerImpl() also calls.
     */
    GetAddOnUseCaseImpl getAddOnUseCaseImpl() {
      return new GetAddOnUseCaseImpl(providesMenuRepositoryProvider.get(), storeOfAddOnsStoreKeyAndRecommendedAddOns(), getCartStreamUseCase());
    }

    GetAddOnUseCase getAddOnUseCase() {
      return CartDataWiring_ProvidesCartRecommendedAddOnUseCaseFactory.providesCartRecommendedAddOnUseCase(cartDataWiring, getAddOnUseCaseImpl());
    }

    /**
     * The module receives a new no-argument impl on each call and returns it as the interface.
     */
    OptionGroupResponseToOptionGroupMapper optionGroupResponseToOptionGroupMapper() {
      return MenuModule_ProvidesOptionGroupMapperFactory.providesOptionGroupMapper(menuModule, new OptionGroupResponseToOptionGroupMapperImpl());
    }

    LocalGuideRepository localGuideRepository() {
      return new LocalGuideRepository(providesLocalGuideServiceProvider.get(), new LocalGuideMapper());
    }

    LoyaltyCardUseCaseImpl loyaltyCardUseCaseImpl() {
      return new LoyaltyCardUseCaseImpl(cardManagerProvider.get());
    }

    LoyaltySubscriptionUseCaseImpl loyaltySubscriptionUseCaseImpl() {
      return new LoyaltySubscriptionUseCaseImpl(provideLoyaltyRepositoryProvider.get(), provideLoyaltyCardUseCaseProvider.get());
    }

    /**
     * The impl takes no constructor arguments, so the availability logic depends on nothing
     * provided here.
     */
    GetItemAvailabilityUseCase getItemAvailabilityUseCase() {
      return MenuModule_ProvidesGetItemAvailabilityUseCaseFactory.providesGetItemAvailabilityUseCase(menuModule, new GetItemAvailabilityUseCaseImpl());
    }

    /**
     * Each menu item mapper gets its own availability use case, which the menu module factory
     * wraps again on every call.
     */
    MenuItemResponseToMenuItemMapperImpl menuItemResponseToMenuItemMapperImpl() {
      return new MenuItemResponseToMenuItemMapperImpl(getItemAvailabilityUseCase());
    }

    MenuItemResponseToMenuItemMapper menuItemResponseToMenuItemMapper() {
      return MenuModule_ProvidesMenuItemMapperFactory.providesMenuItemMapper(menuModule, menuItemResponseToMenuItemMapperImpl());
    }

    /**
     * Builds on getCartSizeUseCase(), not on getCartItemCountUseCase(); the two are separate paths
     * here.
     */
    IsItemLimitReachedUseCaseImpl isItemLimitReachedUseCaseImpl() {
      return new IsItemLimitReachedUseCaseImpl(getCartSizeUseCase());
    }

    IsItemLimitReachedUseCase isItemLimitReachedUseCase() {
      return CartDataWiring_IsItemLimitReachedUseCaseFactory.isItemLimitReachedUseCase(cartDataWiring, isItemLimitReachedUseCaseImpl());
    }

    /**
     * Its only dependency is the produce item limit config, so any limits it applies come from
     * that provider.
     */
    GetCartItemCountUseCaseImpl getCartItemCountUseCaseImpl() {
      return new GetCartItemCountUseCaseImpl(getProduceItemLimitConfigUseCaseProvider.get());
    }

    GetCartItemCountUseCase getCartItemCountUseCase() {
      return CartDataWiring_GetCartItemCountUseCaseFactory.getCartItemCountUseCase(cartDataWiring, getCartItemCountUseCaseImpl());
    }

    /**
     * Collects cart stream, add-entry, item count, max size validation and the shared AppScope.
     * Arguments are built left to right, so getCartStreamUseCase() runs first and appScopeProvider
     * is read last.
     */
    QuickAddManagerImpl quickAddManagerImpl() {
      return new QuickAddManagerImpl(getCartStreamUseCase(), addCartEntryUseCase(), getCartItemCountUseCase(), maxCartSizeValidator(), appScopeProvider.get());
    }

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

        /**
         * Java evaluates the six arguments from left to right, so the cart stream, estimates,
         * promo-cell check, promo resolution, feature flags and promotion updater are built in
         * that order, each as a new chain on every call.
         */
        ObservePromoPickerStateUseCaseImpl observePromoPickerStateUseCaseImpl() {
            return new ObservePromoPickerStateUseCaseImpl(getCartStreamUseCase(), getCartEstimatesForMenuUseCase(), showPromoPickerCellUseCase(), resolvePromoSelectionUseCase(), menuFeatureFlags(), updateSelectedPromotionUseCase());
        }

        /**
         * Builds a fresh implementation per call; only the service from
         * providesRecurringOrdersServiceProvider can be shared between instances.
         */
        GetRecurringOrdersUseCaseImpl getRecurringOrdersUseCaseImpl() {
            return new GetRecurringOrdersUseCaseImpl(providesRecurringOrdersServiceProvider.get());
        }

        /**
         * Callers receive the ObservePromoPickerStateUseCase interface; the menuModule2 factory
         * method decides what is returned for the freshly built implementation.
         */
        ObservePromoPickerStateUseCase observePromoPickerStateUseCase() {
            return MenuModule_ProvidesObservePromoPickerStateUseCaseFactory.providesObservePromoPickerStateUseCase(menuModule2, observePromoPickerStateUseCaseImpl());
        }

        /**
         * Same two-step pattern as the other recurring-order accessors: construct the Impl, then
         * route it through RecurringOrdersDataModule so the result is typed as the interface.
         */
        GetRecurringOrdersUseCase getRecurringOrdersUseCase() {
            return RecurringOrdersDataModule_ProvidesGetRecurringOrdersUseCaseFactory.providesGetRecurringOrdersUseCase(recurringOrdersDataModule, getRecurringOrdersUseCaseImpl());
        }

        /**
         * Wraps the Provider's current value through ScheduledOrdersUiModule; every call asks the
         * Provider again rather than keeping the first result.
         */
        ScheduledOrdersConfirmationProvider scheduledOrdersConfirmationProvider() {
            return ScheduledOrdersUiModule_ScheduledOrdersConfirmationProviderFactory.scheduledOrdersConfirmationProvider(scheduledOrdersUiModule, scheduledOrdersConfirmationProviderImplProvider.get());
        }

        /**
         * Uses the same RecurringOrdersService source as the get, create and cancel use cases.
         */
        CreateDraftCartUseCaseImpl createDraftCartUseCaseImpl() {
            return new CreateDraftCartUseCaseImpl(providesRecurringOrdersServiceProvider.get());
        }

        /**
         * The service and response mapper both come from Providers, so consecutive
         * GetAddressUseCaseImpl instances may share them even though the Impl itself is new each
         * time.
         */
        GetAddressUseCaseImpl getAddressUseCaseImpl() {
            return new GetAddressUseCaseImpl(providesAddressServiceProvider.get(), providesAddressResponseMapperProvider.get());
        }

        /**
         * Delegates construction to mapCartUseCaseImpl(), a sibling accessor, then lets
         * CartDataWiring expose it as MapCartUseCase.
         */
        MapCartUseCase mapCartUseCase() {
            return CartDataWiring_ProvidesMapCartUseCaseFactory.providesMapCartUseCase(cartDataWiring, mapCartUseCaseImpl());
        }

        CreateDraftCartUseCase createDraftCartUseCase() {
            return RecurringOrdersDataModule_ProvidesCreateDraftCartUseCaseFactory.providesCreateDraftCartUseCase(recurringOrdersDataModule, createDraftCartUseCaseImpl());
        }

        CancelRecurringOrderUseCaseImpl cancelRecurringOrderUseCaseImpl() {
            return new CancelRecurringOrderUseCaseImpl(providesRecurringOrdersServiceProvider.get());
        }

        GetAddressUseCase getAddressUseCase() {
            return AddressWiring_ProvidesGetAddressUseCaseFactory.providesGetAddressUseCase(addressWiring, getAddressUseCaseImpl());
        }

        CancelRecurringOrderUseCase cancelRecurringOrderUseCase() {
            return RecurringOrdersDataModule_ProvidesCancelRecurringOrderUseCaseFactory.providesCancelRecurringOrderUseCase(recurringOrdersDataModule, cancelRecurringOrderUseCaseImpl());
        }

        /**
         * Rebuilt from v6NetworkConfigRetrofit() on each call; punchCardLandingService() draws on
         * the same source, so both network services share whatever configuration that method
         * supplies.
         */
        QuoteService quoteService() {
            return QuoteModule_QuoteServiceFactory.quoteService(quoteModule, v6NetworkConfigRetrofit());
        }

        CreateRecurringOrderUseCaseImpl createRecurringOrderUseCaseImpl() {
            return new CreateRecurringOrderUseCaseImpl(providesRecurringOrdersServiceProvider.get());
        }

        /**
         * Creates a new TipResponseConverter on every call and mixes Provider-backed session and
         * ID verification data with per-call quoteService(), promoPickerConfigUseCase() and
         * debugFlagProvider() results.
         */
        GetQuoteUseCaseImpl getQuoteUseCaseImpl() {
            return new GetQuoteUseCaseImpl(provideSessionRepositoryProvider.get(), iDVerificationDataProvider.get(), quoteService(), new TipResponseConverter(), promoPickerConfigUseCase(), debugFlagProvider());
        }

        /**
         * Both arguments come from sibling accessors, so each card lookup object gets its own
         * payment service and user session provider instances unless those accessors return shared
         * ones.
         */
        GetCardUseCaseImpl getCardUseCaseImpl() {
            return new GetCardUseCaseImpl(paymentService(), userSessionProvider());
        }

        CreateRecurringOrderUseCase createRecurringOrderUseCase() {
            return RecurringOrdersDataModule_ProvidesCreateRecurringOrderUseCaseFactory.providesCreateRecurringOrderUseCase(recurringOrdersDataModule, createRecurringOrderUseCaseImpl());
        }

        GetCardUseCase getCardUseCase() {
            return PaymentDataModule_GetCardUseCaseFactory.getCardUseCase(paymentDataModule, getCardUseCaseImpl());
        }

        /**
         * Returned as the concrete ReferralRepositoryImpl with no module wrapping; the referral
         * service is Provider-backed while the session provider is rebuilt per call, as in
         * getCardUseCaseImpl().
         */
        ReferralRepositoryImpl referralRepositoryImpl() {
            return new ReferralRepositoryImpl(provideReferralServiceProvider.get(), userSessionProvider());
        }

        /**
         * analyticsEventManager() also feeds branchWrapperImpl(), so promo-center analytics and
         * deep-link analytics both use the same kind of event manager.
         */
        PromoCenterAnalyticsService promoCenterAnalyticsService() {
            return PromoCenterModule_ProvidePromoCenterAnalyticsServiceFactory.providePromoCenterAnalyticsService(promoCenterModule, analyticsEventManager());
        }

        /**
         * The only accessor here that nests another full quote chain: getQuoteUseCase() runs the
         * entire getQuoteUseCaseImpl() construction, including quoteService(), before this Impl is
         * created.
         */
        UpdateTipUseCaseImpl updateTipUseCaseImpl() {
            return new UpdateTipUseCaseImpl(getMerchantUseCase(), getQuoteUseCase(), provideGetMmoOfferUseCaseProvider.get());
        }

        /**
         * Combines the Segment analytics platform with the punch card data holder, both from
         * Providers, so only the manager object itself is new per call.
         */
        LocalPunchCardSegmentManagerImpl localPunchCardSegmentManagerImpl() {
            return new LocalPunchCardSegmentManagerImpl(segmentAnalyticsPlatformProvider.get(), localPunchCardSegmentDataHolderProvider.get());
        }

        /**
         * Each call produces a new GetQuoteUseCaseImpl via QuoteModule; callers that need a single
         * quote instance must keep the returned reference themselves.
         */
        GetQuoteUseCase getQuoteUseCase() {
            return QuoteModule_GetQuoteUseCaseFactory.getQuoteUseCase(quoteModule, getQuoteUseCaseImpl());
        }

        /**
         * Entry point of the deepest chain in this class; a missing session, ID verification or
         * Mmo offer Provider fails here even though the tip code does not read them directly.
         */
        UpdateTipUseCase updateTipUseCase() {
            return CheckoutDataModule_UpdateTipUseCaseFactory.updateTipUseCase(checkoutDataModule, updateTipUseCaseImpl());
        }

        LocalPunchCardSegmentManager localPunchCardSegmentManager() {
            return PunchCardDataModule_ProvidesLocalPunchCardSegmentManagerFactory.providesLocalPunchCardSegmentManager(punchCardDataModule, localPunchCardSegmentManagerImpl());
        }

        /**
         * The implementation has no dependencies, so a new GetTipSelectorDetailsUseCaseImpl is
         * created on each call and passed straight to CheckoutModule.
         */
        GetTipSelectorDetailsUseCase getTipSelectorDetailsUseCase() {
            return CheckoutModule_ProvideGetTipSelectorDetailsUseCaseFactory.provideGetTipSelectorDetailsUseCase(checkoutModule, new GetTipSelectorDetailsUseCaseImpl());
        }

        /**
         * Reads the menu repository from its Provider and builds a new item-availability use case;
         * confirmScheduleTimeUseCaseImpl() is the caller that relies on it.
         */
        GetInvalidItemsUseCaseImpl getInvalidItemsUseCaseImpl() {
            return new GetInvalidItemsUseCaseImpl(providesMenuRepositoryProvider.get(), getItemAvailabilityUseCase());
        }

        /**
         * Returned as the concrete repository type without a module factory; a new
         * PunchCardLandingMapper and a new landing service are created for each repository.
         */
        PunchCardLandingRepositoryImpl punchCardLandingRepositoryImpl() {
            return new PunchCardLandingRepositoryImpl(punchCardLandingService(), new PunchCardLandingMapper());
        }

        GetInvalidItemsUseCase getInvalidItemsUseCase() {
            return ScheduleOrderModule_GetInvalidItemsUseCaseFactory.getInvalidItemsUseCase(scheduleOrderModule, getInvalidItemsUseCaseImpl());
        }

        /**
         * Shares showPromoPickerCellUseCase() and resolvePromoSelectionUseCase() with the promo
         * picker chain and promoPickerConfigUseCase() with the quote chain, but each call gets
         * separate instances of all three.
         */
        EstimateStateMapperImpl estimateStateMapperImpl() {
            return new EstimateStateMapperImpl(showPromoPickerCellUseCase(), promoPickerConfigUseCase(), resolvePromoSelectionUseCase());
        }

        EstimateStateMapper estimateStateMapper() {
            return CheckoutModule_ProvideEstimateStateMapperFactory.provideEstimateStateMapper(checkoutModule, estimateStateMapperImpl());
        }

        /**
         * Only the CartManager comes from a Provider, so every DeleteCartUseCaseImpl works against
         * the same cart manager when that Provider returns a shared one.
         */
        DeleteCartUseCaseImpl deleteCartUseCaseImpl() {
            return new DeleteCartUseCaseImpl(cartManagerProvider.get());
        }

        /**
         * Shares the v6NetworkConfigRetrofit() source with quoteService(); PunchCardDataModule
         * turns it into the landing service.
         */
        PunchCardLandingService punchCardLandingService() {
            return PunchCardDataModule_ProvidePunchCardLandingServiceFactory.providePunchCardLandingService(punchCardDataModule, v6NetworkConfigRetrofit());
        }

        DeleteCartUseCase deleteCartUseCase() {
            return CartDataWiring_ProvidesDeleteCartUseCaseFactory.providesDeleteCartUseCase(cartDataWiring, deleteCartUseCaseImpl());
        }

        /**
         * Arguments are built in order: delivery info setter, invalid-item check (which reads
         * providesMenuRepositoryProvider), cart stream, then cart entry remover; a null menu
         * repository Provider stops construction at the second argument.
         */
        ConfirmScheduleTimeUseCaseImpl confirmScheduleTimeUseCaseImpl() {
            return new ConfirmScheduleTimeUseCaseImpl(setDeliveryInfoUseCase(), getInvalidItemsUseCase(), getCartStreamUseCase(), removeCartEntryUseCase());
        }

        /**
         * Each call builds the full four-dependency chain anew before ScheduledOrdersUiModule
         * exposes it as ConfirmScheduleTimeUseCase.
         */
        ConfirmScheduleTimeUseCase confirmScheduleTimeUseCase() {
            return ScheduledOrdersUiModule_ConfirmScheduleTimeUseCaseFactory.confirmScheduleTimeUseCase(scheduledOrdersUiModule, confirmScheduleTimeUseCaseImpl());
        }

        /**
         * Returned as the concrete BranchWrapperImpl; the Branch instance, deep-link repository
         * and FavorLog come from Providers, while the analytics event manager is built per call.
         */
        BranchWrapperImpl branchWrapperImpl() {
            return new BranchWrapperImpl(providesBranchInstanceProvider.get(), provideDeeplinkRepositoryProvider.get(), analyticsEventManager(), provideFavorLogProvider.get());
        }

        /**
         * Obtains the application Context through the context module, then reads five Providers in
         * argument order; the first unset one throws NullPointerException before the plugin is
         * constructed.
         */
        CwePushHandlerPlugin cwePushHandlerPlugin() {
            return new CwePushHandlerPlugin(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providesHomeNavigationProvider2.get(), providesCweNavigationProvider.get(), providesCweExternalNavigationHandlerProvider.get(), provideNotificationManagerProvider.get(), provideSessionRepositoryProvider.get());
        }

        /**
         * Exposes the plugin as the shared PushHandlerPlugin interface; CweModule's factory method
         * receives a freshly built CwePushHandlerPlugin on every call.
         */
        PushHandlerPlugin providesCwePushHandler() {
            return CweModule_ProvidesCwePushHandlerFactory.providesCwePushHandler(cweModule, cwePushHandlerPlugin());
        }

    /**
     * Arguments must follow the CancelledPushHandlerPlugin constructor order: context, Cwe
     * navigation, Cwe external handler, home navigation, notification manager, session repository.
     * Every get() runs on each call, so whether plugins share these collaborators depends on how
     * the providers are bound.
     */
    CancelledPushHandlerPlugin cancelledPushHandlerPlugin() {
      return new CancelledPushHandlerPlugin(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providesCweNavigationProvider.get(), providesCweExternalNavigationHandlerProvider.get(), providesHomeNavigationProvider2.get(), provideNotificationManagerProvider.get(), provideSessionRepositoryProvider.get());
    }

    /**
     * Builds a new cancelled plugin on each call and passes it through the CweModule factory,
     * which returns it as the PushHandlerPlugin type the set holds.
     */
    PushHandlerPlugin providesCancelledPushHandler() {
      return CweModule_ProvidesCancelledPushHandlerFactory.providesCancelledPushHandler(cweModule, cancelledPushHandlerPlugin());
    }

    /**
     * Needs only the application context, so unlike the other builders it reads no Provider field.
     */
    BrazeHandlerPlugin brazeHandlerPlugin2() {
      return new BrazeHandlerPlugin(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * The name without a suffix returns the wrapped PushHandlerPlugin, while brazeHandlerPlugin2
     * returns the concrete type; the chat handler uses the same naming pair.
     */
    PushHandlerPlugin brazeHandlerPlugin() {
      return EngagementUiModule_BrazeHandlerPluginFactory.brazeHandlerPlugin(engagementUiModule, brazeHandlerPlugin2());
    }

    /**
     * Depends only on the context and the notification manager.
     */
    MakeRightPushHandlerPlugin makeRightPushHandlerPlugin() {
      return new MakeRightPushHandlerPlugin(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideNotificationManagerProvider.get());
    }

    PushHandlerPlugin providesMakeRightPushHandler() {
      return MakeRightModule_ProvidesMakeRightPushHandlerFactory.providesMakeRightPushHandler(makeRightModule, makeRightPushHandlerPlugin());
    }

    /**
     * Navigation needed by the payment plugin, built here from the context and home navigation
     * rather than taken from a Provider.
     */
    PaymentNavigationImpl paymentNavigationImpl() {
      return new PaymentNavigationImpl(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providesHomeNavigationProvider2.get());
    }

    /**
     * Passes the concrete navigation through RouterModule so the payment plugin receives it typed
     * as PaymentNavigation.
     */
    PaymentNavigation paymentNavigation() {
      return RouterModule_ProvidesPaymentIntentFactory.providesPaymentIntent(routerModule, paymentNavigationImpl());
    }

    /**
     * Deepest chain here: one call builds a PaymentNavigationImpl, wraps it through RouterModule
     * and fetches a session through userSessionProvider(), all before the plugin itself is
     * constructed.
     */
    PaymentMessageHandlerPlugin paymentMessageHandlerPlugin() {
      return new PaymentMessageHandlerPlugin(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideNotificationManagerProvider.get(), userSessionProvider(), paymentNavigation());
    }

    PushHandlerPlugin providesPaymentMessageHandlerPlugin() {
      return PaymentDataModule_ProvidesPaymentMessageHandlerPluginFactory.providesPaymentMessageHandlerPlugin(paymentDataModule, paymentMessageHandlerPlugin());
    }

    /**
     * This constructor takes the notification manager second and Cwe navigation third, unlike the
     * cancelled plugin, so argument lists cannot be copied between the two builders.
     */
    PostMmoPushHandlerPlugin postMmoPushHandlerPlugin() {
      return new PostMmoPushHandlerPlugin(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideNotificationManagerProvider.get(), providesCweNavigationProvider.get(), providesHomeNavigationProvider2.get(), provideSessionRepositoryProvider.get(), providesPostMmoExternalNavigationHandlerProvider.get());
    }

    PushHandlerPlugin providesPostMmoPushHandler() {
      return PostMmoModule_ProvidesPostMmoPushHandlerFactory.providesPostMmoPushHandler(postMmoModule, postMmoPushHandlerPlugin());
    }

    /**
     * Takes only the chat notification manager from its provider, with no context or navigation.
     */
    ChatHandlerPlugin chatHandlerPlugin2() {
      return new ChatHandlerPlugin(consumerChatNotificationManagerProvider.get());
    }

    /**
     * Wrapped through PushHandlerModule rather than a feature module.
     */
    PushHandlerPlugin chatHandlerPlugin() {
      return PushHandlerModule_ChatHandlerPluginFactory.chatHandlerPlugin(pushHandlerModule, chatHandlerPlugin2());
    }

    /**
     * Takes only the notification manager, which makes it the lightest plugin to build.
     */
    PhoneUnverifiedPushHandlerPlugin phoneUnverifiedPushHandlerPlugin() {
      return new PhoneUnverifiedPushHandlerPlugin(provideNotificationManagerProvider.get());
    }

    /**
     * Second use of pushHandlerModule; its factory returns the phone-unverified plugin as a
     * PushHandlerPlugin.
     */
    PushHandlerPlugin phoneUnverifiedHandlerPlugin() {
      return PushHandlerModule_PhoneUnverifiedHandlerPluginFactory.phoneUnverifiedHandlerPlugin(pushHandlerModule, phoneUnverifiedPushHandlerPlugin());
    }

    /**
     * The fourth argument comes from menuNavigation() on this component rather than from a
     * Provider field, so that method runs again for every plugin built.
     */
    RecurringOrderPushHandlerPlugin recurringOrderPushHandlerPlugin() {
      return new RecurringOrderPushHandlerPlugin(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideNotificationManagerProvider.get(), providesHomeNavigationProvider2.get(), menuNavigation());
    }

    PushHandlerPlugin provideRecurringOrderPushHandler() {
      return RecurringOrdersUiModule_ProvideRecurringOrderPushHandlerFactory.provideRecurringOrderPushHandler(recurringOrdersUiModule, recurringOrderPushHandlerPlugin());
    }

    /**
     * The only builder that reads provideFavorRouterProvider.
     */
    ReferralPushHandlerPlugin referralPushHandlerPlugin() {
      return new ReferralPushHandlerPlugin(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideNotificationManagerProvider.get(), provideFavorRouterProvider.get(), provideSessionRepositoryProvider.get(), providesHomeNavigationProvider2.get());
    }

    PushHandlerPlugin provideReferralPushHandler() {
      return ReferralModule_ProvideReferralPushHandlerFactory.provideReferralPushHandler(referralModule, referralPushHandlerPlugin());
    }

    /**
     * The only builder that reads provideOrderDetailsNavigationProvider, which is passed last,
     * after home navigation.
     */
    ScheduledOrdersPushHandlerPlugin scheduledOrdersPushHandlerPlugin() {
      return new ScheduledOrdersPushHandlerPlugin(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideNotificationManagerProvider.get(), providesHomeNavigationProvider2.get(), provideOrderDetailsNavigationProvider.get());
    }

    PushHandlerPlugin provideScheduledOrdersPushHandler() {
      return ScheduledOrdersUiModule_ProvideScheduledOrdersPushHandlerFactory.provideScheduledOrdersPushHandler(scheduledOrdersUiModule, scheduledOrdersPushHandlerPlugin());
    }

    /**
     * Guava's ImmutableSet.of throws NullPointerException on a null element, so every wrapping
     * method must return non-null. Equal elements collapse to one, and iteration follows the
     * argument order listed here. With eleven distinct handlers the set has eleven entries, and
     * each call rebuilds all of them.
     */
    Set<PushHandlerPlugin> setOfPushHandlerPlugin() {
      return ImmutableSet.<PushHandlerPlugin>of(providesCwePushHandler(), providesCancelledPushHandler(), brazeHandlerPlugin(), providesMakeRightPushHandler(), providesPaymentMessageHandlerPlugin(), providesPostMmoPushHandler(), chatHandlerPlugin(), phoneUnverifiedHandlerPlugin(), provideRecurringOrderPushHandler(), provideReferralPushHandler(), provideScheduledOrdersPushHandler());
    }

    /**
     * Takes the component's module instances. Several pairs share a simple name across packages,
     * such as the AldabexModule, GiftCardModule, LoyaltyModule and MenuModule variants. That is why
     * some parameters are written fully qualified and others carry suffixes like Param2, Param3
     * and Param4. The method must run before any field is read. A second run would replace every
     * provider with a fresh wrapper and drop instances already cached.
     */
    private void initialize(final AddressWiring addressWiringParam,
        final AnalyticsModule analyticsModuleParam, final ApiModule apiModuleParam,
        final ApplicationModule applicationModuleParam,
        final DispatcherModule dispatcherModuleParam, final RouterModule routerModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final BaseDebugPanelModule baseDebugPanelModuleParam,
        final CartApplicationModule cartApplicationModuleParam,
        final CartDataWiring cartDataWiringParam, final CartModule cartModuleParam,
        final ChatServiceModule chatServiceModuleParam,
        final CheckoutDataModule checkoutDataModuleParam,
        final CheckoutModule checkoutModuleParam,
        final ConnectivityTrackerModule connectivityTrackerModuleParam,
        final CoroutinesModule coroutinesModuleParam,
        final CreditsDataModule creditsDataModuleParam,
        final CreditsModule creditsModuleParam,
        final CreditsServiceModule creditsServiceModuleParam, final CweModule cweModuleParam,
        final CweServiceModule cweServiceModuleParam,
        final DataEtaModule dataEtaModuleParam, final DeepLinkModule deepLinkModuleParam,
        final DeeplinkDataModule deeplinkDataModuleParam,
        final DialogAppModule dialogAppModuleParam,
        final DiscoverModule discoverModuleParam,
        final com.nortavo.neighborfavor.features.discover.data.impl.di.DiscoverModule discoverModuleParam2,
        final EngagementDataModule engagementDataModuleParam,
        final EngagementUiModule engagementUiModuleParam, final EtaModule etaModuleParam,
        final FavorDataServiceModule favorDataServiceModuleParam,
        final FavorTrackingServiceModule favorTrackingServiceModuleParam,
        final FirebaseTracesModule firebaseTracesModuleParam,
        final com.nortavo.neighborfavor.di.AldabexModule aldabexModuleParam,
        final AldabexModule aldabexModuleParam2,
        final GiftCardDataModule giftCardDataModuleParam,
        final com.nortavo.neighborfavor.di.GiftCardModule giftCardModuleParam,
        final GiftCardModule giftCardModuleParam2,
        final GiftCardServiceModule giftCardServiceModuleParam,
        final HebDataRetrofitModule hebDataRetrofitModuleParam,
        final HebLaunchDarkFlagModule hebLaunchDarkFlagModuleParam,
        final HebServiceModule hebServiceModuleParam,
        final HebWarningModule hebWarningModuleParam, final HelpDataModule helpDataModuleParam,
        final HelpModule helpModuleParam, final HelpServiceModule helpServiceModuleParam,
        final LifelineModule lifelineModuleParam,
        final LocalGuideServiceModule localGuideServiceModuleParam,
        final LoyaltyDataModule loyaltyDataModuleParam,
        final com.nortavo.neighborfavor.di.LoyaltyModule loyaltyModuleParam,
        final LoyaltyModule loyaltyModuleParam2,
        final LoyaltyServiceModule loyaltyServiceModuleParam,
        final MakeRightDataRetrofitModule makeRightDataRetrofitModuleParam,
        final MakeRightModule makeRightModuleParam,
        final MakeRightServiceModule makeRightServiceModuleParam,
        final MenuLandingPageDataModule menuLandingPageDataModuleParam,
        final MenuLandingPageModule menuLandingPageModuleParam,
        final com.nortavo.neighborfavor.feature.menu.bottomsheet.search.MenuModule menuModuleParam,
        final MenuModule menuModuleParam2,
        final com.nortavo.neighborfavor.features.menu.data.impl.MenuModule menuModuleParam3,
        final com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule menuModuleParam4,
        final MerchantHeaderDataWiring merchantHeaderDataWiringParam,
        final com.nortavo.neighborfavor.data.merchant.impl.MerchantModule merchantModuleParam,
        final MerchantModule merchantModuleParam2,
        final OrderDetailsUiModule orderDetailsUiModuleParam,
        final PaymentDataModule paymentDataModuleParam,
        final PostMmoModule postMmoModuleParam,
        final PromoCenterModule promoCenterModuleParam,
        final com.nortavo.neighborfavor.data.promo.wiring.PromoModule promoModuleParam,
        final PromoModule promoModuleParam2,
        final com.nortavo.neighborfavor.features.pta.ui.wiring.PtaModule ptaModuleParam,
        final PtaServiceModule ptaServiceModuleParam,
        final PunchCardDataModule punchCardDataModuleParam,
        final PunchCardModule punchCardModuleParam,
        final PushHandlerModule pushHandlerModuleParam, final QuoteModule quoteModuleParam,
        final RecentFavorsModule recentFavorsModuleParam,
        final RecurringOrdersDataModule recurringOrdersDataModuleParam,
        final RecurringOrdersUiModule recurringOrdersUiModuleParam,
        final ReferralDataModule referralDataModuleParam,
        final ReferralModule referralModuleParam,
        final ReferralServiceModule referralServiceModuleParam,
        final ReleaseApiModule releaseApiModuleParam,
        final ReleaseApplicationModule releaseApplicationModuleParam,
        final ServicesModule servicesModuleParam,
        final ScheduleOrderModule scheduleOrderModuleParam,
        final ScheduledOrdersUiModule scheduledOrdersUiModuleParam,
        final SessionModule sessionModuleParam, final TranslationModule translationModuleParam) {
      // DoubleCheck.provider wraps the SwitchingProvider so that the first get() runs it under a
      // lock and stores the result, and every later get() returns that stored value. For example,
      // the first request for SharedPreferences runs id 1 once, and a second request from anywhere
      // gets the same object back. Wrapping calls nothing on the SwitchingProvider, so this line
      // creates no SharedPreferences.
      this.provideSharedPrefsProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 1));
      // Ids do not follow field order: FirebaseAnalyticsPlatform takes id 0 although it is
      // assigned after id 1. No get() happens here, so the order of these assignments does not
      // decide construction order. Construction order is set by which field callers first call
      // get() on.
      this.providesFirebaseAnalyticsPlatformProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalyticsPlatform>(singletonCImpl, 0));
      this.appScopeProvider = DoubleCheck.provider(new SwitchingProvider<AppScope>(singletonCImpl, 5));
      this.provideAuthPreferencesFactoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthPreferencesFactory>(singletonCImpl, 6));
      // favorAuthKeyProvider (id 4) is assigned after the app scope (id 5) and the auth
      // preferences factory (id 6). No object exists yet, so a lower id coming later changes
      // nothing.
      this.favorAuthKeyProvider = DoubleCheck.provider(new SwitchingProvider<FavorAuthKeyProvider>(singletonCImpl, 4));
      this.provideSeedGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 11));
      this.provideSeedMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 12));
      // MoshiGsonInterop (id 10) is assigned right after the seed Gson (11) and seed Moshi (12)
      // fields. By the time anything can call get() on it, both of those fields are already
      // filled.
      this.provideMoshiGsonInteropProvider = DoubleCheck.provider(new SwitchingProvider<MoshiGsonInterop>(singletonCImpl, 10));
      this.providesMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 9));
      // The cache takes id 13, between the Moshi fields (9 to 12) and the Gson field (15). Like
      // every field here, it is only a wrapper until its first get().
      this.providesCacheFileProvider = DoubleCheck.provider(new SwitchingProvider<Cache>(singletonCImpl, 13));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 15));
      this.networkCacheHandlerProvider = DoubleCheck.provider(new SwitchingProvider<NetworkCacheHandler>(singletonCImpl, 16));
      // FavorRequestInterceptor gets id 14 but is assigned after ids 15 and 16 (Gson and
      // NetworkCacheHandler). Once initialize finishes, all three fields are set, whichever is
      // requested first.
      this.favorRequestInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<FavorRequestInterceptor>(singletonCImpl, 14));
      this.provideVersionedHeaderInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<VersionedMenuAcceptHeaderInterceptor>(singletonCImpl, 17));
      this.provideServerSelectionProvider = DoubleCheck.provider(new SwitchingProvider<ServerSelection>(singletonCImpl, 18));
      // FavorApi takes id 8 yet is assigned after the fields with ids 9 through 18: Moshi, cache,
      // Gson, network cache handler, both interceptors and server selection. All of those are
      // already non-null when this line runs, so if building FavorApi reads any of them on a later
      // get(), it finds them filled in.
      this.provideFavorApiProvider = DoubleCheck.provider(new SwitchingProvider<FavorApi>(singletonCImpl, 8));
      // CustomerService (id 19) is set after FavorApi. A first get() on it runs id 19 once and
      // then returns the cached service on every later call.
      this.providesCustomerServiceProvider = DoubleCheck.provider(new SwitchingProvider<CustomerService>(singletonCImpl, 19));
      this.userJsonToUserTransformerProvider = DoubleCheck.provider(new SwitchingProvider<UserJsonToUserTransformer>(singletonCImpl, 20));
      // DebugFlagLocalCache (id 21) follows the user JSON transformer (id 20). These two ids are
      // consecutive in both numbering and assignment order.
      this.debugFlagLocalCacheProvider = DoubleCheck.provider(new SwitchingProvider<DebugFlagLocalCache>(singletonCImpl, 21));
      // Amplitude uses id 23 and is assigned before Segment with id 22. The reversed order is
      // harmless because neither is built until its own first get().
      this.amplitudeAnalyticsPlatformProvider = DoubleCheck.provider(new SwitchingProvider<AmplitudeAnalyticsPlatform>(singletonCImpl, 23));
      this.segmentAnalyticsPlatformProvider = DoubleCheck.provider(new SwitchingProvider<SegmentAnalyticsPlatform>(singletonCImpl, 22));
      // UserRepository takes id 7 but is assigned after ids 8 to 23. These include the user JSON
      // transformer, the customer service, FavorApi and the analytics platform fields. All of them
      // exist as wrappers before this field does.
      this.userRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<UserRepository>(singletonCImpl, 7));
      this.bootstrapMarketTransformerProvider = DoubleCheck.provider(new SwitchingProvider<BootstrapMarketTransformer>(singletonCImpl, 25));
      // The implementation field (id 27) is assigned before the interface field (id 26). Each gets
      // its own DoubleCheck, so requesting one does not by itself fill the other's cache.
      this.warningRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<WarningRepositoryImpl>(singletonCImpl, 27));
      // This is the last assignment. After it, every Provider field in the component is non-null,
      // and each holds a distinct id with its own memoized instance. Reading any field from here
      // on is valid, and the first get() on each one fixes the object that all later callers of
      // that field receive.
      this.provideWarningsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<WarningsRepository>(singletonCImpl, 26));
    }

    // Creates the scoped singleton providers; each SwitchingProvider id selects one binding.
    private void initialize2(final AddressWiring addressWiringParam,
        final AnalyticsModule analyticsModuleParam, final ApiModule apiModuleParam,
        final ApplicationModule applicationModuleParam, final DispatcherModule dispatcherModuleParam,
        final RouterModule routerModuleParam, final ApplicationContextModule applicationContextModuleParam,
        final BaseDebugPanelModule baseDebugPanelModuleParam,
        final CartApplicationModule cartApplicationModuleParam,
        final CartDataWiring cartDataWiringParam, final CartModule cartModuleParam,
        final ChatServiceModule chatServiceModuleParam,
        final CheckoutDataModule checkoutDataModuleParam,
        final CheckoutModule checkoutModuleParam,
        final ConnectivityTrackerModule connectivityTrackerModuleParam,
        final CoroutinesModule coroutinesModuleParam,
        final CreditsDataModule creditsDataModuleParam, final CreditsModule creditsModuleParam,
        final CreditsServiceModule creditsServiceModuleParam, final CweModule cweModuleParam,
        final CweServiceModule cweServiceModuleParam, final DataEtaModule dataEtaModuleParam,
        final DeepLinkModule deepLinkModuleParam,
        final DeeplinkDataModule deeplinkDataModuleParam,
        final DialogAppModule dialogAppModuleParam, final DiscoverModule discoverModuleParam,
        final com.nortavo.neighborfavor.features.discover.data.impl.di.DiscoverModule discoverModuleParam2,
        final EngagementDataModule engagementDataModuleParam,
        final EngagementUiModule engagementUiModuleParam, final EtaModule etaModuleParam,
        final FavorDataServiceModule favorDataServiceModuleParam,
        final FavorTrackingServiceModule favorTrackingServiceModuleParam,
        final FirebaseTracesModule firebaseTracesModuleParam,
        final com.nortavo.neighborfavor.di.AldabexModule aldabexModuleParam,
        final AldabexModule aldabexModuleParam2, final GiftCardDataModule giftCardDataModuleParam,
        final com.nortavo.neighborfavor.di.GiftCardModule giftCardModuleParam,
        final GiftCardModule giftCardModuleParam2,
        final GiftCardServiceModule giftCardServiceModuleParam,
        final HebDataRetrofitModule hebDataRetrofitModuleParam,
        final HebLaunchDarkFlagModule hebLaunchDarkFlagModuleParam,
        final HebServiceModule hebServiceModuleParam, final HebWarningModule hebWarningModuleParam,
        final HelpDataModule helpDataModuleParam, final HelpModule helpModuleParam,
        final HelpServiceModule helpServiceModuleParam, final LifelineModule lifelineModuleParam,
        final LocalGuideServiceModule localGuideServiceModuleParam,
        final LoyaltyDataModule loyaltyDataModuleParam,
        final com.nortavo.neighborfavor.di.LoyaltyModule loyaltyModuleParam,
        final LoyaltyModule loyaltyModuleParam2, final LoyaltyServiceModule loyaltyServiceModuleParam,
        final MakeRightDataRetrofitModule makeRightDataRetrofitModuleParam,
        final MakeRightModule makeRightModuleParam, final MakeRightServiceModule makeRightServiceModuleParam,
        final MenuLandingPageDataModule menuLandingPageDataModuleParam,
        final MenuLandingPageModule menuLandingPageModuleParam,
        final com.nortavo.neighborfavor.feature.menu.bottomsheet.search.MenuModule menuModuleParam,
        final MenuModule menuModuleParam2,
        final com.nortavo.neighborfavor.features.menu.data.impl.MenuModule menuModuleParam3,
        final com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule menuModuleParam4,
        final MerchantHeaderDataWiring merchantHeaderDataWiringParam,
        final com.nortavo.neighborfavor.data.merchant.impl.MerchantModule merchantModuleParam,
        final MerchantModule merchantModuleParam2,
        final OrderDetailsUiModule orderDetailsUiModuleParam,
        final PaymentDataModule paymentDataModuleParam,
        final PostMmoModule postMmoModuleParam, final PromoCenterModule promoCenterModuleParam,
        final com.nortavo.neighborfavor.data.promo.wiring.PromoModule promoModuleParam,
        final PromoModule promoModuleParam2,
        final com.nortavo.neighborfavor.features.pta.ui.wiring.PtaModule ptaModuleParam,
        final PtaServiceModule ptaServiceModuleParam,
        final PunchCardDataModule punchCardDataModuleParam,
        final PunchCardModule punchCardModuleParam,
        final PushHandlerModule pushHandlerModuleParam, final QuoteModule quoteModuleParam,
        final RecentFavorsModule recentFavorsModuleParam,
        final RecurringOrdersDataModule recurringOrdersDataModuleParam,
        final RecurringOrdersUiModule recurringOrdersUiModuleParam,
        final ReferralDataModule referralDataModuleParam,
        final ReferralModule referralModuleParam,
        final ReferralServiceModule referralServiceModuleParam,
        final ReleaseApiModule releaseApiModuleParam,
        final ReleaseApplicationModule releaseApplicationModuleParam,
        final ServicesModule servicesModuleParam, final ScheduleOrderModule scheduleOrderModuleParam,
        final ScheduledOrdersUiModule scheduledOrdersUiModuleParam,
        final SessionModule sessionModuleParam, final TranslationModule translationModuleParam) {
      // DoubleCheck.provider only wraps the SwitchingProvider and builds nothing yet, so no object
      // is created while this method runs. That is why these lines can appear in any order, for
      // example 28, 24, 30, 31, 29. Trace: the first activeNeighborhoodsRepositoryProvider.get()
      // runs the id-28 build and stores the result. A second get() returns that stored object
      // without building again. If the build throws, nothing is stored and the next get() tries
      // again.
      this.activeNeighborhoodsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 28));
      // Id 24 is lower than the 28 above it; an id only selects which binding the
      // SwitchingProvider builds and has no effect on order.
      this.activeMarketProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 24));
      // Ids 30 and 31 are assigned before id 29 (locationProvider). Because every build is
      // deferred to get(), this order is fine once the method has finished.
      this.locationManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 30));
      this.providesAddressResponseMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 31));
      // All of these assignments must finish before any caller invokes get(). Until then a field
      // that a build reads through singletonCImpl would still be null.
      this.locationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 29));
      // The implementation (id 3) is wrapped before the interface-typed provider (id 2). Each gets
      // its own DoubleCheck, so the component holds two separate caches for the session types.
      this.sessionRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 3));
      // Each id appears only once in this method. If two fields were given the same id, each
      // DoubleCheck would cache its own copy and that binding would exist twice.
      this.provideSessionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 2));
      // Id 33 is wrapped just before id 32 (sendAnalyticEventInteractorProvider); as elsewhere,
      // the line order says nothing about build order.
      this.provideInstallationSharedPrefsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 33));
      this.sendAnalyticEventInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 32));
      // Ids 34, 36 and 37 follow; id 35 is not assigned by any of these lines.
      this.provideDeeplinkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 34));
      this.iDVerificationDataProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 36));
      // DoubleCheck uses synchronized double-checked locking, so concurrent first calls from
      // several threads still end up with one shared IAldabexSDK instance.
      this.providesAldabexInstance$aldabex_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 37));
      // The feature-flag group is assigned in the order 40, 41, 39, 44, 43, 42, 38. All of them
      // are lazy, so that order has no effect on which object is built first at runtime.
      this.contextStorageProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 40));
      this.deviceIdProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 41));
      this.launchDarklyIdentifierProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 39));
      // The String under id 44 is cached like an object: after its first build every get() returns
      // the same reference.
      this.provideFeatureFlagSdkKeyProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 44));
      this.launchDarklyInitializerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 43));
      // Id 42 holds the async manager type, while the next line wraps id 38 for the
      // FeatureFlagManager type, keeping two separate cached results.
      this.providesAsyncFeatureFlagManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 42));
      this.bindsFeatureFlagManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 38));
      // Ids 45 and 46 are the last single, ungrouped bindings before the punch-card providers.
      this.authenticationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 45));
      this.recentSearchesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 46));
      // Punch-card ids 49, 50, 48 and 47 are wrapped in that order, each as its own singleton
      // cache.
      this.providePunchCardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 49));
      this.lpcDataStoreImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 50));
      this.punchTrackerUseCaseImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 48));
      // The last assignment in this method. After it returns, every field declared above is
      // non-null and ready for get() calls.
      this.providePunchTrackerUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 47));
    }

    // Wires singleton-scoped providers; each SwitchingProvider id selects the binding it creates.
    private void initialize3(final AddressWiring addressWiring, final AnalyticsModule analyticsModule,
        final ApiModule apiModule, final ApplicationModule applicationModule,
        final DispatcherModule dispatcherModule, final RouterModule routerModule,
        final ApplicationContextModule applicationContextModule,
        final BaseDebugPanelModule baseDebugPanelModule,
        final CartApplicationModule cartApplicationModule, final CartDataWiring cartDataWiring,
        final CartModule cartModule, final ChatServiceModule chatServiceModule,
        final CheckoutDataModule checkoutDataModule, final CheckoutModule checkoutModule,
        final ConnectivityTrackerModule connectivityTrackerModule,
        final CoroutinesModule coroutinesModule, final CreditsDataModule creditsDataModule,
        final CreditsModule creditsModule, final CreditsServiceModule creditsServiceModule,
        final CweModule cweModule, final CweServiceModule cweServiceModule,
        final DataEtaModule dataEtaModule, final DeepLinkModule deepLinkModule,
        final DeeplinkDataModule deeplinkDataModule, final DialogAppModule dialogAppModule,
        final DiscoverModule discoverModule,
        final com.nortavo.neighborfavor.features.discover.data.impl.di.DiscoverModule discoverModule2,
        final EngagementDataModule engagementDataModule, final EngagementUiModule engagementUiModule,
        final EtaModule etaModule, final FavorDataServiceModule favorDataServiceModule,
        final FavorTrackingServiceModule favorTrackingServiceModule,
        final FirebaseTracesModule firebaseTracesModule,
        final com.nortavo.neighborfavor.di.AldabexModule aldabexModule,
        final AldabexModule aldabexModule2, final GiftCardDataModule giftCardDataModule,
        final com.nortavo.neighborfavor.di.GiftCardModule giftCardModule,
        final GiftCardModule giftCardModule2, final GiftCardServiceModule giftCardServiceModule,
        final HebDataRetrofitModule hebDataRetrofitModule,
        final HebLaunchDarkFlagModule hebLaunchDarkFlagModule,
        final HebServiceModule hebServiceModule, final HebWarningModule hebWarningModule,
        final HelpDataModule helpDataModule, final HelpModule helpModule,
        final HelpServiceModule helpServiceModule, final LifelineModule lifelineModule,
        final LocalGuideServiceModule localGuideServiceModule,
        final LoyaltyDataModule loyaltyDataModule,
        final com.nortavo.neighborfavor.di.LoyaltyModule loyaltyModule,
        final LoyaltyModule loyaltyModule2, final LoyaltyServiceModule loyaltyServiceModule,
        final MakeRightDataRetrofitModule makeRightDataRetrofitModule,
        final MakeRightModule makeRightModule, final MakeRightServiceModule makeRightServiceModule,
        final MenuLandingPageDataModule menuLandingPageDataModule,
        final MenuLandingPageModule menuLandingPageModule,
        final com.nortavo.neighborfavor.feature.menu.bottomsheet.search.MenuModule menuModule,
        final MenuModule menuModule2,
        final com.nortavo.neighborfavor.features.menu.data.impl.MenuModule menuModule3,
        final com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule menuModule4,
        final MerchantHeaderDataWiring merchantHeaderDataWiring,
        final com.nortavo.neighborfavor.data.merchant.impl.MerchantModule merchantModule,
        final MerchantModule merchantModule2, final OrderDetailsUiModule orderDetailsUiModule,
        final PaymentDataModule paymentDataModule, final PostMmoModule postMmoModule,
        final PromoCenterModule promoCenterModule,
        final com.nortavo.neighborfavor.data.promo.wiring.PromoModule promoModule,
        final PromoModule promoModule2,
        final com.nortavo.neighborfavor.features.pta.ui.wiring.PtaModule ptaModule,
        final PtaServiceModule ptaServiceModule, final PunchCardDataModule punchCardDataModule,
        final PunchCardModule punchCardModule, final PushHandlerModule pushHandlerModule,
        final QuoteModule quoteModule, final RecentFavorsModule recentFavorsModule,
        final RecurringOrdersDataModule recurringOrdersDataModule,
        final RecurringOrdersUiModule recurringOrdersUiModule,
        final ReferralDataModule referralDataModule, final ReferralModule referralModule,
        final ReferralServiceModule referralServiceModule, final ReleaseApiModule releaseApiModule,
        final ReleaseApplicationModule releaseApplicationModule, final ServicesModule servicesModule,
        final ScheduleOrderModule scheduleOrderModule,
        final ScheduledOrdersUiModule scheduledOrdersUiModule, final SessionModule sessionModule,
        final TranslationModule translationModule) {
      // DoubleCheck.provider only wraps its argument and does not call get(), so these assignments
      // create no services or repositories. For example, the loyalty chain is assigned as ids 53,
      // 52 and 51. None of those three objects exists until a consumer first calls get() on one of
      // these fields.
      this.provideLoyaltyServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 53));
      this.loyaltyRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 52));
      this.provideLoyaltyRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 51));
      // Id 35 sits apart from the 51 to 77 range that the other assignments here use. Ids are
      // neither contiguous nor in assignment order. Each one only has to name the binding its
      // field is meant to serve, so copying the wrong number to another field silently swaps what
      // that field returns.
      this.favorLoginManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 35));
      // The chat bindings are assigned as ids 56, 57 and 58, then 55, then 60 and 59, then 54.
      // Because every wrapper is lazy, this order only decides when each field becomes non-null.
      // The order in which chat objects are actually built follows the first get() calls made at
      // runtime.
      this.provideChatAppIdProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 56));
      this.chatUserInfoProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 57));
      this.chatInitResultHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 58));
      this.chatAdapterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 55));
      this.messageCollectionManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 60));
      this.groupChannelCollectionManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 59));
      this.chatManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 54));
      // The NotificationManager is obtained lazily as well. The first get() on this field produces
      // it, and DoubleCheck returns that same reference to every later caller.
      this.provideNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 61));
      // The Lifecycle under id 62 is cached the same way. Repeated get() calls on this field
      // return one object for the life of the component.
      this.provideProcessLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 62));
      this.providesMakeRightServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 65));
      // The assignment expression does two things with one object. It stores the bare
      // SwitchingProvider 64 in makeRightRepositoryImplProvider and also passes it to DoubleCheck.
      // For example, two get() calls on providesMakeRightRepositoryProvider yield one cached
      // instance. Two get() calls on makeRightRepositoryImplProvider each go straight to id 64
      // with no cache in between.
      this.providesMakeRightRepositoryProvider = DoubleCheck.provider((Provider) (makeRightRepositoryImplProvider = new SwitchingProvider<>(singletonCImpl, 64)));
      // AppReadyGate (id 66) is wired between the two MakeRight pairs. Nothing is built at this
      // point, so its position relative to them does not change which object gets constructed
      // first.
      this.appReadyGateProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 66));
      // Follows the same shared-provider pattern as the repository. Id 63 is kept bare in
      // makeRightUseCaseImplProvider and cached in providesMakeRightUseCaseProvider, so reads
      // through the Impl field bypass the cache. If only one of the two fields is rewired, the
      // interface-typed and Impl-typed paths stop sharing a provider.
      this.providesMakeRightUseCaseProvider = DoubleCheck.provider((Provider) (makeRightUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 63)));
      // The MakeRight navigation binding under id 67 is wrapped in DoubleCheck like most others
      // here. Every caller of this field receives the instance produced by the first get().
      this.providesMakeRightNavigationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 67));
      // Both location trackers, ids 68 and 69, are cached. One instance of each is shared by every
      // caller of these two fields.
      this.providesLocationPermissionTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 68));
      this.providesLocationStatusProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 69));
      // The modal repository (id 73) is assigned just before the Braze listener (id 72), the same
      // descending pattern seen in the loyalty and chat groups. Since the wrappers are lazy, this
      // order does not fix which of the two is constructed first.
      this.provideModalRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 73));
      this.brazeInAppMessageListenerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 72));
      // This is the last assignment, and id 77 is the highest used in this method. Once the body
      // completes, every provider field declared above is non-null.
      this.favorOriginTrackerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 77));
    }

    // Wires the scoped providers with ids 76 to 101 (77 and 90 are wired in the earlier steps).
    @SuppressWarnings("unchecked")
    private void initialize4(final AddressWiring addressWiringParam,
        final AnalyticsModule analyticsModuleParam, final ApiModule apiModuleParam,
        final ApplicationModule applicationModuleParam, final DispatcherModule dispatcherModuleParam,
        final RouterModule routerModuleParam, final ApplicationContextModule applicationContextModuleParam,
        final BaseDebugPanelModule baseDebugPanelModuleParam,
        final CartApplicationModule cartApplicationModuleParam, final CartDataWiring cartDataWiringParam,
        final CartModule cartModuleParam, final ChatServiceModule chatServiceModuleParam,
        final CheckoutDataModule checkoutDataModuleParam, final CheckoutModule checkoutModuleParam,
        final ConnectivityTrackerModule connectivityTrackerModuleParam,
        final CoroutinesModule coroutinesModuleParam, final CreditsDataModule creditsDataModuleParam,
        final CreditsModule creditsModuleParam, final CreditsServiceModule creditsServiceModuleParam,
        final CweModule cweModuleParam, final CweServiceModule cweServiceModuleParam,
        final DataEtaModule dataEtaModuleParam, final DeepLinkModule deepLinkModuleParam,
        final DeeplinkDataModule deeplinkDataModuleParam, final DialogAppModule dialogAppModuleParam,
        final DiscoverModule discoverModuleParam,
        final com.nortavo.neighborfavor.features.discover.data.impl.di.DiscoverModule discoverModuleParam2,
        final EngagementDataModule engagementDataModuleParam,
        final EngagementUiModule engagementUiModuleParam, final EtaModule etaModuleParam,
        final FavorDataServiceModule favorDataServiceModuleParam,
        final FavorTrackingServiceModule favorTrackingServiceModuleParam,
        final FirebaseTracesModule firebaseTracesModuleParam,
        final com.nortavo.neighborfavor.di.AldabexModule aldabexModuleParam,
        final AldabexModule aldabexModuleParam2, final GiftCardDataModule giftCardDataModuleParam,
        final com.nortavo.neighborfavor.di.GiftCardModule giftCardModuleParam,
        final GiftCardModule giftCardModuleParam2, final GiftCardServiceModule giftCardServiceModuleParam,
        final HebDataRetrofitModule hebDataRetrofitModuleParam,
        final HebLaunchDarkFlagModule hebLaunchDarkFlagModuleParam,
        final HebServiceModule hebServiceModuleParam, final HebWarningModule hebWarningModuleParam,
        final HelpDataModule helpDataModuleParam, final HelpModule helpModuleParam,
        final HelpServiceModule helpServiceModuleParam, final LifelineModule lifelineModuleParam,
        final LocalGuideServiceModule localGuideServiceModuleParam,
        final LoyaltyDataModule loyaltyDataModuleParam,
        final com.nortavo.neighborfavor.di.LoyaltyModule loyaltyModuleParam,
        final LoyaltyModule loyaltyModuleParam2, final LoyaltyServiceModule loyaltyServiceModuleParam,
        final MakeRightDataRetrofitModule makeRightDataRetrofitModuleParam,
        final MakeRightModule makeRightModuleParam, final MakeRightServiceModule makeRightServiceModuleParam,
        final MenuLandingPageDataModule menuLandingPageDataModuleParam,
        final MenuLandingPageModule menuLandingPageModuleParam,
        final com.nortavo.neighborfavor.feature.menu.bottomsheet.search.MenuModule menuModuleParam,
        final MenuModule menuModuleParam2,
        final com.nortavo.neighborfavor.features.menu.data.impl.MenuModule menuModuleParam3,
        final com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule menuModuleParam4,
        final MerchantHeaderDataWiring merchantHeaderDataWiringParam,
        final com.nortavo.neighborfavor.data.merchant.impl.MerchantModule merchantModuleParam,
        final MerchantModule merchantModuleParam2, final OrderDetailsUiModule orderDetailsUiModuleParam,
        final PaymentDataModule paymentDataModuleParam, final PostMmoModule postMmoModuleParam,
        final PromoCenterModule promoCenterModuleParam,
        final com.nortavo.neighborfavor.data.promo.wiring.PromoModule promoModuleParam,
        final PromoModule promoModuleParam2,
        final com.nortavo.neighborfavor.features.pta.ui.wiring.PtaModule ptaModuleParam,
        final PtaServiceModule ptaServiceModuleParam, final PunchCardDataModule punchCardDataModuleParam,
        final PunchCardModule punchCardModuleParam, final PushHandlerModule pushHandlerModuleParam,
        final QuoteModule quoteModuleParam, final RecentFavorsModule recentFavorsModuleParam,
        final RecurringOrdersDataModule recurringOrdersDataModuleParam,
        final RecurringOrdersUiModule recurringOrdersUiModuleParam,
        final ReferralDataModule referralDataModuleParam, final ReferralModule referralModuleParam,
        final ReferralServiceModule referralServiceModuleParam,
        final ReleaseApiModule releaseApiModuleParam,
        final ReleaseApplicationModule releaseApplicationModuleParam,
        final ServicesModule servicesModuleParam, final ScheduleOrderModule scheduleOrderModuleParam,
        final ScheduledOrdersUiModule scheduledOrdersUiModuleParam,
        final SessionModule sessionModuleParam, final TranslationModule translationModuleParam) {
      this.favorsControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 76));
      this.legacyFavorRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 78));
      this.provideRatingServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 79));
      this.provideFavorServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 80));
      this.fetchFavorInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 81));
      this.provideHelpRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 82));
      this.providesHelpServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 83));
      this.providesHomeNavigationProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 84));
      this.bindAddressToolbarUiModelFactoryProvider = DoubleCheck.provider((Provider) (homeNavFeatureFlagsProviderImplProvider = new SwitchingProvider<>(singletonCImpl, 85)));
      this.debugFlagProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 86));
      this.providesHomeNavigationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 87));
      this.providesSplashScreenLoadTraceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 88));
      this.providesCweNavigationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 89));
      this.providesMerchantRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 91));
      this.provideMerchantServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 92));
      this.cartManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 93));
      this.cartRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 94));
      this.providesCartServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 95));
      this.cartCacheManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 96));
      this.cartPropertiesDataStoreProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 97));
      this.cartPropertiesDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 98));
      this.cartPropertiesDataStoreFileProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 99));
      this.provideTransferHebCartUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 100));
      this.provideCartToLegacyStandardCartMapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 101));
    }

    // Creates the scoped providers; each SwitchingProvider id selects the binding it builds.
    @SuppressWarnings("unchecked")
    private void initialize5(final AddressWiring addressWiringParam,
        final AnalyticsModule analyticsModuleParam, final ApiModule apiModuleParam,
        final ApplicationModule applicationModuleParam, final DispatcherModule dispatcherModuleParam,
        final RouterModule routerModuleParam, final ApplicationContextModule applicationContextModuleParam,
        final BaseDebugPanelModule baseDebugPanelModuleParam,
        final CartApplicationModule cartApplicationModuleParam, final CartDataWiring cartDataWiringParam,
        final CartModule cartModuleParam, final ChatServiceModule chatServiceModuleParam,
        final CheckoutDataModule checkoutDataModuleParam, final CheckoutModule checkoutModuleParam,
        final ConnectivityTrackerModule connectivityTrackerModuleParam,
        final CoroutinesModule coroutinesModuleParam, final CreditsDataModule creditsDataModuleParam,
        final CreditsModule creditsModuleParam, final CreditsServiceModule creditsServiceModuleParam,
        final CweModule cweModuleParam, final CweServiceModule cweServiceModuleParam,
        final DataEtaModule dataEtaModuleParam, final DeepLinkModule deepLinkModuleParam,
        final DeeplinkDataModule deeplinkDataModuleParam, final DialogAppModule dialogAppModuleParam,
        final DiscoverModule discoverModuleParam,
        final com.nortavo.neighborfavor.features.discover.data.impl.di.DiscoverModule discoverModuleParam2,
        final EngagementDataModule engagementDataModuleParam,
        final EngagementUiModule engagementUiModuleParam, final EtaModule etaModuleParam,
        final FavorDataServiceModule favorDataServiceModuleParam,
        final FavorTrackingServiceModule favorTrackingServiceModuleParam,
        final FirebaseTracesModule firebaseTracesModuleParam,
        final com.nortavo.neighborfavor.di.AldabexModule aldabexModuleParam,
        final AldabexModule aldabexModuleParam2, final GiftCardDataModule giftCardDataModuleParam,
        final com.nortavo.neighborfavor.di.GiftCardModule giftCardModuleParam,
        final GiftCardModule giftCardModuleParam2, final GiftCardServiceModule giftCardServiceModuleParam,
        final HebDataRetrofitModule hebDataRetrofitModuleParam,
        final HebLaunchDarkFlagModule hebLaunchDarkFlagModuleParam,
        final HebServiceModule hebServiceModuleParam, final HebWarningModule hebWarningModuleParam,
        final HelpDataModule helpDataModuleParam, final HelpModule helpModuleParam,
        final HelpServiceModule helpServiceModuleParam, final LifelineModule lifelineModuleParam,
        final LocalGuideServiceModule localGuideServiceModuleParam,
        final LoyaltyDataModule loyaltyDataModuleParam,
        final com.nortavo.neighborfavor.di.LoyaltyModule loyaltyModuleParam,
        final LoyaltyModule loyaltyModuleParam2, final LoyaltyServiceModule loyaltyServiceModuleParam,
        final MakeRightDataRetrofitModule makeRightDataRetrofitModuleParam,
        final MakeRightModule makeRightModuleParam, final MakeRightServiceModule makeRightServiceModuleParam,
        final MenuLandingPageDataModule menuLandingPageDataModuleParam,
        final MenuLandingPageModule menuLandingPageModuleParam,
        final com.nortavo.neighborfavor.feature.menu.bottomsheet.search.MenuModule menuModuleParam,
        final MenuModule menuModuleParam2,
        final com.nortavo.neighborfavor.features.menu.data.impl.MenuModule menuModuleParam3,
        final com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule menuModuleParam4,
        final MerchantHeaderDataWiring merchantHeaderDataWiringParam,
        final com.nortavo.neighborfavor.data.merchant.impl.MerchantModule merchantModuleParam,
        final MerchantModule merchantModuleParam2, final OrderDetailsUiModule orderDetailsUiModuleParam,
        final PaymentDataModule paymentDataModuleParam, final PostMmoModule postMmoModuleParam,
        final PromoCenterModule promoCenterModuleParam,
        final com.nortavo.neighborfavor.data.promo.wiring.PromoModule promoModuleParam,
        final PromoModule promoModuleParam2,
        final com.nortavo.neighborfavor.features.pta.ui.wiring.PtaModule ptaModuleParam,
        final PtaServiceModule ptaServiceModuleParam, final PunchCardDataModule punchCardDataModuleParam,
        final PunchCardModule punchCardModuleParam, final PushHandlerModule pushHandlerModuleParam,
        final QuoteModule quoteModuleParam, final RecentFavorsModule recentFavorsModuleParam,
        final RecurringOrdersDataModule recurringOrdersDataModuleParam,
        final RecurringOrdersUiModule recurringOrdersUiModuleParam,
        final ReferralDataModule referralDataModuleParam, final ReferralModule referralModuleParam,
        final ReferralServiceModule referralServiceModuleParam,
        final ReleaseApiModule releaseApiModuleParam,
        final ReleaseApplicationModule releaseApplicationModuleParam,
        final ServicesModule servicesModuleParam, final ScheduleOrderModule scheduleOrderModuleParam,
        final ScheduledOrdersUiModule scheduledOrdersUiModuleParam,
        final SessionModule sessionModuleParam, final TranslationModule translationModuleParam) {
      // DoubleCheck.provider wraps the SwitchingProvider so that the first get() calls it once and
      // stores the result. Later calls return that stored object, and the lock inside DoubleCheck
      // keeps concurrent first calls from building two. For example, two injections of
      // FavorDataService both receive the object built on the first call for id 103.
      this.providesFavorDataServiceProvider = DoubleCheck.provider(new SwitchingProvider<FavorDataService>(singletonCImpl, 103));
      // Ids do not follow assignment order: 103 is assigned on the line above and 102 here. Match
      // a field to its binding by the id it carries, not by its position in this list. Reordering
      // these lines keeps each field's binding intact, but changing an id changes what that field
      // yields.
      this.favorRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<FavorRepositoryImpl>(singletonCImpl, 102));
      // Ids 106, 105 and 104 are assigned in descending order on this line and the next two. As
      // elsewhere, each field is tied only to its own id, not to its neighbours.
      this.providesMordorMenuServiceProvider = DoubleCheck.provider(new SwitchingProvider<MordorService>(singletonCImpl, 106));
      this.providesMenuRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<com.nortavo.neighborfavor.features.menu.data.api.MenuRepository>(singletonCImpl, 105));
      this.providesItemModificationUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<ItemModificationUseCase>(singletonCImpl, 104));
      // Id 90 lies outside the 102 to 122 span used by the rest of this batch. The id must stay in
      // step with whatever SwitchingProvider selects for 90, or this field will hand out a
      // different type than OrderController.
      this.orderControllerProvider = DoubleCheck.provider(new SwitchingProvider<OrderController>(singletonCImpl, 90));
      this.categoryControllerProvider = DoubleCheck.provider(new SwitchingProvider<CategoryController>(singletonCImpl, 107));
      // Ids 109 through 114, on this line and the five after it, give each navigation contract its
      // own cached provider. Every screen that injects one of these contracts therefore shares a
      // single instance of it.
      this.providesPromoNavigationProvider = DoubleCheck.provider(new SwitchingProvider<PromoCenterNavigation>(singletonCImpl, 109));
      this.provideLoyaltyNavigationProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyNavigation>(singletonCImpl, 110));
      this.provideGiftCardNavigationProvider = DoubleCheck.provider(new SwitchingProvider<GiftCardNavigation>(singletonCImpl, 111));
      this.providePunchCardNavigationProvider = DoubleCheck.provider(new SwitchingProvider<PunchCardNavigation>(singletonCImpl, 112));
      this.providesCreditsNavigationProvider = DoubleCheck.provider(new SwitchingProvider<CreditsNavigation>(singletonCImpl, 113));
      this.provideReferralNavigationProvider = DoubleCheck.provider(new SwitchingProvider<ReferralNavigation>(singletonCImpl, 114));
      // NavigateController uses id 108 but is assigned after 109 to 114. Here too, only the id,
      // not the line order, decides which binding this field holds.
      this.navigateControllerProvider = DoubleCheck.provider(new SwitchingProvider<NavigateController>(singletonCImpl, 108));
      // Ids 117, 116 and 115 are again assigned from highest to lowest. Each is wrapped in
      // DoubleCheck, so CreditsService, CodeRepositoryImpl and CampaignsController are each built
      // at most once through these fields.
      this.providesCreditsServiceProvider = DoubleCheck.provider(new SwitchingProvider<CreditsService>(singletonCImpl, 117));
      this.codeRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<CodeRepositoryImpl>(singletonCImpl, 116));
      this.campaignsControllerProvider = DoubleCheck.provider(new SwitchingProvider<CampaignsController>(singletonCImpl, 115));
      // Id 118 yields the cached MerchantListRepository shared by everything that injects it
      // through this component.
      this.merchantListRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MerchantListRepository>(singletonCImpl, 118));
      // Left unwrapped on purpose of the pattern below: caching happens once, in the interface
      // provider on the next line, rather than on this implementation provider. The diamond infers
      // SwitchingProvider<MerchantEtaFetchUseCaseImpl> from the field type.
      this.merchantEtaFetchUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 119);
      // The raw (Provider) cast is needed because Java generics are invariant: a
      // Provider<MerchantEtaFetchUseCaseImpl> is not a Provider<MerchantEtaFetchUseCase>, even
      // though the implementation is a subtype. The @SuppressWarnings("unchecked") on initialize5
      // covers this cast. The result is that two get() calls here return one
      // MerchantEtaFetchUseCaseImpl object, typed as the interface.
      this.providesMerchantEtaFetchUseCaseProvider = DoubleCheck.provider((Provider) merchantEtaFetchUseCaseImplProvider);
      // MmoOfferProvider, id 121, is cached directly and is assigned before the use case
      // implementation with id 120. The ids here, like the rest, do not follow line order.
      this.provideMmoOfferProvider = DoubleCheck.provider(new SwitchingProvider<MmoOfferProvider>(singletonCImpl, 121));
      // Unwrapped implementation provider for id 120. It is cached only through
      // provideGetMmoOfferUseCaseProvider on the next line.
      this.getMmoOfferUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 120);
      // Same invariance workaround as the ETA binding above. The raw cast lets DoubleCheck return
      // the GetMmoOfferUseCaseImpl object as a GetMmoOfferUseCase.
      this.provideGetMmoOfferUseCaseProvider = DoubleCheck.provider((Provider) getMmoOfferUseCaseImplProvider);
      // Implementation provider for id 122, left without caching so that the interface provider
      // below becomes the single cached source.
      this.localGuideNavigationImplProvider = new SwitchingProvider<>(singletonCImpl, 122);
      // Last binding in this batch. LocalGuideNavigation requests resolve through this cached
      // wrapper, so they all receive the one object built by id 122 on the first get().
      this.providesLocalGuideNavigationProvider = DoubleCheck.provider((Provider) localGuideNavigationImplProvider);
    }

    // Scoped providers; each id picks the binding that SwitchingProvider creates.
    private void initialize6(final AddressWiring addressWiringParam,
        final AnalyticsModule analyticsModuleParam, final ApiModule apiModuleParam,
        final ApplicationModule applicationModuleParam,
        final DispatcherModule dispatcherModuleParam, final RouterModule routerModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final BaseDebugPanelModule baseDebugPanelModuleParam,
        final CartApplicationModule cartApplicationModuleParam,
        final CartDataWiring cartDataWiringParam, final CartModule cartModuleParam,
        final ChatServiceModule chatServiceModuleParam,
        final CheckoutDataModule checkoutDataModuleParam,
        final CheckoutModule checkoutModuleParam,
        final ConnectivityTrackerModule connectivityTrackerModuleParam,
        final CoroutinesModule coroutinesModuleParam,
        final CreditsDataModule creditsDataModuleParam, final CreditsModule creditsModuleParam,
        final CreditsServiceModule creditsServiceModuleParam, final CweModule cweModuleParam,
        final CweServiceModule cweServiceModuleParam, final DataEtaModule dataEtaModuleParam,
        final DeepLinkModule deepLinkModuleParam,
        final DeeplinkDataModule deeplinkDataModuleParam,
        final DialogAppModule dialogAppModuleParam, final DiscoverModule discoverModuleParam,
        final com.nortavo.neighborfavor.features.discover.data.impl.di.DiscoverModule discoverModuleParam2,
        final EngagementDataModule engagementDataModuleParam,
        final EngagementUiModule engagementUiModuleParam, final EtaModule etaModuleParam,
        final FavorDataServiceModule favorDataServiceModuleParam,
        final FavorTrackingServiceModule favorTrackingServiceModuleParam,
        final FirebaseTracesModule firebaseTracesModuleParam,
        final com.nortavo.neighborfavor.di.AldabexModule aldabexModuleParam,
        final AldabexModule aldabexModuleParam2, final GiftCardDataModule giftCardDataModuleParam,
        final com.nortavo.neighborfavor.di.GiftCardModule giftCardModuleParam,
        final GiftCardModule giftCardModuleParam2,
        final GiftCardServiceModule giftCardServiceModuleParam,
        final HebDataRetrofitModule hebDataRetrofitModuleParam,
        final HebLaunchDarkFlagModule hebLaunchDarkFlagModuleParam,
        final HebServiceModule hebServiceModuleParam,
        final HebWarningModule hebWarningModuleParam, final HelpDataModule helpDataModuleParam,
        final HelpModule helpModuleParam, final HelpServiceModule helpServiceModuleParam,
        final LifelineModule lifelineModuleParam,
        final LocalGuideServiceModule localGuideServiceModuleParam,
        final LoyaltyDataModule loyaltyDataModuleParam,
        final com.nortavo.neighborfavor.di.LoyaltyModule loyaltyModuleParam,
        final LoyaltyModule loyaltyModuleParam2,
        final LoyaltyServiceModule loyaltyServiceModuleParam,
        final MakeRightDataRetrofitModule makeRightDataRetrofitModuleParam,
        final MakeRightModule makeRightModuleParam,
        final MakeRightServiceModule makeRightServiceModuleParam,
        final MenuLandingPageDataModule menuLandingPageDataModuleParam,
        final MenuLandingPageModule menuLandingPageModuleParam,
        final com.nortavo.neighborfavor.feature.menu.bottomsheet.search.MenuModule menuModuleParam,
        final MenuModule menuModuleParam2,
        final com.nortavo.neighborfavor.features.menu.data.impl.MenuModule menuModuleParam3,
        final com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule menuModuleParam4,
        final MerchantHeaderDataWiring merchantHeaderDataWiringParam,
        final com.nortavo.neighborfavor.data.merchant.impl.MerchantModule merchantModuleParam,
        final MerchantModule merchantModuleParam2,
        final OrderDetailsUiModule orderDetailsUiModuleParam,
        final PaymentDataModule paymentDataModuleParam, final PostMmoModule postMmoModuleParam,
        final PromoCenterModule promoCenterModuleParam,
        final com.nortavo.neighborfavor.data.promo.wiring.PromoModule promoModuleParam,
        final PromoModule promoModuleParam2,
        final com.nortavo.neighborfavor.features.pta.ui.wiring.PtaModule ptaModuleParam,
        final PtaServiceModule ptaServiceModuleParam,
        final PunchCardDataModule punchCardDataModuleParam,
        final PunchCardModule punchCardModuleParam,
        final PushHandlerModule pushHandlerModuleParam, final QuoteModule quoteModuleParam,
        final RecentFavorsModule recentFavorsModuleParam,
        final RecurringOrdersDataModule recurringOrdersDataModuleParam,
        final RecurringOrdersUiModule recurringOrdersUiModuleParam,
        final ReferralDataModule referralDataModuleParam,
        final ReferralModule referralModuleParam,
        final ReferralServiceModule referralServiceModuleParam,
        final ReleaseApiModule releaseApiModuleParam,
        final ReleaseApplicationModule releaseApplicationModuleParam,
        final ServicesModule servicesModuleParam,
        final ScheduleOrderModule scheduleOrderModuleParam,
        final ScheduledOrdersUiModule scheduledOrdersUiModuleParam,
        final SessionModule sessionModuleParam,
        final TranslationModule translationModuleParam) {
      // Worked trace for id 123: the first get() on menuControllerProvider finds no cached value.
      // It calls get() on SwitchingProvider(this, 123), stores the MenuController that comes back
      // and returns it. Every later get() returns that same stored object without calling the
      // SwitchingProvider again. DoubleCheck guards the first creation with locking, so threads
      // racing on the first call still end up with one instance.
      menuControllerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 123));
      // Id 75 is far from the 120s used around it. The ids are keys into the switching code, not
      // positions in this list, so reordering these lines does not change which binding a field
      // gets.
      provideRouteUrlUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 75));
      // Ids 126, 125 and 124 are assigned in descending order. Since nothing is built here, the
      // order of these lines only fixes when each field stops being null, not when its object is
      // made.
      provideBranchAPIProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 126));
      provideBranchRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 125));
      provideBranchUrlValidatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 124));
      // Every id in this method appears once. If two fields were wrapped around separate
      // SwitchingProviders with the same id, each DoubleCheck would cache its own result, and the
      // binding would exist twice.
      provideRouteBranchDeeplinkUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 127));
      provideFavorRouterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 74));
      // Id 71 sits just above the manager's id 70 assigned two lines later. Each wrapper still
      // caches independently of the other.
      brazeModalListenerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 71));
      // DoubleCheck.provider does not call get() on the wrapper it receives, so creating the Braze
      // instance for id 128 is put off until a caller asks for it.
      provideBrazeInstanceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 128));
      provideBrazeManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 70));
      viewContainerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 129));
      // Id 130. The FirebaseAnalytics instance handed out here is shared by all callers once it
      // has been created.
      providesFirebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 130));
      // Service and repository are assigned as 132 then 131, in that order. Both stay unbuilt
      // until their first get().
      providesDonationServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 132));
      donationRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 131));
      creditCardStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 133));
      // Ids 135 then 134, again not ascending. Each field maps to exactly one id, and the pairing
      // is what must stay stable.
      paymentVendorProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 135));
      paymentMethodRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 134));
      shareRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 136));
      // Id 138 is assigned before entryOrderFlowInteractorProvider's id 137 at the end of the
      // method. The ids give no ordering constraint of their own.
      addressRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 138));
      bootstrapInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 139));
      // Interceptor id 141 is assigned before the api id 140. Both are lazy, so this line order
      // does not decide which object is constructed first.
      publicFavorRequestInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 141));
      publicFavorApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 140));
      // Id 142 for the FirebaseMessaging field. One cached instance is shared across the app.
      provideFirebaseMessagingInstanceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 142));
      shownBalanceDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 143));
      // Final assignment, using id 137. Once this line runs, every Provider field declared above
      // is non-null and each will build its object at most once.
      entryOrderFlowInteractorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 137));
    }

     /**
      * Assigns the Provider fields of this component. It takes every module instance the graph was
      * built with, but the body only creates providers keyed by component and id and reads none of
      * the parameters. Calling it twice would replace each cached provider with a new one, which
      * drops any instances already cached. Until it has run, a get() through any of these fields
      * would hit a null reference.
      */
     private void initialize7(final AddressWiring addressWiringParam,
         final AnalyticsModule analyticsModuleParam, final ApiModule apiModuleParam,
         final ApplicationModule applicationModuleParam, final DispatcherModule dispatcherModuleParam,
         final RouterModule routerModuleParam, final ApplicationContextModule applicationContextModuleParam,
         final BaseDebugPanelModule baseDebugPanelModuleParam,
         final CartApplicationModule cartApplicationModuleParam, final CartDataWiring cartDataWiringParam,
         final CartModule cartModuleParam, final ChatServiceModule chatServiceModuleParam,
         final CheckoutDataModule checkoutDataModuleParam, final CheckoutModule checkoutModuleParam,
         final ConnectivityTrackerModule connectivityTrackerModuleParam,
         final CoroutinesModule coroutinesModuleParam, final CreditsDataModule creditsDataModuleParam,
         final CreditsModule creditsModuleParam, final CreditsServiceModule creditsServiceModuleParam,
         final CweModule cweModuleParam, final CweServiceModule cweServiceModuleParam,
         final DataEtaModule dataEtaModuleParam, final DeepLinkModule deepLinkModuleParam,
         final DeeplinkDataModule deeplinkDataModuleParam, final DialogAppModule dialogAppModuleParam,
         final DiscoverModule discoverModuleParam,
         final com.nortavo.neighborfavor.features.discover.data.impl.di.DiscoverModule discoverModuleParam2,
         final EngagementDataModule engagementDataModuleParam, final EngagementUiModule engagementUiModuleParam,
         final EtaModule etaModuleParam, final FavorDataServiceModule favorDataServiceModuleParam,
         final FavorTrackingServiceModule favorTrackingServiceModuleParam,
         final FirebaseTracesModule firebaseTracesModuleParam,
         final com.nortavo.neighborfavor.di.AldabexModule aldabexModuleParam,
         final AldabexModule aldabexModuleParam2, final GiftCardDataModule giftCardDataModuleParam,
         final com.nortavo.neighborfavor.di.GiftCardModule giftCardModuleParam,
         final GiftCardModule giftCardModuleParam2, final GiftCardServiceModule giftCardServiceModuleParam,
         final HebDataRetrofitModule hebDataRetrofitModuleParam,
         final HebLaunchDarkFlagModule hebLaunchDarkFlagModuleParam,
         final HebServiceModule hebServiceModuleParam, final HebWarningModule hebWarningModuleParam,
         final HelpDataModule helpDataModuleParam, final HelpModule helpModuleParam,
         final HelpServiceModule helpServiceModuleParam, final LifelineModule lifelineModuleParam,
         final LocalGuideServiceModule localGuideServiceModuleParam,
         final LoyaltyDataModule loyaltyDataModuleParam,
         final com.nortavo.neighborfavor.di.LoyaltyModule loyaltyModuleParam,
         final LoyaltyModule loyaltyModuleParam2, final LoyaltyServiceModule loyaltyServiceModuleParam,
         final MakeRightDataRetrofitModule makeRightDataRetrofitModuleParam,
         final MakeRightModule makeRightModuleParam, final MakeRightServiceModule makeRightServiceModuleParam,
         final MenuLandingPageDataModule menuLandingPageDataModuleParam,
         final MenuLandingPageModule menuLandingPageModuleParam,
         final com.nortavo.neighborfavor.feature.menu.bottomsheet.search.MenuModule menuModuleParam,
         final MenuModule menuModuleParam2,
         final com.nortavo.neighborfavor.features.menu.data.impl.MenuModule menuModuleParam3,
         final com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule menuModuleParam4,
         final MerchantHeaderDataWiring merchantHeaderDataWiringParam,
         final com.nortavo.neighborfavor.data.merchant.impl.MerchantModule merchantModuleParam,
         final MerchantModule merchantModuleParam2, final OrderDetailsUiModule orderDetailsUiModuleParam,
         final PaymentDataModule paymentDataModuleParam, final PostMmoModule postMmoModuleParam,
         final PromoCenterModule promoCenterModuleParam,
         final com.nortavo.neighborfavor.data.promo.wiring.PromoModule promoModuleParam,
         final PromoModule promoModuleParam2,
         final com.nortavo.neighborfavor.features.pta.ui.wiring.PtaModule ptaModuleParam,
         final PtaServiceModule ptaServiceModuleParam, final PunchCardDataModule punchCardDataModuleParam,
         final PunchCardModule punchCardModuleParam, final PushHandlerModule pushHandlerModuleParam,
         final QuoteModule quoteModuleParam, final RecentFavorsModule recentFavorsModuleParam,
         final RecurringOrdersDataModule recurringOrdersDataModuleParam,
         final RecurringOrdersUiModule recurringOrdersUiModuleParam,
         final ReferralDataModule referralDataModuleParam, final ReferralModule referralModuleParam,
         final ReferralServiceModule referralServiceModuleParam, final ReleaseApiModule releaseApiModuleParam,
         final ReleaseApplicationModule releaseApplicationModuleParam, final ServicesModule servicesModuleParam,
         final ScheduleOrderModule scheduleOrderModuleParam,
         final ScheduledOrdersUiModule scheduledOrdersUiModuleParam, final SessionModule sessionModuleParam,
         final TranslationModule translationModuleParam) {
       // DoubleCheck.provider returns a wrapper that runs the inner provider once, under a lock,
       // and caches the result. Id 144 is the only thing this SwitchingProvider receives besides
       // the component, so the id is what tells its binding apart from the others.
       this.providesAddCodeNavigationProvider = DoubleCheck.provider(new SwitchingProvider<AddCodeNavigation>(singletonCImpl, 144));
       // Kept unwrapped in its own field so the line below can wrap it. If you need caching for
       // direct users of HelpNavigationImpl, it would have to be added here.
       this.helpNavigationImplProvider = new SwitchingProvider<>(singletonCImpl, 145);
       // Java generics are invariant, so a Provider of HelpNavigationImpl is not a Provider of
       // HelpNavigation. The raw (Provider) cast lets it be passed anyway, as an unchecked
       // conversion. The result is correct only while HelpNavigationImpl remains assignable to
       // HelpNavigation.
       this.providesHelpNavigationProvider = DoubleCheck.provider((Provider) helpNavigationImplProvider);
       // Ids 146 to 150 are each wrapped directly in DoubleCheck, with no separate
       // implementation-typed field. Each of these bindings is therefore reachable only through
       // its cached provider.
       this.providesCweExternalNavigationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<CweExternalNavigationHandler>(singletonCImpl, 146));
       this.makeRightScreenTrackerProvider = DoubleCheck.provider(new SwitchingProvider<MakeRightScreenTracker>(singletonCImpl, 147));
       this.provideIntentUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GiftCardIntentUseCase>(singletonCImpl, 148));
       this.provideAppBuildConfigDataProvider = DoubleCheck.provider(new SwitchingProvider<AppBuildConfigData>(singletonCImpl, 149));
       this.providesChatDestinationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<ChatDestinationHandler>(singletonCImpl, 150));
       // Same split as the help navigation binding: an uncached HebNavigationImpl provider with id
       // 151, which the next line turns into the cached interface binding.
       this.hebNavigationImplProvider = new SwitchingProvider<>(singletonCImpl, 151);
       // The raw cast here depends on HebNavigationImpl being assignable to HebNavigation, in the
       // same way as the HelpNavigation pair.
       this.providesHebNavigationProvider = DoubleCheck.provider((Provider) hebNavigationImplProvider);
       this.providesPtaBottomSheetProvider = DoubleCheck.provider(new SwitchingProvider<PtaBottomSheet>(singletonCImpl, 152));
       // Id 153 produces HomeFragmentsProviderImpl. The field keeps the concrete type, and the
       // next line exposes it under the interface type.
       this.homeFragmentsProviderImplProvider = new SwitchingProvider<>(singletonCImpl, 153);
       // Raw cast from the implementation provider to the HomeFragmentsProvider interface, wrapped
       // in DoubleCheck. As a result, the interface binding caches one HomeFragmentsProviderImpl
       // per component.
       this.providesHomeNavigationProvider3 = DoubleCheck.provider((Provider) homeFragmentsProviderImplProvider);
       this.provideLoyaltyIntentUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyIntentService>(singletonCImpl, 154));
       // Ids 154 through 159 are assigned in ascending order, each as a cached singleton, from
       // loyalty intents through AddressManager.
       this.cardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CardRepository>(singletonCImpl, 155));
       this.provideIdVerificationServiceProvider = DoubleCheck.provider(new SwitchingProvider<IdVerificationService>(singletonCImpl, 156));
       this.merchantStoreProvider = DoubleCheck.provider(new SwitchingProvider<MerchantStoreProvider>(singletonCImpl, 157));
       this.providesRecurringOrdersServiceProvider = DoubleCheck.provider(new SwitchingProvider<RecurringOrdersService>(singletonCImpl, 158));
       this.addressManagerProvider = DoubleCheck.provider(new SwitchingProvider<AddressManager>(singletonCImpl, 159));
       // Id 161 is assigned before id 160 on the next line. Assignment order here does not follow
       // id order, so don't assume the ids are sorted when inserting or reordering bindings.
       this.providesSupportChatServiceProvider = DoubleCheck.provider(new SwitchingProvider<SupportChatService>(singletonCImpl, 161));
       // Cached SupportChatRepositoryImpl from id 160. By this point in initialize7,
       // providesSupportChatServiceProvider has already been assigned.
       this.supportChatRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<SupportChatRepositoryImpl>(singletonCImpl, 160));
       this.providesScheduleOrderServiceProvider = DoubleCheck.provider(new SwitchingProvider<ScheduleService>(singletonCImpl, 162));
       // SsoService (164) and AuthService (165) are assigned ahead of the AuthenticationInteractor
       // provider (163). So when these lines run, both service fields are already non-null.
       this.providesSsoServiceProvider = DoubleCheck.provider(new SwitchingProvider<SsoService>(singletonCImpl, 164));
       this.providesAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthService>(singletonCImpl, 165));
       // Final assignment in initialize7. Once this line runs, every field declared in
       // SingletonCImpl holds a provider, and only the help, Heb and home implementation fields
       // lack DoubleCheck caching.
       this.authenticationInteractorProvider = DoubleCheck.provider(new SwitchingProvider<AuthenticationInteractor>(singletonCImpl, 163));
     }

        private void initialize8(final AddressWiring addressWiringParam,
            final AnalyticsModule analyticsModuleParam, final ApiModule apiModuleParam,
            final ApplicationModule applicationModuleParam,
            final DispatcherModule dispatcherModuleParam, final RouterModule routerModuleParam,
            final ApplicationContextModule applicationContextModuleParam,
            final BaseDebugPanelModule baseDebugPanelModuleParam,
            final CartApplicationModule cartApplicationModuleParam,
            final CartDataWiring cartDataWiringParam, final CartModule cartModuleParam,
            final ChatServiceModule chatServiceModuleParam,
            final CheckoutDataModule checkoutDataModuleParam,
            final CheckoutModule checkoutModuleParam,
            final ConnectivityTrackerModule connectivityTrackerModuleParam,
            final CoroutinesModule coroutinesModuleParam,
            final CreditsDataModule creditsDataModuleParam,
            final CreditsModule creditsModuleParam,
            final CreditsServiceModule creditsServiceModuleParam,
            final CweModule cweModuleParam, final CweServiceModule cweServiceModuleParam,
            final DataEtaModule dataEtaModuleParam, final DeepLinkModule deepLinkModuleParam,
            final DeeplinkDataModule deeplinkDataModuleParam,
            final DialogAppModule dialogAppModuleParam, final DiscoverModule discoverModuleParam,
            final com.nortavo.neighborfavor.features.discover.data.impl.di.DiscoverModule discoverModuleParam2,
            final EngagementDataModule engagementDataModuleParam,
            final EngagementUiModule engagementUiModuleParam, final EtaModule etaModuleParam,
            final FavorDataServiceModule favorDataServiceModuleParam,
            final FavorTrackingServiceModule favorTrackingServiceModuleParam,
            final FirebaseTracesModule firebaseTracesModuleParam,
            final com.nortavo.neighborfavor.di.AldabexModule aldabexModuleParam,
            final AldabexModule aldabexModuleParam2, final GiftCardDataModule giftCardDataModuleParam,
            final com.nortavo.neighborfavor.di.GiftCardModule giftCardModuleParam,
            final GiftCardModule giftCardModuleParam2,
            final GiftCardServiceModule giftCardServiceModuleParam,
            final HebDataRetrofitModule hebDataRetrofitModuleParam,
            final HebLaunchDarkFlagModule hebLaunchDarkFlagModuleParam,
            final HebServiceModule hebServiceModuleParam,
            final HebWarningModule hebWarningModuleParam, final HelpDataModule helpDataModuleParam,
            final HelpModule helpModuleParam, final HelpServiceModule helpServiceModuleParam,
            final LifelineModule lifelineModuleParam,
            final LocalGuideServiceModule localGuideServiceModuleParam,
            final LoyaltyDataModule loyaltyDataModuleParam,
            final com.nortavo.neighborfavor.di.LoyaltyModule loyaltyModuleParam,
            final LoyaltyModule loyaltyModuleParam2,
            final LoyaltyServiceModule loyaltyServiceModuleParam,
            final MakeRightDataRetrofitModule makeRightDataRetrofitModuleParam,
            final MakeRightModule makeRightModuleParam,
            final MakeRightServiceModule makeRightServiceModuleParam,
            final MenuLandingPageDataModule menuLandingPageDataModuleParam,
            final MenuLandingPageModule menuLandingPageModuleParam,
            final com.nortavo.neighborfavor.feature.menu.bottomsheet.search.MenuModule menuModuleParam,
            final MenuModule menuModuleParam2,
            final com.nortavo.neighborfavor.features.menu.data.impl.MenuModule menuModuleParam3,
            final com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule menuModuleParam4,
            final MerchantHeaderDataWiring merchantHeaderDataWiringParam,
            final com.nortavo.neighborfavor.data.merchant.impl.MerchantModule merchantModuleParam,
            final MerchantModule merchantModuleParam2,
            final OrderDetailsUiModule orderDetailsUiModuleParam,
            final PaymentDataModule paymentDataModuleParam,
            final PostMmoModule postMmoModuleParam, final PromoCenterModule promoCenterModuleParam,
            final com.nortavo.neighborfavor.data.promo.wiring.PromoModule promoModuleParam,
            final PromoModule promoModuleParam2,
            final com.nortavo.neighborfavor.features.pta.ui.wiring.PtaModule ptaModuleParam,
            final PtaServiceModule ptaServiceModuleParam,
            final PunchCardDataModule punchCardDataModuleParam,
            final PunchCardModule punchCardModuleParam,
            final PushHandlerModule pushHandlerModuleParam, final QuoteModule quoteModuleParam,
            final RecentFavorsModule recentFavorsModuleParam,
            final RecurringOrdersDataModule recurringOrdersDataModuleParam,
            final RecurringOrdersUiModule recurringOrdersUiModuleParam,
            final ReferralDataModule referralDataModuleParam,
            final ReferralModule referralModuleParam,
            final ReferralServiceModule referralServiceModuleParam,
            final ReleaseApiModule releaseApiModuleParam,
            final ReleaseApplicationModule releaseApplicationModuleParam,
            final ServicesModule servicesModuleParam,
            final ScheduleOrderModule scheduleOrderModuleParam,
            final ScheduledOrdersUiModule scheduledOrdersUiModuleParam,
            final SessionModule sessionModuleParam, final TranslationModule translationModuleParam) {
          // Each assignment pairs a field with its own id and with this component, then wraps the
          // result in DoubleCheck.provider. The first get() on the wrapper builds the object under
          // a lock and stores it, and later calls from any thread return that stored object. None
          // of these lines builds a service itself; they only set up the providers.
          this.fetchSessionLocationProvider = DoubleCheck.provider(new SwitchingProvider<FetchSessionLocation>(singletonCImpl, 166));
          this.cardIoManagerProvider = DoubleCheck.provider(new SwitchingProvider<CardIoManager>(singletonCImpl, 167));
          this.cardManagerProvider = DoubleCheck.provider(new SwitchingProvider<CardManager>(singletonCImpl, 168));
          this.provideDisplayMetricsProvider = DoubleCheck.provider(new SwitchingProvider<DisplayMetrics>(singletonCImpl, 169));
          this.providesHomeNavFragmentPaddingsProvider = DoubleCheck.provider(new SwitchingProvider<HomeNavFragmentPaddings>(singletonCImpl, 170));
          this.favorManagerProvider = DoubleCheck.provider(new SwitchingProvider<FavorManager>(singletonCImpl, 171));
          this.consumerChatNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<ConsumerChatNotificationManager>(singletonCImpl, 172));
          this.providesMfaServiceProvider = DoubleCheck.provider(new SwitchingProvider<MFAService>(singletonCImpl, 173));
          this.provideFavorLogProvider = DoubleCheck.provider(new SwitchingProvider<FavorLog>(singletonCImpl, 174));
          // The ids need not follow the order of the lines: this field gets 176 and is set before
          // googleAuthServiceProvider, which gets 175. It is the id paired with each field, not
          // its position, that links the field to what it yields, so moving a line is harmless as
          // long as its id moves with it.
          this.provideGoogleAuthApiProvider = DoubleCheck.provider(new SwitchingProvider<GoogleAuthApi>(singletonCImpl, 176));
          this.googleAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<GoogleAuthService>(singletonCImpl, 175));
          this.getProduceItemLimitConfigUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetProduceItemLimitConfigUseCase>(singletonCImpl, 177));
          // Ids 179 and 180 are handed out here before 178 on the
          // providesCartUpdateUseCaseProvider line. As with the other lines, only the pairing of
          // field and id counts, and this method never calls get(), so the order of assignment
          // does not change what gets built.
          this.providesSessionLocationProvider = DoubleCheck.provider(new SwitchingProvider<SessionLocationProvider>(singletonCImpl, 179));
          this.providesLegacyCartServiceProvider = DoubleCheck.provider(new SwitchingProvider<LegacyCartService>(singletonCImpl, 180));
          // Field name and bound type differ here: providesCartUpdateUseCaseProvider holds a
          // Provider of GetCartWarningsUseCase, so search by the type as well as the name when
          // tracing its users.
          this.providesCartUpdateUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GetCartWarningsUseCase>(singletonCImpl, 178));
          this.provideMaderaProvider = DoubleCheck.provider(new SwitchingProvider<Madera>(singletonCImpl, 181));
          // Id 182 is skipped at this point and used for cweUseCaseImplProvider further down;
          // across initialize8, each id from 166 to 188 appears exactly once, and no two fields
          // share one.
          this.providesCweServiceProvider = DoubleCheck.provider(new SwitchingProvider<CweService>(singletonCImpl, 183));
          // Assigned before providesLifelineProvider, with 185 against 184, the reverse of both
          // the id order and the field order; the lazy wrappers make this ordering irrelevant to
          // what each one yields.
          this.providesConnectivityTrackerProvider = DoubleCheck.provider(new SwitchingProvider<ConnectivityTracker>(singletonCImpl, 185));
          this.providesLifelineProvider = DoubleCheck.provider(new SwitchingProvider<Lifeline>(singletonCImpl, 184));
          // Id 187 is used here before 186, which goes to favorTrackingRepositoryImplProvider on
          // the next line.
          this.provideFavorTrackingServiceProvider = DoubleCheck.provider(new SwitchingProvider<FavorTrackingService>(singletonCImpl, 187));
          // Stored without DoubleCheck so that the next line can wrap it. It must be assigned
          // first because the next line reads this field, and swapping the two lines would hand
          // null to DoubleCheck.provider.
          this.favorTrackingRepositoryImplProvider = new SwitchingProvider<FavorTrackingRepositoryImpl>(singletonCImpl, 186);
          // The raw (Provider) cast is needed because Java generics are invariant: a
          // Provider<FavorTrackingRepositoryImpl> is not a Provider<FavorTrackingRepository>, so
          // the cast drops the type argument and the assignment compiles as an unchecked
          // conversion. The wrapper caches the object built on its first get(), so every
          // FavorTrackingRepository request shares it, while callers that use
          // favorTrackingRepositoryImplProvider directly bypass that cache.
          this.provideFavorTrackingRepositoryProvider = DoubleCheck.provider((Provider) favorTrackingRepositoryImplProvider);
          // Same unwrapped-then-wrapped setup as the FavorTrackingRepository pair, with id 182;
          // this line must stay ahead of the next one, which reads cweUseCaseImplProvider.
          this.cweUseCaseImplProvider = new SwitchingProvider<CweUseCaseImpl>(singletonCImpl, 182);
          // The raw cast again bridges the generic mismatch between CweUseCaseImpl and the
          // CweUseCase interface. Holders of this field share one cached instance, and holders of
          // cweUseCaseImplProvider do not.
          this.provideCweUseCaseProvider = DoubleCheck.provider((Provider) cweUseCaseImplProvider);
          // Not wrapped in DoubleCheck, and no memoized counterpart is made for it here, so every
          // get() on this field goes straight to its SwitchingProvider, with id 188. Whether that
          // yields a new CweAlertUseCaseImpl each time is not decided by this line.
          this.cweAlertUseCaseImplProvider = new SwitchingProvider<CweAlertUseCaseImpl>(singletonCImpl, 188);
        }

    // Binds the CWE use cases, order interactors and recent favors providers as scoped singletons.
    private void initialize9(final AddressWiring addressWiringParam,
        final AnalyticsModule analyticsModuleParam, final ApiModule apiModuleParam,
        final ApplicationModule applicationModuleParam,
        final DispatcherModule dispatcherModuleParam, final RouterModule routerModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final BaseDebugPanelModule baseDebugPanelModuleParam,
        final CartApplicationModule cartApplicationModuleParam,
        final CartDataWiring cartDataWiringParam, final CartModule cartModuleParam,
        final ChatServiceModule chatServiceModuleParam, final CheckoutDataModule checkoutDataModuleParam,
        final CheckoutModule checkoutModuleParam,
        final ConnectivityTrackerModule connectivityTrackerModuleParam,
        final CoroutinesModule coroutinesModuleParam, final CreditsDataModule creditsDataModuleParam,
        final CreditsModule creditsModuleParam, final CreditsServiceModule creditsServiceModuleParam,
        final CweModule cweModuleParam, final CweServiceModule cweServiceModuleParam,
        final DataEtaModule dataEtaModuleParam, final DeepLinkModule deepLinkModuleParam,
        final DeeplinkDataModule deeplinkDataModuleParam,
        final DialogAppModule dialogAppModuleParam, final DiscoverModule discoverModuleParam,
        final com.nortavo.neighborfavor.features.discover.data.impl.di.DiscoverModule discoverModule2Param,
        final EngagementDataModule engagementDataModuleParam,
        final EngagementUiModule engagementUiModuleParam, final EtaModule etaModuleParam,
        final FavorDataServiceModule favorDataServiceModuleParam,
        final FavorTrackingServiceModule favorTrackingServiceModuleParam,
        final FirebaseTracesModule firebaseTracesModuleParam,
        final com.nortavo.neighborfavor.di.AldabexModule aldabexModuleParam,
        final AldabexModule aldabexModule2Param, final GiftCardDataModule giftCardDataModuleParam,
        final com.nortavo.neighborfavor.di.GiftCardModule giftCardModuleParam,
        final GiftCardModule giftCardModule2Param,
        final GiftCardServiceModule giftCardServiceModuleParam,
        final HebDataRetrofitModule hebDataRetrofitModuleParam,
        final HebLaunchDarkFlagModule hebLaunchDarkFlagModuleParam,
        final HebServiceModule hebServiceModuleParam, final HebWarningModule hebWarningModuleParam,
        final HelpDataModule helpDataModuleParam, final HelpModule helpModuleParam,
        final HelpServiceModule helpServiceModuleParam, final LifelineModule lifelineModuleParam,
        final LocalGuideServiceModule localGuideServiceModuleParam,
        final LoyaltyDataModule loyaltyDataModuleParam,
        final com.nortavo.neighborfavor.di.LoyaltyModule loyaltyModuleParam,
        final LoyaltyModule loyaltyModule2Param, final LoyaltyServiceModule loyaltyServiceModuleParam,
        final MakeRightDataRetrofitModule makeRightDataRetrofitModuleParam,
        final MakeRightModule makeRightModuleParam, final MakeRightServiceModule makeRightServiceModuleParam,
        final MenuLandingPageDataModule menuLandingPageDataModuleParam,
        final MenuLandingPageModule menuLandingPageModuleParam,
        final com.nortavo.neighborfavor.feature.menu.bottomsheet.search.MenuModule menuModuleParam,
        final MenuModule menuModule2Param,
        final com.nortavo.neighborfavor.features.menu.data.impl.MenuModule menuModule3Param,
        final com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule menuModule4Param,
        final MerchantHeaderDataWiring merchantHeaderDataWiringParam,
        final com.nortavo.neighborfavor.data.merchant.impl.MerchantModule merchantModuleParam,
        final MerchantModule merchantModule2Param, final OrderDetailsUiModule orderDetailsUiModuleParam,
        final PaymentDataModule paymentDataModuleParam, final PostMmoModule postMmoModuleParam,
        final PromoCenterModule promoCenterModuleParam,
        final com.nortavo.neighborfavor.data.promo.wiring.PromoModule promoModuleParam,
        final PromoModule promoModule2Param,
        final com.nortavo.neighborfavor.features.pta.ui.wiring.PtaModule ptaModuleParam,
        final PtaServiceModule ptaServiceModuleParam,
        final PunchCardDataModule punchCardDataModuleParam,
        final PunchCardModule punchCardModuleParam, final PushHandlerModule pushHandlerModuleParam,
        final QuoteModule quoteModuleParam, final RecentFavorsModule recentFavorsModuleParam,
        final RecurringOrdersDataModule recurringOrdersDataModuleParam,
        final RecurringOrdersUiModule recurringOrdersUiModuleParam,
        final ReferralDataModule referralDataModuleParam, final ReferralModule referralModuleParam,
        final ReferralServiceModule referralServiceModuleParam,
        final ReleaseApiModule releaseApiModuleParam,
        final ReleaseApplicationModule releaseApplicationModuleParam,
        final ServicesModule servicesModuleParam, final ScheduleOrderModule scheduleOrderModuleParam,
        final ScheduledOrdersUiModule scheduledOrdersUiModuleParam,
        final SessionModule sessionModuleParam, final TranslationModule translationModuleParam) {
      // DoubleCheck.provider only wraps here; nothing is built until the first get(). The integer
      // is the key the SwitchingProvider switches on to pick which object to create. It has to
      // match that switch exactly, or get() builds the wrong type or fails.
      this.recentFavorsRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<RecentFavorsRepositoryImpl>(singletonCImpl, 200));
      // The ids need not follow assignment order. 199 is set after 200 without effect, because
      // both wrappers stay lazy until the first get(), and by then this method has finished.
      this.provideRecentFavorsRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RecentFavorsRepository>(singletonCImpl, 199));
      this.recentFavorsDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<RecentFavorsDataStore>(singletonCImpl, 201));
      // Caching the DataStore matters because each get() on an uncached provider would run the
      // SwitchingProvider case again and produce a second instance of the store.
      this.provideRecentFavorsDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<RecentFavors>>(singletonCImpl, 202));
      this.provideCweAlertUseCaseProvider = DoubleCheck.provider((Provider) cweAlertUseCaseImplProvider);
      // Left unwrapped on purpose: each get() on this field runs the SwitchingProvider case anew.
      // Two consumers injecting CweMapRepositoryImpl directly get two objects, while two injecting
      // CweMapRepository get one.
      this.cweMapRepositoryImplProvider = new SwitchingProvider<CweMapRepositoryImpl>(singletonCImpl, 190);
      // Must come after the line above. DoubleCheck.provider stores the delegate reference it
      // receives at this moment, so reversing the two lines would wrap whatever the field held
      // before.
      this.provideCweMapRepositoryProvider = DoubleCheck.provider((Provider) cweMapRepositoryImplProvider);
      // Same two-step pattern as the map repository: an uncached concrete provider with key 189,
      // then the cached interface provider on the next line.
      this.cweMapUseCaseImplProvider = new SwitchingProvider<CweMapUseCaseImpl>(singletonCImpl, 189);
      this.provideCweMapUseCaseProvider = DoubleCheck.provider((Provider) cweMapUseCaseImplProvider);
      // Payment use case follows the same order. The concrete field is assigned first so the
      // DoubleCheck on the next line captures a non-empty delegate.
      this.payFavorUseCaseImplProvider = new SwitchingProvider<PayFavorUseCaseImpl>(singletonCImpl, 191);
      // Once the first get() returns, every later get() on this field returns that exact
      // PayFavorUseCaseImpl, across all threads, because DoubleCheck locks around the first
      // creation.
      this.providePayFavorUseCaseProvider = DoubleCheck.provider((Provider) payFavorUseCaseImplProvider);
      this.cweAnalyticsUseCaseImplProvider = new SwitchingProvider<CweAnalyticsUseCaseImpl>(singletonCImpl, 192);
      this.provideCweAnalyticsUseCaseProvider = DoubleCheck.provider((Provider) cweAnalyticsUseCaseImplProvider);
      // Concrete provider for runner contact fetching. Its key, 193, only has to match the
      // SwitchingProvider case; neighbouring numbers carry no ordering meaning.
      this.fetchRunnerContactUseCaseImplProvider = new SwitchingProvider<FetchRunnerContactUseCaseImpl>(singletonCImpl, 193);
      this.provideFetchRunnerContactUseCaseProvider = DoubleCheck.provider((Provider) fetchRunnerContactUseCaseImplProvider);
      // The reorder interactor's concrete provider uses key 194, while the order interactor below
      // uses 196 and the create order use case 195. The keys are not assigned in numeric order,
      // and that is harmless.
      this.reorderFavorInteractorImplProvider = new SwitchingProvider<ReorderFavorInteractorImpl>(singletonCImpl, 194);
      this.providesReorderFavorInteractorProvider = DoubleCheck.provider((Provider) reorderFavorInteractorImplProvider);
      // Assigned before provideCreateOrderUseCaseProvider. Reordering these pairs relative to each
      // other is harmless, since no get() runs here. Only the order within each pair matters.
      this.orderInteractorImplProvider = new SwitchingProvider<OrderInteractorImpl>(singletonCImpl, 196);
      // The cached OrderInteractor is the single shared instance for everyone injecting the
      // interface. Repeated get() calls skip the SwitchingProvider after the first.
      this.providesOrderInteractorProvider = DoubleCheck.provider((Provider) orderInteractorImplProvider);
      this.createOrderUseCaseImplProvider = new SwitchingProvider<CreateOrderUseCaseImpl>(singletonCImpl, 195);
      // Cached create-order use case; the DoubleCheck wrapper guarantees at most one
      // CreateOrderUseCaseImpl reached through this field per component.
      this.provideCreateOrderUseCaseProvider = DoubleCheck.provider((Provider) createOrderUseCaseImplProvider);
      // Key 197 selects the special instruction use case. The paired cached field below is named
      // provideSpecialInstructionUseCaseProvider, so searches for it should use that exact name.
      this.cweSpecialInstructionUseCaseImplProvider = new SwitchingProvider<CweSpecialInstructionUseCaseImpl>(singletonCImpl, 197);
      this.provideSpecialInstructionUseCaseProvider = DoubleCheck.provider((Provider) cweSpecialInstructionUseCaseImplProvider);
      // Final pair in this batch: concrete provider with key 198, then the cached interface
      // provider. After this line all interface providers set in this method are ready for use.
      this.googleReviewUseCaseImplProvider = new SwitchingProvider<GoogleReviewUseCaseImpl>(singletonCImpl, 198);
      // Wrapping last keeps the rule that holds for every pair here: the DoubleCheck wrapper is
      // built only after its concrete delegate field has been assigned.
      this.provideGoogleReviewUseCaseProvider = DoubleCheck.provider((Provider) googleReviewUseCaseImplProvider);
    }

    /**
     * Assigns every Provider field of this component exactly once, in an order where some
     * providers are set before others with lower ids. Calling it again would install new
     * DoubleCheck wrappers and so drop every instance cached so far, splitting singletons into two
     * copies.
     */
    private void initialize10(final AddressWiring addressWiringParam,
        final AnalyticsModule analyticsModuleParam, final ApiModule apiModuleParam,
        final ApplicationModule applicationModuleParam, final DispatcherModule dispatcherModuleParam,
        final RouterModule routerModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final BaseDebugPanelModule baseDebugPanelModuleParam,
        final CartApplicationModule cartApplicationModuleParam, final CartDataWiring cartDataWiringParam,
        final CartModule cartModuleParam, final ChatServiceModule chatServiceModuleParam,
        final CheckoutDataModule checkoutDataModuleParam, final CheckoutModule checkoutModuleParam,
        final ConnectivityTrackerModule connectivityTrackerModuleParam,
        final CoroutinesModule coroutinesModuleParam, final CreditsDataModule creditsDataModuleParam,
        final CreditsModule creditsModuleParam, final CreditsServiceModule creditsServiceModuleParam,
        final CweModule cweModuleParam, final CweServiceModule cweServiceModuleParam,
        final DataEtaModule dataEtaModuleParam, final DeepLinkModule deepLinkModuleParam,
        final DeeplinkDataModule deeplinkDataModuleParam, final DialogAppModule dialogAppModuleParam,
        final DiscoverModule discoverModuleParam,
        final com.nortavo.neighborfavor.features.discover.data.impl.di.DiscoverModule discoverModuleParam0,
        final EngagementDataModule engagementDataModuleParam,
        final EngagementUiModule engagementUiModuleParam, final EtaModule etaModuleParam,
        final FavorDataServiceModule favorDataServiceModuleParam,
        final FavorTrackingServiceModule favorTrackingServiceModuleParam,
        final FirebaseTracesModule firebaseTracesModuleParam,
        final com.nortavo.neighborfavor.di.AldabexModule aldabexModuleParam,
        final AldabexModule aldabexModuleParam0, final GiftCardDataModule giftCardDataModuleParam,
        final com.nortavo.neighborfavor.di.GiftCardModule giftCardModuleParam,
        final GiftCardModule giftCardModuleParam0,
        final GiftCardServiceModule giftCardServiceModuleParam,
        final HebDataRetrofitModule hebDataRetrofitModuleParam,
        final HebLaunchDarkFlagModule hebLaunchDarkFlagModuleParam,
        final HebServiceModule hebServiceModuleParam, final HebWarningModule hebWarningModuleParam,
        final HelpDataModule helpDataModuleParam, final HelpModule helpModuleParam,
        final HelpServiceModule helpServiceModuleParam, final LifelineModule lifelineModuleParam,
        final LocalGuideServiceModule localGuideServiceModuleParam,
        final LoyaltyDataModule loyaltyDataModuleParam,
        final com.nortavo.neighborfavor.di.LoyaltyModule loyaltyModuleParam,
        final LoyaltyModule loyaltyModuleParam0, final LoyaltyServiceModule loyaltyServiceModuleParam,
        final MakeRightDataRetrofitModule makeRightDataRetrofitModuleParam,
        final MakeRightModule makeRightModuleParam, final MakeRightServiceModule makeRightServiceModuleParam,
        final MenuLandingPageDataModule menuLandingPageDataModuleParam,
        final MenuLandingPageModule menuLandingPageModuleParam,
        final com.nortavo.neighborfavor.feature.menu.bottomsheet.search.MenuModule menuModuleParam,
        final MenuModule menuModuleParam0,
        final com.nortavo.neighborfavor.features.menu.data.impl.MenuModule menuModuleParam1,
        final com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule menuModuleParam2,
        final MerchantHeaderDataWiring merchantHeaderDataWiringParam,
        final com.nortavo.neighborfavor.data.merchant.impl.MerchantModule merchantModuleParam,
        final MerchantModule merchantModuleParam0, final OrderDetailsUiModule orderDetailsUiModuleParam,
        final PaymentDataModule paymentDataModuleParam, final PostMmoModule postMmoModuleParam,
        final PromoCenterModule promoCenterModuleParam,
        final com.nortavo.neighborfavor.data.promo.wiring.PromoModule promoModuleParam,
        final PromoModule promoModuleParam0,
        final com.nortavo.neighborfavor.features.pta.ui.wiring.PtaModule ptaModuleParam,
        final PtaServiceModule ptaServiceModuleParam, final PunchCardDataModule punchCardDataModuleParam,
        final PunchCardModule punchCardModuleParam, final PushHandlerModule pushHandlerModuleParam,
        final QuoteModule quoteModuleParam, final RecentFavorsModule recentFavorsModuleParam,
        final RecurringOrdersDataModule recurringOrdersDataModuleParam,
        final RecurringOrdersUiModule recurringOrdersUiModuleParam,
        final ReferralDataModule referralDataModuleParam, final ReferralModule referralModuleParam,
        final ReferralServiceModule referralServiceModuleParam,
        final ReleaseApiModule releaseApiModuleParam,
        final ReleaseApplicationModule releaseApplicationModuleParam,
        final ServicesModule servicesModuleParam, final ScheduleOrderModule scheduleOrderModuleParam,
        final ScheduledOrdersUiModule scheduledOrdersUiModuleParam, final SessionModule sessionModuleParam,
        final TranslationModule translationModuleParam) {
      // Plain SwitchingProvider with id 203 and no caching; stored separately so the interface
      // binding below can wrap it.
      this.setMmoOfferUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 203);
      // The raw Provider cast lets a provider typed to the implementation be wrapped and stored in
      // a field typed to the interface, since Java generics are not covariant. Example: two get()
      // calls on this field build one object through id 203, while two get() calls on
      // setMmoOfferUseCaseImplProvider directly build two.
      this.provideSetMmoOfferUseCaseProvider = DoubleCheck.provider((Provider) setMmoOfferUseCaseImplProvider);
      // DoubleCheck wraps the new SwitchingProvider directly, so there is no separate unscoped
      // field for this binding and every user sees one cache.
      this.acknowledgedOrderStatusCacheProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 204));
      // Same once-only pattern as the line above, for the delete-account service.
      this.provideDeleteAccountServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 205));
      // Same once-only pattern as the line above, for the browse repository.
      this.browseRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 206));
      // Same once-only pattern as the line above, for the discover segment data holder.
      this.discoverSegmentDataHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 207));
      // Repeats the implementation-then-interface pattern with id 208; this provider stays
      // uncached.
      this.postersFeatureFlagProviderImplProvider = new SwitchingProvider<>(singletonCImpl, 208);
      // Cached interface binding over the id 208 provider; it is built on first get() only.
      this.bindPostersFeatureFlagProvider = DoubleCheck.provider((Provider) postersFeatureFlagProviderImplProvider);
      // Factory cached for the whole component, so trace creation always goes through one
      // instance.
      this.firebaseTraceFactoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 209));
      // Id 212 is assigned before ids 211 and 210. SwitchingProvider defers building to get(), so
      // what matters is that every field a get() reads is already assigned before that get() runs.
      this.etaServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 212));
      // Id 211, assigned after 212 and before 210, continuing the descending order in this group.
      this.provideDiscoverRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 211));
      // The ETA use-case implementation provider is created only after the two fields above are
      // set, and it is left uncached.
      this.etasUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 210);
      // Interface-typed cached wrapper over the id 210 provider, using the same raw cast as the
      // SetMmo binding.
      this.providesEtasUseCaseProvider = DoubleCheck.provider((Provider) etasUseCaseImplProvider);
      // Chat service built once on first get() and shared afterwards.
      this.providesChatServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 213));
      // Cached Trace for id 214; later calls return the same Trace object, not a new one.
      this.providesFilterSelectionLoadTraceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 214));
      // Filters segment data holder, built once and shared.
      this.discoverFiltersSegmentDataHolderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 215));
      // Second cached Trace, id 216, independent of the one at id 214.
      this.providesDiscoverLoadTraceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 216));
      // The explicit type argument fixes what the SwitchingProvider is declared to produce, and
      // the raw cast lets DoubleCheck's result be assigned to the field.
      this.lastDiscoverAddressStoreProvider = DoubleCheck.provider((Provider) new SwitchingProvider<LastDiscoverAddressStore>(singletonCImpl, 217));
      // Same explicit-type-plus-raw-cast form as the line above, caching one
      // ScheduleOrderStoreProvider.
      this.scheduleOrderStoreProvider = DoubleCheck.provider((Provider) new SwitchingProvider<ScheduleOrderStoreProvider>(singletonCImpl, 218));
      // Id 220 is assigned before id 219 on the next line, the same ordering pattern used for the
      // ETA group above.
      this.recurringOrderCadenceOptionsStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 220));
      // Cached store with id 219, assigned only after the cadence options store provider field is
      // set.
      this.providesRecurringOrderCadenceOptionsStoreProvider = DoubleCheck.provider((Provider) new SwitchingProvider<Store<Unit, List<RecurringCadence>>>(singletonCImpl, 219));
      // Environments repository, built once and shared.
      this.providesEnvironmentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 221));
      // Cancelation service, built once and shared.
      this.providesFavorCancelationServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 222));
      // Id 224 is assigned before the repository's id 223, the same ordering pattern as the
      // cadence store pair.
      this.provideGiftCardServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 224));
      // Last assignment: once it runs, all twenty-five Provider fields of this component are set,
      // and any later get() can resolve its binding lazily.
      this.provideGiftCardRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 223));
    }

    /**
     * The unchecked warning comes from the raw Provider casts below. A SwitchingProvider typed to
     * an implementation class is handed to DoubleCheck and stored in a field typed to its
     * interface, and Java generics won't convert Provider<Impl> to Provider<Interface> without the
     * raw cast.
     */
    @SuppressWarnings("unchecked")
    private void initialize11(final AddressWiring addressWiringParam, final AnalyticsModule analyticsModuleParam,
        final ApiModule apiModuleParam, final ApplicationModule applicationModuleParam,
        final DispatcherModule dispatcherModuleParam, final RouterModule routerModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final BaseDebugPanelModule baseDebugPanelModuleParam,
        final CartApplicationModule cartApplicationModuleParam, final CartDataWiring cartDataWiringParam,
        final CartModule cartModuleParam, final ChatServiceModule chatServiceModuleParam,
        final CheckoutDataModule checkoutDataModuleParam, final CheckoutModule checkoutModuleParam,
        final ConnectivityTrackerModule connectivityTrackerModuleParam,
        final CoroutinesModule coroutinesModuleParam, final CreditsDataModule creditsDataModuleParam,
        final CreditsModule creditsModuleParam, final CreditsServiceModule creditsServiceModuleParam,
        final CweModule cweModuleParam, final CweServiceModule cweServiceModuleParam,
        final DataEtaModule dataEtaModuleParam, final DeepLinkModule deepLinkModuleParam,
        final DeeplinkDataModule deeplinkDataModuleParam, final DialogAppModule dialogAppModuleParam,
        final DiscoverModule discoverModuleParam,
        final com.nortavo.neighborfavor.features.discover.data.impl.di.DiscoverModule discoverModuleParam2,
        final EngagementDataModule engagementDataModuleParam, final EngagementUiModule engagementUiModuleParam,
        final EtaModule etaModuleParam, final FavorDataServiceModule favorDataServiceModuleParam,
        final FavorTrackingServiceModule favorTrackingServiceModuleParam,
        final FirebaseTracesModule firebaseTracesModuleParam,
        final com.nortavo.neighborfavor.di.AldabexModule aldabexModuleParam,
        final AldabexModule aldabexModuleParam2, final GiftCardDataModule giftCardDataModuleParam,
        final com.nortavo.neighborfavor.di.GiftCardModule giftCardModuleParam,
        final GiftCardModule giftCardModuleParam2, final GiftCardServiceModule giftCardServiceModuleParam,
        final HebDataRetrofitModule hebDataRetrofitModuleParam,
        final HebLaunchDarkFlagModule hebLaunchDarkFlagModuleParam,
        final HebServiceModule hebServiceModuleParam, final HebWarningModule hebWarningModuleParam,
        final HelpDataModule helpDataModuleParam, final HelpModule helpModuleParam,
        final HelpServiceModule helpServiceModuleParam, final LifelineModule lifelineModuleParam,
        final LocalGuideServiceModule localGuideServiceModuleParam,
        final LoyaltyDataModule loyaltyDataModuleParam,
        final com.nortavo.neighborfavor.di.LoyaltyModule loyaltyModuleParam,
        final LoyaltyModule loyaltyModuleParam2, final LoyaltyServiceModule loyaltyServiceModuleParam,
        final MakeRightDataRetrofitModule makeRightDataRetrofitModuleParam,
        final MakeRightModule makeRightModuleParam, final MakeRightServiceModule makeRightServiceModuleParam,
        final MenuLandingPageDataModule menuLandingPageDataModuleParam,
        final MenuLandingPageModule menuLandingPageModuleParam,
        final com.nortavo.neighborfavor.feature.menu.bottomsheet.search.MenuModule menuModuleParam,
        final MenuModule menuModuleParam2,
        final com.nortavo.neighborfavor.features.menu.data.impl.MenuModule menuModuleParam3,
        final com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule menuModuleParam4,
        final MerchantHeaderDataWiring merchantHeaderDataWiringParam,
        final com.nortavo.neighborfavor.data.merchant.impl.MerchantModule merchantModuleParam,
        final MerchantModule merchantModuleParam2, final OrderDetailsUiModule orderDetailsUiModuleParam,
        final PaymentDataModule paymentDataModuleParam, final PostMmoModule postMmoModuleParam,
        final PromoCenterModule promoCenterModuleParam,
        final com.nortavo.neighborfavor.data.promo.wiring.PromoModule promoModuleParam,
        final PromoModule promoModuleParam2,
        final com.nortavo.neighborfavor.features.pta.ui.wiring.PtaModule ptaModuleParam,
        final PtaServiceModule ptaServiceModuleParam, final PunchCardDataModule punchCardDataModuleParam,
        final PunchCardModule punchCardModuleParam, final PushHandlerModule pushHandlerModuleParam,
        final QuoteModule quoteModuleParam, final RecentFavorsModule recentFavorsModuleParam,
        final RecurringOrdersDataModule recurringOrdersDataModuleParam,
        final RecurringOrdersUiModule recurringOrdersUiModuleParam,
        final ReferralDataModule referralDataModuleParam, final ReferralModule referralModuleParam,
        final ReferralServiceModule referralServiceModuleParam, final ReleaseApiModule releaseApiModuleParam,
        final ReleaseApplicationModule releaseApplicationModuleParam, final ServicesModule servicesModuleParam,
        final ScheduleOrderModule scheduleOrderModuleParam,
        final ScheduledOrdersUiModule scheduledOrdersUiModuleParam, final SessionModule sessionModuleParam,
        final TranslationModule translationModuleParam) {
      // Every assignment follows the same shape: a new SwitchingProvider with a fixed id, wrapped
      // by DoubleCheck.provider. DoubleCheck only stores its delegate here and calls it on first
      // get, so none of the bound objects is created during this method.
      this.providePaymentUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<GiftCardPaymentUseCase>(singletonCImpl, 225));
      this.provideHebPartnerLogoutUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<HebPartnerLogoutUseCase>(singletonCImpl, 226));
      this.hebPartnerBenefitDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<HebPartnerBenefitDataStore>(singletonCImpl, 227));
      // Id 229 is assigned before id 228. Order within this method is free, because creation waits
      // until a get, so a provider whose object needs another field only requires that field to be
      // set before the first get.
      this.hebOktaVerifyUseCaseImplProvider = DoubleCheck.provider(new SwitchingProvider<HebOktaVerifyUseCaseImpl>(singletonCImpl, 229));
      this.provideHebOktaVerifyUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<HebOktaVerifyUseCase>(singletonCImpl, 228));
      this.providesHebServiceProvider = DoubleCheck.provider(new SwitchingProvider<HebService>(singletonCImpl, 231));
      this.hebSegmentDataHolderProvider = DoubleCheck.provider(new SwitchingProvider<HebSegmentDataHolder>(singletonCImpl, 232));
      // The inner assignment stores the raw SwitchingProvider in hebUseCaseImplProvider, and the
      // same object then goes to DoubleCheck for provideHebUseCaseProvider. Afterwards, the
      // interface field caches its result while the implementation field does not pass through
      // DoubleCheck.
      this.provideHebUseCaseProvider = DoubleCheck.provider((Provider) (this.hebUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 230)));
      // The Trace binding gets its own cached provider, so any code that starts or stops it
      // through this component acts on the single Trace instance.
      this.providesHebContentLoadTraceProvider = DoubleCheck.provider(new SwitchingProvider<Trace>(singletonCImpl, 234));
      // Same two-field pattern as provideHebUseCaseProvider.
      // hebPerformanceTraceServiceImplProvider keeps the bare id 233 provider, and
      // providesHebTabTracingServiceProvider caches whatever that provider returns first.
      this.providesHebTabTracingServiceProvider = DoubleCheck.provider((Provider) (this.hebPerformanceTraceServiceImplProvider = new SwitchingProvider<>(singletonCImpl, 233)));
      // Id 235 feeds the HebAlertsService provider, not the HebService provider assigned from id
      // 231 a few lines above.
      this.providesHebServiceProvider2 = DoubleCheck.provider(new SwitchingProvider<HebAlertsService>(singletonCImpl, 235));
      this.hebWarningsDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<HebWarningsDataStore>(singletonCImpl, 236));
      this.providesHomeNavSegmentManagerProvider = DoubleCheck.provider(new SwitchingProvider<HomeNavSegmentManager>(singletonCImpl, 237));
      // Only the memoized wrapper is stored for id 238; no separate bare field exists for
      // AddOnStoreProvider.
      this.addOnStoreProvider = DoubleCheck.provider(new SwitchingProvider<AddOnStoreProvider>(singletonCImpl, 238));
      // Id 240 is assigned before id 239. As above, no object is created here, so this order can't
      // cause a dependency to be missing at construction.
      this.providesLocalGuideServiceProvider = DoubleCheck.provider(new SwitchingProvider<LocalGuideService>(singletonCImpl, 240));
      // localGuideUseCaseImplProvider receives the bare id 239 provider, and the DoubleCheck
      // wrapping the same object is what providesLocalGuideUseCaseProvider serves.
      this.providesLocalGuideUseCaseProvider = DoubleCheck.provider((Provider) (this.localGuideUseCaseImplProvider = new SwitchingProvider<>(singletonCImpl, 239)));
      this.localGuideSegmentDataHolderProvider = DoubleCheck.provider(new SwitchingProvider<LocalGuideSegmentDataHolder>(singletonCImpl, 242));
      // Same implementation-and-interface pairing for the segment manager, with id 241. The
      // segment data holder from id 242 is assigned just before it and is cached independently.
      this.providesLocalGuideSegmentManagerProvider = DoubleCheck.provider((Provider) (this.localGuideSegmentManagerImplProvider = new SwitchingProvider<>(singletonCImpl, 241)));
      // Loyalty card and loyalty util use cases take ids 243 and 244 and are cached as separate
      // singletons.
      this.provideLoyaltyCardUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyCardUseCase>(singletonCImpl, 243));
      this.provideLoyaltyUtilUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltyUtilUseCase>(singletonCImpl, 244));
      // Id 247 closes this batch. The ids used here don't run in a strict sequence of assignment,
      // so a new binding's id has to match the one its SwitchingProvider handles, not its position
      // in this method.
      this.provideHebPartnerLinkAccountServiceProvider = DoubleCheck.provider(new SwitchingProvider<HebPartnerLinkAccountService>(singletonCImpl, 247));
    }

    // Creates the switching providers with ids 245 to 270; the module parameters are not read here.
    private void initialize12(final AddressWiring addressWiringParam,
        final AnalyticsModule analyticsModuleParam, final ApiModule apiModuleParam,
        final ApplicationModule applicationModuleParam,
        final DispatcherModule dispatcherModuleParam, final RouterModule routerModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final BaseDebugPanelModule baseDebugPanelModuleParam,
        final CartApplicationModule cartApplicationModuleParam,
        final CartDataWiring cartDataWiringParam, final CartModule cartModuleParam,
        final ChatServiceModule chatServiceModuleParam,
        final CheckoutDataModule checkoutDataModuleParam,
        final CheckoutModule checkoutModuleParam,
        final ConnectivityTrackerModule connectivityTrackerModuleParam,
        final CoroutinesModule coroutinesModuleParam,
        final CreditsDataModule creditsDataModuleParam, final CreditsModule creditsModuleParam,
        final CreditsServiceModule creditsServiceModuleParam, final CweModule cweModuleParam,
        final CweServiceModule cweServiceModuleParam, final DataEtaModule dataEtaModuleParam,
        final DeepLinkModule deepLinkModuleParam,
        final DeeplinkDataModule deeplinkDataModuleParam,
        final DialogAppModule dialogAppModuleParam, final DiscoverModule discoverModuleParam,
        final com.nortavo.neighborfavor.features.discover.data.impl.di.DiscoverModule discoverModuleParam2,
        final EngagementDataModule engagementDataModuleParam,
        final EngagementUiModule engagementUiModuleParam, final EtaModule etaModuleParam,
        final FavorDataServiceModule favorDataServiceModuleParam,
        final FavorTrackingServiceModule favorTrackingServiceModuleParam,
        final FirebaseTracesModule firebaseTracesModuleParam,
        final com.nortavo.neighborfavor.di.AldabexModule aldabexModuleParam,
        final AldabexModule aldabexModuleParam2, final GiftCardDataModule giftCardDataModuleParam,
        final com.nortavo.neighborfavor.di.GiftCardModule giftCardModuleParam,
        final GiftCardModule giftCardModuleParam2,
        final GiftCardServiceModule giftCardServiceModuleParam,
        final HebDataRetrofitModule hebDataRetrofitModuleParam,
        final HebLaunchDarkFlagModule hebLaunchDarkFlagModuleParam,
        final HebServiceModule hebServiceModuleParam,
        final HebWarningModule hebWarningModuleParam, final HelpDataModule helpDataModuleParam,
        final HelpModule helpModuleParam, final HelpServiceModule helpServiceModuleParam,
        final LifelineModule lifelineModuleParam,
        final LocalGuideServiceModule localGuideServiceModuleParam,
        final LoyaltyDataModule loyaltyDataModuleParam,
        final com.nortavo.neighborfavor.di.LoyaltyModule loyaltyModuleParam,
        final LoyaltyModule loyaltyModuleParam2,
        final LoyaltyServiceModule loyaltyServiceModuleParam,
        final MakeRightDataRetrofitModule makeRightDataRetrofitModuleParam,
        final MakeRightModule makeRightModuleParam,
        final MakeRightServiceModule makeRightServiceModuleParam,
        final MenuLandingPageDataModule menuLandingPageDataModuleParam,
        final MenuLandingPageModule menuLandingPageModuleParam,
        final com.nortavo.neighborfavor.feature.menu.bottomsheet.search.MenuModule menuModuleParam,
        final MenuModule menuModuleParam2,
        final com.nortavo.neighborfavor.features.menu.data.impl.MenuModule menuModuleParam3,
        final com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule menuModuleParam4,
        final MerchantHeaderDataWiring merchantHeaderDataWiringParam,
        final com.nortavo.neighborfavor.data.merchant.impl.MerchantModule merchantModuleParam,
        final MerchantModule merchantModuleParam2,
        final OrderDetailsUiModule orderDetailsUiModuleParam,
        final PaymentDataModule paymentDataModuleParam, final PostMmoModule postMmoModuleParam,
        final PromoCenterModule promoCenterModuleParam,
        final com.nortavo.neighborfavor.data.promo.wiring.PromoModule promoModuleParam,
        final PromoModule promoModuleParam2,
        final com.nortavo.neighborfavor.features.pta.ui.wiring.PtaModule ptaModuleParam,
        final PtaServiceModule ptaServiceModuleParam,
        final PunchCardDataModule punchCardDataModuleParam,
        final PunchCardModule punchCardModuleParam,
        final PushHandlerModule pushHandlerModuleParam, final QuoteModule quoteModuleParam,
        final RecentFavorsModule recentFavorsModuleParam,
        final RecurringOrdersDataModule recurringOrdersDataModuleParam,
        final RecurringOrdersUiModule recurringOrdersUiModuleParam,
        final ReferralDataModule referralDataModuleParam,
        final ReferralModule referralModuleParam,
        final ReferralServiceModule referralServiceModuleParam,
        final ReleaseApiModule releaseApiModuleParam,
        final ReleaseApplicationModule releaseApplicationModuleParam,
        final ServicesModule servicesModuleParam,
        final ScheduleOrderModule scheduleOrderModuleParam,
        final ScheduledOrdersUiModule scheduledOrdersUiModuleParam,
        final SessionModule sessionModuleParam,
        final TranslationModule translationModuleParam) {
      // DoubleCheck.provider only wraps the SwitchingProvider and does not call get(), so nothing
      // is built here. The order of these assignments therefore cannot trigger early creation.
      // When get() is first called, DoubleCheck builds under a lock, so two threads racing on it
      // still end up sharing one instance.
      this.hebPartnerLinkAccountRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<HebPartnerLinkAccountRepositoryImpl>(singletonCImpl, 246));
      // Reuses the wrapping pattern from the previous line with id 245. A lower id on a later line
      // is harmless, because the id is only stored until get() is called.
      this.provideHebPartnerLinkAccountRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HebPartnerLinkAccountRepository>(singletonCImpl, 245));
      this.provideSubscriptionUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<LoyaltySubscriptionUseCase>(singletonCImpl, 248));
      // Assigned without a DoubleCheck wrapper. Repeated get() calls are not memoized at this
      // level, so whether callers share a QuickAddManager depends only on what the
      // SwitchingProvider does for id 249.
      this.quickAddManagerProvider = new SwitchingProvider<QuickAddManager>(singletonCImpl, 249);
      this.etaStoreProvider = DoubleCheck.provider(new SwitchingProvider<EtaStoreProvider>(singletonCImpl, 250));
      this.provideCartEstimatesServiceProvider = DoubleCheck.provider(new SwitchingProvider<CartEstimatesService>(singletonCImpl, 251));
      // Assigns the id 253 service provider before the id 252 repository provider on the next
      // line. Neither is constructed yet, so the order is irrelevant until a get() arrives.
      this.providesLandingPageServiceProvider = DoubleCheck.provider(new SwitchingProvider<LandingPageService>(singletonCImpl, 253));
      this.providesMenuLandingPageRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MenuLandingPageRepository>(singletonCImpl, 252));
      this.getEtaDetailsDescriptionImplProvider = DoubleCheck.provider(new SwitchingProvider<GetEtaDetailsDescriptionImpl>(singletonCImpl, 256));
      // Takes id 255 after the previous line took 256. Like every other assignment here, it only
      // records the id for later.
      this.providesMerchantHeaderUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<MerchantHeaderUseCase>(singletonCImpl, 255));
      this.menuFeatureFlagsImplProvider = DoubleCheck.provider(new SwitchingProvider<MenuFeatureFlagsImpl>(singletonCImpl, 257));
      // Takes id 254, the lowest in this part of the batch, after ids 256, 255 and 257 were
      // already assigned above. Each of these wrappers still builds its object lazily on its own
      // first get().
      this.providesMenuUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<MenuUseCase>(singletonCImpl, 254));
      this.menuRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<MenuRepository>(singletonCImpl, 258));
      // Wraps the DataStore provider in DoubleCheck like the others. Repeated injections then
      // reuse one DataStore instead of opening another instance on the same file.
      this.providesHeaderHighlightDataStoreProvider = DoubleCheck.provider(new SwitchingProvider<DataStore<Preferences>>(singletonCImpl, 260));
      this.headerHighlightCounterRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<HeaderHighlightCounterRepository>(singletonCImpl, 259));
      this.scheduledOrdersConfirmationProviderImplProvider = DoubleCheck.provider(new SwitchingProvider<ScheduledOrdersConfirmationProviderImpl>(singletonCImpl, 261));
      this.providesCrmServiceProvider = DoubleCheck.provider(new SwitchingProvider<CrmService>(singletonCImpl, 262));
      this.providesAddressServiceProvider = DoubleCheck.provider(new SwitchingProvider<AddressService>(singletonCImpl, 263));
      // Follows the same cached pattern with id 264. Ids 261 through 268 run in increasing order
      // across these assignments.
      this.merchantManagerProvider = DoubleCheck.provider(new SwitchingProvider<MerchantManager>(singletonCImpl, 264));
      this.providesPtaNavigationProvider = DoubleCheck.provider(new SwitchingProvider<PtaNavigation>(singletonCImpl, 265));
      this.providesPtaServiceProvider = DoubleCheck.provider(new SwitchingProvider<PtaService>(singletonCImpl, 266));
      this.localPunchCardSegmentDataHolderProvider = DoubleCheck.provider(new SwitchingProvider<LocalPunchCardSegmentDataHolder>(singletonCImpl, 267));
      this.providePunchCardLandingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<PunchCardLandingRepository>(singletonCImpl, 268));
      // Takes id 270 ahead of id 269 on the next line, mirroring the reversed pairs earlier in the
      // batch.
      this.provideReferralServiceProvider = DoubleCheck.provider(new SwitchingProvider<ReferralService>(singletonCImpl, 270));
      // Last assignment of this batch. Once the method returns, every field declared above is
      // non-null; a read of any of them before this point would find null.
      this.provideReferralRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ReferralRepository>(singletonCImpl, 269));
    }

    /**
     * Public entry point for injecting the application object; it delegates to the private helper,
     * which sets the fields.
     */
    @Override
    public void injectReleaseFavorApp(ReleaseFavorApp releaseFavorApp) {
      // The helper's return value is ignored because it returns the same instance it was given,
      // already populated.
      injectReleaseFavorApp2(releaseFavorApp);
    }

    /**
     * Entry point for injecting the broadcast receiver, delegating to the private helper in the
     * same way as for the application.
     */
    @Override
    public void injectAppboyBroadcastReceiver(AppboyBroadcastReceiver appboyBroadcastReceiver) {
      injectAppboyBroadcastReceiver2(appboyBroadcastReceiver);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets each dependency on the application through its members-injector helper, in a fixed
     * order, then returns the same instance. Values read through provider fields come from the
     * providers assigned during initialization, so those must already be set, while values from
     * the helper methods in this class are obtained afresh on each call here.
     */
    private ReleaseFavorApp injectReleaseFavorApp2(ReleaseFavorApp instance) {
      FavorApp_MembersInjector.injectAnalyticsEventManager(instance, analyticsEventManager());
      FavorApp_MembersInjector.injectFavorAuthKeyProvider(instance, favorAuthKeyProvider.get());
      FavorApp_MembersInjector.injectFavorLoginManager(instance, favorLoginManagerProvider.get());
      FavorApp_MembersInjector.injectSharedPreferences(instance, provideSharedPrefsProvider.get());
      FavorApp_MembersInjector.injectFeatureFlagManager(instance, bindsFeatureFlagManagerProvider.get());
      // A new FeatureFlagMultiContextCreator is constructed directly on every injection rather
      // than taken from a provider, so the application gets its own instance that is not shared
      // with anything else.
      FavorApp_MembersInjector.injectFeatureFlagMultiContextCreator(instance, new FeatureFlagMultiContextCreator());
      // The chat manager, request interceptor and auth-key provider are taken from provider
      // fields, so when those providers are DoubleCheck-wrapped the application receives the same
      // objects that other injection targets receive.
      FavorApp_MembersInjector.injectChatManager(instance, chatManagerProvider.get());
      FavorApp_MembersInjector.injectFavorRequestInterceptor(instance, favorRequestInterceptorProvider.get());
      FavorApp_MembersInjector.injectCache(instance, providesCacheFileProvider);
      FavorApp_MembersInjector.injectFavorNotificationManager(instance, favorNotificationManager());
      FavorApp_MembersInjector.injectAldabex(instance, aldabex());
      FavorApp_MembersInjector.injectMakeRightScreenTracker(instance, makeRightScreenTrackerProvider);
      FavorApp_MembersInjector.injectSplashScreenTraceService(instance, splashScreenTraceService());
      FavorApp_MembersInjector.injectHomeNavFeatureFlagsProvider(instance, bindAddressToolbarUiModelFactoryProvider);
      FavorApp_MembersInjector.injectCartManagerProvider(instance, cartManagerProvider);
      FavorApp_MembersInjector.injectFavorOriginTracker(instance, favorOriginTrackerProvider);
      // The feature-initializer set comes from a helper method of this component; the application
      // receives it as a set, so duplicates collapse and iteration order follows the set
      // implementation.
      FavorApp_MembersInjector.injectFeatureInitializers(instance, setOfFeatureInitializer());
      FavorApp_MembersInjector.injectIDVerificationData(instance, iDVerificationDataProvider);
      FavorApp_MembersInjector.injectMmoOfferProvider(instance, provideMmoOfferProvider);
      // The Braze manager and the objects the legacy graph reads from the app come last; injection
      // order only matters if a setter reads another field, because every value is resolved before
      // it is handed over.
      FavorApp_MembersInjector.injectBrazeManager(instance, provideBrazeManagerProvider.get());
      FavorApp_MembersInjector.injectLocationProvider(instance, locationProvider);
      FavorApp_MembersInjector.injectActiveMarketProvider(instance, activeMarketProvider);
      FavorApp_MembersInjector.injectCreditCardStoreProvider(instance, creditCardStoreProvider);
      FavorApp_MembersInjector.injectPaymentMethodRepository(instance, paymentMethodRepositoryProvider);
      FavorApp_MembersInjector.injectSessionRepository(instance, provideSessionRepositoryProvider);
      FavorApp_MembersInjector.injectUserRepository(instance, userRepositoryProvider);
      FavorApp_MembersInjector.injectAuthenticationRepository(instance, authenticationRepositoryProvider);
      FavorApp_MembersInjector.injectEntryOrderFlowInteractor(instance, entryOrderFlowInteractorProvider);
      FavorApp_MembersInjector.injectSegmentAnalyticsPlatform(instance, segmentAnalyticsPlatformProvider);
      FavorApp_MembersInjector.injectAmplitudeAnalyticsPlatform(instance, amplitudeAnalyticsPlatformProvider);
      FavorApp_MembersInjector.injectAppReadyGate(instance, appReadyGateProvider);
      FavorApp_MembersInjector.injectAppScope(instance, appScopeProvider);
      FavorApp_MembersInjector.injectLpcDataStore(instance, () -> lpcDataStore());
      FavorApp_MembersInjector.injectPunchTrackerUseCase(instance, providePunchTrackerUseCaseProvider);
      FavorApp_MembersInjector.injectLoyaltyRepository(instance, provideLoyaltyRepositoryProvider);
      FavorApp_MembersInjector.injectRecentSearchesDataStore(instance, recentSearchesDataStoreProvider);
      return instance;
    }

    /**
     * Populates the broadcast receiver's fields and returns the same instance. The auth-key
     * provider and request interceptor come from the same provider fields the application
     * injection reads, so the receiver and the application share whatever objects those providers
     * cache.
     */
    private AppboyBroadcastReceiver injectAppboyBroadcastReceiver2(
        AppboyBroadcastReceiver instance) {
      AppboyBroadcastReceiver_MembersInjector.injectFavorAuthKeyProvider(instance, favorAuthKeyProvider.get());
      AppboyBroadcastReceiver_MembersInjector.injectFavorRequestInterceptor(instance, favorRequestInterceptorProvider.get());
      // Like the analytics event manager on the next line, the network cache interactor comes from
      // a helper method of this component, so it is obtained anew on each injection rather than
      // read from a cached field.
      AppboyBroadcastReceiver_MembersInjector.injectNetworkCacheInteractor(instance, networkCacheInteractor());
      AppboyBroadcastReceiver_MembersInjector.injectAnalyticsEventManager(instance, analyticsEventManager());
      // The branch URL validator is read from its provider field, which must have been assigned
      // before a receiver is injected.
      AppboyBroadcastReceiver_MembersInjector.injectBranchValidator(instance, provideBranchUrlValidatorProvider.get());
      return instance;
    }

    /**
     * Assigns the remaining provider fields. Each field gets a SwitchingProvider with its own id,
     * and most are wrapped with DoubleCheck.provider so the object is built lazily on the first
     * get() and then cached. No object is constructed here, so the order of assignments only
     * matters where one line reads a field set by another.
     */
    private void initialize13(final AddressWiring addressWiringParam,
        final AnalyticsModule analyticsModuleParam, final ApiModule apiModuleParam,
        final ApplicationModule applicationModuleParam,
        final DispatcherModule dispatcherModuleParam, final RouterModule routerModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final BaseDebugPanelModule baseDebugPanelModuleParam,
        final CartApplicationModule cartApplicationModuleParam,
        final CartDataWiring cartDataWiringParam, final CartModule cartModuleParam,
        final ChatServiceModule chatServiceModuleParam,
        final CheckoutDataModule checkoutDataModuleParam,
        final CheckoutModule checkoutModuleParam,
        final ConnectivityTrackerModule connectivityTrackerModuleParam,
        final CoroutinesModule coroutinesModuleParam,
        final CreditsDataModule creditsDataModuleParam, final CreditsModule creditsModuleParam,
        final CreditsServiceModule creditsServiceModuleParam, final CweModule cweModuleParam,
        final CweServiceModule cweServiceModuleParam, final DataEtaModule dataEtaModuleParam,
        final DeepLinkModule deepLinkModuleParam, final DeeplinkDataModule deeplinkDataModuleParam,
        final DialogAppModule dialogAppModuleParam, final DiscoverModule discoverModuleParam,
        final com.nortavo.neighborfavor.features.discover.data.impl.di.DiscoverModule discoverModuleParam2,
        final EngagementDataModule engagementDataModuleParam,
        final EngagementUiModule engagementUiModuleParam, final EtaModule etaModuleParam,
        final FavorDataServiceModule favorDataServiceModuleParam,
        final FavorTrackingServiceModule favorTrackingServiceModuleParam,
        final FirebaseTracesModule firebaseTracesModuleParam,
        final com.nortavo.neighborfavor.di.AldabexModule aldabexModuleParam,
        final AldabexModule aldabexModuleParam2,
        final GiftCardDataModule giftCardDataModuleParam,
        final com.nortavo.neighborfavor.di.GiftCardModule giftCardModuleParam,
        final GiftCardModule giftCardModuleParam2,
        final GiftCardServiceModule giftCardServiceModuleParam,
        final HebDataRetrofitModule hebDataRetrofitModuleParam,
        final HebLaunchDarkFlagModule hebLaunchDarkFlagModuleParam,
        final HebServiceModule hebServiceModuleParam, final HebWarningModule hebWarningModuleParam,
        final HelpDataModule helpDataModuleParam, final HelpModule helpModuleParam,
        final HelpServiceModule helpServiceModuleParam, final LifelineModule lifelineModuleParam,
        final LocalGuideServiceModule localGuideServiceModuleParam,
        final LoyaltyDataModule loyaltyDataModuleParam,
        final com.nortavo.neighborfavor.di.LoyaltyModule loyaltyModuleParam,
        final LoyaltyModule loyaltyModuleParam2,
        final LoyaltyServiceModule loyaltyServiceModuleParam,
        final MakeRightDataRetrofitModule makeRightDataRetrofitModuleParam,
        final MakeRightModule makeRightModuleParam,
        final MakeRightServiceModule makeRightServiceModuleParam,
        final MenuLandingPageDataModule menuLandingPageDataModuleParam,
        final MenuLandingPageModule menuLandingPageModuleParam,
        final com.nortavo.neighborfavor.feature.menu.bottomsheet.search.MenuModule menuModuleParam,
        final MenuModule menuModuleParam2,
        final com.nortavo.neighborfavor.features.menu.data.impl.MenuModule menuModuleParam3,
        final com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule menuModuleParam4,
        final MerchantHeaderDataWiring merchantHeaderDataWiringParam,
        final com.nortavo.neighborfavor.data.merchant.impl.MerchantModule merchantModuleParam,
        final MerchantModule merchantModuleParam2,
        final OrderDetailsUiModule orderDetailsUiModuleParam,
        final PaymentDataModule paymentDataModuleParam, final PostMmoModule postMmoModuleParam,
        final PromoCenterModule promoCenterModuleParam,
        final com.nortavo.neighborfavor.data.promo.wiring.PromoModule promoModuleParam,
        final PromoModule promoModuleParam2,
        final com.nortavo.neighborfavor.features.pta.ui.wiring.PtaModule ptaModuleParam,
        final PtaServiceModule ptaServiceModuleParam,
        final PunchCardDataModule punchCardDataModuleParam,
        final PunchCardModule punchCardModuleParam, final PushHandlerModule pushHandlerModuleParam,
        final QuoteModule quoteModuleParam, final RecentFavorsModule recentFavorsModuleParam,
        final RecurringOrdersDataModule recurringOrdersDataModuleParam,
        final RecurringOrdersUiModule recurringOrdersUiModuleParam,
        final ReferralDataModule referralDataModuleParam, final ReferralModule referralModuleParam,
        final ReferralServiceModule referralServiceModuleParam,
        final ReleaseApiModule releaseApiModuleParam,
        final ReleaseApplicationModule releaseApplicationModuleParam,
        final ServicesModule servicesModuleParam, final ScheduleOrderModule scheduleOrderModuleParam,
        final ScheduledOrdersUiModule scheduledOrdersUiModuleParam,
        final SessionModule sessionModuleParam, final TranslationModule translationModuleParam) {
      // Each id is passed once, so each provider maps to exactly one binding; giving two fields
      // the same id would make them build the same thing.
      this.providesSearchResultsLoadTraceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 271));
      this.searchResultToMerchantTransformerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 272));
      this.providesSearchPopularLoadTraceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 273));
      this.providesSearchInitialLoadTraceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 274));
      // The Branch instance provider is assigned before the wrapper provider, but since
      // DoubleCheck defers construction until get(), nothing is built here and the wrapper can
      // still depend on the Branch instance when it is first requested.
      this.providesBranchInstanceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 276));
      this.provideBranchWrapperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 275));
      this.providesPostMmoExternalNavigationHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 278));
      this.provideOrderDetailsNavigationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, 279));
      // Left unwrapped, so each get() on this field goes straight to the SwitchingProvider;
      // sharing for the interface comes from the wrapping on the next line.
      this.pushHandlerImplProvider = new SwitchingProvider<>(singletonCImpl, 277);
      // Must follow the previous assignment: DoubleCheck.provider rejects a null delegate, so
      // reading pushHandlerImplProvider before it is set would throw. The raw cast is needed
      // because a Provider<PushHandlerImpl> is not a Provider<PushHandler> under Java generics,
      // even though every value it returns is a PushHandler.
      this.pushHandlerProvider = DoubleCheck.provider((Provider) pushHandlerImplProvider);
    }

    /**
     * Lazily resolves a binding for the component: each instance pairs the shared SingletonCImpl
     * with the id that chooses which binding it builds, so one class stands in for many providers.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Held so that anything built through this provider reads its dependencies from the same
       * component and its cached fields rather than from a new graph.
       */
      private final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction and never changed, so a given SwitchingProvider always resolves the
       * same binding.
       */
      private final int id;

      /**
       * Stores the component reference and id only; nothing is resolved until the provider is
       * asked for a value.
       */
      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      // Builds the binding that belongs to this provider's id.
      @SuppressWarnings("unchecked")
      private T get0() {
        // Every case returns, so there is no fall-through. Ids run contiguously from 0 to 99.
        // Inputs are fetched at the moment a case runs, so the first get() on a binding may build
        // a whole chain of other bindings before it returns.
        switch (id) {
          case 0:
          // Builds the analytics platform through analyticsModule from the Application and the
          // general SharedPreferences, so case 1 is resolved first if it is needed.
          return (T) AnalyticsModule_ProvidesFirebaseAnalyticsPlatformFactory.providesFirebaseAnalyticsPlatform(singletonCImpl.analyticsModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideSharedPrefsProvider.get());

          case 1:
          // The Application comes from applicationContextModule; many later cases depend on this
          // preferences binding.
          return (T) ApplicationModule_ProvideSharedPrefsFactory.provideSharedPrefs(singletonCImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 2:
          // Wraps whatever sessionRepositoryImplProvider returns and exposes it through the module
          // as the SessionRepository binding.
          return (T) ServicesModule_ProvideSessionRepositoryFactory.provideSessionRepository(singletonCImpl.servicesModule, singletonCImpl.sessionRepositoryImplProvider.get());

          case 3: // com.nortavo.neighborfavor.io.repositories.session.SessionRepositoryImpl 
          // Needs six inputs. discoverRepository() is a helper method called directly on each
          // construction, while the rest come through provider fields.
          return (T) new SessionRepositoryImpl(singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.activeMarketProvider.get(), singletonCImpl.discoverRepository(), singletonCImpl.locationProvider.get(), singletonCImpl.activeNeighborhoodsRepositoryProvider.get());

          case 4: // com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider 
          // Takes AppScope, the Application and the auth preferences factory, so cases 5 and 6 are
          // resolved before the key provider exists.
          return (T) new FavorAuthKeyProvider(singletonCImpl.appScopeProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideAuthPreferencesFactoryProvider.get());

          case 5: // com.brivodor.delivery.shared.tools.coroutines.AppScope 
          // No dependencies.
          return (T) new AppScope();

          case 6:
          // Unlike most module cases, this factory call receives no module instance and no
          // arguments.
          return (T) ReleaseAuthModule_ProvideAuthPreferencesFactoryFactory.provideAuthPreferencesFactory();

          case 7: // com.nortavo.neighborfavor.io.repositories.session.UserRepository 
          // Eight inputs, including the dispatcher module which is produced inline from
          // coroutinesModule on each construction rather than read from a field.
          return (T) new UserRepository(singletonCImpl.provideFavorApiProvider.get(), singletonCImpl.providesCustomerServiceProvider.get(), singletonCImpl.userJsonToUserTransformerProvider.get(), singletonCImpl.networkCacheHandlerProvider.get(), singletonCImpl.debugFlagLocalCacheProvider.get(), singletonCImpl.favorAuthKeyProvider.get(), CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), singletonCImpl.segmentAnalyticsPlatformProvider.get());

          case 8:
          // The FavorApi is created from v6NetworkConfigRetrofit(). The same helper feeds every
          // Retrofit-based service here: cases 19, 53, 65, 79, 80, 83, 92 and 95.
          return (T) ReleaseApiModule_ProvideFavorApiFactory.provideFavorApi(singletonCImpl.releaseApiModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 9:
          // Main Moshi is derived from the interop, giving the chain seed Gson (11) and seed Moshi
          // (12), then interop (10), then this Moshi.
          return (T) ApplicationModule_ProvidesMoshiFactory.providesMoshi(singletonCImpl.applicationModule, singletonCImpl.provideMoshiGsonInteropProvider.get());

          case 10:
          // Needs both seed serializers, so cases 11 and 12 are built first when this case runs.
          return (T) ApplicationModule_ProvideMoshiGsonInteropFactory.provideMoshiGsonInterop(singletonCImpl.applicationModule, singletonCImpl.provideSeedGsonProvider.get(), singletonCImpl.provideSeedMoshiProvider.get());

          case 11:
          // Depends only on applicationModule, so the first serializer in the chain has no further
          // dependencies.
          return (T) ApplicationModule_ProvideSeedGsonFactory.provideSeedGson(singletonCImpl.applicationModule);

          case 12:
          // The seed Moshi receives the set returned by setOfMoshiBuilderDelegate(), collected at
          // each construction.
          return (T) ApplicationModule_ProvideSeedMoshiFactory.provideSeedMoshi(singletonCImpl.applicationModule, singletonCImpl.setOfMoshiBuilderDelegate());

          case 13:
          // Cache construction needs only the Application; NetworkCacheHandler consumes it.
          return (T) ApiModule_ProvidesCacheFileFactory.providesCacheFile(singletonCImpl.apiModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 14: // com.nortavo.neighborfavor.io.net.favor.FavorRequestInterceptor 
          // Receives the interop-backed Gson from case 15, not the seed Gson, plus the shared
          // NetworkCacheHandler.
          return (T) new FavorRequestInterceptor(singletonCImpl.provideGsonProvider.get(), singletonCImpl.networkCacheHandlerProvider.get());

          case 15:
          // Main Gson reads the same interop as case 9, so both main serializers derive from one
          // interop binding.
          return (T) ApplicationModule_ProvideGsonFactory.provideGson(singletonCImpl.applicationModule, singletonCImpl.provideMoshiGsonInteropProvider.get());

          case 16:
          // Created through NetworkCacheHandler_Factory.newInstance with SharedPreferences and the
          // Cache; consumed by cases 7, 14, 24 and 78.
          return (T) NetworkCacheHandler_Factory.newInstance(singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.providesCacheFileProvider.get());

          case 17:
          // Depends only on releaseApiModule.
          return (T) ReleaseApiModule_ProvideVersionedHeaderInterceptorFactory.provideVersionedHeaderInterceptor(singletonCImpl.releaseApiModule);

          case 18:
          // Also depends only on releaseApiModule.
          return (T) ReleaseApiModule_ProvideServerSelectionFactory.provideServerSelection(singletonCImpl.releaseApiModule);

          case 19:
          // CustomerService shares the Retrofit helper with case 8; UserRepository in case 7 needs
          // both.
          return (T) ReleaseApiModule_ProvidesCustomerServiceFactory.providesCustomerService(singletonCImpl.releaseApiModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 20: // com.nortavo.neighborfavor.io.repositories.session.UserJsonToUserTransformer 
          // A new LocalDateTimeUtils is created for each transformer built here.
          return (T) new UserJsonToUserTransformer(new LocalDateTimeUtils());

          case 21: // com.nortavo.neighborfavor.feature.flags.DebugFlagLocalCache 
          // No-argument cache; it is later shared with DebugFlagProviderImpl through the field.
          return (T) new DebugFlagLocalCache();

          case 22: // com.nortavo.neighborfavor.analytics.platforms.segment.SegmentAnalyticsPlatform 
          // Uses the Context binding, not the Application binding, together with SharedPreferences
          // and the Amplitude platform from case 23.
          return (T) new SegmentAnalyticsPlatform(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.amplitudeAnalyticsPlatformProvider.get());

          case 23: // com.nortavo.neighborfavor.analytics.platforms.AmplitudeAnalyticsPlatform 
          // No dependencies.
          return (T) new AmplitudeAnalyticsPlatform();

          case 24: // com.nortavo.neighborfavor.io.repositories.activeMarket.ActiveMarketProvider 
          // Six inputs. FavorApi, NetworkCacheHandler and ActiveNeighborhoodsRepository here are
          // the same field-backed bindings that SessionRepositoryImpl and UserRepository read.
          return (T) new ActiveMarketProvider(singletonCImpl.provideFavorApiProvider.get(), singletonCImpl.bootstrapMarketTransformerProvider.get(), singletonCImpl.provideWarningsRepositoryProvider.get(), singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.networkCacheHandlerProvider.get(), singletonCImpl.activeNeighborhoodsRepositoryProvider.get());

          case 25: // com.nortavo.neighborfavor.io.repositories.market.BootstrapMarketTransformer 
          // No dependencies.
          return (T) new BootstrapMarketTransformer();

          case 26:
          // Exposes the impl from warningRepositoryImplProvider as the WarningsRepository
          // interface.
          return (T) RecentFavorsModule_ProvideWarningsRepositoryFactory.provideWarningsRepository(singletonCImpl.recentFavorsModule, singletonCImpl.warningRepositoryImplProvider.get());

          case 27: // com.nortavo.neighborfavor.data.favor.impl.repository.WarningRepositoryImpl 
          // Backed only by the general SharedPreferences.
          return (T) new WarningRepositoryImpl(singletonCImpl.provideSharedPrefsProvider.get());

          case 28: // com.nortavo.neighborfavor.io.repositories.neighborhood.ActiveNeighborhoodsRepository 
          // Backed only by FavorApi.
          return (T) new ActiveNeighborhoodsRepository(singletonCImpl.provideFavorApiProvider.get());

          case 29: // com.nortavo.neighborfavor.io.repositories.session.LocationProvider 
          // locationPermissionHelper() is a helper called on each construction; the other five
          // inputs come through provider fields, including the interop-backed Moshi.
          return (T) new LocationProvider(singletonCImpl.locationManagerProvider.get(), singletonCImpl.provideFavorApiProvider.get(), singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.locationPermissionHelper(), singletonCImpl.providesAddressResponseMapperProvider.get(), singletonCImpl.providesMoshiProvider.get());

          case 30:
          // LocationManager is produced through releaseApplicationModule from the Application.
          return (T) ReleaseApplicationModule_LocationManagerFactory.locationManager(singletonCImpl.releaseApplicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 31:
          // A fresh AddressResponseMapperImpl is passed through addressWiring, which returns the
          // AddressResponseMapper binding.
          return (T) AddressWiring_ProvidesAddressResponseMapperFactory.providesAddressResponseMapper(singletonCImpl.addressWiring, new AddressResponseMapperImpl());

          case 32:
          // Combines the SessionRepository, installationIdProvider(), SharedPreferences and a
          // fresh UuidGenerator for each interactor built here.
          return (T) AnalyticsModule_SendAnalyticEventInteractorFactory.sendAnalyticEventInteractor(singletonCImpl.analyticsModule, singletonCImpl.provideSessionRepositoryProvider.get(), singletonCImpl.installationIdProvider(), singletonCImpl.provideSharedPrefsProvider.get(), new UuidGenerator());

          case 33:
          // A second SharedPreferences binding, separate from the general one in case 1.
          return (T) ApplicationModule_ProvideInstallationSharedPrefsFactory.provideInstallationSharedPrefs(singletonCImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 34:
          // The deeplink repository combines preferences, the interop-backed Moshi, the auth key
          // provider and the Segment platform.
          return (T) DeepLinkModule_ProvideDeeplinkRepositoryFactory.provideDeeplinkRepository(singletonCImpl.deepLinkModule, singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.providesMoshiProvider.get(), singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.segmentAnalyticsPlatformProvider.get());

          case 35: // com.nortavo.neighborfavor.bl.session.FavorLoginManager 
          // logoutInteractor() is a helper called directly; the auth key provider and preferences
          // come through fields.
          return (T) new FavorLoginManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.logoutInteractor(), singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.provideSharedPrefsProvider.get());

          case 36: // com.nortavo.neighborfavor.data.id.api.IDVerificationData 
          // Needs only the Context binding.
          return (T) new IDVerificationData(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 37:
          // Depends only on aldabexModule.
          return (T) AldabexModule_ProvidesAldabexInstance$aldabex_releaseFactory.providesAldabexInstance$aldabex_release(singletonCImpl.aldabexModule);

          case 38:
          // Passes featureFlagManagerImpl(), a helper result, to a factory with no module
          // instance; the returned object is exposed as FeatureFlagManager.
          return (T) FeatureFlagWiring_BindsFeatureFlagManagerFactory.bindsFeatureFlagManager(singletonCImpl.featureFlagManagerImpl());

          case 39: // com.brivodor.delivery.shared.infra.feature.flag.impl.LaunchDarklyIdentifier 
          // Reads ContextStorage through its field and calls multiContextBuilder() for its own
          // builder; case 43 calls the same helper again.
          return (T) new LaunchDarklyIdentifier(singletonCImpl.contextStorageProvider.get(), singletonCImpl.multiContextBuilder());

          case 40: // com.brivodor.delivery.shared.infra.feature.flag.impl.ContextStorage 
          // Needs only the Context binding.
          return (T) new ContextStorage(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 41: // com.nortavo.neighborfavor.utils.DeviceIdProvider 
          // Each DeviceIdProvider receives its own new UuidGenerator along with the general
          // preferences.
          return (T) new DeviceIdProvider(singletonCImpl.provideSharedPrefsProvider.get(), new UuidGenerator());

          case 42:
          // The initializer, identifier and ContextStorage are passed as Provider objects, so none
          // of them is built here; the manager can obtain them when it needs them. AppScope and
          // Moshi are resolved immediately.
          return (T) FeatureFlagWiring_ProvidesAsyncFeatureFlagManagerFactory.providesAsyncFeatureFlagManager(singletonCImpl.launchDarklyInitializerProvider, singletonCImpl.launchDarklyIdentifierProvider, singletonCImpl.contextStorageProvider, singletonCImpl.appScopeProvider.get(), singletonCImpl.providesMoshiProvider.get());

          case 43: // com.brivodor.delivery.shared.infra.feature.flag.impl.LaunchDarklyInitializer 
          // ldConfigBuilder() and multiContextBuilder() are helpers called at construction;
          // ContextStorage comes through its field.
          return (T) new LaunchDarklyInitializer(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.ldConfigBuilder(), singletonCImpl.contextStorageProvider.get(), singletonCImpl.multiContextBuilder());

          case 44:
          // The SDK key binding depends only on applicationModule.
          return (T) ApplicationModule_ProvideFeatureFlagSdkKeyFactory.provideFeatureFlagSdkKey(singletonCImpl.applicationModule);

          case 45: // com.nortavo.neighborfavor.feature.login.AuthenticationRepository 
          // No dependencies.
          return (T) new AuthenticationRepository();

          case 46: // com.nortavo.neighborfavor.ui.order.search.uimodel.recent.datastore.RecentSearchesDataStore 
          // Uses the IO dispatcher from dispatcherModule, a different source from the
          // CoroutinesModule dispatcher module used by cases 7, 72 and 74.
          return (T) new RecentSearchesDataStore(singletonCImpl.providesMoshiProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), DispatcherModule_ProvidesIoDispatcherFactory.providesIoDispatcher(singletonCImpl.dispatcherModule));

          case 47:
          // Exposes the PunchTrackerUseCaseImpl from punchTrackerUseCaseImplProvider as the
          // tracker use case binding.
          return (T) PunchCardDataModule_ProvidePunchTrackerUseCaseFactory.providePunchTrackerUseCase(singletonCImpl.punchCardDataModule, singletonCImpl.punchTrackerUseCaseImplProvider.get());

          case 48: // com.nortavo.neighborfavor.features.punch.card.data.impl.PunchTrackerUseCaseImpl 
          // lpcDataStore() is a helper call; the punch card and session repositories come through
          // fields.
          return (T) new PunchTrackerUseCaseImpl(singletonCImpl.providePunchCardRepositoryProvider.get(), singletonCImpl.provideSessionRepositoryProvider.get(), singletonCImpl.lpcDataStore());

          case 49:
          // punchCardRepositoryImpl() is built by a helper and then exposed through
          // punchCardDataModule.
          return (T) PunchCardDataModule_ProvidePunchCardRepositoryFactory.providePunchCardRepository(singletonCImpl.punchCardDataModule, singletonCImpl.punchCardRepositoryImpl());

          case 50: // com.nortavo.neighborfavor.features.punch.card.data.impl.LpcDataStoreImpl 
          // Needs only the Context binding.
          return (T) new LpcDataStoreImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 51:
          // Exposes the impl from loyaltyRepositoryImplProvider as the loyalty repository binding.
          return (T) LoyaltyDataModule_ProvideLoyaltyRepositoryFactory.provideLoyaltyRepository(singletonCImpl.loyaltyDataModule, singletonCImpl.loyaltyRepositoryImplProvider.get());

          case 52: // com.nortavo.neighborfavor.features.loyalty.data.impl.LoyaltyRepositoryImpl 
          // Combines session, the FeatureFlagManager interface binding, LoyaltyService and
          // AppScope.
          return (T) new LoyaltyRepositoryImpl(singletonCImpl.provideSessionRepositoryProvider.get(), singletonCImpl.bindsFeatureFlagManagerProvider.get(), singletonCImpl.provideLoyaltyServiceProvider.get(), singletonCImpl.appScopeProvider.get());

          case 53:
          // LoyaltyService is one more Retrofit-based service from the shared helper.
          return (T) LoyaltyServiceModule_ProvideLoyaltyServiceFactory.provideLoyaltyService(singletonCImpl.loyaltyServiceModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 54: // com.brivodor.delivery.shared.chat.ChatManager 
          // Building ChatManager first builds ChatAdapter (case 55) and
          // GroupChannelCollectionManager (case 59) if they are not yet available, along with the
          // interop-backed Gson.
          return (T) new ChatManager(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.chatAdapterProvider.get(), singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.provideGsonProvider.get(), singletonCImpl.groupChannelCollectionManagerProvider.get());

          case 55: // com.brivodor.delivery.shared.chat.ChatAdapter 
          // Needs the chat app id String plus ChatUserInfo and ChatInitResultHandler, all through
          // fields.
          return (T) new ChatAdapter(singletonCImpl.provideChatAppIdProvider.get(), singletonCImpl.chatUserInfoProvider.get(), singletonCImpl.chatInitResultHandlerProvider.get());

          case 56:
          // The String comes from applicationModule with no other input.
          return (T) ApplicationModule_ProvideChatAppIdFactory.provideChatAppId(singletonCImpl.applicationModule);

          case 57: // com.brivodor.delivery.shared.chat.ChatUserInfo 
          // No dependencies.
          return (T) new ChatUserInfo();

          case 58: // com.brivodor.delivery.shared.chat.ChatInitResultHandler 
          // No dependencies.
          return (T) new ChatInitResultHandler();

          case 59: // com.brivodor.delivery.shared.chat.groupchannel.managers.GroupChannelCollectionManager 
          // Depends on MessageCollectionManager (case 60) through its field.
          return (T) new GroupChannelCollectionManager(singletonCImpl.messageCollectionManagerProvider.get());

          case 60: // com.brivodor.delivery.shared.chat.groupchannel.managers.MessageCollectionManager 
          // No dependencies.
          return (T) new MessageCollectionManager();

          case 61:
          // The notification manager is produced from the Application.
          return (T) ApplicationModule_ProvideNotificationManagerFactory.provideNotificationManager(singletonCImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 62:
          // Takes no Application or Context, only applicationModule.
          return (T) ApplicationModule_ProvideProcessLifecycleFactory.provideProcessLifecycle(singletonCImpl.applicationModule);

          case 63: // com.nortavo.neighborfavor.features.make.right.data.impl.MakeRightUseCaseImpl 
          // Combines session, the make-right repository and AppReadyGate, all through fields.
          return (T) new MakeRightUseCaseImpl(singletonCImpl.provideSessionRepositoryProvider.get(), singletonCImpl.providesMakeRightRepositoryProvider.get(), singletonCImpl.appReadyGateProvider.get());

          case 64: // com.nortavo.neighborfavor.features.make.right.data.impl.MakeRightRepositoryImpl 
          // Backed only by MakeRightService.
          return (T) new MakeRightRepositoryImpl(singletonCImpl.providesMakeRightServiceProvider.get());

          case 65:
          // Another Retrofit-based service from the shared helper.
          return (T) MakeRightServiceModule_ProvidesMakeRightServiceFactory.providesMakeRightService(singletonCImpl.makeRightServiceModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 66: // com.nortavo.neighborfavor.tools.utils.AppReadyGate 
          // No dependencies.
          return (T) new AppReadyGate();

          case 67:
          // A fresh MakeRightNavigationImpl is handed to makeRightModule, which returns the
          // navigation binding.
          return (T) MakeRightModule_ProvidesMakeRightNavigationFactory.providesMakeRightNavigation(singletonCImpl.makeRightModule, new MakeRightNavigationImpl());

          case 68:
          // The permission tracker needs Context, AppScope and the process Lifecycle from case 62.
          return (T) ApplicationModule_ProvidesLocationPermissionTrackerFactory.providesLocationPermissionTracker(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appScopeProvider.get(), singletonCImpl.provideProcessLifecycleProvider.get());

          case 69:
          // Like case 68 but without the Lifecycle input.
          return (T) ApplicationModule_ProvidesLocationStatusProviderFactory.providesLocationStatusProvider(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appScopeProvider.get());

          case 70:
          // Called with no module instance. Both this case and case 71 read
          // brazeInAppMessageListenerProvider.
          return (T) BrazeModule_ProvideBrazeManagerFactory.provideBrazeManager(singletonCImpl.brazeModalListenerProvider.get(), singletonCImpl.brazeInAppMessageListenerProvider.get(), singletonCImpl.provideBrazeInstanceProvider.get(), singletonCImpl.provideSessionRepositoryProvider.get());

          case 71: // com.nortavo.neighborfavor.feature.braze.BrazeModalListener 
          // The modal listener needs the in-app listener, the FavorRouter (case 74) and
          // analyticsEventManager(), so building it can pull in the whole routing graph.
          return (T) new BrazeModalListener(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.brazeInAppMessageListenerProvider.get(), singletonCImpl.provideFavorRouterProvider.get(), singletonCImpl.analyticsEventManager());

          case 72: // com.nortavo.neighborfavor.feature.braze.BrazeInAppMessageListener 
          // inAppMessageMapper() is a helper; the dispatcher module is produced inline from
          // coroutinesModule.
          return (T) new BrazeInAppMessageListener(singletonCImpl.provideModalRepositoryProvider.get(), CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), singletonCImpl.inAppMessageMapper());

          case 73:
          // Depends only on engagementDataModule.
          return (T) EngagementDataModule_ProvideModalRepositoryFactory.provideModalRepository(singletonCImpl.engagementDataModule);

          case 74:
          // FavorRouter needs the route URL use case (case 75), the Branch validator, a dispatcher
          // module, the Branch deeplink use case and the Branch repository.
          return (T) DeeplinkDataModule_ProvideFavorRouterFactory.provideFavorRouter(singletonCImpl.deeplinkDataModule, singletonCImpl.provideRouteUrlUseCaseProvider.get(), singletonCImpl.provideBranchUrlValidatorProvider.get(), CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), singletonCImpl.provideRouteBranchDeeplinkUseCaseProvider.get(), singletonCImpl.provideBranchRepositoryProvider.get());

          case 75:
          // Ten navigation inputs in the module method's parameter order. Six come through
          // provider fields; homeDestinationWrapper(), collectionController() and
          // localGuideController() are helper calls made on each construction.
          return (T) RouterModule_ProvideRouteUrlUseCaseFactory.provideRouteUrlUseCase(singletonCImpl.routerModule, singletonCImpl.favorsControllerProvider.get(), singletonCImpl.orderControllerProvider.get(), singletonCImpl.categoryControllerProvider.get(), singletonCImpl.navigateControllerProvider.get(), singletonCImpl.favorOriginTrackerProvider.get(), singletonCImpl.campaignsControllerProvider.get(), singletonCImpl.homeDestinationWrapper(), singletonCImpl.collectionController(), singletonCImpl.localGuideController(), singletonCImpl.menuControllerProvider.get());

          case 76: // com.nortavo.neighborfavor.navigation.controllers.FavorsController 
          // Uses two favor-fetching paths: fetchFavorsInteractor() as a helper and
          // FetchFavorInteractor (case 81) through its field.
          return (T) new FavorsController(singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.favorOriginTrackerProvider.get(), singletonCImpl.fetchFavorsInteractor(), singletonCImpl.fetchFavorInteractorProvider.get(), singletonCImpl.homeDestinationWrapper(), singletonCImpl.providesCweNavigationProvider.get());

          case 77: // com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker 
          // Stores its data through SharedPreferences and the interop-backed Moshi.
          return (T) new FavorOriginTracker(singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.providesMoshiProvider.get());

          case 78: // com.nortavo.neighborfavor.io.repositories.favor.LegacyFavorRepository 
          // Combines FavorApi, NetworkCacheHandler, RatingService (case 79) and FavorService (case
          // 80).
          return (T) new LegacyFavorRepository(singletonCImpl.provideFavorApiProvider.get(), singletonCImpl.networkCacheHandlerProvider.get(), singletonCImpl.provideRatingServiceProvider.get(), singletonCImpl.provideFavorServiceProvider.get());

          case 79:
          // RatingService shares the Retrofit helper.
          return (T) ReleaseApiModule_ProvideRatingServiceFactory.provideRatingService(singletonCImpl.releaseApiModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 80:
          // FavorService shares the Retrofit helper too.
          return (T) ReleaseApiModule_ProvideFavorServiceFactory.provideFavorService(singletonCImpl.releaseApiModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 81: // com.nortavo.neighborfavor.network.interactor.FetchFavorInteractor 
          // Pairs the legacy favor repository (case 78) with the help repository (case 82); the legacy
          // screens' favor transformer reads the stored server.
          return (T) new FetchFavorInteractor(singletonCImpl.legacyFavorRepositoryProvider.get(), singletonCImpl.provideHelpRepositoryProvider.get(), new com.nortavo.neighborfavor.io.net.favor.transformers.FavorToPrettyFavorTransformer(new com.nortavo.neighborfavor.io.net.favor.ServerSelectionProvider(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule))));

          case 82:
          // helpRepositoryImpl() is built by a helper and exposed through helpDataModule.
          return (T) HelpDataModule_ProvideHelpRepositoryFactory.provideHelpRepository(singletonCImpl.helpDataModule, singletonCImpl.helpRepositoryImpl());

          case 83:
          // The help service is another consumer of the shared Retrofit helper.
          return (T) HelpServiceModule_ProvidesHelpServiceFactory.providesHelpService(singletonCImpl.helpServiceModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 84:
          // Passes homeNavigationImpl() to HomeModule with no module instance; case 87 is a
          // separate home navigation binding from HomeNavModule.
          return (T) HomeModule_ProvidesHomeNavigationFactory.providesHomeNavigation(singletonCImpl.homeNavigationImpl());

          case 85: // com.nortavo.neighborfavor.features.home.nav.data.impl.HomeNavFeatureFlagsProviderImpl 
          // Combines the async feature flag manager (case 42) with the result of
          // debugFlagProvider().
          return (T) new HomeNavFeatureFlagsProviderImpl(singletonCImpl.providesAsyncFeatureFlagManagerProvider.get(), singletonCImpl.debugFlagProvider());

          case 86: // com.nortavo.neighborfavor.di.DebugFlagProviderImpl 
          // Wraps the same DebugFlagLocalCache field that UserRepository reads.
          return (T) new DebugFlagProviderImpl(singletonCImpl.debugFlagLocalCacheProvider.get());

          case 87:
          // Creates a new home nav HomeNavigationImpl on each call and passes it to HomeNavModule.
          return (T) HomeNavModule_ProvidesHomeNavigationFactory.providesHomeNavigation(new com.nortavo.neighborfavor.features.home.nav.ui.impl.HomeNavigationImpl());

          case 88:
          // The splash screen trace depends only on firebaseTracesModule.
          return (T) FirebaseTracesModule_ProvidesSplashScreenLoadTraceFactory.providesSplashScreenLoadTrace(singletonCImpl.firebaseTracesModule);

          case 89:
          // A fresh CweNavigationImpl is passed to cweModule.
          return (T) CweModule_ProvidesCweNavigationFactory.providesCweNavigation(singletonCImpl.cweModule, new CweNavigationImpl());

          case 90: // com.nortavo.neighborfavor.navigation.controllers.OrderController 
          // Eight inputs. fetchFavorsInteractor(), orderInteractorImpl(),
          // homeDestinationWrapper(), menuNavigationRouter() and buildCartFromFavorUseCase() are
          // helper calls; the rest come through fields.
          return (T) new OrderController(singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.favorOriginTrackerProvider.get(), singletonCImpl.fetchFavorsInteractor(), singletonCImpl.orderInteractorImpl(), singletonCImpl.homeDestinationWrapper(), singletonCImpl.menuNavigationRouter(), singletonCImpl.provideTransferHebCartUseCaseProvider.get(), singletonCImpl.buildCartFromFavorUseCase());

          case 91:
          // merchantRepositoryImpl() is exposed through merchantModule.
          return (T) MerchantModule_ProvidesMerchantRepositoryFactory.providesMerchantRepository(singletonCImpl.merchantModule, singletonCImpl.merchantRepositoryImpl());

          case 92:
          // The merchant service is built from the shared Retrofit helper.
          return (T) MerchantModule_ProvideMerchantServiceFactory.provideMerchantService(singletonCImpl.merchantModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 93: // com.nortavo.neighborfavor.features.cart.data.impl.CartManager 
          // CartManager combines AppScope, CartRepository (case 94), CartCacheManager (case 96),
          // the CartPropertiesDataStore (case 97, through the field suffixed 2) and
          // userSessionProvider().
          return (T) new CartManager(singletonCImpl.appScopeProvider.get(), singletonCImpl.cartRepositoryProvider.get(), singletonCImpl.cartCacheManagerProvider.get(), singletonCImpl.cartPropertiesDataStoreProvider2.get(), singletonCImpl.userSessionProvider());

          case 94: // com.nortavo.neighborfavor.features.cart.data.impl.CartRepository 
          // Each repository built here receives its own new request and response mappers.
          return (T) new CartRepository(singletonCImpl.providesCartServiceProvider.get(), new CartRequestMapper(), new CartResponseMapper());

          case 95:
          // The cart service is built from the shared Retrofit helper.
          return (T) CartDataWiring_ProvidesCartServiceFactory.providesCartService(singletonCImpl.cartDataWiring, singletonCImpl.v6NetworkConfigRetrofit());

          case 96: // com.nortavo.neighborfavor.features.cart.data.impl.CartCacheManager 
          // No dependencies.
          return (T) new CartCacheManager();

          case 97: // com.nortavo.neighborfavor.features.cart.data.impl.datastore.CartPropertiesDataStore 
          // Each data store built here gets its own new CartPropertiesMapper. The store provider
          // (case 98) and AppScope come through fields.
          return (T) new CartPropertiesDataStore(new CartPropertiesMapper(), singletonCImpl.cartPropertiesDataStoreProvider.get(), singletonCImpl.appScopeProvider.get());

          case 98: // com.nortavo.neighborfavor.features.cart.data.impl.datastore.CartPropertiesDataStoreProvider 
          // Uses the seed Moshi rather than the interop-backed Moshi from case 9.
          return (T) new CartPropertiesDataStoreProvider(singletonCImpl.cartPropertiesDataStoreFileProvider.get(), singletonCImpl.provideSeedMoshiProvider.get());

          case 99: // com.nortavo.neighborfavor.features.cart.data.impl.datastore.CartPropertiesDataStoreFileProvider 
          // Needs only the Context binding.
          return (T) new CartPropertiesDataStoreFileProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Any id outside 0 to 99 ends here; the AssertionError carries the id.
          default: throw new AssertionError(id);
        }
      }

      /**
       * Resolves ids 100 through 199 by switching on id, and each branch returns the object for
       * that id cast to T. Dependencies are taken either as provider.get() calls, which defer to
       * whatever those providers return, or as direct component method calls, which run each time
       * this branch runs. Anything outside this range falls to the default branch.
       */
      private T get1() {
        switch (id) {
          case 100:
            // Passes cartDataWiring together with the result of transferHebCartUseCaseImpl() into
            // the module's provide method, so the returned value is whatever that module method
            // hands back, not the impl object itself.
            return (T) CartDataWiring_ProvideTransferHebCartUseCaseFactory.provideTransferHebCartUseCase(singletonCImpl.cartDataWiring, singletonCImpl.transferHebCartUseCaseImpl());

          case 101:
            // A new CartToStandardLegacyOrderItemsMapperImpl is constructed every time this branch
            // runs and is passed as the implementation for the mapper-providing module method.
            return (T) CartDataWiring_ProvideCartToLegacyStandardCartMapperFactory.provideCartToLegacyStandardCartMapper(singletonCImpl.cartDataWiring, new CartToStandardLegacyOrderItemsMapperImpl());

          case 102:
            // The repository receives its data service through
            // providesFavorDataServiceProvider.get(), so building the repository first resolves
            // that service provider.
            return (T) new FavorRepositoryImpl(singletonCImpl.providesFavorDataServiceProvider.get());

          case 103:
            // One of the network services built from v6NetworkConfigRetrofit(). The same helper
            // also feeds the mordor menu, credits, donation, id verification, recurring orders,
            // support chat, schedule order, auth, legacy cart, cwe and favor tracking services,
            // twelve branches in total, so changing that helper changes all of them together.
            return (T) FavorDataServiceModule_ProvidesFavorDataServiceFactory.providesFavorDataService(singletonCImpl.favorDataServiceModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 104:
            // The item modification use case combines the menu repository from its provider with
            // the cart stream from getCartStreamUseCase(), which is called fresh on each run of
            // this branch.
            return (T) MenuModule_ProvidesItemModificationUseCaseFactory.providesItemModificationUseCase(singletonCImpl.menuModule, singletonCImpl.providesMenuRepositoryProvider.get(), singletonCImpl.getCartStreamUseCase());

          case 105:
            // Uses menuModule3, not the menuModule passed for the item modification use case, so
            // the two menu-related entries read from separate module instances.
            return (T) MenuModule_ProvidesMenuRepositoryFactory.providesMenuRepository(singletonCImpl.menuModule3, singletonCImpl.providesMordorMenuServiceProvider.get());

          case 106:
            return (T) MenuModule_ProvidesMordorMenuServiceFactory.providesMordorMenuService(singletonCImpl.menuModule3, singletonCImpl.v6NetworkConfigRetrofit());

          case 107:
            // Category routing needs the category lookup interactor, the auth key, the origin
            // tracker and the home destination wrapper; the first and last come from helper calls,
            // the middle two from provider fields.
            return (T) new CategoryController(singletonCImpl.categoryByIdInteractor(), singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.favorOriginTrackerProvider.get(), singletonCImpl.homeDestinationWrapper());

          case 108:
            // Takes nine constructor arguments in a fixed order. The last six are navigation
            // providers (promo, loyalty, gift card, punch card, credits, referral), each built in
            // this same switch by wrapping a new implementation object through its own module.
            return (T) new NavigateController(singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.homeDestinationWrapper(), singletonCImpl.providesPromoNavigationProvider.get(), singletonCImpl.provideLoyaltyNavigationProvider.get(), singletonCImpl.provideGiftCardNavigationProvider.get(), singletonCImpl.providePunchCardNavigationProvider.get(), singletonCImpl.providesCreditsNavigationProvider.get(), singletonCImpl.provideReferralNavigationProvider.get());

          case 109:
            // Navigation entries here all follow one shape: the matching module instance plus a
            // newly constructed Impl go into the module's provide method, for example promoModule
            // with a new PromoCenterNavigationImpl.
            return (T) PromoModule_ProvidesPromoNavigationFactory.providesPromoNavigation(singletonCImpl.promoModule, new PromoCenterNavigationImpl());

          case 110:
            return (T) LoyaltyModule_ProvideLoyaltyNavigationFactory.provideLoyaltyNavigation(singletonCImpl.loyaltyModule, new LoyaltyNavigationImpl());

          case 111:
            return (T) GiftCardModule_ProvideGiftCardNavigationFactory.provideGiftCardNavigation(singletonCImpl.giftCardModule, new GiftCardNavigationImpl());

          case 112:
            return (T) PunchCardModule_ProvidePunchCardNavigationFactory.providePunchCardNavigation(singletonCImpl.punchCardModule, new PunchCardNavigationImpl());

          case 113:
            return (T) CreditsModule_ProvidesCreditsNavigationFactory.providesCreditsNavigation(singletonCImpl.creditsModule, new CreditsNavigationImpl());

          case 114:
            return (T) ReferralModule_ProvideReferralNavigationFactory.provideReferralNavigation(singletonCImpl.referralModule, new ReferralNavigationImpl());

          case 115:
            // Campaign routing takes the code repository from codeRepository() and warning
            // handling from warningUtil(), both as direct helper calls rather than provider
            // lookups.
            return (T) new CampaignsController(singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.codeRepository(), singletonCImpl.warningUtil(), singletonCImpl.homeDestinationWrapper());

          case 116:
            // The code repository depends only on the credits service, which itself comes from
            // v6NetworkConfigRetrofit() through creditsServiceModule.
            return (T) new CodeRepositoryImpl(singletonCImpl.providesCreditsServiceProvider.get());

          case 117:
            return (T) CreditsServiceModule_ProvidesCreditsServiceFactory.providesCreditsService(singletonCImpl.creditsServiceModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 118:
            // The merchant list repository is backed by provideFavorApiProvider, the same API
            // provider that also feeds AddressRepository and BootstrapInteractor.
            return (T) new MerchantListRepository(singletonCImpl.provideFavorApiProvider.get());

          case 119:
            // Has no constructor dependencies, so this branch simply creates the object.
            return (T) new MerchantEtaFetchUseCaseImpl();

          case 120:
            // Combines the origin tracker with the offer provider; the offer provider's module
            // method takes no module instance and no arguments.
            return (T) new GetMmoOfferUseCaseImpl(singletonCImpl.favorOriginTrackerProvider.get(), singletonCImpl.provideMmoOfferProvider.get());

          case 121:
            return (T) MmoOfferProviderModule_ProvideMmoOfferProviderFactory.provideMmoOfferProvider();

          case 122:
            // Like help, make right tracker, heb navigation and card io, this entry is built with
            // no dependencies at all.
            return (T) new LocalGuideNavigationImpl();

          case 123:
            // Menu routing uses menuNavigationRouter(), the same helper that OrderInteractorImpl
            // receives, so both get their router from one helper method.
            return (T) new MenuController(singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.homeDestinationWrapper(), singletonCImpl.favorOriginTrackerProvider.get(), singletonCImpl.menuNavigationRouter());

          case 124:
            // The URL validator is built on top of the branch repository provider, so resolving it
            // also resolves that repository.
            return (T) DeeplinkDataModule_ProvideBranchUrlValidatorFactory.provideBranchUrlValidator(singletonCImpl.deeplinkDataModule, singletonCImpl.provideBranchRepositoryProvider.get());

          case 125:
            // Wraps branchRepositoryImpl() through routerModule; the repository is produced by a
            // helper call while the API entry below is built from the shared Moshi provider.
            return (T) RouterModule_ProvideBranchRepositoryFactory.provideBranchRepository(singletonCImpl.routerModule, singletonCImpl.branchRepositoryImpl());

          case 126:
            return (T) RouterModule_ProvideBranchAPIFactory.provideBranchAPI(singletonCImpl.routerModule, singletonCImpl.providesMoshiProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 127:
            // Builds the deeplink router from routerModule plus twelve collaborators in a fixed
            // order: favors, order, category, navigate, origin tracker, campaigns, home
            // destination, collection, promo deeplink handler, pta, local guide and menu. Eight
            // come from provider fields and four (home destination, collection, promo handler,
            // pta, local guide) come from helper calls, so reordering arguments would bind them to
            // the wrong parameters.
            return (T) RouterModule_ProvideRouteBranchDeeplinkUseCaseFactory.provideRouteBranchDeeplinkUseCase(singletonCImpl.routerModule, singletonCImpl.favorsControllerProvider.get(), singletonCImpl.orderControllerProvider.get(), singletonCImpl.categoryControllerProvider.get(), singletonCImpl.navigateControllerProvider.get(), singletonCImpl.favorOriginTrackerProvider.get(), singletonCImpl.campaignsControllerProvider.get(), singletonCImpl.homeDestinationWrapper(), singletonCImpl.collectionController(), singletonCImpl.promoDeeplinkHandler(), singletonCImpl.ptaController(), singletonCImpl.localGuideController(), singletonCImpl.menuControllerProvider.get());

          case 128:
            // The instance is created from the application Context, which ApplicationContextModule
            // supplies; the analytics, payment vendor, shown balance, chat notification and
            // connectivity tracker entries use the same context source.
            return (T) BrazeModule_ProvideBrazeInstanceFactory.provideBrazeInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 129:
            // Calls a module method from ReleaseApplicationModule, the release-specific
            // application module, passing only the module instance.
            return (T) ReleaseApplicationModule_ViewContainerFactory.viewContainer(singletonCImpl.releaseApplicationModule);

          case 130:
            // Analytics receives the Application object through provideApplication, not the plain
            // Context used by most other context-dependent entries.
            return (T) AnalyticsModule_ProvidesFirebaseAnalyticsFactory.providesFirebaseAnalytics(singletonCImpl.analyticsModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 131:
            // Donations combine the remote donation service with donationStore(); the store is a
            // direct helper call, so each run of this branch calls it again.
            return (T) new DonationRepository(singletonCImpl.providesDonationServiceProvider.get(), singletonCImpl.donationStore());

          case 132:
            return (T) ReleaseApiModule_ProvidesDonationServiceFactory.providesDonationService(singletonCImpl.releaseApiModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 133:
            // The card store provider and the payment method repository both call
            // paymentService(), and each call happens separately when its branch runs.
            return (T) new CreditCardStoreProvider(singletonCImpl.paymentService());

          case 134:
            // Needs the user session, the credit card store keyed list, the payment service, the
            // vendor provider and the app scope. The app scope is the same provider that the entry
            // flow, chat notification and lifeline entries use for their coroutine scope.
            return (T) new PaymentMethodRepository(singletonCImpl.userSessionProvider(), singletonCImpl.storeOfCreditCardStoreKeyAndListOfCreditCard(), singletonCImpl.paymentService(), singletonCImpl.paymentVendorProviderImplProvider.get(), singletonCImpl.appScopeProvider.get());

          case 135:
            return (T) new PaymentVendorProviderImpl(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 136:
            return (T) new ShareRepository(singletonCImpl.providesCustomerServiceProvider.get());

          case 137:
            // Takes twenty-two constructor arguments in a fixed order. A new
            // FeatureFlagMultiContextCreator is created on every run, and the dispatcher comes
            // straight from CoroutinesModule's factory instead of a provider field. Everything
            // else either calls a helper or reads a provider field, so adding a constructor
            // parameter means inserting the matching argument at the same position here.
            return (T) new EntryOrderFlowInteractor(singletonCImpl.activeMarketProvider.get(), singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.locationProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.provideSharedPrefsProvider.get(), singletonCImpl.addressRepositoryProvider.get(), singletonCImpl.provideDeeplinkRepositoryProvider.get(), singletonCImpl.provideRouteBranchDeeplinkUseCaseProvider.get(), singletonCImpl.bootstrapInteractorProvider.get(), singletonCImpl.publicFavorApiProvider.get(), singletonCImpl.networkCacheInteractor(), singletonCImpl.bindsFeatureFlagManagerProvider.get(), new FeatureFlagMultiContextCreator(), singletonCImpl.chatTokenManager(), singletonCImpl.appScopeProvider.get(), singletonCImpl.locationPermissionHelper(), singletonCImpl.homeDestinationWrapper(), CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), singletonCImpl.splashScreenTraceService(), singletonCImpl.checkRewardBalanceUseCase(), singletonCImpl.provideLoyaltyNavigationProvider.get(), singletonCImpl.bindAddressToolbarUiModelFactoryProvider.get());

          case 138:
            // Addresses use the favor API together with the shared address response mapper
            // provider, which bootstrap and reorder also receive.
            return (T) new AddressRepository(singletonCImpl.provideFavorApiProvider.get(), singletonCImpl.providesAddressResponseMapperProvider.get());

          case 139:
            // Bootstrapping reads market, API, auth key, location, user, location manager,
            // permission helper, neighborhoods and address mapper. AuthenticationInteractor and
            // EntryOrderFlowInteractor both take this bootstrap interactor as a dependency.
            return (T) new BootstrapInteractor(singletonCImpl.activeMarketProvider.get(), singletonCImpl.provideFavorApiProvider.get(), singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.locationProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.locationManagerProvider.get(), singletonCImpl.locationPermissionHelper(), singletonCImpl.activeNeighborhoodsRepositoryProvider.get(), singletonCImpl.providesAddressResponseMapperProvider.get());

          case 140:
            // The public API and the MFA service are built from namedRetrofit(), a different
            // Retrofit helper from the v6 one used by most services, so their network setup is
            // configured separately.
            return (T) ReleaseApiModule_PublicFavorApiFactory.publicFavorApi(singletonCImpl.releaseApiModule, singletonCImpl.namedRetrofit());

          case 141:
            // The public request interceptor is assembled from the Gson provider and the auth key
            // provider through releaseApiModule.
            return (T) ReleaseApiModule_PublicFavorRequestInterceptorFactory.publicFavorRequestInterceptor(singletonCImpl.releaseApiModule, singletonCImpl.provideGsonProvider.get(), singletonCImpl.favorAuthKeyProvider.get());

          case 142:
            // The module method receives only applicationModule and no context, as do the build
            // config, favor log and madera entries.
            return (T) ApplicationModule_ProvideFirebaseMessagingInstanceFactory.provideFirebaseMessagingInstance(singletonCImpl.applicationModule);

          case 143:
            return (T) new ShownBalanceDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 144:
            // Uses creditsModule, the same module instance that provides credits navigation, with
            // a new AddCodeNavigationImpl.
            return (T) CreditsModule_ProvidesAddCodeNavigationFactory.providesAddCodeNavigation(singletonCImpl.creditsModule, new AddCodeNavigationImpl());

          case 145:
            return (T) new HelpNavigationImpl();

          case 146:
            // Wraps cweExternalNavigationHandlerImpl() through routerModule, matching how the
            // branch repository is handed to the same module.
            return (T) RouterModule_ProvidesCweExternalNavigationHandlerFactory.providesCweExternalNavigationHandler(singletonCImpl.routerModule, singletonCImpl.cweExternalNavigationHandlerImpl());

          case 147:
            return (T) new MakeRightScreenTracker();

          case 148:
            // Uses giftCardModule2, kept separate from the giftCardModule that provides gift card
            // navigation; the loyalty intent entry likewise uses loyaltyModule2.
            return (T) GiftCardModule_ProvideIntentUseCaseFactory.provideIntentUseCase(singletonCImpl.giftCardModule2, new GiftCardIntentUseCaseImpl());

          case 149:
            return (T) ApplicationModule_ProvideAppBuildConfigDataFactory.provideAppBuildConfigData(singletonCImpl.applicationModule);

          case 150:
            return (T) RouterModule_ProvidesChatDestinationHandlerFactory.providesChatDestinationHandler(singletonCImpl.routerModule, new ChatDestinationHandlerImpl());

          case 151:
            return (T) new HebNavigationImpl();

          case 152:
            return (T) PtaModule_ProvidesPtaBottomSheetFactory.providesPtaBottomSheet(singletonCImpl.ptaModule, new PtaBottomSheetImpl());

          case 153:
            // The home fragments provider depends on the heb navigation provider, whose own branch
            // builds HebNavigationImpl with no dependencies.
            return (T) new HomeFragmentsProviderImpl(singletonCImpl.providesHebNavigationProvider.get());

          case 154:
            return (T) LoyaltyModule_ProvideLoyaltyIntentUseCaseFactory.provideLoyaltyIntentUseCase(singletonCImpl.loyaltyModule2, new LoyaltyIntentServiceImpl());

          case 155:
            return (T) new CardRepository(singletonCImpl.providesCustomerServiceProvider.get());

          case 156:
            return (T) ReleaseApiModule_ProvideIdVerificationServiceFactory.provideIdVerificationService(singletonCImpl.releaseApiModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 157:
            return (T) new MerchantStoreProvider(singletonCImpl.provideMerchantServiceProvider.get());

          case 158:
            return (T) RecurringOrdersDataModule_ProvidesRecurringOrdersServiceFactory.providesRecurringOrdersService(singletonCImpl.recurringOrdersDataModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 159:
            return (T) new AddressManager(singletonCImpl.provideSessionRepositoryProvider.get(), singletonCImpl.addressRepositoryProvider.get(), singletonCImpl.locationProvider.get(), singletonCImpl.activeMarketProvider.get());

          case 160:
            return (T) new SupportChatRepositoryImpl(singletonCImpl.providesSupportChatServiceProvider.get());

          case 161:
            return (T) ChatServiceModule_ProvidesSupportChatServiceFactory.providesSupportChatService(singletonCImpl.chatServiceModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 162:
            return (T) ScheduleOrderModule_ProvidesScheduleOrderServiceFactory.providesScheduleOrderService(singletonCImpl.scheduleOrderModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 163:
            // Authentication combines bootstrap, auth key, request interceptor, public API, SSO
            // service, auth service, chatTokenManager(), aldabex() and build config data. The SSO
            // service goes through namedRetrofit2() while the auth service goes through the v6
            // Retrofit, so the two authentication services use different Retrofit helpers.
            return (T) new AuthenticationInteractor(singletonCImpl.bootstrapInteractorProvider.get(), singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.favorRequestInterceptorProvider.get(), singletonCImpl.publicFavorApiProvider.get(), singletonCImpl.providesSsoServiceProvider.get(), singletonCImpl.providesAuthServiceProvider.get(), singletonCImpl.chatTokenManager(), singletonCImpl.aldabex(), singletonCImpl.provideAppBuildConfigDataProvider.get());

          case 164:
            // The SSO service and the Google auth API are the two entries built from
            // namedRetrofit2().
            return (T) ApiModule_ProvidesSsoServiceFactory.providesSsoService(singletonCImpl.apiModule, singletonCImpl.namedRetrofit2());

          case 165:
            return (T) ReleaseApiModule_ProvidesAuthServiceFactory.providesAuthService(singletonCImpl.releaseApiModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 166:
            return (T) new FetchSessionLocation(singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.locationProvider.get());

          case 167:
            return (T) new CardIoManager();

          case 168:
            return (T) new CardManager(singletonCImpl.cardRepositoryProvider.get(), singletonCImpl.provideSessionRepositoryProvider.get());

          case 169:
            return (T) ApplicationModule_ProvideDisplayMetricsFactory.provideDisplayMetrics(singletonCImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 170:
            // The module method is called without any module instance and only receives a new
            // HomeNavFragmentPaddingsImpl.
            return (T) HomeNavModule_ProvidesHomeNavFragmentPaddingsFactory.providesHomeNavFragmentPaddings(new HomeNavFragmentPaddingsImpl());

          case 171:
            return (T) new FavorManager(singletonCImpl.provideSessionRepositoryProvider.get(), singletonCImpl.legacyFavorRepositoryProvider.get());

          case 172:
            return (T) new ConsumerChatNotificationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appScopeProvider.get(), singletonCImpl.chatManagerProvider.get(), singletonCImpl.chatNotificationManager(), singletonCImpl.favorNotificationManager());

          case 173:
            return (T) ReleaseApiModule_ProvidesMfaServiceFactory.providesMfaService(singletonCImpl.releaseApiModule, singletonCImpl.namedRetrofit());

          case 174:
            return (T) ApplicationModule_ProvideFavorLogFactory.provideFavorLog(singletonCImpl.applicationModule);

          case 175:
            // The Google auth service receives the Google auth API provider and aldabex(), and
            // aldabex() is also passed to AuthenticationInteractor.
            return (T) new GoogleAuthService(singletonCImpl.provideGoogleAuthApiProvider.get(), singletonCImpl.aldabex());

          case 176:
            return (T) ApiModule_ProvideGoogleAuthApiFactory.provideGoogleAuthApi(singletonCImpl.apiModule, singletonCImpl.namedRetrofit2());

          case 177:
            // Hands getProduceItemLimitConfigUseCaseImpl() to cartDataWiring, the same wiring
            // module used by the transfer, mapper, update and legacy service cart entries.
            return (T) CartDataWiring_GetProduceItemLimitConfigUseCaseFactory.getProduceItemLimitConfigUseCase(singletonCImpl.cartDataWiring, singletonCImpl.getProduceItemLimitConfigUseCaseImpl());

          case 178:
            // The cart update use case combines the session location provider with the legacy cart
            // service, and both are read through provider fields.
            return (T) CartDataWiring_ProvidesCartUpdateUseCaseFactory.providesCartUpdateUseCase(singletonCImpl.cartDataWiring, singletonCImpl.providesSessionLocationProvider.get(), singletonCImpl.providesLegacyCartServiceProvider.get());

          case 179:
            // The session location provider is derived from the location provider and the auth key
            // through cartApplicationModule.
            return (T) CartApplicationModule_ProvidesSessionLocationProviderFactory.providesSessionLocationProvider(singletonCImpl.cartApplicationModule, singletonCImpl.locationProvider.get(), singletonCImpl.favorAuthKeyProvider.get());

          case 180:
            return (T) CartDataWiring_ProvidesLegacyCartServiceFactory.providesLegacyCartService(singletonCImpl.cartDataWiring, singletonCImpl.v6NetworkConfigRetrofit());

          case 181:
            return (T) ApplicationModule_ProvideMaderaFactory.provideMadera(singletonCImpl.applicationModule);

          case 182:
            // The use case receives cweRepository() and favorTrackingUseCase() as direct helper
            // calls; CweAlertUseCaseImpl calls cweRepository() again separately.
            return (T) new CweUseCaseImpl(singletonCImpl.cweRepository(), singletonCImpl.favorTrackingUseCase());

          case 183:
            return (T) CweServiceModule_ProvidesCweServiceFactory.providesCweService(singletonCImpl.cweServiceModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 184:
            // The module method is called without any module instance. It combines the app scope,
            // pusherConnectionManager() and the shared Moshi provider, and the resulting value is
            // then read by CweMapRepositoryImpl.
            return (T) LifelineModule_ProvidesLifelineFactory.providesLifeline(singletonCImpl.appScopeProvider.get(), singletonCImpl.pusherConnectionManager(), singletonCImpl.providesMoshiProvider.get());

          case 185:
            return (T) ConnectivityTrackerModule_ProvidesConnectivityTrackerFactory.providesConnectivityTracker(singletonCImpl.connectivityTrackerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 186:
            // Favor tracking gets a new TipResponseConverter each time this branch runs, along
            // with its service and the session repository.
            return (T) new FavorTrackingRepositoryImpl(singletonCImpl.provideFavorTrackingServiceProvider.get(), new TipResponseConverter(), singletonCImpl.provideSessionRepositoryProvider.get());

          case 187:
            return (T) FavorTrackingServiceModule_ProvideFavorTrackingServiceFactory.provideFavorTrackingService(singletonCImpl.favorTrackingServiceModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 188:
            return (T) new CweAlertUseCaseImpl(singletonCImpl.cweRepository());

          case 189:
            return (T) new CweMapUseCaseImpl(singletonCImpl.provideCweMapRepositoryProvider.get());

          case 190:
            // The map repository combines the cwe service, the lifeline provider and Moshi, and
            // CweMapUseCaseImpl reads it through provideCweMapRepositoryProvider.
            return (T) new CweMapRepositoryImpl(singletonCImpl.providesCweServiceProvider.get(), singletonCImpl.providesLifelineProvider.get(), singletonCImpl.providesMoshiProvider.get());

          case 191:
            return (T) new PayFavorUseCaseImpl(singletonCImpl.provideFavorTrackingRepositoryProvider.get(), singletonCImpl.provideSessionRepositoryProvider.get());

          case 192:
            return (T) new CweAnalyticsUseCaseImpl(singletonCImpl.analyticsEventManager());

          case 193:
            return (T) new FetchRunnerContactUseCaseImpl(singletonCImpl.provideFavorTrackingRepositoryProvider.get(), singletonCImpl.chatManagerProvider.get());

          case 194:
            // Reordering uses the fetch favor provider, orderFavorInteractor(), the ID
            // verification data provider, userInteractor() and the address mapper.
            return (T) new ReorderFavorInteractorImpl(singletonCImpl.fetchFavorInteractorProvider.get(), singletonCImpl.orderFavorInteractor(), singletonCImpl.iDVerificationDataProvider.get(), singletonCImpl.userInteractor(), singletonCImpl.providesAddressResponseMapperProvider.get());

          case 195:
            // Order creation combines favor tracking, the order interactor and
            // buildCartFromFavorUseCase(); the order interactor is the OrderInteractorImpl built
            // in the next branch.
            return (T) new CreateOrderUseCaseImpl(singletonCImpl.provideFavorTrackingRepositoryProvider.get(), singletonCImpl.providesOrderInteractorProvider.get(), singletonCImpl.buildCartFromFavorUseCase());

          case 196:
            return (T) new OrderInteractorImpl(singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.legacyFavorRepositoryProvider.get(), singletonCImpl.locationProvider.get(), singletonCImpl.menuNavigationRouter());

          case 197:
            return (T) new CweSpecialInstructionUseCaseImpl(singletonCImpl.providesMakeRightRepositoryProvider.get());

          case 198:
            return (T) new GoogleReviewUseCaseImpl(singletonCImpl.favorRepositoryImplProvider.get());

          case 199:
            // Routes recentFavorsRepositoryImplProvider through recentFavorsModule, so callers
            // receive whatever that module method returns for the implementation.
            return (T) RecentFavorsModule_ProvideRecentFavorsRepositoryFactory.provideRecentFavorsRepository(singletonCImpl.recentFavorsModule, singletonCImpl.recentFavorsRepositoryImplProvider.get());

          // Reached for any id outside 100 to 199. The AssertionError carries the offending id,
          // and because the switch has no other fallback, a mistyped id fails here at lookup time
          // and does not return a wrong object.
          default: throw new AssertionError(id);
        }
      }
      // Builds the binding that belongs to this provider's id, for ids 200 to 279.
      @SuppressWarnings("unchecked")
      private T get2() {
        switch (id) {
          case 200:
          return (T) new RecentFavorsRepositoryImpl(singletonCImpl.favorRepositoryImplProvider.get(), singletonCImpl.recentFavorsDataStoreProvider.get(), CoroutinesModule_ProvideDispatcherModuleFactory.provideDispatcherModule(singletonCImpl.coroutinesModule), new LocalDateTimeUtils());

          case 201:
          return (T) new RecentFavorsDataStore(singletonCImpl.provideRecentFavorsDataStoreProvider.get());

          case 202:
          return (T) RecentFavorsModule_ProvideRecentFavorsDataStoreFactory.provideRecentFavorsDataStore(singletonCImpl.recentFavorsModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesMoshiProvider.get());

          case 203:
          return (T) new SetMmoOfferUseCaseImpl(singletonCImpl.provideMmoOfferProvider.get());

          case 204:
          return (T) new AcknowledgedOrderStatusCache();

          case 205:
          return (T) ReleaseApiModule_ProvideDeleteAccountServiceFactory.provideDeleteAccountService(singletonCImpl.releaseApiModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 206:
          return (T) new BrowseRepository(singletonCImpl.provideFavorApiProvider.get());

          case 207:
          return (T) new DiscoverSegmentDataHolder();

          case 208:
          return (T) new PostersFeatureFlagProviderImpl(singletonCImpl.providesAsyncFeatureFlagManagerProvider.get(), singletonCImpl.bindAddressToolbarUiModelFactoryProvider.get());

          case 209:
          return (T) new FirebaseTraceFactory();

          case 210:
          return (T) new EtasUseCaseImpl(singletonCImpl.provideDiscoverRepositoryProvider.get());

          case 211:
          return (T) DiscoverModule_ProvideDiscoverRepositoryFactory.provideDiscoverRepository(singletonCImpl.discoverModule2, singletonCImpl.discoverRepositoryImpl());

          case 212:
          return (T) EtaModule_EtaServiceFactory.etaService(singletonCImpl.etaModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 213:
          return (T) ReleaseApiModule_ProvidesChatServiceFactory.providesChatService(singletonCImpl.releaseApiModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 214:
          return (T) FirebaseTracesModule_ProvidesFilterSelectionLoadTraceFactory.providesFilterSelectionLoadTrace(singletonCImpl.firebaseTracesModule);

          case 215:
          return (T) new DiscoverFiltersSegmentDataHolder();

          case 216:
          return (T) FirebaseTracesModule_ProvidesDiscoverLoadTraceFactory.providesDiscoverLoadTrace(singletonCImpl.firebaseTracesModule);

          case 217:
          return (T) new LastDiscoverAddressStore();

          case 218:
          return (T) new ScheduleOrderStoreProvider(singletonCImpl.providesScheduleOrderServiceProvider.get());

          case 219:
          return (T) RecurringOrdersDataModule_ProvidesRecurringOrderCadenceOptionsStoreFactory.providesRecurringOrderCadenceOptionsStore(singletonCImpl.recurringOrdersDataModule, singletonCImpl.recurringOrderCadenceOptionsStoreProvider.get());

          case 220:
          return (T) new RecurringOrderCadenceOptionsStoreProvider(singletonCImpl.providesRecurringOrdersServiceProvider.get());

          case 221:
          return (T) ReleaseApplicationModule_ProvidesEnvironmentRepositoryFactory.providesEnvironmentRepository(singletonCImpl.releaseApplicationModule);

          case 222:
          return (T) ReleaseApiModule_ProvidesFavorCancelationServiceFactory.providesFavorCancelationService(singletonCImpl.releaseApiModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 223:
          return (T) GiftCardDataModule_ProvideGiftCardRepositoryFactory.provideGiftCardRepository(singletonCImpl.giftCardDataModule, singletonCImpl.giftCardRepositoryImpl());

          case 224:
          return (T) GiftCardServiceModule_ProvideGiftCardServiceFactory.provideGiftCardService(singletonCImpl.giftCardServiceModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 225:
          return (T) GiftCardModule_ProvidePaymentUseCaseFactory.providePaymentUseCase(singletonCImpl.giftCardModule2, singletonCImpl.giftCardPaymentUseCaseImpl());

          case 226:
          return (T) LoyaltyModule_ProvideHebPartnerLogoutUseCaseFactory.provideHebPartnerLogoutUseCase(singletonCImpl.loyaltyModule2, singletonCImpl.hebPartnerLogoutUseCaseImpl());

          case 227:
          return (T) new HebPartnerBenefitDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 228:
          return (T) LoyaltyModule_ProvideHebOktaVerifyUseCaseFactory.provideHebOktaVerifyUseCase(singletonCImpl.loyaltyModule2, singletonCImpl.hebOktaVerifyUseCaseImplProvider.get());

          case 229:
          return (T) new HebOktaVerifyUseCaseImpl(singletonCImpl.provideServerSelectionProvider.get(), singletonCImpl.aldabex(), singletonCImpl.authorizationService());

          case 230:
          return (T) new HebUseCaseImpl(singletonCImpl.provideSessionRepositoryProvider.get(), singletonCImpl.hebRepository(), singletonCImpl.merchantContentUseCase(), singletonCImpl.providesEtasUseCaseProvider.get(), singletonCImpl.hebSegmentDataHolderProvider.get());

          case 231:
          return (T) HebServiceModule_ProvidesHebServiceFactory.providesHebService(singletonCImpl.hebServiceModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 232:
          return (T) new HebSegmentDataHolder();

          case 233:
          return (T) new HebPerformanceTraceServiceImpl(singletonCImpl.providesHebContentLoadTraceProvider.get());

          case 234:
          return (T) HebTabTracingServiceModule_Companion_ProvidesHebContentLoadTraceFactory.providesHebContentLoadTrace();

          case 235:
          return (T) HebWarningModule_ProvidesHebServiceFactory.providesHebService(singletonCImpl.hebWarningModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 236:
          return (T) new HebWarningsDataStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 237:
          return (T) HomeNavModule_ProvidesHomeNavSegmentManagerFactory.providesHomeNavSegmentManager(singletonCImpl.homeNavSegmentManagerImpl());

          case 238:
          return (T) new AddOnStoreProvider(singletonCImpl.providesLegacyCartServiceProvider.get(), new MenuItemResponseToRecommendedAddOnsMapper());

          case 239:
          return (T) new LocalGuideUseCaseImpl(singletonCImpl.localGuideRepository(), singletonCImpl.provideSessionRepositoryProvider.get());

          case 240:
          return (T) LocalGuideServiceModule_ProvidesLocalGuideServiceFactory.providesLocalGuideService(singletonCImpl.localGuideServiceModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 241:
          return (T) new LocalGuideSegmentManagerImpl(singletonCImpl.segmentAnalyticsPlatformProvider.get(), singletonCImpl.localGuideSegmentDataHolderProvider.get());

          case 242:
          return (T) new LocalGuideSegmentDataHolder();

          case 243:
          return (T) LoyaltyModule_ProvideLoyaltyCardUseCaseFactory.provideLoyaltyCardUseCase(singletonCImpl.loyaltyModule2, singletonCImpl.loyaltyCardUseCaseImpl());

          case 244:
          return (T) LoyaltyModule_ProvideLoyaltyUtilUseCaseFactory.provideLoyaltyUtilUseCase(singletonCImpl.loyaltyModule2, new LoyaltyUtilUseCaseImpl());

          case 245:
          return (T) LoyaltyDataModule_ProvideHebPartnerLinkAccountRepositoryFactory.provideHebPartnerLinkAccountRepository(singletonCImpl.loyaltyDataModule, singletonCImpl.hebPartnerLinkAccountRepositoryImplProvider.get());

          case 246:
          return (T) new HebPartnerLinkAccountRepositoryImpl(singletonCImpl.provideHebPartnerLinkAccountServiceProvider.get());

          case 247:
          return (T) LoyaltyServiceModule_ProvideHebPartnerLinkAccountServiceFactory.provideHebPartnerLinkAccountService(singletonCImpl.loyaltyServiceModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 248:
          return (T) LoyaltyDataModule_ProvideSubscriptionUseCaseFactory.provideSubscriptionUseCase(singletonCImpl.loyaltyDataModule, singletonCImpl.loyaltySubscriptionUseCaseImpl());

          case 249:
          return (T) CartDataWiring_QuickAddManagerFactory.quickAddManager(singletonCImpl.cartDataWiring, singletonCImpl.quickAddManagerImpl());

          case 250:
          return (T) new EtaStoreProvider(singletonCImpl.etaServiceProvider.get());

          case 251:
          return (T) CartDataWiring_ProvideCartEstimatesServiceFactory.provideCartEstimatesService(singletonCImpl.cartDataWiring, singletonCImpl.v6NetworkConfigRetrofit());

          case 252:
          return (T) MenuLandingPageDataModule_ProvidesMenuLandingPageRepositoryFactory.providesMenuLandingPageRepository(singletonCImpl.menuLandingPageDataModule, singletonCImpl.providesLandingPageServiceProvider.get());

          case 253:
          return (T) MenuLandingPageDataModule_ProvidesLandingPageServiceFactory.providesLandingPageService(singletonCImpl.menuLandingPageDataModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 254:
          return (T) MenuModule_ProvidesMenuUseCaseFactory.providesMenuUseCase(singletonCImpl.menuModule3, singletonCImpl.menuUseCaseImpl());

          case 255:
          return (T) MerchantHeaderDataWiring_ProvidesMerchantHeaderUseCaseFactory.providesMerchantHeaderUseCase(singletonCImpl.merchantHeaderDataWiring, singletonCImpl.merchantHeaderUseCaseImpl());

          case 256:
          return (T) new GetEtaDetailsDescriptionImpl();

          case 257:
          return (T) new MenuFeatureFlagsImpl(singletonCImpl.bindsFeatureFlagManagerProvider.get(), singletonCImpl.debugFlagProvider());

          case 258:
          return (T) new MenuRepository(singletonCImpl.providesMenuUseCaseProvider.get(), singletonCImpl.appScopeProvider.get());

          case 259:
          return (T) new HeaderHighlightCounterRepository(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesHeaderHighlightDataStoreProvider.get());

          case 260:
          return (T) MenuModule_ProvidesHeaderHighlightDataStoreFactory.providesHeaderHighlightDataStore(singletonCImpl.menuModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 261:
          return (T) new ScheduledOrdersConfirmationProviderImpl();

          case 262:
          return (T) ReleaseApiModule_ProvidesCrmServiceFactory.providesCrmService(singletonCImpl.releaseApiModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 263:
          return (T) AddressWiring_ProvidesAddressServiceFactory.providesAddressService(singletonCImpl.addressWiring, singletonCImpl.v6NetworkConfigRetrofit());

          case 264:
          return (T) new MerchantManager(singletonCImpl.providesMerchantRepositoryProvider.get(), singletonCImpl.provideSessionRepositoryProvider.get());

          case 265:
          return (T) PtaModule_ProvidesPtaNavigationFactory.providesPtaNavigation(singletonCImpl.ptaModule, new PtaNavigationImpl());

          case 266:
          return (T) PtaServiceModule_ProvidesPtaServiceFactory.providesPtaService(singletonCImpl.ptaServiceModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 267:
          return (T) new LocalPunchCardSegmentDataHolder();

          case 268:
          return (T) PunchCardDataModule_ProvidePunchCardLandingRepositoryFactory.providePunchCardLandingRepository(singletonCImpl.punchCardDataModule, singletonCImpl.punchCardLandingRepositoryImpl());

          case 269:
          return (T) ReferralDataModule_ProvideReferralRepositoryFactory.provideReferralRepository(singletonCImpl.referralDataModule, singletonCImpl.referralRepositoryImpl());

          case 270:
          return (T) ReferralServiceModule_ProvideReferralServiceFactory.provideReferralService(singletonCImpl.referralServiceModule, singletonCImpl.v6NetworkConfigRetrofit());

          case 271:
          return (T) FirebaseTracesModule_ProvidesSearchResultsLoadTraceFactory.providesSearchResultsLoadTrace(singletonCImpl.firebaseTracesModule);

          case 272:
          return (T) new SearchResultToMerchantTransformer();

          case 273:
          return (T) FirebaseTracesModule_ProvidesSearchPopularLoadTraceFactory.providesSearchPopularLoadTrace(singletonCImpl.firebaseTracesModule);

          case 274:
          return (T) FirebaseTracesModule_ProvidesSearchInitialLoadTraceFactory.providesSearchInitialLoadTrace(singletonCImpl.firebaseTracesModule);

          case 275:
          return (T) DeepLinkModule_ProvideBranchWrapperFactory.provideBranchWrapper(singletonCImpl.deepLinkModule, singletonCImpl.branchWrapperImpl());

          case 276:
          return (T) ServicesModule_ProvidesBranchInstanceFactory.providesBranchInstance(singletonCImpl.servicesModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 277:
          return (T) new PushHandlerImpl(singletonCImpl.setOfPushHandlerPlugin());

          case 278:
          return (T) RouterModule_ProvidesPostMmoExternalNavigationHandlerFactory.providesPostMmoExternalNavigationHandler(singletonCImpl.routerModule, new PostMmoExternalNavigationHandlerImpl());

          case 279:
          return (T) OrderDetailsNavigationModule_ProvideOrderDetailsNavigationFactory.provideOrderDetailsNavigation();

          default: throw new AssertionError(id);
        }
      }

      // Ids are split into blocks of 100, one builder method per block.
      @Override
      public T get() {
        switch (id / 100) {
          case 0: return get0();
          case 1: return get1();
          case 2: return get2();
          default: throw new AssertionError(id);
        }
      }}}

    /**
     * Mutable, single-threaded collector for the component's modules. Nothing here is
     * synchronized, so one thread should fill and build a given instance. Its state is only the
     * module fields below. Each starts as null and is set either by the one public setter or
     * lazily inside build(). A Builder therefore moves one way, from partly empty to fully
     * populated, and never clears a field again.
     */
    public static final class Builder {
        /**
         * Each field below holds the module instance that build() hands to SingletonCImpl. Only
         * applicationContextModule is written from outside. The rest are assigned only by
         * build()'s null checks, so on a fresh builder they are always default instances.
         */
        private AddressWiring addressWiring;

        private AnalyticsModule analyticsModule;

        private ApiModule apiModule;

        /**
         * The one module with no default. If build() finds it still null, it throws instead of
         * creating one, so this field decides whether a build can succeed.
         */
        private ApplicationContextModule applicationContextModule;

        private ApplicationModule applicationModule;

        private BaseDebugPanelModule baseDebugPanelModule;

        private CartApplicationModule cartApplicationModule;

        private CartDataWiring cartDataWiring;

        private CartModule cartModule;

        private ChatServiceModule chatServiceModule;

        private CheckoutDataModule checkoutDataModule;

        private CheckoutModule checkoutModule;

        private ConnectivityTrackerModule connectivityTrackerModule;

        private CoroutinesModule coroutinesModule;

        private CreditsDataModule creditsDataModule;

        private CreditsModule creditsModule;

        private CreditsServiceModule creditsServiceModule;

        private CweModule cweModule;

        private CweServiceModule cweServiceModule;

        private DataEtaModule dataEtaModule;

        private DeepLinkModule deepLinkModule;

        private DeeplinkDataModule deeplinkDataModule;

        private DialogAppModule dialogAppModule;

        private DiscoverModule discoverModule;

        /**
         * Shares its simple name with the imported DiscoverModule, so it is written fully
         * qualified. The numeric suffix keeps the two fields apart, and both are passed on as
         * separate arguments.
         */
        private com.nortavo.neighborfavor.features.discover.data.impl.di.DiscoverModule discoverModule2;

        private DispatcherModule dispatcherModule;

        private EngagementDataModule engagementDataModule;

        private EngagementUiModule engagementUiModule;

        private EtaModule etaModule;

        private FavorDataServiceModule favorDataServiceModule;

        private FavorTrackingServiceModule favorTrackingServiceModule;

        private FirebaseTracesModule firebaseTracesModule;

        /**
         * Fully qualified because the imported AldabexModule, held in aldabexModule2, is a different
         * class with the same simple name. Both are created and passed to SingletonCImpl in this
         * order.
         */
        private com.nortavo.neighborfavor.di.AldabexModule aldabexModule;

        private AldabexModule aldabexModule2;

        private GiftCardDataModule giftCardDataModule;

        /**
         * This GiftCardModule comes from the di package. The imported one from the gift card UI
         * wiring package is stored in giftCardModule2, so the suffix, not the simple name, tells
         * them apart.
         */
        private com.nortavo.neighborfavor.di.GiftCardModule giftCardModule;

        private GiftCardModule giftCardModule2;

        private GiftCardServiceModule giftCardServiceModule;

        private HebDataRetrofitModule hebDataRetrofitModule;

        private HebLaunchDarkFlagModule hebLaunchDarkFlagModule;

        private HebServiceModule hebServiceModule;

        private HebWarningModule hebWarningModule;

        private HelpDataModule helpDataModule;

        private HelpModule helpModule;

        private HelpServiceModule helpServiceModule;

        private LifelineModule lifelineModule;

        private LocalGuideServiceModule localGuideServiceModule;

        private LoyaltyDataModule loyaltyDataModule;

        /**
         * This LoyaltyModule comes from the di package. The imported one from the loyalty UI
         * wiring package sits in loyaltyModule2, and the two are distinct types that travel side
         * by side.
         */
        private com.nortavo.neighborfavor.di.LoyaltyModule loyaltyModule;

        private LoyaltyModule loyaltyModule2;

        private LoyaltyServiceModule loyaltyServiceModule;

        private MakeRightDataRetrofitModule makeRightDataRetrofitModule;

        private MakeRightModule makeRightModule;

        private MakeRightServiceModule makeRightServiceModule;

        private MenuLandingPageDataModule menuLandingPageDataModule;

        private MenuLandingPageModule menuLandingPageModule;

        /**
         * Four different classes named MenuModule live in this builder. Only the imported one,
         * from feature.menu.data.wiring, is written unqualified, and it is menuModule2. Fields 1,
         * 3 and 4 name their packages in full, and the suffixes must stay matched to the same
         * constructor positions.
         */
        private com.nortavo.neighborfavor.feature.menu.bottomsheet.search.MenuModule menuModule;

        private MenuModule menuModule2;

        private com.nortavo.neighborfavor.features.menu.data.impl.MenuModule menuModule3;

        private com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule menuModule4;

        private MerchantHeaderDataWiring merchantHeaderDataWiring;

        /**
         * The implementation-package MerchantModule is written fully qualified here. The imported
         * MerchantModule from the data wiring package is held in merchantModule2.
         */
        private com.nortavo.neighborfavor.data.merchant.impl.MerchantModule merchantModule;

        private MerchantModule merchantModule2;

        private OrderDetailsUiModule orderDetailsUiModule;

        private PaymentDataModule paymentDataModule;

        private PostMmoModule postMmoModule;

        private PromoCenterModule promoCenterModule;

        /**
         * This PromoModule comes from the promo data wiring package. The imported PromoModule from
         * features.promo.wiring is stored in promoModule2.
         */
        private com.nortavo.neighborfavor.data.promo.wiring.PromoModule promoModule;

        private PromoModule promoModule2;

        /**
         * Typed by its full UI wiring package name, so it does not clash with the simple name
         * PtaModule brought in by the imports.
         */
        private com.nortavo.neighborfavor.features.pta.ui.wiring.PtaModule ptaModule;

        private PtaServiceModule ptaServiceModule;

        private PunchCardDataModule punchCardDataModule;

        private PunchCardModule punchCardModule;

        private PushHandlerModule pushHandlerModule;

        private QuoteModule quoteModule;

        private RecentFavorsModule recentFavorsModule;

        private RecurringOrdersDataModule recurringOrdersDataModule;

        private RecurringOrdersUiModule recurringOrdersUiModule;

        private ReferralDataModule referralDataModule;

        private ReferralModule referralModule;

        private ReferralServiceModule referralServiceModule;

        private ReleaseApiModule releaseApiModule;

        /**
         * ReleaseApplicationModule needs no import because it is in the same package as this
         * class.
         */
        private ReleaseApplicationModule releaseApplicationModule;

        private RouterModule routerModule;

        private ScheduleOrderModule scheduleOrderModule;

        private ScheduledOrdersUiModule scheduledOrdersUiModule;

        private ServicesModule servicesModule;

        private SessionModule sessionModule;

        private TranslationModule translationModule;

        /**
         * Private, so a Builder can only be created from inside the enclosing class. Every field
         * starts as null until the setter or build() assigns it.
         */
        private Builder() {
        }

        /**
         * Fills every missing optional module with a default instance and checks that the required
         * context module is present. It then builds the singleton implementation from the full
         * set. Defaults are written back into the fields rather than into local variables. So if
         * one Builder calls build() twice, both components get the very same module objects,
         * except any whose field the caller changed in between. The return type is written with
         * its full name to make clear it is the SingletonC interface nested in
         * ReleaseFavorApp_HiltComponents.
         */
        public com.nortavo.neighborfavor.ReleaseFavorApp_HiltComponents.SingletonC build() {
            // The pattern used for every optional module: keep the instance already stored,
            // otherwise create one. On a fresh builder the only setter is for the context module,
            // so this branch always runs for addressWiring and for every later optional module
            // too.
            if (addressWiring == null) {
                this.addressWiring = new AddressWiring();
            }
            if (analyticsModule == null) {
                this.analyticsModule = new AnalyticsModule();
            }
            if (apiModule == null) {
                this.apiModule = new ApiModule();
            }
            if (applicationModule == null) {
                this.applicationModule = new ApplicationModule();
            }
            if (dispatcherModule == null) {
                this.dispatcherModule = new DispatcherModule();
            }
            if (routerModule == null) {
                this.routerModule = new RouterModule();
            }
            // Stops the build when applicationContextModule(...) was never called. Dagger's
            // Preconditions throws an IllegalStateException naming the missing class here instead
            // of passing null on. The check sits after the first six defaults. So a failed build
            // has already stored AddressWiring through RouterModule on this builder, and a retry
            // after the setter reuses them. No default is attempted for this module, because
            // without a caller-supplied context the build cannot go on.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            // From here on the defaults mostly follow the alphabetical order of the fields.
            // Nothing depends on this order, because each step only creates its own module and
            // reads no other field.
            if (baseDebugPanelModule == null) {
                this.baseDebugPanelModule = new BaseDebugPanelModule();
            }
            if (cartApplicationModule == null) {
                this.cartApplicationModule = new CartApplicationModule();
            }
            if (cartDataWiring == null) {
                this.cartDataWiring = new CartDataWiring();
            }
            if (cartModule == null) {
                this.cartModule = new CartModule();
            }
            if (chatServiceModule == null) {
                this.chatServiceModule = new ChatServiceModule();
            }
            if (checkoutDataModule == null) {
                this.checkoutDataModule = new CheckoutDataModule();
            }
            if (checkoutModule == null) {
                this.checkoutModule = new CheckoutModule();
            }
            if (connectivityTrackerModule == null) {
                this.connectivityTrackerModule = new ConnectivityTrackerModule();
            }
            if (coroutinesModule == null) {
                this.coroutinesModule = new CoroutinesModule();
            }
            if (creditsDataModule == null) {
                this.creditsDataModule = new CreditsDataModule();
            }
            if (creditsModule == null) {
                this.creditsModule = new CreditsModule();
            }
            if (creditsServiceModule == null) {
                this.creditsServiceModule = new CreditsServiceModule();
            }
            if (cweModule == null) {
                this.cweModule = new CweModule();
            }
            if (cweServiceModule == null) {
                this.cweServiceModule = new CweServiceModule();
            }
            if (dataEtaModule == null) {
                this.dataEtaModule = new DataEtaModule();
            }
            if (deepLinkModule == null) {
                this.deepLinkModule = new DeepLinkModule();
            }
            if (deeplinkDataModule == null) {
                this.deeplinkDataModule = new DeeplinkDataModule();
            }
            if (dialogAppModule == null) {
                this.dialogAppModule = new DialogAppModule();
            }
            if (discoverModule == null) {
                this.discoverModule = new DiscoverModule();
            }
            // The second DiscoverModule, from the discover data implementation package, is created
            // with its qualified name. Creating one does not touch the other, so both always end
            // up non-null.
            if (discoverModule2 == null) {
                this.discoverModule2 = new com.nortavo.neighborfavor.features.discover.data.impl.di.DiscoverModule();
            }
            if (engagementDataModule == null) {
                this.engagementDataModule = new EngagementDataModule();
            }
            if (engagementUiModule == null) {
                this.engagementUiModule = new EngagementUiModule();
            }
            if (etaModule == null) {
                this.etaModule = new EtaModule();
            }
            if (favorDataServiceModule == null) {
                this.favorDataServiceModule = new FavorDataServiceModule();
            }
            if (favorTrackingServiceModule == null) {
                this.favorTrackingServiceModule = new FavorTrackingServiceModule();
            }
            if (firebaseTracesModule == null) {
                this.firebaseTracesModule = new FirebaseTracesModule();
            }
            // Both AldabexModule classes get their own instance. aldabexModule comes from the di
            // package and aldabexModule2 from the tools package, and neither stands in for the
            // other.
            if (aldabexModule == null) {
                this.aldabexModule = new com.nortavo.neighborfavor.di.AldabexModule();
            }
            if (aldabexModule2 == null) {
                this.aldabexModule2 = new AldabexModule();
            }
            if (giftCardDataModule == null) {
                this.giftCardDataModule = new GiftCardDataModule();
            }
            if (giftCardModule == null) {
                this.giftCardModule = new com.nortavo.neighborfavor.di.GiftCardModule();
            }
            if (giftCardModule2 == null) {
                this.giftCardModule2 = new GiftCardModule();
            }
            if (giftCardServiceModule == null) {
                this.giftCardServiceModule = new GiftCardServiceModule();
            }
            if (hebDataRetrofitModule == null) {
                this.hebDataRetrofitModule = new HebDataRetrofitModule();
            }
            if (hebLaunchDarkFlagModule == null) {
                this.hebLaunchDarkFlagModule = new HebLaunchDarkFlagModule();
            }
            if (hebServiceModule == null) {
                this.hebServiceModule = new HebServiceModule();
            }
            if (hebWarningModule == null) {
                this.hebWarningModule = new HebWarningModule();
            }
            if (helpDataModule == null) {
                this.helpDataModule = new HelpDataModule();
            }
            if (helpModule == null) {
                this.helpModule = new HelpModule();
            }
            if (helpServiceModule == null) {
                this.helpServiceModule = new HelpServiceModule();
            }
            if (lifelineModule == null) {
                this.lifelineModule = new LifelineModule();
            }
            if (localGuideServiceModule == null) {
                this.localGuideServiceModule = new LocalGuideServiceModule();
            }
            if (loyaltyDataModule == null) {
                this.loyaltyDataModule = new LoyaltyDataModule();
            }
            if (loyaltyModule == null) {
                this.loyaltyModule = new com.nortavo.neighborfavor.di.LoyaltyModule();
            }
            if (loyaltyModule2 == null) {
                this.loyaltyModule2 = new LoyaltyModule();
            }
            if (loyaltyServiceModule == null) {
                this.loyaltyServiceModule = new LoyaltyServiceModule();
            }
            if (makeRightDataRetrofitModule == null) {
                this.makeRightDataRetrofitModule = new MakeRightDataRetrofitModule();
            }
            if (makeRightModule == null) {
                this.makeRightModule = new MakeRightModule();
            }
            if (makeRightServiceModule == null) {
                this.makeRightServiceModule = new MakeRightServiceModule();
            }
            if (menuLandingPageDataModule == null) {
                this.menuLandingPageDataModule = new MenuLandingPageDataModule();
            }
            if (menuLandingPageModule == null) {
                this.menuLandingPageModule = new MenuLandingPageModule();
            }
            if (menuModule == null) {
                this.menuModule = new com.nortavo.neighborfavor.feature.menu.bottomsheet.search.MenuModule();
            }
            if (menuModule2 == null) {
                this.menuModule2 = new MenuModule();
            }
            // menuModule3 and menuModule4 are separate types from menuModule and menuModule2. Each
            // of the four null checks fills only its own field, so all four are always present
            // when the component is built.
            if (menuModule3 == null) {
                this.menuModule3 = new com.nortavo.neighborfavor.features.menu.data.impl.MenuModule();
            }
            if (menuModule4 == null) {
                this.menuModule4 = new com.nortavo.neighborfavor.features.menu.ui.wiring.MenuModule();
            }
            if (merchantHeaderDataWiring == null) {
                this.merchantHeaderDataWiring = new MerchantHeaderDataWiring();
            }
            if (merchantModule == null) {
                this.merchantModule = new com.nortavo.neighborfavor.data.merchant.impl.MerchantModule();
            }
            if (merchantModule2 == null) {
                this.merchantModule2 = new MerchantModule();
            }
            if (orderDetailsUiModule == null) {
                this.orderDetailsUiModule = new OrderDetailsUiModule();
            }
            if (paymentDataModule == null) {
                this.paymentDataModule = new PaymentDataModule();
            }
            if (postMmoModule == null) {
                this.postMmoModule = new PostMmoModule();
            }
            if (promoCenterModule == null) {
                this.promoCenterModule = new PromoCenterModule();
            }
            if (promoModule == null) {
                this.promoModule = new com.nortavo.neighborfavor.data.promo.wiring.PromoModule();
            }
            if (promoModule2 == null) {
                this.promoModule2 = new PromoModule();
            }
            if (ptaModule == null) {
                this.ptaModule = new com.nortavo.neighborfavor.features.pta.ui.wiring.PtaModule();
            }
            if (ptaServiceModule == null) {
                this.ptaServiceModule = new PtaServiceModule();
            }
            if (punchCardDataModule == null) {
                this.punchCardDataModule = new PunchCardDataModule();
            }
            if (punchCardModule == null) {
                this.punchCardModule = new PunchCardModule();
            }
            if (pushHandlerModule == null) {
                this.pushHandlerModule = new PushHandlerModule();
            }
            if (quoteModule == null) {
                this.quoteModule = new QuoteModule();
            }
            if (recentFavorsModule == null) {
                this.recentFavorsModule = new RecentFavorsModule();
            }
            if (recurringOrdersDataModule == null) {
                this.recurringOrdersDataModule = new RecurringOrdersDataModule();
            }
            if (recurringOrdersUiModule == null) {
                this.recurringOrdersUiModule = new RecurringOrdersUiModule();
            }
            if (referralDataModule == null) {
                this.referralDataModule = new ReferralDataModule();
            }
            if (referralModule == null) {
                this.referralModule = new ReferralModule();
            }
            if (referralServiceModule == null) {
                this.referralServiceModule = new ReferralServiceModule();
            }
            if (releaseApiModule == null) {
                this.releaseApiModule = new ReleaseApiModule();
            }
            // Defaults to a new instance like the other optional modules. It is the one module
            // type here used without an import or a qualifying package, because it shares this
            // class's package.
            if (releaseApplicationModule == null) {
                this.releaseApplicationModule = new ReleaseApplicationModule();
            }
            // servicesModule is filled here, before scheduleOrderModule. The same order appears in
            // the argument list below, which differs from the order of the field declarations.
            // What matters is matching SingletonCImpl's parameter order, not the order of the
            // fields.
            if (servicesModule == null) {
                this.servicesModule = new ServicesModule();
            }
            if (scheduleOrderModule == null) {
                this.scheduleOrderModule = new ScheduleOrderModule();
            }
            if (scheduledOrdersUiModule == null) {
                this.scheduledOrdersUiModule = new ScheduledOrdersUiModule();
            }
            if (sessionModule == null) {
                this.sessionModule = new SessionModule();
            }
            if (translationModule == null) {
                this.translationModule = new TranslationModule();
            }
            // Passes all 89 modules by position. applicationContextModule is seventh, right after
            // the first six defaults, matching the block that ran before the precondition. When
            // two arguments have different types, the compiler catches a swap. Keeping each
            // numbered field in its own slot still matters, because that is the only thing
            // linking, say, menuModule3 to the menu data implementation package. At this point no
            // argument is null: the optional ones were just filled and the required one was
            // checked.
            return new SingletonCImpl(addressWiring, analyticsModule, apiModule, applicationModule, dispatcherModule, routerModule, applicationContextModule, baseDebugPanelModule, cartApplicationModule, cartDataWiring, cartModule, chatServiceModule, checkoutDataModule, checkoutModule, connectivityTrackerModule, coroutinesModule, creditsDataModule, creditsModule, creditsServiceModule, cweModule, cweServiceModule, dataEtaModule, deepLinkModule, deeplinkDataModule, dialogAppModule, discoverModule, discoverModule2, engagementDataModule, engagementUiModule, etaModule, favorDataServiceModule, favorTrackingServiceModule, firebaseTracesModule, aldabexModule, aldabexModule2, giftCardDataModule, giftCardModule, giftCardModule2, giftCardServiceModule, hebDataRetrofitModule, hebLaunchDarkFlagModule, hebServiceModule, hebWarningModule, helpDataModule, helpModule, helpServiceModule, lifelineModule, localGuideServiceModule, loyaltyDataModule, loyaltyModule, loyaltyModule2, loyaltyServiceModule, makeRightDataRetrofitModule, makeRightModule, makeRightServiceModule, menuLandingPageDataModule, menuLandingPageModule, menuModule, menuModule2, menuModule3, menuModule4, merchantHeaderDataWiring, merchantModule, merchantModule2, orderDetailsUiModule, paymentDataModule, postMmoModule, promoCenterModule, promoModule, promoModule2, ptaModule, ptaServiceModule, punchCardDataModule, punchCardModule, pushHandlerModule, quoteModule, recentFavorsModule, recurringOrdersDataModule, recurringOrdersUiModule, referralDataModule, referralModule, referralServiceModule, releaseApiModule, releaseApplicationModule, servicesModule, scheduleOrderModule, scheduledOrdersUiModule, sessionModule, translationModule);
        }

        /**
         * The only way to supply the application context module. It returns this so calls can be
         * chained before build(). Calling it again replaces the earlier value, and only the last
         * value set before build() reaches the component.
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            // Dagger's checkNotNull throws a NullPointerException for a null argument, so a null
            // can never be stored here. The builder-requirement check in build() can therefore
            // fail only when this setter was never called, not when it was called with null.
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }}
  // Component for one activity-retained scope. Objects scoped to that scope are held in its
  // fields, so they survive as long as this instance does. Child activity components keep a
  // reference back to it.
  private static final class ActivityRetainedCImpl extends ReleaseFavorApp_HiltComponents.ActivityRetainedC {
    /**
     * Parent singleton component. It is stored rather than looked up, so every provider and child
     * built here reads the same singleton bindings.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference set by a field initializer, which runs before the constructor body. It is
     * therefore already non-null when initialize() hands it to SwitchingProvider and when
     * activityComponentBuilder() passes it on.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Assigned once in initialize() and never reassigned afterwards. Until the constructor
     * finishes, it is null.
     */
    Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * One provider class serves many bindings: the int id picks which factory call get() makes.
     * This avoids a separate provider class per binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * Binding selector fixed at construction. Only the id values used in initialize() are
       * meaningful.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each get() runs the factory for the chosen binding afresh. Caching, where wanted, comes
        // from the DoubleCheck wrapper, not from this switch.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // An id with no matching case is an internal wiring error. It fails loudly with the id
          // in the AssertionError message instead of returning null.
          default: throw new AssertionError(id);
        }
      }}

    /**
     * The singleton reference must be stored before initialize() runs. Otherwise the
     * SwitchingProvider created there would capture a null parent.
     */
    ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck.provider memoizes the wrapped provider with double-checked locking. The first
      // get() runs case 0 and every later get() returns that same object, giving exactly one
      // ActivityRetainedLifecycle per retained component, even under concurrent first access.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));

    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder is returned on every call. Each one is seeded with the singleton and this
      // retained component, so every activity component it builds shares both parents.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Goes through the memoized provider, so repeated calls return the same lifecycle instance
      // rather than creating new ones.
      return provideActivityRetainedLifecycleProvider.get();
    }}

  // Collects the one required input for a retained component, then builds it. The builder is
  // mutable, so one builder used twice would build two separate components.
  private static final class ActivityRetainedCBuilder implements ReleaseFavorApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Stays null until the setter is called. build() checks this before creating the component.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null argument is rejected at once by checkNotNull, so a missing holder cannot reach the
      // component silently.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      // Returns the builder itself so the setter can be chained straight into build().
      return this;
    }

    @Override
    public ReleaseFavorApp_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException naming SavedStateHandleHolder if the setter was never called.
      // A component cannot be built without it.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      // Every build() call produces a fresh component with its own lifecycle provider, sharing
      // only the singleton parent.
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }}

  // Per-activity component. Apart from injection, its methods construct presenters and helpers
  // unscoped: each call returns a new object, with only the singleton providers' results shared
  // across calls.
  private static final class ActivityCImpl extends ReleaseFavorApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference kept for the same reason as in the retained component. Helpers can pass this
     * component uniformly wherever a child needs its parent.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * Module instance kept because navigationConfigurator() must pass it to the module's factory
     * method. The other modules in this file are used only through static factories.
     */
    private final NavigationModule navigationModule;

    /**
     * Parent references and the navigation module are stored in the constructor. No other
     * initialization happens here, so every object this component provides is created lazily on
     * request.
     */
    ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, NavigationModule navigationModuleParam,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.navigationModule = navigationModuleParam;

    }

    /**
     * Each public inject method implements the ActivityC contract and forwards to the matching
     * helper with the suffix 2, such as injectBaseActivityV22 here. That helper does the member
     * injection on the passed instance.
     */
    @Override
    public void injectBaseActivityV2(BaseActivityV2 baseActivityV2) {
      injectBaseActivityV22(baseActivityV2);
    }

    @Override
    public void injectEnableBiometricsActivity(EnableBiometricsActivity enableBiometricsActivity) {
      injectEnableBiometricsActivity2(enableBiometricsActivity);
    }

    @Override
    public void injectCreateAccountActivity(CreateAccountActivity createAccountActivity) {
      injectCreateAccountActivity2(createAccountActivity);
    }

    @Override
    public void injectDonationEntryActivity(DonationEntryActivity donationEntryActivity) {
      injectDonationEntryActivity2(donationEntryActivity);
    }

    @Override
    public void injectDonationPromptActivity(DonationPromptActivity donationPromptActivity) {
      injectDonationPromptActivity2(donationPromptActivity);
    }

    @Override
    public void injectDonationSuccessActivity(DonationSuccessActivity donationSuccessActivity) {
      injectDonationSuccessActivity2(donationSuccessActivity);
    }

    @Override
    public void injectEarnFreeFoodModalActivity(
        EarnFreeFoodModalActivity earnFreeFoodModalActivity) {
      injectEarnFreeFoodModalActivity2(earnFreeFoodModalActivity);
    }

    @Override
    public void injectLoginMfaVerificationActivity(
        LoginMfaVerificationActivity loginMfaVerificationActivity) {
      injectLoginMfaVerificationActivity2(loginMfaVerificationActivity);
    }

    @Override
    public void injectMobileVerificationActivity(
        MobileVerificationActivity mobileVerificationActivity) {
      injectMobileVerificationActivity2(mobileVerificationActivity);
    }

    @Override
    public void injectPostLoginPhoneVerificationActivity(
        PostLoginPhoneVerificationActivity postLoginPhoneVerificationActivity) {
      injectPostLoginPhoneVerificationActivity2(postLoginPhoneVerificationActivity);
    }

    @Override
    public void injectHomeDestinationWrapperActivity(
        HomeDestinationWrapperActivity homeDestinationWrapperActivity) {
      injectHomeDestinationWrapperActivity2(homeDestinationWrapperActivity);
    }

    @Override
    public void injectLaunchActivity(LaunchActivity launchActivity) {
      injectLaunchActivity2(launchActivity);
    }

    @Override
    public void injectChangePhoneNumberActivity(
        ChangePhoneNumberActivity changePhoneNumberActivity) {
      injectChangePhoneNumberActivity2(changePhoneNumberActivity);
    }

    @Override
    public void injectLegacyPhoneVerificationActivity(
        LegacyPhoneVerificationActivity legacyPhoneVerificationActivity) {
      injectLegacyPhoneVerificationActivity2(legacyPhoneVerificationActivity);
    }

    @Override
    public void injectOrderReviewActivity(OrderReviewActivity orderReviewActivity) {
      injectOrderReviewActivity2(orderReviewActivity);
    }

    @Override
    public void injectPhysicalReceiptActivity(PhysicalReceiptActivity physicalReceiptActivity) {
      injectPhysicalReceiptActivity2(physicalReceiptActivity);
    }

    @Override
    public void injectOrderSummaryActivity(OrderSummaryActivity orderSummaryActivity) {
      injectOrderSummaryActivity2(orderSummaryActivity);
    }

    @Override
    public void injectCreditsActivity(CreditsActivity creditsActivity) {
      injectCreditsActivity2(creditsActivity);
    }

    @Override
    public void injectCweActivity(CweActivity cweActivity) {
      injectCweActivity2(cweActivity);
    }

    @Override
    public void injectGiftCardActivity(GiftCardActivity giftCardActivity) {
      injectGiftCardActivity2(giftCardActivity);
    }

    @Override
    public void injectHelpWebActivity(HelpWebActivity helpWebActivity) {
      injectHelpWebActivity2(helpWebActivity);
    }

    @Override
    public void injectHomeNavActivityImpl(HomeNavActivityImpl homeNavActivityImpl) {
      injectHomeNavActivityImpl2(homeNavActivityImpl);
    }

    @Override
    public void injectHomeNavOverlayFragmentHostActivity(
        HomeNavOverlayFragmentHostActivity homeNavOverlayFragmentHostActivity) {
      injectHomeNavOverlayFragmentHostActivity2(homeNavOverlayFragmentHostActivity);
    }

    @Override
    public void injectHomeActivityImpl(HomeActivityImpl homeActivityImpl) {
      injectHomeActivityImpl2(homeActivityImpl);
    }

    @Override
    public void injectLocalGuideActivity(LocalGuideActivity localGuideActivity) {
      injectLocalGuideActivity2(localGuideActivity);
    }

    @Override
    public void injectHebPartnerBenefitActivity(
        HebPartnerBenefitActivity hebPartnerBenefitActivity) {
      injectHebPartnerBenefitActivity2(hebPartnerBenefitActivity);
    }

    @Override
    public void injectLoyaltyCancelActivity(LoyaltyCancelActivity loyaltyCancelActivity) {
      injectLoyaltyCancelActivity2(loyaltyCancelActivity);
    }

    @Override
    public void injectLoyaltyLandingActivity(LoyaltyLandingActivity loyaltyLandingActivity) {
      injectLoyaltyLandingActivity2(loyaltyLandingActivity);
    }

    @Override
    public void injectLoyaltySubscriptionActivity(
        LoyaltySubscriptionActivity loyaltySubscriptionActivity) {
      injectLoyaltySubscriptionActivity2(loyaltySubscriptionActivity);
    }

    @Override
    public void injectValuePropositionActivity(
        ValuePropositionActivity valuePropositionActivity) {
      injectValuePropositionActivity2(valuePropositionActivity);
    }

    @Override
    public void injectMakeRightRouterActivity(MakeRightRouterActivity makeRightRouterActivity) {
      injectMakeRightRouterActivity2(makeRightRouterActivity);
    }

    @Override
    public void injectWeSorryActivity(WeSorryActivity weSorryActivity) {
      injectWeSorryActivity2(weSorryActivity);
    }

    @Override
    public void injectMenuLandingPageActivity(MenuLandingPageActivity menuLandingPageActivity) {
      injectMenuLandingPageActivity2(menuLandingPageActivity);
    }

    @Override
    public void injectNavigationActivity(NavigationActivity navigationActivity) {
      injectNavigationActivity2(navigationActivity);
    }

    /**
     * A new observer is made on each call, wired to the singleton analytics event manager. Two
     * activities therefore never share an observer object.
     */
    AnalyticsLifecycleObserver analyticsLifecycleObserver() {
      return new AnalyticsLifecycleObserver(singletonCImpl.analyticsEventManager());
    }

    /**
     * Repositories come from singleton providers via get(). The card use cases come from singleton
     * factory methods, which build a fresh object per call.
     */
    DonationEntryPresenter donationEntryPresenter() {
      return new DonationEntryPresenter(singletonCImpl.donationRepositoryProvider.get(), singletonCImpl.getCreditCardsUseCase(), singletonCImpl.updateCreditCardUseCase());
    }

    /**
     * Pairs the singleton auth-key provider's value with the singleton share repository. Only the
     * interactor itself is new per call.
     */
    FetchShareInteractor fetchShareInteractor() {
      return new FetchShareInteractor(singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.shareRepositoryProvider.get());
    }

    /**
     * Builds its own FetchShareInteractor through fetchShareInteractor(), so each presenter gets a
     * separate interactor instance.
     */
    EarnFreeFoodModalPresenter earnFreeFoodModalPresenter() {
      return new EarnFreeFoodModalPresenter(fetchShareInteractor());
    }

    /**
     * Takes the same two singleton dependencies as phoneVerificationInteractor(). Both objects
     * therefore act on the same session and user repositories.
     */
    ChangePhoneNumberPresenter changePhoneNumberPresenter() {
      return new ChangePhoneNumberPresenter(singletonCImpl.provideSessionRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get());
    }

    PhoneVerificationInteractor phoneVerificationInteractor() {
      return new PhoneVerificationInteractor(singletonCImpl.provideSessionRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get());
    }

    /**
     * Built through UserInteractor_Factory.newInstance instead of a direct constructor call.
     * Several presenters below call this method, and each call yields a distinct UserInteractor,
     * so presenters never share one.
     */
    UserInteractor userInteractor() {
      return UserInteractor_Factory.newInstance(singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.userRepositoryProvider.get(), singletonCImpl.iDVerificationDataProvider.get());
    }

    /**
     * Creates a new PhoneVerificationInteractor and a new UserInteractor on each call.
     * logoutInteractor() and the entry order-flow provider come from the singleton.
     */
    PhoneVerificationPresenter phoneVerificationPresenter() {
      return new PhoneVerificationPresenter(singletonCImpl.logoutInteractor(), phoneVerificationInteractor(), userInteractor(), singletonCImpl.entryOrderFlowInteractorProvider.get());
    }

    /**
     * Gathers nine navigation destination contributors into one immutable set. ImmutableSet.of
     * keeps the first-seen order and drops later elements that are equal to earlier ones. So if,
     * for example, the two menu contributor bindings returned equal objects, the set would hold
     * eight entries, not nine.
     */
    Set<NavigationDestinationContributor> setOfNavigationDestinationContributor() {
      return ImmutableSet.<NavigationDestinationContributor>of(singletonCImpl.bindSplashNavDestinationContributor(), singletonCImpl.bindMenuNavDestinationContributor(), singletonCImpl.bindAddOnNavDestinationContributor(), singletonCImpl.bindCartNavDestinationContributor(), singletonCImpl.bindMenuLandingPageNavDestinationContributor(), singletonCImpl.bindMenuBubbleSectionNavDestinationContributor(), singletonCImpl.bindMenuNavDestinationContributor2(), singletonCImpl.bindOrderDetailsNavDestinationContributor(), singletonCImpl.bindEditScheduleNavDestinationContributor());
    }

    /**
     * Rebuilds the contributor set on every call and passes it, with the stored module, to the
     * module's factory. The resulting configurator therefore reflects all contributors listed
     * above.
     */
    NavigationConfigurator navigationConfigurator() {
      return NavigationModule_ProvidesNavigationConfiguratorFactory.providesNavigationConfigurator(navigationModule, setOfNavigationDestinationContributor());
    }

    SelectAddressUseCase selectAddressUseCase() {
      // FeatureFlagMultiContextCreator is constructed directly with new, not taken from a
      // provider. Each use case gets its own creator, while the session repository and feature
      // flag manager are shared singletons.
      return new SelectAddressUseCase(singletonCImpl.provideSessionRepositoryProvider.get(), singletonCImpl.bindsFeatureFlagManagerProvider.get(), new FeatureFlagMultiContextCreator());
    }

    OrderFlowUseCase orderFlowUseCase() {
      // Combines seven singleton-provided services with three use cases from singleton factory
      // methods. Every call builds a complete new OrderFlowUseCase.
      return new OrderFlowUseCase(singletonCImpl.cardRepositoryProvider.get(), singletonCImpl.favorAuthKeyProvider.get(), singletonCImpl.locationProvider.get(), singletonCImpl.iDVerificationDataProvider.get(), singletonCImpl.provideFavorServiceProvider.get(), singletonCImpl.provideIdVerificationServiceProvider.get(), singletonCImpl.getMerchantUseCase(), singletonCImpl.getCartStreamUseCase(), singletonCImpl.updateCartPropertiesUseCase());
    }

    SavedAddressPresenter savedAddressPresenter() {
      // Calls selectAddressUseCase() and orderFlowUseCase(), so each presenter gets its own fresh
      // copies of those use cases. The address and session repositories are the shared singleton
      // instances.
      return new SavedAddressPresenter(singletonCImpl.addressRepositoryProvider.get(), singletonCImpl.provideSessionRepositoryProvider.get(), selectAddressUseCase(), singletonCImpl.homeDestinationWrapper(), singletonCImpl.splashScreenTraceService(), orderFlowUseCase(), singletonCImpl.checkRestrictedItemUseCase(), singletonCImpl.updateRecurringOrderUseCase());
    }

    SearchAddressPresenter searchAddressPresenter() {
      // Mixes provider-backed singletons, namely the address manager and session repository, with
      // interactors and the permission helper from singleton factory methods. The latter are new
      // per call.
      return new SearchAddressPresenter(singletonCImpl.fetchCurrentAddressInteractor(), singletonCImpl.addressManagerProvider.get(), singletonCImpl.queryAddressInteractor(), singletonCImpl.unqualifiedAddressForPlaceIdInteractor(), singletonCImpl.provideSessionRepositoryProvider.get(), singletonCImpl.locationPermissionHelper());
    }

    OrderDetailsPresenter orderDetailsPresenter() {
      // All eleven dependencies come from the singleton component, either through provider get()
      // calls or factory methods. This component adds nothing scoped to the activity.
      return new OrderDetailsPresenter(singletonCImpl.fetchFavorInteractorProvider.get(), singletonCImpl.orderInteractorImpl(), singletonCImpl.provideFavorServiceProvider.get(), singletonCImpl.favorRepositoryImplProvider.get(), singletonCImpl.appScopeProvider.get(), singletonCImpl.chatManagerProvider.get(), singletonCImpl.supportChatRepositoryImplProvider.get(), singletonCImpl.cancelScheduledOrderUseCase(), singletonCImpl.analyticsEventManager(), singletonCImpl.buildCartFromFavorUseCase(), singletonCImpl.providesAddressResponseMapperProvider.get());
    }

    /**
     * A new contact menu is built on each call with the singleton analytics event manager. Holders
     * that need one menu must keep the returned instance themselves.
     */
    FavorBottomSheetContactMenu favorBottomSheetContactMenu() {
      return new FavorBottomSheetContactMenu(singletonCImpl.analyticsEventManager());
    }

    ProfilePresenter profilePresenter() {
      // Receives a fresh UserInteractor from userInteractor(). The authentication interactor and
      // Segment analytics platform come from singleton providers and are shared.
      return new ProfilePresenter(userInteractor(), singletonCImpl.logoutInteractor(), singletonCImpl.authenticationInteractorProvider.get(), singletonCImpl.segmentAnalyticsPlatformProvider.get());
    }

    PaymentMethodsPresenter paymentMethodsPresenter() {
      // Three card use cases and the recurring-order use case are built by singleton factory
      // methods, so they are new for each presenter.
      return new PaymentMethodsPresenter(singletonCImpl.getCreditCardsUseCase(), singletonCImpl.deleteCreditCardUseCase(), singletonCImpl.updateCreditCardUseCase(), singletonCImpl.updateRecurringOrderUseCase());
    }

    CardCountInteractor cardCountInteractor() {
      // Reads the shared card repository and auth key. The small interactor itself is new per
      // call.
      return new CardCountInteractor(singletonCImpl.cardRepositoryProvider.get(), singletonCImpl.favorAuthKeyProvider.get());
    }

    AddCardPresenter addCardPresenter() {
      // Uses cardCountInteractor(), so each AddCardPresenter counts cards through its own
      // interactor, while the location provider is shared.
      return new AddCardPresenter(singletonCImpl.fetchSessionLocationProvider.get(), cardCountInteractor(), singletonCImpl.addCreditCardUseCase(), singletonCImpl.updateRecurringOrderUseCase());
    }

    EditPhoneNumberPresenter editPhoneNumberPresenter() {
      // Gets a fresh UserInteractor plus the singleton user repository. That same repository
      // instance also sits inside the new UserInteractor.
      return new EditPhoneNumberPresenter(userInteractor(), singletonCImpl.userRepositoryProvider.get());
    }

    PersonalInfoPresenter personalInfoPresenter() {
      // Like editPhoneNumberPresenter() but also given the session repository. The UserInteractor
      // passed in is a new instance.
      return new PersonalInfoPresenter(singletonCImpl.provideSessionRepositoryProvider.get(), userInteractor(), singletonCImpl.userRepositoryProvider.get());
    }

    ShoppingPreferencePresenter shoppingPreferencePresenter() {
      // The merchant repository is a singleton. The cart-properties use case is built per call by
      // the singleton component.
      return new ShoppingPreferencePresenter(singletonCImpl.providesMerchantRepositoryProvider.get(), singletonCImpl.updateCartPropertiesUseCase());
    }

    IDVerificationPresenter iDVerificationPresenter() {
      // Has only the cart stream use case as a dependency, built fresh through the singleton
      // factory method.
      return new IDVerificationPresenter(singletonCImpl.getCartStreamUseCase());
    }

    TakeSelfiePresenter takeSelfiePresenter() {
      // Shares the singleton ID-verification data with the UserInteractor it also receives. Both
      // therefore read and write the same data object.
      return new TakeSelfiePresenter(singletonCImpl.iDVerificationDataProvider.get(), userInteractor());
    }

    /**
     * The parameter is written with its full package because NavigationActivity is not among the
     * imports. The target method here carries the suffix 3, while every other override forwards to
     * a suffix 2 method.
     */
    @Override
    public void injectNavigationActivity(
        com.nortavo.neighborfavor.navigation.NavigationActivity arg0) {
      // The call returns nothing and passes the same activity reference through, so every field it
      // receives is set inside the suffixed method and not here.
      injectNavigationActivity3(arg0);
    }

    @Override
    public void injectPromoCenterActivity(PromoCenterActivity arg0) {
      injectPromoCenterActivity2(arg0);
    }

    @Override
    public void injectPunchCardActivity(PunchCardActivity arg0) {
      injectPunchCardActivity2(arg0);
    }

    @Override
    public void injectReferralActivity(ReferralActivity arg0) {
      injectReferralActivity2(arg0);
    }

    @Override
    public void injectAddressDetailActivity(AddressDetailActivity arg0) {
      injectAddressDetailActivity2(arg0);
    }

    @Override
    public void injectAddressPinDropActivity(AddressPinDropActivity arg0) {
      injectAddressPinDropActivity2(arg0);
    }

    @Override
    public void injectSavedAddressActivity(SavedAddressActivity arg0) {
      injectSavedAddressActivity2(arg0);
    }

    @Override
    public void injectSearchAddressActivity(SearchAddressActivity arg0) {
      injectSearchAddressActivity2(arg0);
    }

    @Override
    public void injectWhereAreYouActivity(WhereAreYouActivity arg0) {
      injectWhereAreYouActivity2(arg0);
    }

    @Override
    public void injectChatChannelActivity(ChatChannelActivity arg0) {
      injectChatChannelActivity2(arg0);
    }

    @Override
    public void injectChatPushEntryActivity(ChatPushEntryActivity arg0) {
      injectChatPushEntryActivity2(arg0);
    }

    @Override
    public void injectOrderDetailsActivity(OrderDetailsActivity arg0) {
      injectOrderDetailsActivity2(arg0);
    }

    @Override
    public void injectPromotionActivity(PromotionActivity arg0) {
      injectPromotionActivity2(arg0);
    }

    @Override
    public void injectFavorCancelationActivity(FavorCancelationActivity arg0) {
      injectFavorCancelationActivity2(arg0);
    }

    /**
     * The tip screen is forwarded the same way as the others. Supporting a new activity type means
     * adding both an override like this one and a suffixed method that does the actual injection.
     */
    @Override
    public void injectCheckoutEditTipActivity(CheckoutEditTipActivity arg0) {
      injectCheckoutEditTipActivity2(arg0);
    }

    @Override
    public void injectHelpTopicDetailsActivity(HelpTopicDetailsActivity arg0) {
      injectHelpTopicDetailsActivity2(arg0);
    }

    @Override
    public void injectMerchantListActivity(MerchantListActivity arg0) {
      injectMerchantListActivity2(arg0);
    }

    @Override
    public void injectProfileActivity(ProfileActivity arg0) {
      injectProfileActivity2(arg0);
    }

    @Override
    public void injectProfileHelpActivity(ProfileHelpActivity arg0) {
      injectProfileHelpActivity2(arg0);
    }

    @Override
    public void injectProfileHelpFAQActivity(ProfileHelpFAQActivity arg0) {
      injectProfileHelpFAQActivity2(arg0);
    }

    @Override
    public void injectProfileHelpHoursActivity(ProfileHelpHoursActivity arg0) {
      injectProfileHelpHoursActivity2(arg0);
    }

    @Override
    public void injectNotificationsActivity(NotificationsActivity arg0) {
      injectNotificationsActivity2(arg0);
    }

    @Override
    public void injectPaymentMethodsActivity(PaymentMethodsActivity arg0) {
      injectPaymentMethodsActivity2(arg0);
    }

    @Override
    public void injectPaymentMethodsAddCardActivity(PaymentMethodsAddCardActivity arg0) {
      injectPaymentMethodsAddCardActivity2(arg0);
    }

    @Override
    public void injectEditPhoneNumberActivity(EditPhoneNumberActivity arg0) {
      injectEditPhoneNumberActivity2(arg0);
    }

    @Override
    public void injectPersonalInfoActivity(PersonalInfoActivity arg0) {
      injectPersonalInfoActivity2(arg0);
    }

    @Override
    public void injectOrderAddCardActivity(OrderAddCardActivity arg0) {
      injectOrderAddCardActivity2(arg0);
    }

    @Override
    public void injectShoppingPreferenceActivity(ShoppingPreferenceActivity arg0) {
      injectShoppingPreferenceActivity2(arg0);
    }

    /**
     * The camera-permission screen and the verification screens that follow each have their own
     * override and target. None shares an injection method, even though their imports come from
     * one package.
     */
    @Override
    public void injectCameraAccessRequiredActivity(CameraAccessRequiredActivity arg0) {
      injectCameraAccessRequiredActivity2(arg0);
    }

    @Override
    public void injectCameraActivity(CameraActivity arg0) {
      injectCameraActivity2(arg0);
    }

    @Override
    public void injectIDFrontPictureActivity(IDFrontPictureActivity arg0) {
      injectIDFrontPictureActivity2(arg0);
    }

    @Override
    public void injectIDUploadedActivity(IDUploadedActivity arg0) {
      injectIDUploadedActivity2(arg0);
    }

    /**
     * Each overload is picked by the declared parameter type, so passing one verification screen
     * where another is expected will not compile, rather than injecting the wrong fields.
     */
    @Override
    public void injectIDVerificationRequiredActivity(IDVerificationRequiredActivity arg0) {
      injectIDVerificationRequiredActivity2(arg0);
    }

    @Override
    public void injectTakeSelfieActivity(TakeSelfieActivity arg0) {
      injectTakeSelfieActivity2(arg0);
    }

    @Override
    public void injectNewWarningActivity(NewWarningActivity arg0) {
      injectNewWarningActivity2(arg0);
    }

    /**
     * This is the last activity override. Any override left out of this list would leave its
     * activity's annotated fields unset when Hilt asks this component to inject it.
     */
    @Override
    public void injectRateFavorActivity(RateFavorActivity arg0) {
      injectRateFavorActivity2(arg0);
    }

    /**
     * Hilt asks the activity component for this factory when an activity builds view models
     * through the default factory. The result combines the known view model keys with a builder
     * able to create the view model component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // A new ViewModelCBuilder is made on every call, so two calls return factories that do not
      // share a builder. The keys come from getViewModelKeys each time, and both components passed
      // in are the ones stored in this instance's fields, never fresh copies.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    // Maps each view model's lazy class key name to whether it is provided in the activity scope.
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The hint 68 matches the count of put calls. It only presizes the builder: more or fewer
      // entries still build, but the number should be kept equal to the entry count. Entries are
      // listed alphabetically by simple class name, and ImmutableMap iterates in insertion order.
      // There are two OrderDetailsViewModel classes from different packages. The one from
      // features.order.details.ui.impl is written fully qualified because the import binds the
      // simple name to the ui.details class. If any two lazyClassKeyName strings were equal,
      // build() would throw IllegalArgumentException. A null key or value makes put throw
      // NullPointerException. Each call allocates a fresh builder and map.
      return LazyClassKeyMap.of(ImmutableMap.<String, Boolean>builderWithExpectedSize(68).put(AddCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddCardViewModel_HiltModules$KeyModule.provide()).put(AddCodeViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddCodeViewModel_HiltModules$KeyModule.provide()).put(AddressDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, AddressDetailViewModel_HiltModules$KeyModule.provide()).put(ChatChannelViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ChatChannelViewModel_HiltModules$KeyModule.provide()).put(CheckoutEditTipViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CheckoutEditTipViewModel_HiltModules$KeyModule.provide()).put(ClaimCreditsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ClaimCreditsViewModel_HiltModules$KeyModule.provide()).put(CreateAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CreateAccountViewModel_HiltModules$KeyModule.provide()).put(CreditsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CreditsViewModel_HiltModules$KeyModule.provide()).put(CustomMenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CustomMenuViewModel_HiltModules$KeyModule.provide()).put(CweViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, CweViewModel_HiltModules$KeyModule.provide()).put(DeleteAccountViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DeleteAccountViewModel_HiltModules$KeyModule.provide()).put(DiscoverViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, DiscoverViewModel_HiltModules$KeyModule.provide()).put(EditScheduleViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EditScheduleViewModel_HiltModules$KeyModule.provide()).put(EmailAuthorizationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EmailAuthorizationViewModel_HiltModules$KeyModule.provide()).put(EmailSignInViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EmailSignInViewModel_HiltModules$KeyModule.provide()).put(EmailVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, EmailVerificationViewModel_HiltModules$KeyModule.provide()).put(FavorCancelationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, FavorCancelationViewModel_HiltModules$KeyModule.provide()).put(GiftCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, GiftCardViewModel_HiltModules$KeyModule.provide()).put(HebPartnerBenefitViewmodel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HebPartnerBenefitViewmodel_HiltModules$KeyModule.provide()).put(HebProfileSectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HebProfileSectionViewModel_HiltModules$KeyModule.provide()).put(HebViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HebViewModel_HiltModules$KeyModule.provide()).put(HelpTopicDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HelpTopicDetailsViewModel_HiltModules$KeyModule.provide()).put(HelpTopicsViewModelLegacy_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HelpTopicsViewModelLegacy_HiltModules$KeyModule.provide()).put(HelpWebViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HelpWebViewModel_HiltModules$KeyModule.provide()).put(HomeNavigationOverlayViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeNavigationOverlayViewModel_HiltModules$KeyModule.provide()).put(HomeNavigationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, HomeNavigationViewModel_HiltModules$KeyModule.provide()).put(InterstitialAddOnsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, InterstitialAddOnsViewModel_HiltModules$KeyModule.provide()).put(ItemModificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ItemModificationViewModel_HiltModules$KeyModule.provide()).put(LaunchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LaunchViewModel_HiltModules$KeyModule.provide()).put(LocalGuideViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LocalGuideViewModel_HiltModules$KeyModule.provide()).put(LoyaltyCancelViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoyaltyCancelViewModel_HiltModules$KeyModule.provide()).put(LoyaltyLandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoyaltyLandingViewModel_HiltModules$KeyModule.provide()).put(LoyaltySubscriptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, LoyaltySubscriptionViewModel_HiltModules$KeyModule.provide()).put(MenuBubbleSectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MenuBubbleSectionViewModel_HiltModules$KeyModule.provide()).put(MenuCartViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MenuCartViewModel_HiltModules$KeyModule.provide()).put(MenuLandingPageViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MenuLandingPageViewModel_HiltModules$KeyModule.provide()).put(MenuSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MenuSearchViewModel_HiltModules$KeyModule.provide()).put(MenuSectionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MenuSectionViewModel_HiltModules$KeyModule.provide()).put(MenuViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MenuViewModel_HiltModules$KeyModule.provide()).put(MerchantListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MerchantListViewModel_HiltModules$KeyModule.provide()).put(MobileMfaVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MobileMfaVerificationViewModel_HiltModules$KeyModule.provide()).put(MobileSignInViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MobileSignInViewModel_HiltModules$KeyModule.provide()).put(MobileVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MobileVerificationViewModel_HiltModules$KeyModule.provide()).put(MyFavorsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, MyFavorsViewModel_HiltModules$KeyModule.provide()).put(NotificationsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, NotificationsViewModel_HiltModules$KeyModule.provide()).put(com.nortavo.neighborfavor.features.order.details.ui.impl.OrderDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, com.nortavo.neighborfavor.features.order.details.ui.impl.OrderDetailsViewModel_HiltModules$KeyModule.provide()).put(OrderDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OrderDetailsViewModel_HiltModules$KeyModule.provide()).put(OrderReviewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OrderReviewViewModel_HiltModules$KeyModule.provide()).put(OrderSummaryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, OrderSummaryViewModel_HiltModules$KeyModule.provide()).put(PersonalInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PersonalInfoViewModel_HiltModules$KeyModule.provide()).put(PinDropViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PinDropViewModel_HiltModules$KeyModule.provide()).put(PostLoginPhoneVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PostLoginPhoneVerificationViewModel_HiltModules$KeyModule.provide()).put(ProfileViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ProfileViewModel_HiltModules$KeyModule.provide()).put(PromoCenterViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PromoCenterViewModel_HiltModules$KeyModule.provide()).put(PtaBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PtaBottomSheetViewModel_HiltModules$KeyModule.provide()).put(PtaSchoolListViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PtaSchoolListViewModel_HiltModules$KeyModule.provide()).put(PunchCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PunchCardViewModel_HiltModules$KeyModule.provide()).put(PunchTrackerViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, PunchTrackerViewModel_HiltModules$KeyModule.provide()).put(ReferralViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ReferralViewModel_HiltModules$KeyModule.provide()).put(RequestPermissionsViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, RequestPermissionsViewModel_HiltModules$KeyModule.provide()).put(ScheduleOrderViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ScheduleOrderViewModel_HiltModules$KeyModule.provide()).put(SearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SearchViewModel_HiltModules$KeyModule.provide()).put(SetSchedulingOptionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SetSchedulingOptionViewModel_HiltModules$KeyModule.provide()).put(SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, SplashViewModel_HiltModules$KeyModule.provide()).put(ValuePropositionViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, ValuePropositionViewModel_HiltModules$KeyModule.provide()).put(WeSorryViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WeSorryViewModel_HiltModules$KeyModule.provide()).put(WebViewViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WebViewViewModel_HiltModules$KeyModule.provide()).put(WhereAreYouViewModel_HiltModules_KeyModule_Provide_LazyMapKey.lazyClassKeyName, WhereAreYouViewModel_HiltModules$KeyModule.provide()).build());
    }

    /**
     * Each call makes a new builder that gets the singleton and retained components but not this
     * activity component, so nothing built from it is linked to this activity component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Unlike the ViewModel builder, this one also receives activityCImpl, so a fragment component
     * is given all three parent components. A new builder is made on each call.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * BaseActivityV2 wiring with nothing else. The analytics observer comes from this activity
     * component's own method and is requested again on every injection, while the debug panel
     * callbacks come from the singleton.
     */
    private BaseActivityV2 injectBaseActivityV22(BaseActivityV2 instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      return instance;
    }

    /**
     * Plain BaseActivity wiring: the four base fields and nothing screen-specific. The view
     * container, session repository and Firebase analytics come from provider get() calls, and the
     * analytics event manager comes from a method call.
     */
    private EnableBiometricsActivity injectEnableBiometricsActivity2(
        EnableBiometricsActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Same four BaseActivity fields as the biometrics screen, with no extra members.
     */
    private CreateAccountActivity injectCreateAccountActivity2(CreateAccountActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Base fields are set first, then the presenter. The presenter comes from this component's
     * donationEntryPresenter() rather than from the singleton, so it is requested at the activity
     * level on every injection.
     */
    private DonationEntryActivity injectDonationEntryActivity2(DonationEntryActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      DonationEntryActivity_MembersInjector.injectPresenter(instance, donationEntryPresenter());
      return instance;
    }

    /**
     * No presenter here. Besides the base fields, the screen gets the donation repository from the
     * singleton's donationRepositoryProvider.
     */
    private DonationPromptActivity injectDonationPromptActivity2(DonationPromptActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      DonationPromptActivity_MembersInjector.injectDonationRepository(instance, singletonCImpl.donationRepositoryProvider.get());
      return instance;
    }

    /**
     * Reads the same donationRepositoryProvider as the prompt screen, so both screens get whatever
     * that provider yields at the moment of injection.
     */
    private DonationSuccessActivity injectDonationSuccessActivity2(DonationSuccessActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      DonationSuccessActivity_MembersInjector.injectDonationRepository(instance, singletonCImpl.donationRepositoryProvider.get());
      return instance;
    }

    /**
     * After the base fields come four screen fields. Only the presenter is built by this activity
     * component; the warning util, feature flag manager and referral navigation come from the
     * singleton.
     */
    private EarnFreeFoodModalActivity injectEarnFreeFoodModalActivity2(
        EarnFreeFoodModalActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      EarnFreeFoodModalActivity_MembersInjector.injectPresenter(instance, earnFreeFoodModalPresenter());
      EarnFreeFoodModalActivity_MembersInjector.injectWarningUtil(instance, singletonCImpl.warningUtil());
      EarnFreeFoodModalActivity_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.bindsFeatureFlagManagerProvider.get());
      EarnFreeFoodModalActivity_MembersInjector.injectReferralNavigation(instance, singletonCImpl.provideReferralNavigationProvider.get());
      return instance;
    }

    /**
     * Login verification screens take the BaseActivityV2 path alone: an observer from this
     * component and debug callbacks from the singleton.
     */
    private LoginMfaVerificationActivity injectLoginMfaVerificationActivity2(
        LoginMfaVerificationActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      return instance;
    }

    /**
     * Identical wiring to the MFA screen, with no screen-specific fields.
     */
    private MobileVerificationActivity injectMobileVerificationActivity2(
        MobileVerificationActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      return instance;
    }

    /**
     * Identical wiring to the other two verification screens.
     */
    private PostLoginPhoneVerificationActivity injectPostLoginPhoneVerificationActivity2(
        PostLoginPhoneVerificationActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      return instance;
    }

    /**
     * Runs neither base injector. Only the destination wrapper is set, and it comes from a method
     * call on the singleton on each injection.
     */
    private HomeDestinationWrapperActivity injectHomeDestinationWrapperActivity2(
        HomeDestinationWrapperActivity instance) {
      HomeDestinationWrapperActivity_MembersInjector.injectDestinationWrapper(instance, singletonCImpl.homeDestinationWrapper());
      return instance;
    }

    /**
     * Also skips both base injectors. The launch screen receives only the app-ready gate, read
     * from the singleton's provider.
     */
    private LaunchActivity injectLaunchActivity2(LaunchActivity instance) {
      LaunchActivity_MembersInjector.injectAppReadyGate(instance, singletonCImpl.appReadyGateProvider.get());
      return instance;
    }

    /**
     * Base fields first, then a presenter built by this component and the singleton's warning
     * util.
     */
    private ChangePhoneNumberActivity injectChangePhoneNumberActivity2(
        ChangePhoneNumberActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      ChangePhoneNumberActivity_MembersInjector.injectPresenter(instance, changePhoneNumberPresenter());
      ChangePhoneNumberActivity_MembersInjector.injectWarningUtil(instance, singletonCImpl.warningUtil());
      return instance;
    }

    /**
     * Same shape as the phone-change screen, but the presenter is set through
     * injectPhoneVerificationPresenter from phoneVerificationPresenter().
     */
    private LegacyPhoneVerificationActivity injectLegacyPhoneVerificationActivity2(
        LegacyPhoneVerificationActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      LegacyPhoneVerificationActivity_MembersInjector.injectPhoneVerificationPresenter(instance, phoneVerificationPresenter());
      LegacyPhoneVerificationActivity_MembersInjector.injectWarningUtil(instance, singletonCImpl.warningUtil());
      return instance;
    }

    /**
     * Three layers of injectors run in order: the BaseActivity fields, the
     * CollapsibleToolbarActivity loyalty navigation, then the screen's own ten fields. Every value
     * here comes from the singleton; none comes from this activity component.
     */
    private OrderReviewActivity injectOrderReviewActivity2(OrderReviewActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      CollapsibleToolbarActivity_MembersInjector.injectLoyaltyNavigation(instance, singletonCImpl.provideLoyaltyNavigationProvider.get());
      OrderReviewActivity_MembersInjector.injectActiveMarketProvider(instance, singletonCImpl.activeMarketProvider.get());
      OrderReviewActivity_MembersInjector.injectMerchantRepository(instance, singletonCImpl.providesMerchantRepositoryProvider.get());
      OrderReviewActivity_MembersInjector.injectWarningsRepository(instance, singletonCImpl.provideWarningsRepositoryProvider.get());
      OrderReviewActivity_MembersInjector.injectIdVerificationData(instance, singletonCImpl.iDVerificationDataProvider.get());
      OrderReviewActivity_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      OrderReviewActivity_MembersInjector.injectWarningUtil(instance, singletonCImpl.warningUtil());
      // The aldabex binding is fetched by a method call on the singleton, not through a provider
      // get().
      OrderReviewActivity_MembersInjector.injectAldabex(instance, singletonCImpl.aldabex());
      OrderReviewActivity_MembersInjector.injectCweNavigation(instance, singletonCImpl.providesCweNavigationProvider.get());
      // Reads providesHomeNavigationProvider2, the same provider the CweActivity helper uses for
      // its home navigation.
      OrderReviewActivity_MembersInjector.injectHomeNavigation(instance, singletonCImpl.providesHomeNavigationProvider2.get());
      OrderReviewActivity_MembersInjector.injectAddCodeNavigation(instance, singletonCImpl.providesAddCodeNavigationProvider.get());
      return instance;
    }

    /**
     * Receipt screens take only the four BaseActivity fields.
     */
    private PhysicalReceiptActivity injectPhysicalReceiptActivity2(
        PhysicalReceiptActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Same four base fields as the physical receipt screen.
     */
    private OrderSummaryActivity injectOrderSummaryActivity2(OrderSummaryActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * After the BaseActivityV2 fields, it sets two navigation fields; the add-code and loyalty
     * navigation use the same singleton providers as the order review screen.
     */
    private CreditsActivity injectCreditsActivity2(CreditsActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      CreditsActivity_MembersInjector.injectAddCodeNavigation(instance, singletonCImpl.providesAddCodeNavigationProvider.get());
      CreditsActivity_MembersInjector.injectLoyaltyNavigation(instance, singletonCImpl.provideLoyaltyNavigationProvider.get());
      return instance;
    }

    /**
     * BaseActivityV2 fields first, then nine screen fields, all from the singleton. The analytics
     * event manager is set by CweActivity's own injector, because the BaseActivityV2 path does not
     * supply one.
     */
    private CweActivity injectCweActivity2(CweActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      CweActivity_MembersInjector.injectHelpNavigation(instance, singletonCImpl.providesHelpNavigationProvider.get());
      CweActivity_MembersInjector.injectCweExternalNavigationHandler(instance, singletonCImpl.providesCweExternalNavigationHandlerProvider.get());
      CweActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      CweActivity_MembersInjector.injectHomeNavigation(instance, singletonCImpl.providesHomeNavigationProvider2.get());
      CweActivity_MembersInjector.injectWarningUtil(instance, singletonCImpl.warningUtil());
      CweActivity_MembersInjector.injectAddCodeNavigation(instance, singletonCImpl.providesAddCodeNavigationProvider.get());
      // The notification permission field is filled from favorNotificationManager(), a method call
      // on the singleton rather than a provider read.
      CweActivity_MembersInjector.injectFavorNotificationPermissionManager(instance, singletonCImpl.favorNotificationManager());
      CweActivity_MembersInjector.injectMakeRightNavigation(instance, singletonCImpl.providesMakeRightNavigationProvider.get());
      CweActivity_MembersInjector.injectMakeRightScreenTracker(instance, singletonCImpl.makeRightScreenTrackerProvider.get());
      return instance;
    }

    private GiftCardActivity injectGiftCardActivity2(GiftCardActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      GiftCardActivity_MembersInjector.injectGiftCardIntentUseCase(instance, singletonCImpl.provideIntentUseCaseProvider.get());
      return instance;
    }

    /**
     * After the V2 base fields, it sets the Moshi instance, build config data, in-app help config
     * and chat destination handler. Only the help config comes from a method call; the others come
     * from provider get().
     */
    private HelpWebActivity injectHelpWebActivity2(HelpWebActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      HelpWebActivity_MembersInjector.injectMoshi(instance, singletonCImpl.providesMoshiProvider.get());
      HelpWebActivity_MembersInjector.injectBuildConfig(instance, singletonCImpl.provideAppBuildConfigDataProvider.get());
      HelpWebActivity_MembersInjector.injectInAppHelpConfig(instance, singletonCImpl.inAppHelpConfig());
      HelpWebActivity_MembersInjector.injectChatDestinationHandler(instance, singletonCImpl.providesChatDestinationHandlerProvider.get());
      return instance;
    }

    /**
     * The screen fragments provider comes from a singleton method call, and the PTA bottom sheet
     * comes from a singleton provider.
     */
    private HomeNavActivityImpl injectHomeNavActivityImpl2(HomeNavActivityImpl instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      HomeNavActivityImpl_MembersInjector.injectHomeNavScreenFragmentsProvider(instance, singletonCImpl.homeNavScreenFragmentsProviderImpl());
      HomeNavActivityImpl_MembersInjector.injectPtaBottomSheet(instance, singletonCImpl.providesPtaBottomSheetProvider.get());
      return instance;
    }

    private HomeNavOverlayFragmentHostActivity injectHomeNavOverlayFragmentHostActivity2(
        HomeNavOverlayFragmentHostActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      // The overlay fragments provider is created with new on every injection, so each host
      // activity gets its own instance instead of one taken from the singleton.
      HomeNavOverlayFragmentHostActivity_MembersInjector.injectHomeNavOverlayFragmentsProvider(instance, new HomeNavOverlayFragmentsProviderImpl());
      return instance;
    }

    /**
     * Injects a HomeActivityImpl in two stages: the BaseActivityV2 fields, then the home fields.
     * Home navigation here comes from the provider ending in 3, while WeSorryActivity,
     * LocalGuideActivity and MakeRightRouterActivity use the one ending in 2. These are separate
     * providers, so swapping them changes which object each activity receives.
     */
    private HomeActivityImpl injectHomeActivityImpl2(HomeActivityImpl instance) {
      // The observer comes from this component's own factory method, not from singletonCImpl.
      // Base-class injectors run before subclass injectors throughout this class.
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      HomeActivityImpl_MembersInjector.injectHomeFragmentsProvider(instance, singletonCImpl.providesHomeNavigationProvider3.get());
      HomeActivityImpl_MembersInjector.injectPtaBottomSheet(instance, singletonCImpl.providesPtaBottomSheetProvider.get());
      return instance;
    }

    /**
     * Injects a WeSorryActivity with the BaseActivityV2 fields, then a favor router, home
     * navigation and a make-right screen tracker. The router and tracker come from the same
     * providers that MakeRightRouterActivity and OrderDetailsActivity use.
     */
    private WeSorryActivity injectWeSorryActivity2(WeSorryActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      WeSorryActivity_MembersInjector.injectFavorRouter(instance, singletonCImpl.provideFavorRouterProvider.get());
      WeSorryActivity_MembersInjector.injectHomeNavigation(instance, singletonCImpl.providesHomeNavigationProvider2.get());
      WeSorryActivity_MembersInjector.injectMakeRightScreenTracker(instance, singletonCImpl.makeRightScreenTrackerProvider.get());
      return instance;
    }

    /**
     * LoyaltyLandingActivity declares no injected fields of its own, so only the two
     * BaseActivityV2 fields are written before the instance is returned.
     */
    private LoyaltyLandingActivity injectLoyaltyLandingActivity2(LoyaltyLandingActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      return instance;
    }

    /**
     * Injects a FavorCancelationActivity in three layers: the four BaseActivity fields, then the
     * CollapsibleToolbarActivity loyalty navigation, then nothing of its own. It is the only
     * activity shown that goes through the CollapsibleToolbarActivity injector.
     */
    private FavorCancelationActivity injectFavorCancelationActivity2(
        FavorCancelationActivity instance) {
      // The four BaseActivity fields always arrive in the same order here and in every other
      // BaseActivity subclass below. The analytics event manager comes from a singletonCImpl
      // factory method rather than a provider field.
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      CollapsibleToolbarActivity_MembersInjector.injectLoyaltyNavigation(instance, singletonCImpl.provideLoyaltyNavigationProvider.get());
      return instance;
    }

    /**
     * Injects a CheckoutEditTipActivity with only the four BaseActivity fields; the activity
     * itself declares none.
     */
    private CheckoutEditTipActivity injectCheckoutEditTipActivity2(CheckoutEditTipActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Injects a PromoCenterActivity with the BaseActivityV2 fields and then its credits
     * navigation, which is read from a singleton provider.
     */
    private PromoCenterActivity injectPromoCenterActivity2(PromoCenterActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      PromoCenterActivity_MembersInjector.injectCreditsNavigation(instance, singletonCImpl.providesCreditsNavigationProvider.get());
      return instance;
    }

    /**
     * Injects a PunchCardActivity with only the BaseActivityV2 fields.
     */
    private PunchCardActivity injectPunchCardActivity2(PunchCardActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      return instance;
    }

    /**
     * Injects an OrderDetailsActivity, the activity with the most dependencies shown. The
     * presenter and the bottom-sheet contact menu come from this component's factory methods, and
     * the order interactor from a singletonCImpl factory method. Help navigation, make-right
     * navigation and the screen tracker come from singleton providers.
     */
    private OrderDetailsActivity injectOrderDetailsActivity2(OrderDetailsActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      // Each call to orderDetailsPresenter() happens here, at injection time, so the presenter is
      // obtained only when the activity is injected.
      OrderDetailsActivity_MembersInjector.injectPresenter(instance, orderDetailsPresenter());
      OrderDetailsActivity_MembersInjector.injectOrderInteractor(instance, singletonCImpl.orderInteractorImpl());
      OrderDetailsActivity_MembersInjector.injectHelpNavigation(instance, singletonCImpl.providesHelpNavigationProvider.get());
      OrderDetailsActivity_MembersInjector.injectFavorBottomSheetContactMenu(instance, favorBottomSheetContactMenu());
      OrderDetailsActivity_MembersInjector.injectMakeRightNavigation(instance, singletonCImpl.providesMakeRightNavigationProvider.get());
      OrderDetailsActivity_MembersInjector.injectMakeRightScreenTracker(instance, singletonCImpl.makeRightScreenTrackerProvider.get());
      return instance;
    }

    /**
     * Injects a SearchAddressActivity with the BaseActivity fields, a presenter from this
     * component's factory method, shared preferences from a singleton provider, and a warning
     * utility from a singletonCImpl factory method.
     */
    private SearchAddressActivity injectSearchAddressActivity2(SearchAddressActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      SearchAddressActivity_MembersInjector.injectPresenter(instance, searchAddressPresenter());
      SearchAddressActivity_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      SearchAddressActivity_MembersInjector.injectWarningUtil(instance, singletonCImpl.warningUtil());
      return instance;
    }

    /**
     * Injects a LoyaltySubscriptionActivity with the BaseActivityV2 fields and a loyalty intent
     * service. That service comes from the same provider used by HebPartnerBenefitActivity and
     * ValuePropositionActivity.
     */
    private LoyaltySubscriptionActivity injectLoyaltySubscriptionActivity2(
        LoyaltySubscriptionActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      LoyaltySubscriptionActivity_MembersInjector.injectLoyaltyIntentService(instance, singletonCImpl.provideLoyaltyIntentUseCaseProvider.get());
      return instance;
    }

    /**
     * Injects a LocalGuideActivity with the BaseActivityV2 fields and home navigation from the
     * provider ending in 2.
     */
    private LocalGuideActivity injectLocalGuideActivity2(LocalGuideActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      LocalGuideActivity_MembersInjector.injectHomeNavigation(instance, singletonCImpl.providesHomeNavigationProvider2.get());
      return instance;
    }

    /**
     * Injects a ChatPushEntryActivity without any base-class injector, so it gets only these three
     * fields. The app-ready gate comes from the same provider that MakeRightRouterActivity uses,
     * and the home destination wrapper comes from a singletonCImpl factory method.
     */
    private ChatPushEntryActivity injectChatPushEntryActivity2(ChatPushEntryActivity instance) {
      ChatPushEntryActivity_MembersInjector.injectCweNavigation(instance, singletonCImpl.providesCweNavigationProvider.get());
      ChatPushEntryActivity_MembersInjector.injectHomeDestinationWrapper(instance, singletonCImpl.homeDestinationWrapper());
      ChatPushEntryActivity_MembersInjector.injectAppReadyGate(instance, singletonCImpl.appReadyGateProvider.get());
      return instance;
    }

    /**
     * Injects a HebPartnerBenefitActivity with the BaseActivityV2 fields and the shared loyalty
     * intent service.
     */
    private HebPartnerBenefitActivity injectHebPartnerBenefitActivity2(
        HebPartnerBenefitActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      HebPartnerBenefitActivity_MembersInjector.injectLoyaltyIntentService(instance, singletonCImpl.provideLoyaltyIntentUseCaseProvider.get());
      return instance;
    }

    /**
     * Injects a SavedAddressActivity with the BaseActivity fields, a presenter from this
     * component, and a warning utility and dialog utility provider, both obtained through
     * singletonCImpl factory methods rather than provider fields.
     */
    private SavedAddressActivity injectSavedAddressActivity2(SavedAddressActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      SavedAddressActivity_MembersInjector.injectSavedAddressPresenter(instance, savedAddressPresenter());
      SavedAddressActivity_MembersInjector.injectWarningUtil(instance, singletonCImpl.warningUtil());
      SavedAddressActivity_MembersInjector.injectDialogUtilProvider(instance, singletonCImpl.dialogUtilProvider());
      return instance;
    }

    /**
     * Injects a ReferralActivity with only the BaseActivityV2 fields.
     */
    private ReferralActivity injectReferralActivity2(ReferralActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      return instance;
    }

    /**
     * Injects the NavigationActivity from the menu feature package. It uses no base-class injector
     * and receives a navigation configurator from this component plus the analytics event manager.
     */
    private NavigationActivity injectNavigationActivity2(NavigationActivity instance) {
      NavigationActivity_MembersInjector.injectNavigationConfigurator(instance, navigationConfigurator());
      NavigationActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      return instance;
    }

    /**
     * Injects a second NavigationActivity type from the navigation package, written with its full
     * name because the imported menu-feature class has the same simple name. Beyond the fields the
     * menu version gets, it also receives the view container.
     */
    private com.nortavo.neighborfavor.navigation.NavigationActivity injectNavigationActivity3(
        com.nortavo.neighborfavor.navigation.NavigationActivity instance) {
      com.nortavo.neighborfavor.navigation.NavigationActivity_MembersInjector.injectNavigationConfigurator(instance, navigationConfigurator());
      com.nortavo.neighborfavor.navigation.NavigationActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      com.nortavo.neighborfavor.navigation.NavigationActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      return instance;
    }

    /**
     * Injects a ChatChannelActivity with the BaseActivity fields and then its chat dependencies.
     * The shared preferences and the chat-entry navigation come from the same providers that
     * address screens and ChatPushEntryActivity use.
     */
    private ChatChannelActivity injectChatChannelActivity2(ChatChannelActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      ChatChannelActivity_MembersInjector.injectChatManager(instance, singletonCImpl.chatManagerProvider.get());
      ChatChannelActivity_MembersInjector.injectFavorLoginManager(instance, singletonCImpl.favorLoginManagerProvider.get());
      ChatChannelActivity_MembersInjector.injectSharedPrefs(instance, singletonCImpl.provideSharedPrefsProvider.get());
      ChatChannelActivity_MembersInjector.injectCweNavigation(instance, singletonCImpl.providesCweNavigationProvider.get());
      return instance;
    }

    /**
     * Injects a LoyaltyCancelActivity with only the BaseActivityV2 fields.
     */
    private LoyaltyCancelActivity injectLoyaltyCancelActivity2(LoyaltyCancelActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      return instance;
    }

    /**
     * Injects a MakeRightRouterActivity without base-class injectors: a screen tracker, a favor
     * router, home navigation from the provider ending in 2, and the app-ready gate shared with
     * ChatPushEntryActivity.
     */
    private MakeRightRouterActivity injectMakeRightRouterActivity2(MakeRightRouterActivity instance) {
      MakeRightRouterActivity_MembersInjector.injectMakeRightScreenTracker(instance, singletonCImpl.makeRightScreenTrackerProvider.get());
      MakeRightRouterActivity_MembersInjector.injectFavorRouter(instance, singletonCImpl.provideFavorRouterProvider.get());
      MakeRightRouterActivity_MembersInjector.injectHomeNavigation(instance, singletonCImpl.providesHomeNavigationProvider2.get());
      MakeRightRouterActivity_MembersInjector.injectAppReadyGate(instance, singletonCImpl.appReadyGateProvider.get());
      return instance;
    }

    /**
     * Injects a MenuLandingPageActivity with only the BaseActivityV2 fields.
     */
    private MenuLandingPageActivity injectMenuLandingPageActivity2(MenuLandingPageActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      return instance;
    }

    /**
     * Injects an AddressDetailActivity with the BaseActivity fields and then shared preferences
     * from the same singleton provider that the other address screens use.
     */
    private AddressDetailActivity injectAddressDetailActivity2(AddressDetailActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      AddressDetailActivity_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Injects an AddressPinDropActivity with only the four BaseActivity fields.
     */
    private AddressPinDropActivity injectAddressPinDropActivity2(AddressPinDropActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Injects a WhereAreYouActivity with the BaseActivity fields and then shared preferences,
     * following the same pattern as AddressDetailActivity.
     */
    private WhereAreYouActivity injectWhereAreYouActivity2(WhereAreYouActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      WhereAreYouActivity_MembersInjector.injectSharedPreferences(instance, singletonCImpl.provideSharedPrefsProvider.get());
      return instance;
    }

    /**
     * Injects a PromotionActivity with only the four BaseActivity fields.
     */
    private PromotionActivity injectPromotionActivity2(PromotionActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Injects a ValuePropositionActivity with the BaseActivityV2 fields and the loyalty intent
     * service shared with the other loyalty screens.
     */
    private ValuePropositionActivity injectValuePropositionActivity2(
        ValuePropositionActivity instance) {
      BaseActivityV2_MembersInjector.injectAnalyticsLifecycleObserver(instance, analyticsLifecycleObserver());
      BaseActivityV2_MembersInjector.injectDebugPanelLifecycleCallbacks(instance, singletonCImpl.baseDebugPanelLifecycleCallbacks());
      ValuePropositionActivity_MembersInjector.injectLoyaltyIntentService(instance, singletonCImpl.provideLoyaltyIntentUseCaseProvider.get());
      return instance;
    }

    /**
     * The base members go in first, in the same fixed order used by every method below, followed
     * by the single HelpTopicDetailsActivity member. The activity is changed in place and the same
     * reference is returned, so a caller can inject it and use it in one expression.
     */
    private HelpTopicDetailsActivity injectHelpTopicDetailsActivity2(
        HelpTopicDetailsActivity instance) {
      // Each get() asks the provider again. Whether it hands back a shared object or a new one is
      // decided by that provider, not by this method.
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      // Unlike its neighbours, this value comes from a method on singletonCImpl rather than a
      // provider field, so that method is called again for each activity injected.
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      // favorBottomSheetContactMenu() is resolved by this activity component rather than by
      // singletonCImpl, like the presenters and interactors built further down.
      HelpTopicDetailsActivity_MembersInjector.injectFavorBottomSheetContactMenu(instance, favorBottomSheetContactMenu());
      return instance;
    }

    /**
     * MerchantListActivity gets the four base members, then one member declared on
     * CollapsibleToolbarActivity, then one of its own. The intermediate superclass's injector runs
     * between the base and the leaf, so fields are filled from the top of the class hierarchy
     * down.
     */
    private MerchantListActivity injectMerchantListActivity2(MerchantListActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      // Passing a MerchantListActivity to CollapsibleToolbarActivity's injector only compiles
      // while it is a subtype of that class. If its superclass changes, this line has to be
      // dropped or replaced.
      CollapsibleToolbarActivity_MembersInjector.injectLoyaltyNavigation(instance, singletonCImpl.provideLoyaltyNavigationProvider.get());
      MerchantListActivity_MembersInjector.injectCweNavigation(instance, singletonCImpl.providesCweNavigationProvider.get());
      return instance;
    }

    /**
     * Three screen-specific members follow the base four: a presenter built by this component, one
     * value from a singletonCImpl factory method, and one from a singletonCImpl provider.
     */
    private ProfileActivity injectProfileActivity2(ProfileActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      // profilePresenter() is called once per injection, so each ProfileActivity gets whatever
      // presenter that call returns at the time.
      ProfileActivity_MembersInjector.injectPresenter(instance, profilePresenter());
      ProfileActivity_MembersInjector.injectAldabex(instance, singletonCImpl.aldabex());
      ProfileActivity_MembersInjector.injectLoyaltyNavigation(instance, singletonCImpl.provideLoyaltyNavigationProvider.get());
      return instance;
    }

    /**
     * Both ProfileHelpActivity members come from singletonCImpl provider fields, so nothing in
     * this method depends on this component's own factory methods.
     */
    private ProfileHelpActivity injectProfileHelpActivity2(ProfileHelpActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      ProfileHelpActivity_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.bindsFeatureFlagManagerProvider.get());
      ProfileHelpActivity_MembersInjector.injectHelpNavigation(instance, singletonCImpl.providesHelpNavigationProvider.get());
      return instance;
    }

    /**
     * ProfileHelpFAQActivity declares no injectable members of its own, so the method stops after
     * the base four. An injected field added to this class would need a matching injector call
     * here.
     */
    private ProfileHelpFAQActivity injectProfileHelpFAQActivity2(ProfileHelpFAQActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * ProfileHelpHoursActivity gets only the base four members, the same sequence as the FAQ and
     * notifications screens.
     */
    private ProfileHelpHoursActivity injectProfileHelpHoursActivity2(
        ProfileHelpHoursActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * NotificationsActivity also receives just the base four. Any new injected field on it must be
     * wired in here, or it stays unset after injection.
     */
    private NotificationsActivity injectNotificationsActivity2(NotificationsActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * The presenter is built by this component, while the warning utility comes from a
     * singletonCImpl factory method rather than a provider.
     */
    private PaymentMethodsActivity injectPaymentMethodsActivity2(PaymentMethodsActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      PaymentMethodsActivity_MembersInjector.injectPresenter(instance, paymentMethodsPresenter());
      // warningUtil() also feeds PersonalInfoActivity, OrderAddCardActivity and
      // TakeSelfieActivity. Because it is a method call, each injection receives whatever that
      // method returns at that moment.
      PaymentMethodsActivity_MembersInjector.injectWarningUtil(instance, singletonCImpl.warningUtil());
      return instance;
    }

    /**
     * PaymentMethodsAddCardActivity gets the five members declared on AddCardActivity and nothing
     * of its own. The sequence matches the first nine calls of the OrderAddCardActivity method, so
     * a change to AddCardActivity's members must be made in both places.
     */
    private PaymentMethodsAddCardActivity injectPaymentMethodsAddCardActivity2(
        PaymentMethodsAddCardActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      // addCardPresenter() and cardCountInteractor() are this component's own methods. The other
      // three AddCardActivity members come from singletonCImpl providers.
      AddCardActivity_MembersInjector.injectPresenter(instance, addCardPresenter());
      AddCardActivity_MembersInjector.injectCardIoManager(instance, singletonCImpl.cardIoManagerProvider.get());
      AddCardActivity_MembersInjector.injectFetchSessionLocation(instance, singletonCImpl.fetchSessionLocationProvider.get());
      AddCardActivity_MembersInjector.injectLocationProvider(instance, singletonCImpl.locationProvider.get());
      AddCardActivity_MembersInjector.injectCardCountInteractor(instance, cardCountInteractor());
      return instance;
    }

    /**
     * EditPhoneNumberActivity needs one member beyond the base four: a presenter built by this
     * component.
     */
    private EditPhoneNumberActivity injectEditPhoneNumberActivity2(EditPhoneNumberActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      EditPhoneNumberActivity_MembersInjector.injectPresenter(instance, editPhoneNumberPresenter());
      return instance;
    }

    /**
     * PersonalInfoActivity gets a component-built presenter and the singleton's warning utility,
     * the same pair PaymentMethodsActivity receives.
     */
    private PersonalInfoActivity injectPersonalInfoActivity2(PersonalInfoActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      PersonalInfoActivity_MembersInjector.injectPresenter(instance, personalInfoPresenter());
      PersonalInfoActivity_MembersInjector.injectWarningUtil(instance, singletonCImpl.warningUtil());
      return instance;
    }

    /**
     * This is the longest chain: the base four, the five AddCardActivity members, then four
     * OrderAddCardActivity members, thirteen assignments in all. Each injector targets only its
     * own class's members, so the three groups follow the hierarchy from BaseActivity down to
     * OrderAddCardActivity.
     */
    private OrderAddCardActivity injectOrderAddCardActivity2(OrderAddCardActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      AddCardActivity_MembersInjector.injectPresenter(instance, addCardPresenter());
      AddCardActivity_MembersInjector.injectCardIoManager(instance, singletonCImpl.cardIoManagerProvider.get());
      AddCardActivity_MembersInjector.injectFetchSessionLocation(instance, singletonCImpl.fetchSessionLocationProvider.get());
      AddCardActivity_MembersInjector.injectLocationProvider(instance, singletonCImpl.locationProvider.get());
      AddCardActivity_MembersInjector.injectCardCountInteractor(instance, cardCountInteractor());
      OrderAddCardActivity_MembersInjector.injectCardManager(instance, singletonCImpl.cardManagerProvider.get());
      // orderFlowUseCase() is built by this component per injection, unlike the card manager
      // above, which comes through a singletonCImpl provider.
      OrderAddCardActivity_MembersInjector.injectOrderFlowUseCase(instance, orderFlowUseCase());
      // iDVerificationDataProvider feeds OrderAddCardActivity, CameraActivity,
      // IDFrontPictureActivity, IDUploadedActivity and TakeSelfieActivity. If it returns a shared
      // object, these screens see each other's changes to it.
      OrderAddCardActivity_MembersInjector.injectIdVerificationData(instance, singletonCImpl.iDVerificationDataProvider.get());
      OrderAddCardActivity_MembersInjector.injectWarningUtil(instance, singletonCImpl.warningUtil());
      return instance;
    }

    /**
     * ShoppingPreferenceActivity gets a single screen-specific member, a presenter built by this
     * component.
     */
    private ShoppingPreferenceActivity injectShoppingPreferenceActivity2(
        ShoppingPreferenceActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      ShoppingPreferenceActivity_MembersInjector.injectShoppingPreferencePresenter(instance, shoppingPreferencePresenter());
      return instance;
    }

    /**
     * CameraAccessRequiredActivity adds only the cart stream use case, which comes from a
     * singletonCImpl factory method.
     */
    private CameraAccessRequiredActivity injectCameraAccessRequiredActivity2(
        CameraAccessRequiredActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      // getCartStreamUseCase() is called separately for each of the five verification screens that
      // take it: CameraAccessRequiredActivity, IDFrontPictureActivity, IDUploadedActivity,
      // IDVerificationRequiredActivity and TakeSelfieActivity.
      CameraAccessRequiredActivity_MembersInjector.injectGetCartStream(instance, singletonCImpl.getCartStreamUseCase());
      return instance;
    }

    /**
     * Both CameraActivity members come from singletonCImpl providers: display metrics and the ID
     * verification data.
     */
    private CameraActivity injectCameraActivity2(CameraActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      // The same display-metrics provider also serves IDFrontPictureActivity and
      // TakeSelfieActivity, so all three camera screens read it through one binding.
      CameraActivity_MembersInjector.injectDisplayMetrics(instance, singletonCImpl.provideDisplayMetricsProvider.get());
      CameraActivity_MembersInjector.injectIdVerificationData(instance, singletonCImpl.iDVerificationDataProvider.get());
      return instance;
    }

    /**
     * IDFrontPictureActivity takes three members: verification data and display metrics through
     * providers, and the cart stream through a factory method. Each call writes a separate member,
     * so the order of the two provider calls differs from CameraActivity without any effect on the
     * result.
     */
    private IDFrontPictureActivity injectIDFrontPictureActivity2(IDFrontPictureActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      IDFrontPictureActivity_MembersInjector.injectIdVerificationData(instance, singletonCImpl.iDVerificationDataProvider.get());
      IDFrontPictureActivity_MembersInjector.injectDisplayMetrics(instance, singletonCImpl.provideDisplayMetricsProvider.get());
      IDFrontPictureActivity_MembersInjector.injectGetCartStream(instance, singletonCImpl.getCartStreamUseCase());
      return instance;
    }

    /**
     * IDUploadedActivity shares the verification data and the cart stream with the other
     * verification screens, but takes no display metrics.
     */
    private IDUploadedActivity injectIDUploadedActivity2(IDUploadedActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      IDUploadedActivity_MembersInjector.injectIdVerificationData(instance, singletonCImpl.iDVerificationDataProvider.get());
      IDUploadedActivity_MembersInjector.injectGetCartStream(instance, singletonCImpl.getCartStreamUseCase());
      return instance;
    }

    /**
     * The presenter here comes from this component's iDVerificationPresenter(), while the cart
     * stream comes from singletonCImpl. The method mixes the two sources.
     */
    private IDVerificationRequiredActivity injectIDVerificationRequiredActivity2(
        IDVerificationRequiredActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      IDVerificationRequiredActivity_MembersInjector.injectPresenter(instance, iDVerificationPresenter());
      IDVerificationRequiredActivity_MembersInjector.injectGetCartStream(instance, singletonCImpl.getCartStreamUseCase());
      return instance;
    }

    /**
     * TakeSelfieActivity has the most screen-specific members of the verification group, five in
     * all: three from singletonCImpl providers and factory methods, one presenter from this
     * component, and the shared warning utility.
     */
    private TakeSelfieActivity injectTakeSelfieActivity2(TakeSelfieActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      TakeSelfieActivity_MembersInjector.injectIdVerificationData(instance, singletonCImpl.iDVerificationDataProvider.get());
      TakeSelfieActivity_MembersInjector.injectPresenter(instance, takeSelfiePresenter());
      TakeSelfieActivity_MembersInjector.injectDisplayMetrics(instance, singletonCImpl.provideDisplayMetricsProvider.get());
      TakeSelfieActivity_MembersInjector.injectGetCartStream(instance, singletonCImpl.getCartStreamUseCase());
      TakeSelfieActivity_MembersInjector.injectWarningUtil(instance, singletonCImpl.warningUtil());
      return instance;
    }

    /**
     * NewWarningActivity takes two navigation members after the base four, both supplied by
     * singletonCImpl.
     */
    private NewWarningActivity injectNewWarningActivity2(NewWarningActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      // Home navigation comes from the provider field providesHomeNavigationProvider2, while the
      // menu router on the next line comes from a singletonCImpl method that is called once per
      // injection.
      NewWarningActivity_MembersInjector.injectHomeNavigation(instance, singletonCImpl.providesHomeNavigationProvider2.get());
      NewWarningActivity_MembersInjector.injectMenuNavigationRouter(instance, singletonCImpl.menuNavigationRouter());
      return instance;
    }

    /**
     * Base-class fields are set first, then RateFavorActivity's own; analyticsEventManager and
     * lpcDataStore come from singleton methods called at injection time rather than from
     * providers.
     */
    private RateFavorActivity injectRateFavorActivity2(RateFavorActivity instance) {
      BaseActivity_MembersInjector.injectViewContainer(instance, singletonCImpl.viewContainerProvider.get());
      BaseActivity_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseActivity_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      BaseActivity_MembersInjector.injectFirebaseAnalytics(instance, singletonCImpl.providesFirebaseAnalyticsProvider.get());
      RateFavorActivity_MembersInjector.injectDonationRepository(instance, singletonCImpl.donationRepositoryProvider.get());
      RateFavorActivity_MembersInjector.injectLpcDataStore(instance, singletonCImpl.lpcDataStore());
      return instance;
    }}
  /**
   * Holds the parent components so every activity component it builds shares the same singleton
   * and retained parents.
   */
  private static final class ActivityCBuilder implements ReleaseFavorApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected here, at the call, instead of later inside build.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ReleaseFavorApp_HiltComponents.ActivityC build() {
      // Throws if activity(...) was never called, so an ActivityCImpl is never created without an
      // activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, new NavigationModule(), activity);
    }}
  /**
   * Holds the three parent components so every fragment component it builds shares them with its
   * activity.
   */
  private static final class FragmentCBuilder implements ReleaseFavorApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public ReleaseFavorApp_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }}

  // Per-fragment component. Fragments without injected fields get an empty inject method.
  private static final class FragmentCImpl extends ReleaseFavorApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;

    }

    @Override
    public void injectChatChannelFragment(ChatChannelFragment chatChannelFragment) {
      injectChatChannelFragment2(chatChannelFragment);
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
      injectForgotPasswordFragment2(forgotPasswordFragment);
    }

    @Override
    public void injectDiscoverFragment(DiscoverFragment discoverFragment) {
      injectDiscoverFragment2(discoverFragment);
    }

    @Override
    public void injectSplashFragment(SplashFragment splashFragment) {
    }

    @Override
    public void injectItemModificationFragment(ItemModificationFragment itemModificationFragment) {
    }

    @Override
    public void injectMenuCartFragment(MenuCartFragment menuCartFragment) {
      injectMenuCartFragment2(menuCartFragment);
    }

    @Override
    public void injectInterstitialAddOnFragment(InterstitialAddOnFragment interstitialAddOnFragment) {
    }

    @Override
    public void injectAddCodeDialogFragment(AddCodeDialogFragment addCodeDialogFragment) {
    }

    @Override
    public void injectHebFragment(HebFragment hebFragment) {
      injectHebFragment2(hebFragment);
    }

    @Override
    public void injectMenuLandingPageFragment(MenuLandingPageFragment menuLandingPageFragment) {
    }

    @Override
    public void injectMenuBubbleSectionFragment(MenuBubbleSectionFragment menuBubbleSectionFragment) {
    }

    @Override
    public void injectMenuFragment(MenuFragment menuFragment) {
    }

    @Override
    public void injectCustomMenuFragment(CustomMenuFragment customMenuFragment) {
    }

    @Override
    public void injectMenuSearchFragment(MenuSearchFragment menuSearchFragment) {
    }

    @Override
    public void injectMenuSectionFragment(MenuSectionFragment menuSectionFragment) {
    }

    @Override
    public void injectOrderDetailsFragment(OrderDetailsFragment orderDetailsFragment) {
      injectOrderDetailsFragment2(orderDetailsFragment);
    }

    @Override
    public void injectPtaBottomSheetFragment(PtaBottomSheetFragment ptaBottomSheetFragment) {
    }

    @Override
    public void injectEditScheduleFragment(EditScheduleFragment editScheduleFragment) {
    }

    @Override
    public void injectOrdersFragment(OrdersFragment ordersFragment) {
      injectOrdersFragment2(ordersFragment);
    }

    @Override
    public void injectProfileHelpFragment(ProfileHelpFragment profileHelpFragment) {
      injectProfileHelpFragment2(profileHelpFragment);
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
      injectSearchFragment2(searchFragment);
    }

    @Override
    public void injectRateLeadingIndicatorFragment(RateLeadingIndicatorFragment rateLeadingIndicatorFragment) {
      injectRateLeadingIndicatorFragment2(rateLeadingIndicatorFragment);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    private ChatChannelFragment injectChatChannelFragment2(ChatChannelFragment instance) {
      ChatChannelFragment_MembersInjector.injectImageUtils(instance, new com.brivodor.delivery.shared.chat.utils.ImageUtils());
      ChatChannelFragment_MembersInjector.injectTranslateOtherMessageUseCase(instance, new TranslateOtherMessageUseCase());
      ChatChannelFragment_MembersInjector.injectChatRepository(instance, new com.brivodor.delivery.shared.chat.groupchannel.repository.ChatRepository(singletonCImpl.provideSharedPrefsProvider.get()));
      return instance;
    }

    private ForgotPasswordFragment injectForgotPasswordFragment2(ForgotPasswordFragment instance) {
      BaseFragment_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      ForgotPasswordFragment_MembersInjector.injectForgotPasswordPresenter(instance, new ForgotPasswordPresenter(singletonCImpl.authenticationRepositoryProvider.get(), singletonCImpl.publicFavorApiProvider.get()));
      ForgotPasswordFragment_MembersInjector.injectWarningUtil(instance, singletonCImpl.warningUtil());
      return instance;
    }

    private DiscoverFragment injectDiscoverFragment2(DiscoverFragment instance) {
      BaseFragment_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      DiscoverFragment_MembersInjector.injectAldabex(instance, singletonCImpl.aldabex());
      DiscoverFragment_MembersInjector.injectCweNavigation(instance, singletonCImpl.providesCweNavigationProvider.get());
      DiscoverFragment_MembersInjector.injectHomeNavFragmentPaddings(instance, singletonCImpl.providesHomeNavFragmentPaddingsProvider.get());
      return instance;
    }

    private MenuCartFragment injectMenuCartFragment2(MenuCartFragment instance) {
      BaseFragment_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      MenuCartFragment_MembersInjector.injectLoyaltyNavigation(instance, singletonCImpl.provideLoyaltyNavigationProvider.get());
      MenuCartFragment_MembersInjector.injectCartNavigationIntent(instance, singletonCImpl.cartNavigationIntent());
      MenuCartFragment_MembersInjector.injectDialogUtilProvider(instance, singletonCImpl.dialogUtilProvider());
      return instance;
    }

    private HebFragment injectHebFragment2(HebFragment instance) {
      HebFragment_MembersInjector.injectDiscoverDialogHandler(instance, HebWarningModule_ProvidesDiscoverDialogHandlerFactory.providesDiscoverDialogHandler(singletonCImpl.hebWarningModule));
      HebFragment_MembersInjector.injectHomeNavFragmentPaddings(instance, singletonCImpl.providesHomeNavFragmentPaddingsProvider.get());
      return instance;
    }

    private OrderDetailsFragment injectOrderDetailsFragment2(OrderDetailsFragment instance) {
      OrderDetailsFragment_MembersInjector.injectMenuNavigation(instance, singletonCImpl.menuNavigation());
      OrderDetailsFragment_MembersInjector.injectOrderDetailsNavigation(instance, singletonCImpl.orderDetailsNavigation());
      return instance;
    }

    private OrdersFragment injectOrdersFragment2(OrdersFragment instance) {
      BaseFragment_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      OrdersFragment_MembersInjector.injectFavorOriginTracker(instance, singletonCImpl.favorOriginTrackerProvider.get());
      OrdersFragment_MembersInjector.injectAldabex(instance, singletonCImpl.aldabex());
      OrdersFragment_MembersInjector.injectCweNavigation(instance, singletonCImpl.providesCweNavigationProvider.get());
      OrdersFragment_MembersInjector.injectHelpNavigation(instance, singletonCImpl.providesHelpNavigationProvider.get());
      OrdersFragment_MembersInjector.injectFeatureFlagManager(instance, singletonCImpl.bindsFeatureFlagManagerProvider.get());
      OrdersFragment_MembersInjector.injectMenuNavigation(instance, singletonCImpl.menuNavigation());
      return instance;
    }

    private ProfileHelpFragment injectProfileHelpFragment2(ProfileHelpFragment instance) {
      BaseFragment_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      ProfileHelpFragment_MembersInjector.injectPresenter(instance, new ProfileHelpPresenter(singletonCImpl.userInteractor(), singletonCImpl.provideHelpRepositoryProvider.get()));
      return instance;
    }

    private SearchFragment injectSearchFragment2(SearchFragment instance) {
      BaseFragment_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      SearchFragment_MembersInjector.injectAldabex(instance, singletonCImpl.aldabex());
      SearchFragment_MembersInjector.injectCweNavigation(instance, singletonCImpl.providesCweNavigationProvider.get());
      return instance;
    }

    private RateLeadingIndicatorFragment injectRateLeadingIndicatorFragment2(RateLeadingIndicatorFragment instance) {
      BaseFragment_MembersInjector.injectSessionRepository(instance, singletonCImpl.provideSessionRepositoryProvider.get());
      BaseFragment_MembersInjector.injectAnalyticsEventManager(instance, singletonCImpl.analyticsEventManager());
      RateLeadingIndicatorFragment_MembersInjector.injectPresenter(instance, new RateFavorPresenter(singletonCImpl.donationRepositoryProvider.get(), singletonCImpl.favorManagerProvider.get()));
      return instance;
    }
  }

  private static final class ServiceCBuilder implements ReleaseFavorApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ReleaseFavorApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }}

  // Service component; PushMessagingService is its only injection target.
  private static final class ServiceCImpl extends ReleaseFavorApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;

    }

    @Override
    public void injectPushMessagingService(PushMessagingService pushMessagingService) {
      injectPushMessagingService2(pushMessagingService);
    }

    private PushMessagingService injectPushMessagingService2(PushMessagingService instance) {
      instance.chatTokenManager = singletonCImpl.chatTokenManager();
      instance.sharedPrefs = singletonCImpl.provideSharedPrefsProvider.get();
      instance.appScope = singletonCImpl.appScopeProvider.get();
      instance.pushHandler = singletonCImpl.pushHandlerProvider.get();
      instance.favorAuthKeyProvider = singletonCImpl.favorAuthKeyProvider.get();
      instance.favorRouter = singletonCImpl.provideFavorRouterProvider.get();
      instance.favorRequestInterceptor = singletonCImpl.favorRequestInterceptorProvider.get();
      instance.notificationManager = singletonCImpl.provideNotificationManagerProvider.get();
      return instance;
    }}
}
