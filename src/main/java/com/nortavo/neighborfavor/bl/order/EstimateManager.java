/*
 * Persists the latest estimate response as JSON under one SharedPreferences key, so at most one
 * estimate is stored at a time. Saving replaces it, clearing removes it, and reading deserializes
 * it with the same Gson instance.
 */
package com.nortavo.neighborfavor.bl.order;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.nortavo.neighborfavor.io.net.favor.responses.EstimateResponse;
import com.nortavo.neighborfavor.utils.StringUtils;

public class EstimateManager {

    private SharedPreferences sharedPreferences;
    private Gson gson;

    public EstimateManager(SharedPreferences sharedPreferences, Gson gson) {

        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
    }

    private static String KEY_CURRENT_ESTIMATE = "key_current_estimate";

    public void saveEstimate(EstimateResponse estimate) {

        // apply() writes to disk asynchronously, but the in-memory preferences update at once, so
        // an immediate getEstimate sees the new value.
        sharedPreferences.edit().putString(KEY_CURRENT_ESTIMATE, gson.toJson(estimate)).apply();
    }

    public EstimateResponse getEstimate() {

        if (sharedPreferences.contains(KEY_CURRENT_ESTIMATE)) {
            String PreferenceValue = sharedPreferences.getString(KEY_CURRENT_ESTIMATE, null);

            // A missing key, a null value or a whitespace-only value all give null without a parse
            // attempt.
            if (!StringUtils.isEmptyOrWhiteSpace(PreferenceValue)) {
                return gson.fromJson(PreferenceValue, EstimateResponse.class);
            }
        }

        return null;
    }

    public void clearEstimate() {

        if (sharedPreferences.contains(KEY_CURRENT_ESTIMATE)) {

            sharedPreferences.edit().remove(KEY_CURRENT_ESTIMATE).apply();
        }
    }
}
