package com.nortavo.neighborfavor;

import com.nortavo.neighborfavor.bl.address.AddressManager;
import com.nortavo.neighborfavor.bl.address.interactors.FetchCurrentAddressInteractor;
import com.nortavo.neighborfavor.bl.analytics.ImpressionsManager;
import com.nortavo.neighborfavor.bl.favors.FavorManager;
import com.nortavo.neighborfavor.bl.order.CartManager;
import com.nortavo.neighborfavor.bl.session.CardManager;
import com.nortavo.neighborfavor.bl.session.interactors.AuthenticationInteractor;
import com.nortavo.neighborfavor.bl.share.interactors.FetchShareInteractor;
import com.nortavo.neighborfavor.di.SessionComponent;
import com.nortavo.neighborfavor.feature.biometrics.mfa.LoginMfaPresenter;
import com.nortavo.neighborfavor.feature.donation.DonationRepository;
import com.nortavo.neighborfavor.feature.receipt.order_summary.OrderSummaryPresenter;
import com.nortavo.neighborfavor.io.ab.ABManager;
import com.nortavo.neighborfavor.io.ab.FeatureFlagInteractor;
import com.nortavo.neighborfavor.io.android.contact.ContactProvider;
import com.nortavo.neighborfavor.io.android.contact.ContactsInteractor;
import com.nortavo.neighborfavor.io.net.favor.FavorApi;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.net.favor.providers.MarketZoneMapProvider;
import com.nortavo.neighborfavor.io.repositories.active_market.ActiveMarketProvider;
import com.nortavo.neighborfavor.io.repositories.address.AddressRepository;
import com.nortavo.neighborfavor.io.repositories.favor.FavorRepository;
import com.nortavo.neighborfavor.io.repositories.merchant.MerchantRepository;
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider;
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository;
import com.nortavo.neighborfavor.io.repositories.session.UserRepository;
import com.nortavo.neighborfavor.io.repositories.share.ShareRepository;
import com.nortavo.neighborfavor.network.interactor.FetchFavorInteractor;
import com.nortavo.neighborfavor.network.service.AuthService;
import com.nortavo.neighborfavor.network.service.FavorService;
import com.nortavo.neighborfavor.network.service.HelpService;
import com.nortavo.neighborfavor.ui.address.change_address.SearchAddressPresenter;
import com.nortavo.neighborfavor.ui.address.interactors.QueryAddressInteractor;
import com.nortavo.neighborfavor.ui.address.interactors.UnqualifiedAddressForPlaceIdInteractor;
import com.nortavo.neighborfavor.ui.address.saved.SavedAddressPresenter;
import com.nortavo.neighborfavor.ui.details.OrderDetailsPresenter;
import com.nortavo.neighborfavor.ui.entry.launch.EntryOrderFlowInteractor;
import com.nortavo.neighborfavor.ui.help.HelpPresenter;
import com.nortavo.neighborfavor.ui.help.HelpTopicPresenter;
import com.nortavo.neighborfavor.ui.main.catalog.favors.MyFavorsPresenter;
import com.nortavo.neighborfavor.ui.main.catalog.interactors.HelpInteractor;
import com.nortavo.neighborfavor.ui.main.catalog.zone_map.ZoneMapPresenter;
import com.nortavo.neighborfavor.ui.main.profile.ProfilePresenter;
import com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardPresenter;
import com.nortavo.neighborfavor.ui.main.profile.gift_cards.GiftCardReviewPresenter;
import com.nortavo.neighborfavor.ui.main.profile.help.ProfileHelpPresenter;
import com.nortavo.neighborfavor.ui.main.profile.personal_info.EditPhoneNumberPresenter;
import com.nortavo.neighborfavor.ui.main.profile.personal_info.PersonalInfoPresenter;
import com.nortavo.neighborfavor.ui.main.profile.share.SharePresenter;
import com.nortavo.neighborfavor.ui.order.id_verification.IDVerificationData;
import com.nortavo.neighborfavor.ui.order.id_verification.IDVerificationPresenter;
import com.nortavo.neighborfavor.ui.order.id_verification.TakeSelfiePresenter;
import com.nortavo.neighborfavor.ui.order.menu.WebMenuPresenter;
import com.nortavo.neighborfavor.ui.order.shopping_preference.ShoppingPreferencePresenter;
import com.nortavo.neighborfavor.ui.rate.RateFavorPresenter;
import com.nortavo.neighborfavor.ui.widgets.FavorBottomSheetContactMenu;

