// Part of the stand-in for the LaunchDarkly Android client SDK (not served): the in-process flag
// store that LDClient evaluates from. It has no counterpart in the library.
// Filled by a test (put/putAll/clear) or, when LDClient.init runs, from
//  - the flag file: classpath resource com/launchdarkly/sdk/android/flags.json (stubs/resources), and
//  - the setting: SharedPreferences "launchdarkly_flags", string key "flags" (a JSON object),
// each a JSON object of flag key -> value; the setting wins over the file, a value already put wins over both.
package com.launchdarkly.sdk.android

import android.content.Context
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.LDValueType
import java.util.concurrent.ConcurrentHashMap

object LDFlagStore {
    const val PREFS_NAME = "launchdarkly_flags"
    const val PREFS_KEY = "flags"
    private const val FILE = "com/launchdarkly/sdk/android/flags.json"

    val flags: MutableMap<String, LDValue> = ConcurrentHashMap()

    fun put(key: String, value: LDValue) {
        flags[key] = value
    }

    /** Puts every entry of a JSON object text (flag key -> value). */
    fun putAll(json: String) {
        parse(json).forEach { (key, value) -> flags[key] = value }
    }

    fun clear() = flags.clear()

    internal fun loadDefaults(context: Context) {
        val file = LDFlagStore::class.java.classLoader
            ?.getResourceAsStream(FILE)?.use { it.readBytes().toString(Charsets.UTF_8) }
        val setting = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(PREFS_KEY, null)
        val loaded = file?.let(::parse).orEmpty() + setting?.let(::parse).orEmpty()
        loaded.forEach { (key, value) -> flags.putIfAbsent(key, value) }
    }

    private fun parse(json: String): Map<String, LDValue> {
        val value = LDValue.parse(json)
        require(value.type == LDValueType.OBJECT) { "flags must be a JSON object" }
        return value.keys().associateWith { value.get(it) }.filterValues { !it.isNull }
    }
}
