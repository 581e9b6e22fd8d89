/*
 * Supplies a per-installation id stored in SharedPreferences under the key "id", generating and
 * saving a new UUID on the first request.
 */
package com.nortavo.neighborfavor.analytics

import android.content.SharedPreferences
import com.brivodor.delivery.shared.core.utils.UuidGenerator
import com.nortavo.neighborfavor.tools.log.FavorLog

class InstallationIdProvider(
    private val uuidGenerator: UuidGenerator,
    private val sharedPreferences: SharedPreferences
) {

    fun getInstallationId(): String {
        var id = sharedPreferences.getString(PREFERENCES_ID, null)

        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so later calls read back this same id.
        if (id == null) {
            id = uuidGenerator.generateUuid()
            FavorLog.i("Generated new InstallationId: '%s'", id)
            sharedPreferences.edit().putString(PREFERENCES_ID, id).apply()
        }

        return id
    }

    companion object {
        private const val PREFERENCES_ID = "id"
    }
}
