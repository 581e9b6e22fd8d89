/*
 * Builds the auth SharedPreferences as an encrypted store whose AES-256-GCM master key lives in
 * the Android keystore. create makes one attempt. On a GeneralSecurityException it logs the error,
 * deletes the master key entry and the preference file, and then builds again, so an unusable
 * store comes back empty and its saved values are lost. A failure on the second attempt propagates
 * to the caller.
 */
package com.nortavo.neighborfavor.io.net.favor.providers

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.brivodor.delivery.shared.tools.log.Madera
import java.security.GeneralSecurityException
import java.security.KeyStore

/**
 * This is the preference file name, and both the build and the recovery delete must use it.
 */
private const val FAVOR_AUTH_KEY = "favor_auth_key"

class EncryptedAuthPreferencesFactory : AuthPreferencesFactory {
    // On failure, drop the master key and the stored preferences, then try once more
    override fun create(context: Context): SharedPreferences {
        return try {
            createEncryptedSharedPref(context)
        } catch (e: GeneralSecurityException) {
            Madera.e(TAG, "Failed to create encrypted shared preferences", e)

            // The key and the file are deleted together because a fresh master key could not read
            // values written under the old one.
            deleteMasterKeyEntry()
            context.deleteSharedPreferences(FAVOR_AUTH_KEY)

            createEncryptedSharedPref(context)
        }
    }

    private fun createEncryptedSharedPref(context: Context): SharedPreferences {
        val masterKey = MasterKey.Builder(context)
            .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
            .build()

        return EncryptedSharedPreferences.create(
            context,
            FAVOR_AUTH_KEY,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    private fun deleteMasterKeyEntry() {
        // The AndroidKeyStore must be loaded with load(null) before its entries can be accessed.
        val keyStore = KeyStore.getInstance("AndroidKeyStore").apply {
            load(null)
        }

        // This removes the default alias, which is the key createEncryptedSharedPref builds
        // because it sets no alias of its own.
        keyStore.deleteEntry(MasterKey.DEFAULT_MASTER_KEY_ALIAS)
    }

    companion object {
        private const val TAG = "EncryptedAuthPreferencesFactory"
    }
}
