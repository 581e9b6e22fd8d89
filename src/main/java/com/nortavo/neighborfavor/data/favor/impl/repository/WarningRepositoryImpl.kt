/*
 * Keeps the ids of acknowledged warnings as one string set under a single SharedPreferences key.
 * Acknowledging reads the stored set, adds the id to a copy and writes the whole set back
 * asynchronously with apply. Lookups read the same key, and clearing removes it.
 */
package com.nortavo.neighborfavor.data.favor.impl.repository

import android.content.SharedPreferences
import com.nortavo.neighborfavor.data.favor.api.repository.WarningsRepository
import java.util.HashSet

class WarningRepositoryImpl(private val sharedPreferences: SharedPreferences): WarningsRepository {
    override fun setWarningAcknowledged(warningId: String) {
        sharedPreferences.edit().putStringSet(
            KEY_WARNING_SEEN_ID,
            addSeenWarningToSet(warningId)
        ).apply()
    }

    override fun isWarningAcknowledged(warningId: String): Boolean {
        val warningsOrNull: Set<String>? = getSeenWarnings()
        // Returns false when no set has been stored yet.
        return warningsOrNull?.contains(warningId) ?: false
    }

    override fun clearWarnings() {
        if (sharedPreferences.contains(KEY_WARNING_SEEN_ID)) {
            sharedPreferences.edit().remove(KEY_WARNING_SEEN_ID).apply()
        }
    }

    private fun addSeenWarningToSet(id: String) : MutableSet<String> {
        // Copy the stored set: the instance returned by SharedPreferences must not be modified
        val seenWarningAsSet = getSeenWarnings()?.let { HashSet<String>(it) }
        // With no stored set, a new set holding only this id is written; adding an id that is
        // already present leaves the set unchanged.
        return seenWarningAsSet?.apply { seenWarningAsSet.add(id) } ?: HashSet<String>().apply { add(id) }
    }

    private fun getSeenWarnings() : MutableSet<String>? {
        // A missing key yields null here rather than an empty set.
        return if (sharedPreferences.contains(KEY_WARNING_SEEN_ID)) {
            sharedPreferences.getStringSet(KEY_WARNING_SEEN_ID, null)
        } else null
    }

    companion object {
        private const val KEY_WARNING_SEEN_ID = "key_warning_seen_id"
    }
}
