/*
 * Maps the required destination parameter to a fixed screen. call first demands a logged-in user,
 * then switches on the destination string. Most cases build a deferred intent synchronously and
 * wrap it in Observable.just, while verification fetches the user and chooses between discover and
 * phone verification. Unknown destinations are logged and fall back to discover.
 */
package com.nortavo.neighborfavor.navigation.controllers;

import com.nortavo.neighborfavor.bl.session.AuthKey;
import com.nortavo.neighborfavor.feature.login.phone.verification.postlogin.PostLoginPhoneVerificationActivity;
import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper;
import com.nortavo.neighborfavor.features.credits.ui.api.CreditsNavigation;
import com.nortavo.neighborfavor.features.gift.cards.ui.api.GiftCardNavigation;
import com.nortavo.neighborfavor.features.loyalty.ui.api.LoyaltyNavigation;
import com.nortavo.neighborfavor.features.promo.api.PromoCenterNavigation;
import com.nortavo.neighborfavor.features.punch.card.ui.api.PunchCardNavigation;
import com.nortavo.neighborfavor.features.referral.ui.api.ReferralNavigation;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.session.UserRepository;
import com.nortavo.neighborfavor.tools.intent.DeferredIntent;
import com.nortavo.neighborfavor.tools.log.FavorLog;
import com.nortavo.neighborfavor.ui.main.profile.payment_methods.PaymentMethodsActivity;
import com.nortavo.neighborfavor.ui.main.profile.personal.info.ui.impl.PersonalInfoActivity;

import java.util.Map;

import rx.Observable;

public class NavigateController extends BaseController {

    private final UserRepository userRepository;
    private final PromoCenterNavigation promoCenterNavigation;
    private final LoyaltyNavigation loyaltyNavigation;
    private final GiftCardNavigation giftCardNavigation;
    private final PunchCardNavigation punchCardNavigation;
    private final CreditsNavigation creditsNavigation;
    private final ReferralNavigation referralNavigation;

    public NavigateController(
            FavorAuthKeyProvider favorAuthKeyProvider,
            UserRepository userRepository,
            HomeDestinationWrapper homeDestinationWrapper,
            PromoCenterNavigation promoCenterNavigation,
            LoyaltyNavigation loyaltyNavigation,
            GiftCardNavigation giftCardNavigation,
            PunchCardNavigation punchCardNavigation,
            CreditsNavigation creditsNavigation,
            ReferralNavigation referralNavigation) {
        super(favorAuthKeyProvider, homeDestinationWrapper);
        this.userRepository = userRepository;
        this.promoCenterNavigation = promoCenterNavigation;
        this.loyaltyNavigation = loyaltyNavigation;
        this.giftCardNavigation = giftCardNavigation;
        this.punchCardNavigation = punchCardNavigation;
        this.creditsNavigation = creditsNavigation;
        this.referralNavigation = referralNavigation;
    }

    @Override
    public Observable<DeferredIntent> call(Map<String, String> params) {
        // Runs before destination is read, so a logged-out user gets UnauthorizedException from
        // call even when destination is missing.
        AuthKey authKey = ensureLoggedIn();

        final String destination =
                BaseController.getParam(params, "destination", true);

        // Every case that does not return, default included, assigns this, so it is set at the
        // final return.
        DeferredIntent intent;

        // Matching is exact and case-sensitive, e.g. "Credits" reaches default and opens discover.
        switch (destination) {
            case "verification":
                // Returns its own stream early, fetching by the user id from the auth key; errors
                // from the fetch are not caught here.
                return userRepository.fetch(authKey.getUserId(), true)
                        .map(user -> {
                            // A verified user has nothing to verify, so they land on discover
                            // instead of the verification screen.
                            if (user.isVerified()) {
                                return homeDestinationWrapper
                                        .newDeferredInstanceToDiscover(null);
                            }
                            return PostLoginPhoneVerificationActivity.newDeferredIntent();
                        });
            case "credits":
                intent = creditsNavigation.getCreditsIntent();
                break;
            case "loyalty-landing":
                // The loyalty and gift card helpers return builders, hence build(); the other
                // helpers return intents directly.
                intent = loyaltyNavigation
                        .getLoyaltyDeferredIntent(null)
                        .build();
                break;
            case "punch-card":
                intent = punchCardNavigation
                        .getPunchCardDeferredIntent(null);
                break;
            case "my-favors":
                intent = homeDestinationWrapper.newDeferredInstanceToFavors(null);
                break;
            case "edit-profile":
                intent = new DeferredIntent.Builder(PersonalInfoActivity.class)
                        .build();
                break;
            case "payment":
                intent = new DeferredIntent.Builder(PaymentMethodsActivity.class)
                        .build();
                break;
            case "promo-center":
                intent = promoCenterNavigation.getPromoCenterDeferredIntent(null);
                break;
            case "heb-tab":
                intent = homeDestinationWrapper.newDeferredInstanceToHeb();
                break;
            case "discover":
                intent = homeDestinationWrapper.newDeferredInstanceToDiscover(null);
                break;
            case "invite":
                intent = referralNavigation.getReferralDeferredIntent(
                        true, null);
                break;
            case "gift-cards":
                intent = giftCardNavigation
                        .getGiftCardDeferredIntent(null)
                        .build();
                break;
            default:
                // Logs the unmatched value at debug level, so an unknown destination still opens a
                // screen instead of failing.
                FavorLog.d("Not a valid destination: '%s'", destination);
                intent = homeDestinationWrapper.newDeferredInstanceToDiscover(null);
        }
        return Observable.just(intent);
    }
}
