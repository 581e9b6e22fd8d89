/*
 * Stores at most one session key at a time in a private SharedPreferences file, encrypted through
 * AES256Chiper. A seed built from the key argument is saved beside it, and a read with a different
 * key wipes the file. The encrypted data sits under one of two entries: version 3 (encryptV3) or
 * version 4 (encryptV3Pbkdf2, using the seed). Saving one entry removes the other, along with the
 * V1 and V2 entries. savedKey picks the entry and its version, and decryptedSessionKey decrypts it
 * and parses the JSON from SessionKeyInfo.toJson.
 */
package com.sendbird.android.auth.network.session

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.google.gson.JsonObject
import com.sendbird.android.auth.GsonHolder
import com.sendbird.android.auth.constant.Service
import com.sendbird.android.auth.log.Logger
import com.sendbird.android.auth.network.AES256Chiper

internal class SessionKeyPrefs(context: Context) {

    // For V1, V2
    private object PreferenceKey {
        const val PREFERENCE_KEY_SESSION_KEY = "PREFERENCE_KEY_SESSION_KEY"
        const val PREFERENCE_KEY_SESSION_KEY_V2 = "PREFERENCE_KEY_SESSION_KEY_V2"
    }

    // For V3
    private object PreferenceKey_v3 {
        const val PREFERENCE_KEY_SESSION_KEY_V3_KEYSTORE = "PREFERENCE_KEY_SESSION_KEY_V3_KEYSTORE"
        const val PREFERENCE_KEY_SESSION_KEY_V3_PBKDF2 = "PREFERENCE_KEY_SESSION_KEY_V3_PBKDF2"
        const val PREFERENCE_KEY_SEED = "PREFERENCE_KEY_SEED"
    }

    /**
     * Lazy, so the file is opened on first use, under the name AES256Chiper supplies.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(AES256Chiper.getEncryptedFilename(), Context.MODE_PRIVATE)
    }

    fun clearAll() {
        // Removes everything in the file, including the seed and any legacy entries.
        preferences.edit().clear().apply()
    }

    /**
     * Only version 4 forces the PBKDF2 entry. Any other value tries encryptV3 first and falls back
     * to PBKDF2 when that returns null.
     */
    fun saveSessionKey(key: String, sessionKeyInfo: SessionKeyInfo, version: Int = 3) {
        try {
            // The seed is stored in plain form and serves both as the owner marker that
            // decryptedSessionKey checks and as the PBKDF2 input.
            val seed = generateSeed(key)
            // encryptedData holds the plain JSON text at this point; it is encrypted in the
            // branches below.
            val encryptedData = sessionKeyInfo.toJson().toString()

            preferences.edit().apply {
                putString(PreferenceKey_v3.PREFERENCE_KEY_SEED, seed)

                // Save encryptedData with key alias
                if (version == 4) {
                    putString(PreferenceKey_v3.PREFERENCE_KEY_SESSION_KEY_V3_PBKDF2, AES256Chiper.encryptV3Pbkdf2(seed, encryptedData))
                    remove(PreferenceKey_v3.PREFERENCE_KEY_SESSION_KEY_V3_KEYSTORE)
                } else {
                    AES256Chiper.encryptV3(encryptedData)?.let {
                        putString(PreferenceKey_v3.PREFERENCE_KEY_SESSION_KEY_V3_KEYSTORE, it)
                        remove(PreferenceKey_v3.PREFERENCE_KEY_SESSION_KEY_V3_PBKDF2)
                    } ?: run {
                        putString(PreferenceKey_v3.PREFERENCE_KEY_SESSION_KEY_V3_PBKDF2, AES256Chiper.encryptV3Pbkdf2(seed, encryptedData))
                        remove(PreferenceKey_v3.PREFERENCE_KEY_SESSION_KEY_V3_KEYSTORE)
                    }
                }

                // Remove session key from previous version.
                remove(PreferenceKey.PREFERENCE_KEY_SESSION_KEY)
                // Legacy removal rides in the same editor, so all changes land with the single
                // apply().
                remove(PreferenceKey.PREFERENCE_KEY_SESSION_KEY_V2)
            }.apply()
        } catch (e: Exception) {
            // If anything throws before apply(), nothing is written, and the caller is not told
            // the save failed.
            Logger.e(e)
        }
    }

