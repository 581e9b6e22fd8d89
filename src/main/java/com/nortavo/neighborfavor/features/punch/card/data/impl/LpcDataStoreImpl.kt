/*
 * Persists a single boolean reward flag in a Preferences DataStore file named lpc_data.
 * setLpcRewardShownState writes the flag and lpcRewardShown reads it once.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.nortavo.neighborfavor.features.punch.card.data.api.LpcDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class LpcDataStoreImpl(context: Context) : LpcDataStore {

  /**
   * A corrupted file is replaced with empty preferences instead of failing reads, so the flag then
   * reads as false.
   */
  private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
    corruptionHandler = ReplaceFileCorruptionHandler(
      produceNewData = { emptyPreferences() },
    ),
    produceFile = { context.preferencesDataStoreFile("lpc_data") },
  )

  private val lpcRewardKey = booleanPreferencesKey("is_reward_claimed")

  override suspend fun setLpcRewardShownState(isRewardClaimed: Boolean) {
    // edit suspends until the new value is written.
    dataStore.edit { preferences -> preferences[lpcRewardKey] = isRewardClaimed }
  }

  override suspend fun lpcRewardShown(): Boolean {
    // first() takes the current value and stops collecting; an unset key reads as false.
    return dataStore.data.map { preferences ->
      preferences[lpcRewardKey] ?: false
    }.first()
  }
}
