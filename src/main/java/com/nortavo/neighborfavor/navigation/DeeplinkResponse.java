/*
 * Gson model for an incoming deep link payload and for the copy DeeplinkManager stores. It carries
 * the destination, optional franchise, category or promo values, a first-session flag and an
 * expiry in epoch milliseconds.
 */
package com.nortavo.neighborfavor.navigation;

import com.google.gson.annotations.SerializedName;
import com.nortavo.neighborfavor.utils.FavorLog;
import com.nortavo.neighborfavor.utils.StringUtils;

import java.util.Calendar;

public class DeeplinkResponse {

    public String destination;
    @SerializedName("franchise_id")
    public String franchiseId;
    @SerializedName("category_id")
    public String categoryId;
    @SerializedName("promo_code")
    public String promoCode;

    /**
     * The JSON key includes a leading plus sign. The field is package-private so DeeplinkManager
     * can read it directly.
     */
    @SerializedName("+is_first_session")
    boolean isFirstSession;

    /**
     * Serialized under its field name and zero until saveDeepLink sets it, so a response that was
     * never saved always counts as expired.
     */
    long validUntil;

    public boolean isValidPayload() {
        return !StringUtils.isEmptyOrWhiteSpace(destination);
    }

    public boolean hasExpired() {

        final Calendar currentTime = Calendar.getInstance();
        FavorLog.d("current time: " + currentTime.getTimeInMillis());
        FavorLog.d("valid until: " + validUntil);
        // The comparison is strictly greater-than, so a link is still valid at exactly its
        // validUntil millisecond.
        return currentTime.getTimeInMillis() > validUntil;
    }
}
