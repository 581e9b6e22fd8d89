/*
 * Reads the "deviceUIDs" config and processes each listed identifier whose name is one of four
 * supported kinds and which passes IdentifierValidator. Its value is resolved through UidResolver
 * and added to a result object. That object is then put into the caller's JSON under "deviceUIDs".
 */
package com.aldabex.mobile.fortersdk

import android.content.Context

import com.aldabex.mobile.common.FTRUtils

import org.json.JSONArray
import org.json.JSONObject

internal class DeviceUidCollector(private val context: Context, private val json: JSONObject) {

    fun collect() {
        val result = JSONObject()
        // stays null only when no "deviceUIDs" config exists; partial results are still reported
        var allDeviceUids: JSONObject? = result
        try {
            val localConfig = ConfigReader.readRoles("deviceUIDs")
            if (localConfig == null) {
                allDeviceUids = null
            } else {
                val identifiers = ConfigValues.getValue(localConfig, "identifiers", JSONArray::class.java)
                if (identifiers != null && !FTRUtils.isEmpty(identifiers)) {
                    for (i in 0 until identifiers.length()) {
                        // Entries that are not JSON objects are skipped, and the loop continues.
                        val identifier = identifiers.optJSONObject(i) ?: continue

                        val identifierValue = identifier.optString("name")

                        if (identifierValue  == "telephony" || identifierValue == "widevine" || identifierValue == "android" || identifierValue == "installation") {
                            if (IdentifierValidator.isValid(identifier)) {
                                val value = UidResolver.resolve(context, identifierValue)
                                // The entry's "key" sets the output name when present. For
                                // example, name "android" with no key is stored under "android".
                                UidResolver.addUid(identifier.optString("key", identifierValue), value, identifier, result)
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
        }

        // With no config the key is left out entirely, while a missing or empty identifiers list
        // still writes an empty object.
        if (allDeviceUids != null) {
            json.put("deviceUIDs", allDeviceUids)
        }
    }

}
