/*
 * Supplies a device ID that is a UUID generated once and saved in SharedPreferences under
 * "uuid_pref", so later instances and later launches return the same value.
 */
package com.nortavo.neighborfavor.utils

import android.content.SharedPreferences
import androidx.core.content.edit

import com.brivodor.delivery.shared.core.utils.UuidGenerator

/**
 * Currently, Device ID is created from UUID.
 */
class DeviceIdProvider(
    private val sharedPrefs: SharedPreferences,
    private val uuidGenerator: UuidGenerator
) {
    /**
     * With lazy, preferences are read, and an ID generated, at most once per instance.
     */
    private val deviceId by lazy(::produceDeviceId)

    operator fun invoke(): String = deviceId

    private fun produceDeviceId(): String {
        val key = "uuid_pref"
        val uuid = sharedPrefs.getString(key, null)
        if (uuid != null) {
            return uuid
        }
        return uuidGenerator.generateUuid().also {
            sharedPrefs.edit {
                putString(key, it)
            }
        }
    }
}
