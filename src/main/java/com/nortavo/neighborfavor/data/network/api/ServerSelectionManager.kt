/*
 * Keeps the active ServerSelection in SharedPreferences as JSON. The selection getter parses the
 * stored string on every access and falls back to the constructor's selection when nothing is
 * stored, while saveSelection overwrites that string. The companion holds three preset selections,
 * none with pusher fields.
 */
package com.nortavo.neighborfavor.data.network.api

import android.content.SharedPreferences
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

class ServerSelectionManager(moshi: Moshi, private val serverSelection: ServerSelection,
                             private val sharedPreferences: SharedPreferences) {
    private val jsonAdapter: JsonAdapter<ServerSelection> = moshi.adapter(ServerSelection::class.java)

    /**
     * The stored selection, or the one given to the constructor when none is stored.
     */
    val selection: ServerSelection
        get() = sharedPreferences.getString(KEY_SERVER_SELECTION, null)
            ?.let { jsonAdapter.fromJson(it) }
            ?: serverSelection

    fun saveSelection(selection: ServerSelection) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a read of selection right after sees the new value.
        sharedPreferences.edit().putString(KEY_SERVER_SELECTION, jsonAdapter.toJson(selection)).apply()
    }

    companion object {
        /**
         * Preference key shared by the getter and saveSelection; changing it orphans any selection
         * stored under the old key.
         */
        const val KEY_SERVER_SELECTION = "server_selection"

        @JvmField
        val PROD = ServerSelection(
            name = "Production",
            scheme = "https",
            host = "api.service.example",
            port = null,
            switchboardClientId = "YOUR_SWITCHBOARD_CLIENT_ID_PROD",
            inAppHelpUrl = "https://in-app-help.prod.service.example/consumer"
        )
        @JvmField
        val QA = ServerSelection(
            name = "QA",
            scheme = "https",
            host = "api-qa.service.example",
            port = null,
            switchboardClientId = "YOUR_SWITCHBOARD_CLIENT_ID_QA",
            inAppHelpUrl = "https://in-app-help.qa.service.example/consumer"
        )
        @JvmField
        val DEV = ServerSelection(
            name = "DEV",
            scheme = "https",
            host = "api-dev.service.example",
            port = null,
            switchboardClientId = "YOUR_SWITCHBOARD_CLIENT_ID_DEV",
            inAppHelpUrl = "https://in-app-help.dev.service.example/consumer"
        )
    }


}
