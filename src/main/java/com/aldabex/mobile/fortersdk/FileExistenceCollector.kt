package com.aldabex.mobile.fortersdk

import android.text.TextUtils

import java.io.File

import org.json.JSONArray
import org.json.JSONObject

/**
 * Collects file existence information and adds it to the event payload.
 * For each path list, records whether any of its paths exists on the device.
 */
internal class FileExistenceCollector(
    private val aldabexEvent: FileExistenceEvent,
) {
    /**
     * Writes into the event's own payload and returns that same object.
     */
    suspend fun collect(): JSONObject {
        val payload = aldabexEvent.payload
        val customPaths: Array<CustomPaths> = aldabexEvent.fieldSpecs.value
        for (pathsObject in customPaths) {
            val propName = pathsObject.key
            val paths = pathsObject.paths
            // If a path list fails to parse or a check throws, that key is skipped entirely, not
            // written as false.
            try {
                val pathsArray = JSONArray(paths)
                // The first existing path ends the scan. For ["/x", "/y"] with only /y present the
                // result is true; an empty list gives false.
                var fileExists = false
                for (index in 0 until pathsArray.length()) {
                    // Missing entries fall back to null; they are skipped, along with empty
                    // strings.
                    val path = pathsArray.optString(index, null)
                    if (!TextUtils.isEmpty(path) && File(path).exists()) {
                        fileExists = true
                        break
                    }
                }
                payload.put(propName, fileExists)
            } catch (e: Exception) {
                // noop
            }
        }
        return payload
    }
}
