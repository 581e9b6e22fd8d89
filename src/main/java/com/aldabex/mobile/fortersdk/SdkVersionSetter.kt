package com.aldabex.mobile.fortersdk

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Conditionally sets the "sdkVer" field on the payload if the config flag is enabled.
 */
class SdkVersionSetter(
    private val store: ConfigStore,
    private val payload: JSONObject,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is read from the current config value on every call; when off, sdkVer is left
        // as is.
        if (store.flags.value.isEnabled("sdkVer")) payload.put("sdkVer", SdkVersions.sdkVersion())
    }
}