import javax.inject.Provider;

/**
 * Holds one Provider per shared dependency. Session-level objects read these fields directly, so
 * every session built from one instance of this class draws on the same providers.
 */
public final class DaggerFavorComponent implements FavorComponent {
  private Provider<AddressRepository> addressRepositoryProvider;

  private Provider<FavorRepository> favorRepositoryProvider;

  private Provider<AddressManager> addressManagerProvider;

  private Provider<AuthService> providesAuthServiceProvider;

  private Provider<HelpService> providesHelpServiceProvider;

  private Provider<ContactProvider> contactProvider;

  private Provider<MarketZoneMapProvider> marketZoneMapProvider;

  private Provider<LocationProvider> locationProvider;

  private Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  private Provider<ActiveMarketProvider> activeMarketProvider;

  private Provider<FavorService> provideFavorServiceProvider;

  private Provider<CardManager> cardManagerProvider;

  private Provider<MerchantRepository> merchantRepositoryProvider;

  private Provider<ABManager> aBManagerProvider;

  private Provider<SessionRepository> provideSessionRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<CartManager> provideCartManagerProvider;

  private Provider<FavorApi> provideFavorApiProvider;

  private Provider<DonationRepository> donationRepositoryProvider;

  private Provider<FavorAuthKeyProvider> favorAuthKeyProvider;

  private Provider<ShareRepository> shareRepositoryProvider;

  private Provider<FetchFavorInteractor> fetchFavorInteractorProvider;

  private Provider<IDVerificationData> iDVerificationDataProvider;

  private Provider<FavorManager> favorManagerProvider;

  private Provider<EntryOrderFlowInteractor> provideLaunchDelegateProvider;

  /**
   * Inner, non-static class, so each session is tied to the outer instance that created it and
   * reads its provider fields without copies. Only the four providers declared here belong to the
   * session itself; every other dependency comes from the outer fields.
   */
  private final class SessionComponentImpl implements SessionComponent {
    private Provider<FetchCurrentAddressInteractor>
        fetchCurrentAddressInteractorProvider;

    private Provider<QueryAddressInteractor> queryAddressInteractorProvider;

    private Provider<UnqualifiedAddressForPlaceIdInteractor>
        unqualifiedAddressForPlaceIdInteractorProvider;

    /**
     * A single provider field feeds both ProfilePresenter and LoginMfaPresenter, so whatever it
     * yields applies to both screens within a session.
     */
    private Provider<AuthenticationInteractor> authenticationInteractorProvider;

    /**
     * Every getter here builds a new presenter on each call and keeps no reference to it. Callers
     * needing one instance across uses must hold on to it themselves.
     */
    private PersonalInfoPresenter getPersonalInfoPresenter() {
      return new PersonalInfoPresenter(
          provideSessionRepositoryProvider.get(),
          getUserInteractor(),
          userRepositoryProvider.get());
    }

    /**
     * Takes the same three dependencies as PersonalInfoPresenter but in a different order.
     * Arguments follow each constructor's own parameter order, so do not copy one call into the
     * other.
     */
    private EditPhoneNumberPresenter getEditPhoneNumberPresenter() {
      return new EditPhoneNumberPresenter(
          getUserInteractor(),
          provideSessionRepositoryProvider.get(),
          userRepositoryProvider.get());
    }

    private ImpressionsManager getImpressionsManager() {
      return new ImpressionsManager(getAnalyticsEventManager());
    }

    /**
     * Builds a new HelpInteractor on each call. HelpPresenter, HelpTopicPresenter and
     * ProfileHelpPresenter each get their own, all backed by the same help-service provider.
     */
    private HelpInteractor getHelpInteractor() {
      return new HelpInteractor(providesHelpServiceProvider.get());
    }

    private HelpPresenter getHelpPresenter() {
      return new HelpPresenter(getHelpInteractor());
    }

    private OrderDetailsPresenter getOrderDetailsPresenter() {
      return new OrderDetailsPresenter(
          fetchFavorInteractorProvider.get(),
          getOrderInteractor(),
          provideFavorServiceProvider.get());
    }

    private FavorBottomSheetContactMenu getFavorBottomSheetContactMenu() {
      return new FavorBottomSheetContactMenu(getAnalyticsEventManager());
    }

