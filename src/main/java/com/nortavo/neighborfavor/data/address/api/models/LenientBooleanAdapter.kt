/*
 * Turns a JSON boolean, string, null or any other token into a LenientBoolean, so fromJson never
 * returns null.
 */
package com.nortavo.neighborfavor.data.address.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Custom adapter to parse booleans that can be strings ("true") or real booleans (true)
 */
class LenientBooleanAdapter : JsonAdapter<LenientBoolean>() {
    override fun fromJson(reader: JsonReader): LenientBoolean? {
        return when (reader.peek()) {
            JsonReader.Token.BOOLEAN -> LenientBoolean(reader.nextBoolean())
            // The comparison ignores case: "True" gives true, while "yes" or "1" give false.
            JsonReader.Token.STRING -> LenientBoolean(reader.nextString()?.lowercase() == "true")
            JsonReader.Token.NULL -> {
                reader.nextNull<Unit>()
                LenientBoolean(false)
            }
            else -> {
                // Numbers, objects and arrays are consumed and read as false.
                reader.skipValue()
                LenientBoolean(false)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: LenientBoolean?) {
        // Always writes a real JSON boolean, and a null value writes false.
        writer.value(value?.value ?: false)
    }
}
