/*
 * Assembles a Session from the auth key, the stored location, the active market and the user
 * record, and exposes it as RxJava observables. getSession does the core work: it reads the key
 * and, for a logged-in key, fetches the location and then the market and user together, falling
 * back to a user-only session on any error along that path. The stricter getters build on it,
 * turning a missing login or a missing location into onError.
 */
package com.nortavo.neighborfavor.io.repositories.session;

import com.nortavo.neighborfavor.analytics.platforms.SessionListener;
import com.nortavo.neighborfavor.bl.session.AuthKey;
import com.nortavo.neighborfavor.bl.session.AuthenticationType;
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress;
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddressKt;
import com.nortavo.neighborfavor.data.session.api.models.Market;
import com.nortavo.neighborfavor.data.session.api.models.SessionLocation;
import com.nortavo.neighborfavor.exceptions.InvalidEmailException;
import com.nortavo.neighborfavor.exceptions.NoLocationServicesException;
import com.nortavo.neighborfavor.exceptions.UnauthorizedException;
import com.nortavo.neighborfavor.io.net.favor.PublicFavorApi;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.io.repositories.active_market.ActiveMarketProvider;
import com.nortavo.neighborfavor.io.repositories.discover.DiscoverRepository;
import com.nortavo.neighborfavor.utils.FavorLog;

import rx.Observable;
import rx.exceptions.OnErrorThrowable;

public class SessionRepository {

    private final FavorAuthKeyProvider favorAuthKeyProvider;
    private final ActiveMarketProvider activeMarketProvider;
    private final UserRepository userProvider;
    private final LocationProvider locationProvider;
    private final PublicFavorApi publicFavorApi;
    private final DiscoverRepository discoverRepository;

    /**
     * Optional; null means getSession skips the callback. It is read at emission time, so a
     * listener set later affects only later sessions.
     */
    private SessionListener sessionListener = null;


    public SessionRepository(FavorAuthKeyProvider favorAuthKeyProvider,
                             UserRepository userProvider,
                             ActiveMarketProvider activeMarketProvider,
                             DiscoverRepository discoverRepository,
                             LocationProvider locationProvider,
                             PublicFavorApi publicFavorApi) {
        this.favorAuthKeyProvider = favorAuthKeyProvider;
        this.userProvider = userProvider;
        this.activeMarketProvider = activeMarketProvider;
        this.discoverRepository = discoverRepository;
        this.locationProvider = locationProvider;
        this.publicFavorApi = publicFavorApi;
    }

    /**
     * user updated their location. Clear out the local location and feed. Best method to call when
     * changing locations
     *
     * @param address updated address
     * @return observable of the new Market
     */
    public Observable<Market> updateAddress(QualifiedAddress address) {
        // Runs as soon as updateAddress is called, not on subscription, so the discover data is
        // cleared even if the returned observable is never subscribed.
        discoverRepository.clear();
        // The address is the delivery part of SessionLocation and, unqualified, its content part.
        // The market fetch passes true here, while getSession passes false.
        return locationProvider.put(new SessionLocation(address, QualifiedAddressKt.toUnqualifiedAddress(address)))
                .flatMap(l -> activeMarketProvider.fetch(l.getContentLat(), l.getContentLng(), true));
    }

    /**
     * Always clear location. This should happen in a logout scenario
     */
    public void clear() {
        // Only the stored location is cleared; the discover data and the auth key are left alone.
        locationProvider.clear();
    }

    /**
     * @return emits non-null token if logged in. Calls onError if not logged in or if any issue happens
     */
    public Observable<AuthKey> getTokenOrError() {
        // Inherits every error of getAuthenticatedSessionOrError, so a logged-out session surfaces
        // as UnauthorizedException rather than as a null key.
        return getAuthenticatedSessionOrError().map(Session::getAuthKey);
    }