    private HelpTopicPresenter getHelpTopicPresenter() {
      return new HelpTopicPresenter(getHelpInteractor());
    }

    /**
     * The user interactor, logout interactor and session authentication provider are the only
     * inputs. Argument order must match the ProfilePresenter constructor.
     */
    private ProfilePresenter getProfilePresenter() {
      return new ProfilePresenter(
          getUserInteractor(),
          getLogoutInteractor(),
          authenticationInteractorProvider.get());
    }

    private MyFavorsPresenter getMyFavorsPresenter() {
      return new MyFavorsPresenter(getFetchFavorsInteractor());
    }

    private GiftCardPresenter getGiftCardPresenter() {
      return new GiftCardPresenter(provideFavorApiProvider.get());
    }

    private GiftCardReviewPresenter getGiftCardReviewPresenter() {
      return new GiftCardReviewPresenter(
          provideFavorApiProvider.get(), cardManagerProvider.get());
    }

    private ProfileHelpPresenter getProfileHelpPresenter() {
      return new ProfileHelpPresenter(getUserInteractor(), getHelpInteractor());
    }

    /**
     * Shares favorAuthKeyProvider with ZoneMapPresenter. Anything that changes that provider
     * affects both the share and zone-map screens.
     */
    private FetchShareInteractor getFetchShareInteractor() {
      return new FetchShareInteractor(
          favorAuthKeyProvider.get(), shareRepositoryProvider.get());
    }

    private ContactsInteractor getContactsInteractor() {
      return new ContactsInteractor(contactProvider.get());
    }

    private SharePresenter getSharePresenter() {
      return new SharePresenter(getFetchShareInteractor(),
          getContactsInteractor());
    }

    /**
     * Four arguments drawn only from outer providers, so this presenter uses no session-scoped
     * state declared in this class.
     */
    private ZoneMapPresenter getZoneMapPresenter() {
      return new ZoneMapPresenter(
          favorAuthKeyProvider.get(), 
          activeMarketProvider.get(),
          marketZoneMapProvider.get(), 
          locationProvider.get());
    }

    private RateFavorPresenter getRateFavorPresenter() {
      return new RateFavorPresenter(
          donationRepositoryProvider.get(),
          cardManagerProvider.get(),
          favorManagerProvider.get());
    }

    private IDVerificationPresenter getIDVerificationPresenter() {
      return new IDVerificationPresenter(provideCartManagerProvider.get());
    }

    private TakeSelfiePresenter getTakeSelfiePresenter() {
      return new TakeSelfiePresenter(iDVerificationDataProvider.get(), 
          getUserInteractor());
    }

    private WebMenuPresenter getWebMenuPresenter() {
      return new WebMenuPresenter(providesAuthServiceProvider.get());
    }

    /**
     * The only presenter that draws on all three session-level address providers. It also takes
     * the outer address manager and session repository, in exactly this constructor order.
     */
    private SearchAddressPresenter getSearchAddressPresenter() {
      return new SearchAddressPresenter(
          fetchCurrentAddressInteractorProvider.get(),
          addressManagerProvider.get(),
          queryAddressInteractorProvider.get(),
          unqualifiedAddressForPlaceIdInteractorProvider.get(),
          provideSessionRepositoryProvider.get());
    }

    private SavedAddressPresenter getSavedAddressPresenter() {
      return new SavedAddressPresenter(
          addressRepositoryProvider.get(),
          addressManagerProvider.get(),
          provideSessionRepositoryProvider.get());
    }

    private ShoppingPreferencePresenter getShoppingPreferencePresenter() {
      return new ShoppingPreferencePresenter(
          merchantRepositoryProvider.get(), provideCartManagerProvider.get());
    }

    private OrderSummaryPresenter getOrderSummaryPresenter() {
      return new OrderSummaryPresenter(favorRepositoryProvider.get());
    }

    /**
     * provideLaunchDelegateProvider yields an EntryOrderFlowInteractor, which is what this
     * constructor's third parameter expects.
     */
    private LoginMfaPresenter getLoginMfaPresenter() {
      return new LoginMfaPresenter(
          aBManagerProvider.get(),
          featureFlagInteractorProvider.get(),
          provideLaunchDelegateProvider.get(),
          authenticationInteractorProvider.get());
    }
  }
}
