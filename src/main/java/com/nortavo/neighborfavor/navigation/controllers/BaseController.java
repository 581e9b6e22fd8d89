/*
 * Shared base for controllers that turn a map of string parameters into a deferred screen intent.
 * Subclasses read parameters through getParam and call ensureLoggedIn to get the current auth key
 * or fail with UnauthorizedException. onOrderInteractorError gives an error mapper whose every
 * path ends on the discover home destination.
 */
package com.nortavo.neighborfavor.navigation.controllers;

import com.nortavo.neighborfavor.bl.session.AuthKey;
import com.nortavo.neighborfavor.exceptions.UnauthorizedException;
import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.tools.exceptions.ParcelableException;
import com.nortavo.neighborfavor.tools.intent.DeferredIntent;
import com.nortavo.neighborfavor.utils.StringUtils;

import java.util.Map;

import rx.exceptions.Exceptions;
import rx.functions.Func1;

public abstract class BaseController implements Controller {

    protected final FavorAuthKeyProvider favorAuthKeyProvider;
    protected final HomeDestinationWrapper homeDestinationWrapper;

    BaseController(
            FavorAuthKeyProvider favorAuthKeyProvider,
            HomeDestinationWrapper homeDestinationWrapper) {
        this.favorAuthKeyProvider = favorAuthKeyProvider;
        this.homeDestinationWrapper = homeDestinationWrapper;
    }

    /**
     * Blocks on the key provider and throws for a logged-out key, so the caller continues only
     * with a live session; that session may still be anonymous, which callers must check
     * themselves.
     */
    AuthKey ensureLoggedIn() {
        AuthKey authKey = favorAuthKeyProvider.getKeySynchronous();
        if (authKey.isLoggedOut()) {
            throw new UnauthorizedException();
        }
        return authKey;
    }

    /**
     * With required false, a missing key gives null and an empty value is returned unchanged. With
     * required true, an absent key or a value flagged by StringUtils.isEmptyOrNull throws
     * IllegalArgumentException, e.g. {"category_id": ""} fails with "'category_id' was empty."
     */
    static String getParam(Map<String, String> params, String key, boolean required) {
        if (required && !params.containsKey(key)) {
            throw new IllegalArgumentException(String.format("'%s' did not exist.", key));
        }
        String value = params.get(key);
        if (required && StringUtils.isEmptyOrNull(value)) {
            throw new IllegalArgumentException(String.format("'%s' was empty.", key));
        }
        return value;
    }

    Func1<Throwable, DeferredIntent> onOrderInteractorError() {
        return throwable -> {
            Throwable real = Exceptions.getFinalCause(throwable);
            // The direct cause is checked before the deepest cause, so a ParcelableException one
            // level down wins over a different root cause; with neither, discover opens with no
            // error.
            if (throwable.getCause() instanceof ParcelableException) {
                return homeDestinationWrapper.newDeferredInstanceToDiscover((ParcelableException) throwable.getCause());
            } else if (real instanceof ParcelableException) {
                return homeDestinationWrapper.newDeferredInstanceToDiscover((ParcelableException) real);
            }
            return homeDestinationWrapper.newDeferredInstanceToDiscover(null);
        };
    }

}
