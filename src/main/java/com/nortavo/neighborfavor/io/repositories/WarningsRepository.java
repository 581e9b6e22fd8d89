/*
 * Records in SharedPreferences which warnings the user has acknowledged, as a string set of
 * warning ids. For the market primetime warning it also stores the markup in effect, as
 * CurrentPrimetime JSON. setWarningAcknowledged writes both, and isWarningAcknowledged reads them
 * back, treating a primetime warning as acknowledged only while its markup is unchanged.
 * clearWarnings removes both keys.
 */
package com.nortavo.neighborfavor.io.repositories;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.nortavo.neighborfavor.extensions.WarningExtensionsKt;
import com.nortavo.neighborfavor.io.net.favor.responses.Warning;
import com.nortavo.neighborfavor.io.net.favor.responses.WarningMetaResponse;
import com.nortavo.neighborfavor.utils.StringUtils;

import java.util.HashSet;
import java.util.Set;

public class WarningsRepository {

    private static final String KEY_WARNINGS_SEEN = "key_warning_seen_id";
    private static final String KEY_PRIMETIME_APPLIED = "key_primetime_seen";
    private static final String MARKET_PRIMETIME = "market-primetime";

    private final SharedPreferences sharedPreferences;
    private final Gson gson;

    WarningsRepository(SharedPreferences sharedPreferences, Gson gson) {
        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
    }

    public void setWarningAcknowledged(Warning warning) {
        // A fresh set is built and written whole, because putStringSet replaces the stored set.
        Set<String> seen = addSeenWarningToSet(warning.getId());
        sharedPreferences.edit().putStringSet(KEY_WARNINGS_SEEN, seen).apply();

        //save new primetime details
        if(MARKET_PRIMETIME.equalsIgnoreCase(warning.getId()))
            handlePrimetimeWarning(warning);
    }

    private void handlePrimetimeWarning(Warning warning) {
        CurrentPrimetime currentPrimetime = new CurrentPrimetime();
        WarningMetaResponse meta = warning.getMeta();
        // Without meta or primetime data, multiplier keeps its default of 0.0, and that value is
        // saved.
        if(meta != null && meta.getPrimetime() != null) {
            currentPrimetime.multiplier = meta.getPrimetime().getMarkup();
        }

        if(warning.getBehaviors() != null) {
            warning.getBehaviors().getExpires();
        }
        sharedPreferences.edit().putString(KEY_PRIMETIME_APPLIED, gson.toJson(currentPrimetime)).apply();
    }

    public CurrentPrimetime getCurrentPrimetime(){
        // Returns null when nothing was saved or when the saved string is empty or whitespace.
        if(sharedPreferences.contains(KEY_PRIMETIME_APPLIED)){
            String json = sharedPreferences.getString(KEY_PRIMETIME_APPLIED, null);
            if(!StringUtils.isEmptyOrWhiteSpace(json))
                return gson.fromJson(json, CurrentPrimetime.class);
        }
        return null;
    }

    public boolean isWarningAcknowledged(Warning warning) {
        Set<String> warningSet = getSeenWarnings();

        if(MARKET_PRIMETIME.equalsIgnoreCase(warning.getId())) {
            // For primetime a seen id is not enough: a saved and a current primetime must both
            // exist and the markups must be exactly equal. For example, seen at 1.5 and now 2.0
            // returns false, so the warning counts as unacknowledged again.
            if (getCurrentPrimetime() == null || WarningExtensionsKt.getPrimetime(warning) == null)
                return false;
            else if (warningSet != null && warningSet.contains(warning.getId())) {
                double currentPrimemultiplier = WarningExtensionsKt.getPrimetime(warning).getMarkup();
                double seenPrimemultiplier = getCurrentPrimetime().multiplier;

                return currentPrimemultiplier == seenPrimemultiplier;
            } else
                return false;
        }
        // Any other warning counts as acknowledged once its id is in the saved set; a missing set
        // means none are.
        return warningSet != null && warningSet.contains(warning.getId());
    }

    //clear persisted data
    public void clearWarnings(){

        if (sharedPreferences.contains(KEY_WARNINGS_SEEN))
            sharedPreferences.edit().remove(KEY_WARNINGS_SEEN).apply();

        if (sharedPreferences.contains(KEY_PRIMETIME_APPLIED))
            sharedPreferences.edit().remove(KEY_PRIMETIME_APPLIED).apply();
    }

    /**
     * Returns a copy of the saved ids plus warningId, or a new one-element set when nothing is
     * saved yet; adding an id already present leaves the contents unchanged.
     */
    private Set<String> addSeenWarningToSet(String warningId) {
        Set<String> seen = getSeenWarnings();
        if (seen != null) {
            // the set returned by SharedPreferences must not be modified in place
            seen = new HashSet<>(seen);
            seen.add(warningId);
        } else {
            seen = new HashSet<>();
            seen.add(warningId);
        }

        return seen;
    }

    /**
     * Returns null, not an empty set, when no ids have been saved.
     */
    private Set<String> getSeenWarnings() {
        if (sharedPreferences.contains(KEY_WARNINGS_SEEN)) {
            return sharedPreferences.getStringSet(KEY_WARNINGS_SEEN, null);
        }
        return null;
    }

    public class CurrentPrimetime {
        public double multiplier;
    }
}
