/*
 * Fills the injectable fields of the app's activity screens from one shared singleton component.
 * Each private inject method takes an activity that was created elsewhere and sets the four
 * members every BaseActivity-derived screen needs. It then sets any members declared by an
 * intermediate superclass and by the screen's own class, and hands the same object back. Values
 * come from three places: provider fields of singletonCImpl, read through get() on every call;
 * factory methods on singletonCImpl; and factory methods on this activity component itself. The
 * only state is the singletonCImpl reference, so it has to be set before any inject method runs.
 */
package com.nortavo.neighborfavor;
import com.nortavo.neighborfavor.ui.BaseActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.CollapsibleToolbarActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.billing.AddCardActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.help.HelpTopicDetailsActivity;
import com.nortavo.neighborfavor.ui.help.HelpTopicDetailsActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListActivity;
import com.nortavo.neighborfavor.ui.main.catalog.discover.MerchantListActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.ProfileActivity;
import com.nortavo.neighborfavor.ui.main.profile.ProfileActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpActivity;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpFAQActivity;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpHoursActivity;
import com.nortavo.neighborfavor.ui.main.profile.notifications.NotificationsActivity;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsActivity;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsAddCardActivity;
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.EditPhoneNumberActivity;
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.EditPhoneNumberActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.PersonalInfoActivity;
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.PersonalInfoActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.OrderAddCardActivity;
import com.nortavo.neighborfavor.ui.order.OrderAddCardActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.shopping_preference.ShoppingPreferenceActivity;
import com.nortavo.neighborfavor.ui.order.shopping_preference.ShoppingPreferenceActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.verification.CameraAccessRequiredActivity;
import com.nortavo.neighborfavor.ui.order.verification.CameraAccessRequiredActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.verification.CameraActivity;
import com.nortavo.neighborfavor.ui.order.verification.CameraActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.verification.IDFrontPictureActivity;
import com.nortavo.neighborfavor.ui.order.verification.IDFrontPictureActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.verification.IDUploadedActivity;
import com.nortavo.neighborfavor.ui.order.verification.IDUploadedActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.verification.IDVerificationRequiredActivity;
import com.nortavo.neighborfavor.ui.order.verification.IDVerificationRequiredActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.verification.TakeSelfieActivity;
import com.nortavo.neighborfavor.ui.order.verification.TakeSelfieActivity_MembersInjector;
import com.nortavo.neighborfavor.ui.order.warning.NewWarningActivity;
import com.nortavo.neighborfavor.ui.order.warning.NewWarningActivity_MembersInjector;

/**
 * Wraps the activity component as a private static nested class, so ActivityCImpl keeps no hidden
 * reference to an outer instance and can only be reached through this outer class.
 */
public final class DaggerReleaseFavorApp_HiltComponents_SingletonC {

  // Injects the singleton's dependencies into the activity screens it covers.
  private static final class ActivityCImpl extends ReleaseFavorApp_HiltComponents.ActivityC {
    /**
     * Link to the singleton component. Every inject method dereferences it for providers and
     * shared factory methods, so it must be non-null before the first injection. Being final, it
     * cannot be swapped later, so every activity injected through one ActivityCImpl draws from the
     * same singleton.
     */
    private final SingletonCImpl singletonCImpl;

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
  }
}
