/*
 * Records which announcements have been seen as boolean flags in SharedPreferences, with one key
 * per announcement id. An id that was never marked reads as false.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.warning.browse

import android.content.SharedPreferences
import com.nortavo.neighborfavor.features.discover.warnings.api.repositories.LocalPreferencesRepository

class LocalPreferencesRepositoryImpl(
    private val sharedPreferences: SharedPreferences,
) : LocalPreferencesRepository {

    override suspend fun isAnnouncementSeen(announcementId: String?): Boolean {
        return sharedPreferences.getBoolean(getAnnouncementKey(announcementId), false)
    }

    override suspend fun setAnnouncementSeen(announcementId: String?) {
        val key = getAnnouncementKey(announcementId)
        // apply writes asynchronously, but a later read through the same SharedPreferences
        // instance already sees true.
        sharedPreferences.edit().putBoolean(key, true).apply()
    }

    private fun getAnnouncementKey(announcementId: String?): String {
        // A null id is interpolated as the text "null", so all null ids share one key.
        return "announcement_$announcementId"
    }
}
