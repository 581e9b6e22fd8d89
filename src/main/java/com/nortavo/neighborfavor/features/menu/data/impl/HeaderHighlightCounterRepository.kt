/*
 * Keeps a menu banner's show count and a hide-for-good flag in a Preferences DataStore, and reads
 * them as a live show flag and a suspend increment-then-check. Both writers go through
 * dataStore.edit, so collectors of shouldShowHighlight see every change.
 */
package com.nortavo.neighborfavor.features.menu.data.impl

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class HeaderHighlightCounterRepository(
    private val context: Context,
    private val dataStore: DataStore<Preferences>
) {
    private val counterKey = intPreferencesKey("menu_load_counter")
    private val permanentlyHiddenKey = booleanPreferencesKey("banner_permanently_hidden")

    // Показывать баннер только если счетчик < 4 И он не скрыт навсегда
    val shouldShowHighlight: Flow<Boolean> = dataStore.data.map {
        val isPermanentlyHidden = it[permanentlyHiddenKey] ?: false
        // Missing keys count as not hidden with a count of 0.
        if (isPermanentlyHidden) false else (it[counterKey] ?: 0) < 4
    }

    /**
     * Возвращает true, если нужно показать баннер на текущей итерации.
     * Баннер будет показан 4 раза.
     */
    suspend fun incrementAndCheck(): Boolean {
        // These are set inside the edit block, so the result uses the values read within that
        // transaction.
        var currentCount = 0
        var isPermanentlyHidden = false
        dataStore.edit { preferences ->
            isPermanentlyHidden = preferences[permanentlyHiddenKey] ?: false
            if (isPermanentlyHidden) return@edit
            currentCount = preferences[counterKey] ?: 0
            // Caps the stored count at 4: if it reads 3, it writes 4 and returns true, and the
            // next call reads 4, writes nothing and returns false.
            if (currentCount < 4) {
                preferences[counterKey] = currentCount + 1
            }
        }
        return !isPermanentlyHidden && currentCount < 4
    }

    /**
     * No code here ever clears this flag.
     */
    suspend fun permanentlyHide() {
        dataStore.edit { preferences ->
            preferences[permanentlyHiddenKey] = true
        }
    }
}