    /**
     * Get the current state of the session based on the FavorAuthKeyProvider, the LocationProvider Observable,
     * and the UserProvider record
     *
     * @return Session - represents the state of the application
     */
    public Observable<Session> getSession() {
        // If the key stream completes without an item, first() ends the chain with
        // NoSuchElementException instead of emitting a session.
        return favorAuthKeyProvider.getKey()
                .concatMap(key -> {
                    if (key.getAuthenticationType() == AuthenticationType.LOGGED_IN) {
                        return locationProvider
                                .fetch(key, false)
                                .concatMap(location -> getSessionFromProviders(key, location))
                                .onErrorResumeNext(e -> getSessionFromProvidersWithoutLocation(key));
                    } else {
                        // Every key whose type is not LOGGED_IN lands here and gets no user,
                        // market or location lookup.
                        return Observable.just(Session.loggedOutSession(key));
                    }
                })
                .first() //the expectation is that this Observable only needs to complete once to merge
                .doOnNext(session -> {
                    // Runs after first(), so the listener hears at most one session per
                    // subscription.
                    if (sessionListener != null) {
                        sessionListener.onSessionUpdated(session);
                    }

                });
    }

    /**
     * Emit an error if user is not logged in
     *
     * @return Session
     */
    public Observable<Session> getAuthenticatedSessionOrError() {
        return getSession()
                .map(session -> {
                    // Throwing inside map sends the error to onError;
                    // getLocationAwareAuthenticatedSessionOrError builds on this, so its check
                    // only ever sees logged-in sessions.
                    if (session.isLoggedIn()) {
                        return session;
                    }
                    throw OnErrorThrowable.from(new UnauthorizedException());
                });
    }

    public Observable<Session> getLocationAwareAuthenticatedSessionOrError() {
        return getAuthenticatedSessionOrError()
                .map(session -> {
                    // All three must be present. For example, a sessionWithoutLocation produced by
                    // the fallback in getSession has no location or market, so it fails here with
                    // NoLocationServicesException.
                    if (session.getSessionLocation() == null || session.getSessionLocation().getContentAddress() == null || session.getActiveMarket() == null) {
                        throw OnErrorThrowable.from(new NoLocationServicesException());
                    } else {
                        return session;
                    }
                });
    }

    public Observable<Boolean> sendResetPasswordEmail(final String email) {
        // Maps the server's reply to true or to an InvalidEmailException; network errors from
        // resetEmail pass through unchanged.
        return publicFavorApi.resetEmail(email)
                .concatMap(json -> {
                    if (json != null && json.getResult() != null) {
                        // The match ignores case, so "SUCCESS" and "success" both emit true; any
                        // other result, such as "failed", emits an error.
                        if ("Success".equalsIgnoreCase(json.getResult())) {
                            return Observable.just(true);
                        } else {
                            return Observable.error(new InvalidEmailException());
                        }
                    }
                    // Reached when the reply or its result is null.
                    return Observable.error(new InvalidEmailException());
                });
    }

    private Observable<Session> getSessionFromProviders(AuthKey key, SessionLocation sessionLocation) {
        String userId = key.getUserId();

        // The market lookup uses the content coordinates, not the delivery ones.
        double lat = sessionLocation.getContentLatLng().latitude;
        double lng = sessionLocation.getContentLatLng().longitude;

        // zip pairs the first market with the first user; if either fetch fails, the zip fails and
        // getSession falls back to the no-location session.
        return Observable.zip(activeMarketProvider.fetch(lat, lng, false),
                userProvider.fetch(userId, false),
                (market, user) -> Session.sessionWithLocation(user, market, sessionLocation, key));
    }

    private Observable<Session> getSessionFromProvidersWithoutLocation(AuthKey key) {
        FavorLog.i("location provider surfaced error - returning no-location session");
        String userId = key.getUserId();
        // Only the user is fetched; the market and location stay null in the result.
        return userProvider.fetch(userId, false).map(user -> Session.sessionWithoutLocation(user, key));
    }

    public void setSessionListener(SessionListener sessionListener) {
        this.sessionListener = sessionListener;
    }
}
