package com.aldabex.mobile.fortersdk

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Conditionally sets the "deviceName" field in the payload if the corresponding config flag is enabled.
 */
class DeviceNameSetter(
    private val store: ConfigStore,
    private val payload: JSONObject,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With the flag off, the payload is not touched, so an earlier deviceName stays.
        if (store.flags.value.isEnabled("deviceName"))
            payload.put("deviceName", BrowserInfo.deviceName(context))
    }
}