    private fun generateSeed(userId: String): String {
        // NO_WRAP keeps the output on one line; for example, "abc" becomes "YWJj".
        return Base64.encodeToString(userId.toByteArray(), Base64.NO_WRAP)
    }

    fun decryptedSessionKey(key: String): SessionKeyInfo? {
        // A missing or empty seed means nothing has been saved, so the method falls through and
        // returns null without touching the file.
        preferences.getString(PreferenceKey_v3.PREFERENCE_KEY_SEED, null)?.takeIf { it.isNotEmpty() }?.let { savedSeed ->
            if (generateSeed(key) != savedSeed) {
                // If the seed isn't the same, it means it was the previous user's key,
                // so this should be removed.
                clearAll()
                // A mismatched seed wipes the whole file, not just the key entry, before returning
                // null.
                return null
            }

            val savedKeyVersion = savedKey() ?: return null
            val (encryptedData, version) = savedKeyVersion

            return when (version) {
                // Version 3 is decrypted without the seed and version 4 with it. A null result or
                // an exception from either ends in null.
                3, 4 -> (try {
                    when (version) {
                        3 -> AES256Chiper.decryptV3(encryptedData) ?: return null
                        4 -> AES256Chiper.decryptV3Pbkdf2(savedSeed, encryptedData) ?: return null
                        else -> return null
                    }
                } catch (e: Exception) {
                    Logger.dev(e)
                    return null
                })?.let {
                    val jsonObject = try {
                        GsonHolder.gson.fromJson(it, JsonObject::class.java)
                    } catch (e: Exception) { // Legacy format fallback
                        // Decrypted text that does not parse as a JSON object is treated as a bare
                        // key and given both Chat and Feed.
                        return SessionKeyInfo(it, listOf(Service.Chat, Service.Feed))
                    }
                    try {
                        // A JSON object missing either field yields null here.
                        SessionKeyInfo.fromJson(jsonObject)
                    } catch (e: Exception) {
                        Logger.dev(e)
                        null
                    }
                }
                else -> null
            }
        }
        // Reached only when no seed is saved, since every path inside the block returns.
        return null
    }

    fun savedKey(): Pair<String, Int>? {
        return when {
            // The keystore entry is checked first, so if both entries exist version 3 wins. If
            // that entry is empty, the result is null and the PBKDF2 entry is not consulted.
            preferences.contains(PreferenceKey_v3.PREFERENCE_KEY_SESSION_KEY_V3_KEYSTORE) -> {
                preferences.getString(PreferenceKey_v3.PREFERENCE_KEY_SESSION_KEY_V3_KEYSTORE, null)?.run {
                    if (isNotEmpty()) {
                        this to 3 // Version 3
                    } else {
                        null
                    }
                }
            }

            preferences.contains(PreferenceKey_v3.PREFERENCE_KEY_SESSION_KEY_V3_PBKDF2) -> {
                preferences.getString(PreferenceKey_v3.PREFERENCE_KEY_SESSION_KEY_V3_PBKDF2, null)?.run {
                    if (isNotEmpty()) {
                        this to 4 // Version 4
                    } else {
                        null
                    }
                }
            }

            else -> {
                // With neither version 3 nor version 4 present, any V1 or V2 entries are deleted
                // as a side effect.
                removeLegacyKeys()
                null
            }
        }
    }

    private fun removeLegacyKeys() {
        // Remove session key from previous version.
        if (preferences.contains(PreferenceKey.PREFERENCE_KEY_SESSION_KEY) || preferences.contains(PreferenceKey.PREFERENCE_KEY_SESSION_KEY_V2)) {
            preferences.edit()
                .remove(PreferenceKey.PREFERENCE_KEY_SESSION_KEY)
                .remove(PreferenceKey.PREFERENCE_KEY_SESSION_KEY_V2)
                .apply()
        }
    }
}
