package com.aldabex.mobile.fortersdk

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Puts null under the "deviceType" field of the payload if the config flag is enabled.
 */
class DeviceTypeSetter(
    private val store: ConfigStore,
    private val payload: JSONObject,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // org.json removes a key put with null, so the flag strips deviceType instead of writing
        // JSON null.
        if (store.flags.value.isEnabled("deviceType")) payload.put("deviceType", null)
    }
}
