/*
 * Keeps one pending deep link in SharedPreferences as Gson-serialized DeeplinkResponse JSON under
 * a single key, so a link received now can be acted on later. saveDeepLink parses an incoming
 * payload, drops blocked destinations when the session is a first one or the user is logged out,
 * stamps a 20-minute expiry and overwrites any earlier link. getOutstandingDeeplink and
 * hasOutstandingPromoDeeplink read the same key back. The first of these deletes the entry when it
 * is invalid or expired, and clearDeeplink removes it explicitly.
 */
package com.nortavo.neighborfavor.navigation;

import android.content.SharedPreferences;

import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.nortavo.neighborfavor.bl.session.AuthKey;
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider;
import com.nortavo.neighborfavor.utils.FavorLog;

import java.util.Calendar;
import java.util.List;

public class DeeplinkManager {

    /**
     * Lifetime of a saved link in minutes, added to the current time when saving.
     */
    private static int TIME_VALID_FOR = 20;
    private static String KEY_OUTSTANDING_DEEPLINK = "key_outstanding_deeplink";
    private SharedPreferences sharedPreferences;
    private Gson gson;
    private FavorAuthKeyProvider authKeyProvider;

    /**
     * Destinations that are discarded when the link comes from a first session or arrives while
     * logged out. Any other destination is always saved.
     */
    private final List<String> blockedDeeplinks = Lists.newArrayList(
            "view-discover",
            "view-my-favors",
            "view-invite",
            "view-gift-cards");

    public DeeplinkManager(SharedPreferences sharedPreferences, Gson gson, FavorAuthKeyProvider authKeyProvider) {
        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
        this.authKeyProvider = authKeyProvider;
    }

    public void saveDeepLink(String payLoad) {

        // Malformed JSON makes Gson throw, and that exception is not caught here. A null result is
        // skipped by the check below.
        DeeplinkResponse response = gson.fromJson(payLoad, DeeplinkResponse.class);

        if (response != null && response.isValidPayload()) {
            if (!shouldIgnore(response.isFirstSession, response.destination)) {
                Calendar calendar = Calendar.getInstance();
                // Example: a link saved at 10:00 gets a validUntil equal to the epoch milliseconds
                // of 10:20, and hasExpired turns true after that instant.
                calendar.add(Calendar.MINUTE, TIME_VALID_FOR);
                response.validUntil = calendar.getTimeInMillis();
                // apply() writes asynchronously and replaces any link already stored under the
                // key, so only the most recent saved link survives.
                sharedPreferences.edit().putString(KEY_OUTSTANDING_DEEPLINK, gson.toJson(response)).apply();
            } else {
                FavorLog.d("do not save deeplink");
            }
        }
    }

    /**
     * Returns true only for a blocked destination combined with either a first-session flag or a
     * logged-out key. For example, view-invite for a logged-in returning user is kept. The auth
     * key is fetched even when the destination is not blocked.
     */
    private boolean shouldIgnore(boolean isFirstSession, String destination) {

        AuthKey authKey = authKeyProvider.getKeySynchronous();
        return blockedDeeplinks.contains(destination) &&
                (isFirstSession || authKey.isLoggedOut());
    }

    /**
     * Read-only check: unlike getOutstandingDeeplink, it never clears a stale entry. It skips
     * isValidPayload because it requires the destination to equal promo-auto.
     */
    public boolean hasOutstandingPromoDeeplink() {

        boolean hasDeeplink = false;
        if (sharedPreferences.contains(KEY_OUTSTANDING_DEEPLINK)) {
            final String promoCodePayload = sharedPreferences.getString(KEY_OUTSTANDING_DEEPLINK, "");
            final DeeplinkResponse response = gson.fromJson(promoCodePayload, DeeplinkResponse.class);
            if (response != null && !response.hasExpired() &&
                    "promo-auto".equals(response.destination)) {
                hasDeeplink = true;
            }
        }

        return hasDeeplink;
    }

    public void clearDeeplink() {
        FavorLog.d("clear deeplink");
        // commit() writes synchronously, so the removal is complete before this returns, unlike
        // the apply() used when saving.
        sharedPreferences.edit().remove(KEY_OUTSTANDING_DEEPLINK).commit();
    }

    public DeeplinkResponse getOutstandingDeeplink() {

        if (sharedPreferences.contains(KEY_OUTSTANDING_DEEPLINK)) {
            final String promoCodePayload = sharedPreferences.getString(KEY_OUTSTANDING_DEEPLINK, "");
            FavorLog.d(promoCodePayload);
            final DeeplinkResponse response = gson.fromJson(promoCodePayload, DeeplinkResponse.class);
            // A stored link already passed isValidPayload when it was saved, so in practice this
            // mainly rejects entries whose 20 minutes have elapsed.
            if (response != null && response.isValidPayload() && !response.hasExpired()) {
                return response;
            } else {
                FavorLog.d("link invalid, delete");
                // Deleting the stale entry makes later calls take the no-deeplink branch instead
                // of parsing it again.
                clearDeeplink();
                return null;
            }
        } else {
            FavorLog.d("no deeplink available");
        }
        return null;
    }
}
