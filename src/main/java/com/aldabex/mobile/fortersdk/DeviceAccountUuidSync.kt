/*
 * Specializes the UUID sync for the device-account channel. The leader is found with the
 * "aldabex.intent.action.ac" action, and a leader's UUID is read through DeviceAccountManager.
 * Publishing and local writes both store the UUID in private preferences. Enabling the provider
 * turns on the DeviceAccountVisibilityProvider component, so provider queries from other packages
 * can find it.
 */
package com.aldabex.mobile.fortersdk

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.edit
import com.aldabex.mobile.fortersdk.providers.DeviceAccountVisibilityProvider

class DeviceAccountUuidSync(ctx: Context) : UuidSyncBase(ctx) {
    override val intentAction = "aldabex.intent.action.ac"

    override fun enableProvider() {
        runCatching {
            val flag = PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            val comp = ComponentName(context, DeviceAccountVisibilityProvider::class.java)
            // DONT_KILL_APP keeps the running process alive while the component state changes.
            // runCatching swallows any failure, such as a security exception.
            context.packageManager.setComponentEnabledSetting(comp, flag, PackageManager.DONT_KILL_APP)
        }
    }

    override fun publishUuid(uuid: String) {
        // Here publishing is the same preference write as storing a synced UUID.
        writeUuid(uuid)
    }

    override fun readUuidFrom(packageName: String) = DeviceAccountManager.getSharedUuid(context, packageName)

    override fun writeUuid(uuid: String) {
        runCatching {
            context.getSharedPreferences("device_account_prefs", Context.MODE_PRIVATE)
                .edit { putString("device_account_uuid", uuid) }
        }
    }
}
