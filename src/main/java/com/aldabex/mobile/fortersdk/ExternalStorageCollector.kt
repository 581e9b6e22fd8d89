/*
 * Adds external storage capacity fields to a JSON object, each only when the config rules allow
 * its key. The storage path is looked up once and shared by both fields. A null or empty path adds
 * nothing.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import android.text.TextUtils
import org.json.JSONObject

class ExternalStorageCollector(
    private val owner: ConfigStore,
    private val context: Context,
    private val target: JSONObject,
) {
    fun collect() {
        val availableAllowed = owner.rules.value.isAllowed("availableExtStorageCapacity")
        val totalAllowed = owner.rules.value.isAllowed("totalExtStorageCapacity")
        // When neither field is allowed, the path lookup is skipped entirely.
        if (availableAllowed || totalAllowed) {
            val path = BrowserInfo.externalStoragePath(context)
            if (!TextUtils.isEmpty(path)) {
                if (availableAllowed) {
                    // Capacities are stored as strings, not numbers.
                    target.put("availableExtStorageCapacity", BrowserInfo.availableCapacity(path!!).toString())
                }
                if (totalAllowed) {
                    target.put("totalExtStorageCapacity", BrowserInfo.totalCapacity(path!!).toString())
                }
            }
        }
    }
}
