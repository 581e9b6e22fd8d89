package com.aldabex.mobile.fortersdk

import android.content.Context
import com.aldabex.mobile.common.FTRUtils
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

/**
 * Conditionally sets the "appVer" field when the corresponding config flag is enabled.
 */
class AppVersionSetter(
    private val store: ConfigStore,
    private val payload: JSONObject,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With the flag off, the payload is left untouched and any existing appVer stays.
        if (store.flags.value.isEnabled("appVer"))
            payload.put("appVer", FTRUtils.getAppVersion(context))
    }
}
