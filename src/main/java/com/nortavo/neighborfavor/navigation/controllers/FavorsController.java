/*
 * Routes favor deep links to a screen. Without favor_id it fetches the favor list and opens
 * cweNavigation's intent for the first favor, or for the first favor titled "Pay Now" when action
 * is pay, and otherwise falls back to the favors tab. With favor_id it requires a logged-in,
 * non-anonymous user, records origin analytics, then picks order details for canceled or completed
 * favors, cweNavigation's intent for favors with statuses, or the favors tab.
 */
package com.nortavo.neighborfavor.navigation.controllers;

import com.nortavo.neighborfavor.data.favor.api.models.FavorDto;
import com.nortavo.neighborfavor.data.favor.api.models.FavorDtoExtensionsKt;
import com.nortavo.neighborfavor.data.favor.api.models.FavorMetaState;
import com.nortavo.neighborfavor.data.favor.api.models.FavorState;
import com.nortavo.neighborfavor.exceptions.UnauthorizedException;
import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper;
import com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.navigation.NavigationActivity;
import com.nortavo.neighborfavor.network.interactor.FetchFavorInteractor;
import com.nortavo.neighborfavor.tools.analytics.FavorOriginTracker;
import com.nortavo.neighborfavor.tools.intent.DeferredIntent;
import com.nortavo.neighborfavor.tools.log.FavorLog;
import com.nortavo.neighborfavor.ui.details.OrderDetailsActivity;
import com.nortavo.neighborfavor.ui.main.catalog.favors.interactors.FetchFavorsInteractor;

import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class FavorsController extends BaseController {

    private final FavorOriginTracker favorOriginTracker;
    private final FetchFavorsInteractor favorsInteractor;
    private final FetchFavorInteractor favorInteractor;
    private final CweNavigation cweNavigation;

    public FavorsController(FavorAuthKeyProvider favorAuthKeyProvider,
                            FavorOriginTracker favorOriginTracker,
                            FetchFavorsInteractor favorsInteractor,
                            FetchFavorInteractor favorInteractor,
                            HomeDestinationWrapper homeDestinationWrapper,
                            CweNavigation cweNavigation) {
        super(favorAuthKeyProvider, homeDestinationWrapper);
        this.favorOriginTracker = favorOriginTracker;
        this.favorsInteractor = favorsInteractor;
        this.favorInteractor = favorInteractor;
        this.cweNavigation = cweNavigation;
    }

    @Override
    public Observable<DeferredIntent> call(Map<String, String> params) {
        // Both parameters are optional, so either may be null here.
        final String favorId = BaseController.getParam(params, "favor_id", false);

        final String action = BaseController.getParam(params, "action", false);

        if (favorId == null) { //TODO: don't hardcode strings
            // This branch does not call ensureLoggedIn; a logged-out user is handled only if the
            // stream errors with UnauthorizedException.
            return favorsInteractor.fetchFavors(false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .map(favors -> {
                        // An empty list goes to the favors tab before favors.get(0) below could
                        // fail.
                        if (favors.isEmpty()) {
                            FavorLog.w("Had no favors in favors response, silently failing com.pribera.commons.push handling");
                            return homeDestinationWrapper.newDeferredInstanceToFavors(null);
                        }

                        FavorDto favorToReturn = null;
                        // For action "pay" in any case, only a favor whose list title equals "Pay
                        // Now" ignoring case qualifies, and if none match favorToReturn stays
                        // null. Any other action, including none, takes the first favor in
                        // response order.
                        if ("pay".equalsIgnoreCase(action)) {
                            for (FavorDto favor : favors) {
                                if ("Pay Now".equalsIgnoreCase(FavorDtoExtensionsKt.getListTitle(favor))) {
                                    favorToReturn = favor;
                                    break;
                                }
                            }
                        } else {
                            favorToReturn = favors.get(0);
                        }

                        // Null here happens only on the pay path when no favor matched.
                        if (favorToReturn == null) {
                            FavorLog.w("Could not find latest favor, sending to favors screen");
                            return homeDestinationWrapper.newDeferredInstanceToFavors(null);
                        } else {
                            return cweNavigation.getCweDeferredIntent(
                                    favorToReturn.getId(),
                                    favorToReturn.getDeliveryAddress().getLat(),
                                    favorToReturn.getDeliveryAddress().getLng(),
                                    null
                            );
                        }
                    })
                    .onErrorReturn(throwable -> {
                        // UnauthorizedException opens NavigationActivity with no extras; every
                        // other error goes to the favors tab, so this stream never errors.
                        if (throwable instanceof UnauthorizedException) {
                            FavorLog.w(throwable, "User was logged out, falling through to login");
                            return new DeferredIntent.Builder(NavigationActivity.class).build();
                        }
                        return homeDestinationWrapper.newDeferredInstanceToFavors(null);
                    });
        }

        // For a logged-out user ensureLoggedIn throws here, so call throws instead of returning a
        // stream; an anonymous user gets the favors tab without any fetch.
        if (ensureLoggedIn().isAnonymous()) {
            FavorLog.w("User was anonymous, sending them to favors list.");
            return Observable.just(homeDestinationWrapper.newDeferredInstanceToFavors(null));
        }

        // This branch has no onErrorReturn, so fetch errors reach the subscriber.
        return favorInteractor.fetchFavor(favorId)
                .observeOn(AndroidSchedulers.mainThread())
                .map(favor -> {

                    // Analytics are set only after the fetch succeeds, so a failed fetch records
                    // no origin.
                    favorOriginTracker.setElement("reorder");
                    if (favor.getMerchant() != null) {
                        favorOriginTracker.setDestination("merchant");
                        favorOriginTracker.setMerchantId(favor.getMerchant().getMerchantId());
                    } else {
                        favorOriginTracker.setDestination("custom");
                    }

                    FavorMetaState metaState = FavorDtoExtensionsKt.getMetaState(favor);
                    // Canceled or completed favors open order details with reorder, passing an
                    // empty string for a null title.
                    if (FavorMetaState.CANCELED == metaState ||
                            FavorMetaState.COMPLETED == metaState) {
                        return OrderDetailsActivity.createDeferredIntentWithReorder(
                                favor.getId(),
                                favor.getTitle() != null ? favor.getTitle() : "",
                                false,
                                favor.isReturned());
                    } else {
                        // With a null or empty status list the favors tab opens, and it receives
                        // the favor only when its favor state is COMPLETED.
                        if (favor.getFavorStatuses() == null || favor.getFavorStatuses().isEmpty()) {
                            if (FavorState.COMPLETED == FavorDtoExtensionsKt.getFavorState(favor)) {
                                return homeDestinationWrapper.newDeferredInstanceToFavors(favor);
                            } else {
                                return homeDestinationWrapper.newDeferredInstanceToFavors(null);
                            }
                        }
                        return cweNavigation.getCweDeferredIntent(
                                favor.getId(),
                                favor.getDeliveryAddress().getLat(),
                                favor.getDeliveryAddress().getLng(),
                                null
                        );
                    }
                });

    }

}
