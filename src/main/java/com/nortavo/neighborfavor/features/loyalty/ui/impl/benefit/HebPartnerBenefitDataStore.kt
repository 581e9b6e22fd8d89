/*
 * Persists per-user flags and a link token in one Preferences DataStore file. Each setter writes a
 * single key in a transactional edit, and each getter reads one snapshot with first(), using false
 * or "" when the key is absent, so a read sees completed writes but does not track later changes.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class HebPartnerBenefitDataStore(context: Context) {

    /**
     * DataStore permits one active instance per file in a process, so this class should be created
     * once. If the file cannot be parsed, it is replaced with empty preferences and every getter
     * returns its default.
     */
    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create(
        corruptionHandler = ReplaceFileCorruptionHandler(
            produceNewData = { emptyPreferences() }
        ),
        produceFile = { context.preferencesDataStoreFile(name = "heb_partner_data_store") }
    )

    /**
     * These key names identify stored values, so renaming one makes earlier saved data read as the
     * default.
     */
    private val isBenefitScreenShown = booleanPreferencesKey("is_benefit_screen_shown")
    private val isPartnerUser = booleanPreferencesKey("is_partner_user")
    private val linkTokenKey = stringPreferencesKey("link_token")

    /**
     * Set [isBenefitScreenShown] in data store to [isScreenShown], indicating whether
     * user has already seen the benefit screen or not
     */
    suspend fun setIsBenefitScreenShown(isScreenShown: Boolean) {
        dataStore.edit { preferences ->
            preferences[isBenefitScreenShown] = isScreenShown
        }
    }

    /**
     * Retrieve [isBenefitScreenShown] value from data store, return true if benefit screen
     * has been shown, false otherwise.
     */
    suspend fun isBenefitScreenShown(): Boolean =
        dataStore.data
            .map { preferences -> preferences[isBenefitScreenShown] ?: false }
            .first()

    /** to track if user is partner user or not */
    suspend fun setIsPartnerUser(value: Boolean) {
        dataStore.edit { preferences ->
            preferences[isPartnerUser] = value
        }
    }

    /** to track partner user */
    suspend fun isHebPartnerBenefitUser(): Boolean =
        dataStore.data
            .map { preferences -> preferences[isPartnerUser] ?: false }
            .first()

    suspend fun setLinkToken(linkToken: String) {
        // edit is an atomic read-modify-write that suspends until the change is persisted.
        dataStore.edit { preferences ->
            preferences[linkTokenKey] = linkToken
        }
    }

    /**
     * An absent token and a stored empty string both come back as "".
     */
    suspend fun getLinkToken(): String =
        dataStore.data
            .map { preferences -> preferences[linkTokenKey] ?: "" }
            .first()
}
