/*
 * Stores per-channel draft text and a one-time templates flag in SharedPreferences. Drafts are
 * keyed by the channel URL plus a _draft suffix, and every write uses apply, so it is committed
 * asynchronously.
 */
package com.brivodor.delivery.shared.chat.groupchannel.repository

import android.content.SharedPreferences

internal class ChatRepository(private val sharedPreferences: SharedPreferences) {

    fun getDraftMessage(channelUrl: String): String? =
        sharedPreferences.getString("${channelUrl}_draft", null)

    fun saveDraftMessage(channelUrl: String, message: String) {
        sharedPreferences.edit().putString("${channelUrl}_draft", message).apply()
    }

    fun deleteDraftMessage(channelUrl: String) {
        sharedPreferences.edit().remove("${channelUrl}_draft").apply()
    }

    /**
     * Reads true until dismissTemplateFtue has stored false.
     */
    fun getTemplateFtueState(): Boolean =
        sharedPreferences.getBoolean("templates_ftue", true)

    fun dismissTemplateFtue() {
        sharedPreferences.edit().putBoolean("templates_ftue", false).apply()
    }
}
