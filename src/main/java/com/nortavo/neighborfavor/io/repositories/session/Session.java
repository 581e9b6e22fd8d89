/*
 * Snapshot of session state, built only through three static factories because the constructor is
 * private. A logged-out session carries only the auth key, a session without location adds the
 * user, and a session with location also holds the market and the SessionLocation. Getters return
 * the stored references as they are.
 */
package com.nortavo.neighborfavor.io.repositories.session;

import com.nortavo.neighborfavor.bl.session.AuthKey;
import com.nortavo.neighborfavor.bl.session.AuthenticationType;
import com.nortavo.neighborfavor.data.session.api.models.Market;
import com.nortavo.neighborfavor.data.session.api.models.SessionLocation;
import com.nortavo.neighborfavor.data.session.api.models.User;

public class Session {

    private User user; //null if not authed.
    private Market activeMarket; //null if bad location
    private SessionLocation sessionLocation;
    private AuthKey authKey;

    private Session(User user, Market activeMarket, SessionLocation sessionLocation, AuthKey authKey) {
        this.user = user;
        this.activeMarket = activeMarket;
        this.sessionLocation = sessionLocation;
        this.authKey = authKey;
    }

    public User getUser() {
        return user;
    }

    public Market getActiveMarket() {
        return activeMarket;
    }

    public AuthKey getAuthKey() {
        return authKey;
    }

    /**
     * True only when a key exists and its type is LOGGED_IN; a loggedOutSession can still hold a
     * key of another type, and that yields false.
     */
    public boolean isLoggedIn() {
        return authKey != null && authKey.getAuthenticationType() == AuthenticationType.LOGGED_IN;
    }

    public SessionLocation getSessionLocation() {
        return sessionLocation;
    }

    // region builders
    public static Session loggedOutSession(AuthKey authKey) {
        return new Session(null, null, null, authKey);
    }

    public static Session sessionWithLocation(User user, Market activeMarket, SessionLocation sessionLocation, AuthKey authKey) {
        return new Session(user, activeMarket, sessionLocation, authKey);
    }

    public static Session sessionWithoutLocation(User user, AuthKey authKey) {
        return new Session(user, null, null, authKey);
    }
    // endregion
}
