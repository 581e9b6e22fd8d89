/*
 * Adds the total capacity of the data partition, as a string, to the JSON object when the config
 * rules allow the totalStorageCapacity key. Otherwise the object is left unchanged.
 */
package com.aldabex.mobile.fortersdk

import android.os.Environment
import org.json.JSONObject

class StorageCapacityCollector(private val owner: ConfigStore, private val target: JSONObject) {
    fun collect() {
        if (owner.rules.value.isAllowed("totalStorageCapacity")) {
            target.put(
                "totalStorageCapacity",
                BrowserInfo.totalCapacity(Environment.getDataDirectory().path).toString())
        }
    }
}
