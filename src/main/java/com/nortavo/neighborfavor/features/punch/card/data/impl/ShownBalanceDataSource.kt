/*
 * Records, for each user, which balance ids have already been shown, in a Preferences DataStore
 * file. Each user gets a separate string-set key built from the file name and the user id. isShown
 * reads the current snapshot, and markAsShown adds an id inside an atomic edit.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.first

class ShownBalanceDataSource(context: Context) {

    companion object {
        private const val SHOWN_BALANCES_KEY = "shown_balances"
    }

    /**
     * A corrupt file is replaced with empty preferences, so every balance then reads as not shown.
     */
    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() },
        produceFile = { context.preferencesDataStoreFile(SHOWN_BALANCES_KEY) }
    )

    private suspend fun getShownBalances(userId: String): List<String> {
        val key = stringSetPreferencesKey("${SHOWN_BALANCES_KEY}_$userId")
        return dataStore.data
            .first()[key]
            ?.toList() ?: emptyList()
    }

    suspend fun isShown(userId: String, balanceId: String) =
        getShownBalances(userId).contains(balanceId)

    suspend fun markAsShown(userId: String, balanceId: String) {
        val key = stringSetPreferencesKey("${SHOWN_BALANCES_KEY}_$userId")
        dataStore.edit {preferences ->
            val currentBalances = preferences[key]?.toMutableSet() ?: mutableSetOf()
            // Writing only a new id leaves an unchanged set untouched, so marking "b1" twice
            // stores it once and writes once.
            if (!currentBalances.contains(balanceId)) {
                currentBalances.add(balanceId)
                preferences[key] = currentBalances
            }
        }
    }
}
