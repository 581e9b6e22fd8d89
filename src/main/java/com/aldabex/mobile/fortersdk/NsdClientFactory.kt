/*
 * Builds an NsdDataPlugin from the "app/nsd" configuration roles, or returns null when no such
 * configuration exists. Missing or unparsable values fall back to defaults before they go into
 * NsdConfiguration.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import com.aldabex.mobile.common.ConnectivityDetector
import com.aldabex.mobile.common.toStringArray
import java.util.concurrent.TimeUnit
import org.json.JSONArray

internal object NsdClientFactory {

    fun createNsdClient(context: Context): NsdDataPlugin? {
        val configuration = ConfigReader.readRoles("app/nsd")
            ?.let { values ->
                val services = values.get("services", JSONArray::class.java)?.toStringArray() ?: emptyArray()
                // Without a numeric "dd" value the duration is 30 seconds, i.e. 30000
                // milliseconds.
                val defaultDuration =
                    values["dd"]?.value?.toLongOrNull() ?: TimeUnit.SECONDS.toMillis(30)
                // A missing or non-integer "max" leaves the result count effectively unbounded.
                val maxResults = values["max"]?.value?.toIntOrNull()
                    ?: Int.MAX_VALUE
                // String.toBoolean is true only for "true" in any case, so "yes" or "1" give
                // false.
                val lockMc = values["lockMc"]?.value?.let { runCatching { it.toBoolean() }.getOrNull() }
                    ?: false

                NsdConfiguration(
                    services.toList(), defaultDuration, maxResults, lockMc
                )
            } ?: return null
        return NsdDataPlugin(context, configuration, ConnectivityDetector)
    }
}
