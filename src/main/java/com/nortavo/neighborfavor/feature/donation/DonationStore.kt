/*
 * Keeps one Donation in SharedPreferences as JSON under a single private key, serializing it with
 * Gson on write and parsing it back on read.
 */
package com.nortavo.neighborfavor.feature.donation

import android.content.SharedPreferences

import com.google.gson.Gson
import com.nortavo.neighborfavor.io.net.favor.models.donation.Donation

/** Simple synchronous store for donation data. */
class DonationStore constructor(
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson,
) {

    /**
     * Returns null only when the key has never been written; otherwise the stored JSON string is
     * parsed back into a Donation.
     */
    fun fetchDonation(): Donation? =
        if (sharedPreferences.contains(KEY_CACHED_DONATION)) {
            gson.fromJson(sharedPreferences.getString(KEY_CACHED_DONATION, null), Donation::class.java)
        } else {
            null
        }

    fun putDonation(donation: Donation) {
        // apply() writes to disk in the background, but the in-memory preferences change at once,
        // so a fetchDonation() right after this already sees the new value.
        sharedPreferences.edit().putString(KEY_CACHED_DONATION, gson.toJson(donation)).apply()
    }

    companion object {
        private const val KEY_CACHED_DONATION = "key_cached_donation"
    }
}
