package com.aldabex.mobile.fortersdk

import org.json.JSONObject

/**
 * Adds environment data to the event payload as "environ", when any is available.
 */
internal class EnvironCollector(private val payload: JSONObject) {
    /**
     * A null from environ() leaves the key out entirely; it is not written as null.
     */
    suspend fun collect() {
        val environData = BrowserInfo.environ() ?: return
        payload.put("environ", environData)
    }
}
