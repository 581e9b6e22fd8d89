/*
 * Records which announcements the user has already seen, as one boolean flag per announcement id
 * in a Preferences DataStore file. Reads take the current stored snapshot and treat a missing
 * flag, a null id or an I/O read failure as unseen. Writes only ever set a flag to true, and this
 * class never clears one.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.warnings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.nortavo.neighborfavor.features.discover.warnings.api.repositories.LocalPreferencesRepository
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class HebWarningsDataStore(context: Context) : LocalPreferencesRepository {

    /**
     * A corrupted file is replaced by empty preferences, so every flag then reads as unseen
     * instead of the read failing.
     */
    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
        produceFile = { context.preferencesDataStoreFile("heb_announcement_data") },
    )

    /**
     * For id "42" the key is "announcement_42", so equal ids always map to the same flag.
     */
    private fun getAnnouncementKey(announcementId: String): Preferences.Key<Boolean> {
        return booleanPreferencesKey("announcement_$announcementId")
    }

    override suspend fun isAnnouncementSeen(announcementId: String?): Boolean {
        if (announcementId == null) {
            return false
        }
        // first() takes one snapshot and stops collecting, so the call returns once instead of
        // watching later edits.
        return dataStore.data
            .catchIOException()
            .map { preferences -> preferences[getAnnouncementKey(announcementId)] ?: false }
            .first()
    }

    override suspend fun setAnnouncementSeen(announcementId: String?) {
        if (announcementId == null) {
            return
        }
        // The edit is applied as one write, and repeated calls for the same id just store true
        // again.
        dataStore.edit { preferences ->
            preferences[getAnnouncementKey(announcementId)] = true
        }
    }

    // Read errors yield empty preferences; other failures go to the action or are rethrown.
    private fun Flow<Preferences>.catchIOException(
        action: (suspend FlowCollector<Preferences>.(cause: Throwable) -> Unit)? = null
    ): Flow<Preferences> {
        return catch { cause ->
            if (cause is IOException) {
                emit(emptyPreferences())
            } else if (action != null) {
                action.invoke(this, cause)
            } else {
                throw cause
            }
        }
    }
}
