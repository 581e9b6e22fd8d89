package com.sendbird.android.auth.internal.utils

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/**
 * Adds the Long values in the [JsonArray] to [destination] and returns it.
 * It skips the elements that are not Long.
 */
fun JsonArray.toLongList(destination: MutableList<Long>): MutableList<Long> {
    // Array order is kept. Elements whose conversion throws are dropped, so the result can be
    // shorter than the array.
    forEach { jsonElement -> jsonElement.toLongOrNull()?.let { long -> destination.add(long) } }
    return destination
}

/**
 * Adds the String values in the [JsonArray] to [destination] and returns it.
 * It skips the elements that are not String.
 */
fun JsonArray.toStringList(destination: MutableList<String>): MutableList<String> {
    forEach { jsonElement -> jsonElement.toStringOrNull()?.let { string -> destination.add(string) } }
    return destination
}

/**
 * Adds the [JsonObject]s in the [JsonArray] to [destination] and returns it.
 * It skips the elements that are not a JsonObject.
 */
fun JsonArray.toJsonObjectList(destination: MutableList<JsonObject>): MutableList<JsonObject> {
    forEach { jsonElement -> jsonElement.toJsonObjectOrNull()?.let { jsonObject -> destination.add(jsonObject) } }
    return destination
}

/**
 * Returns a [JsonArray] with the same elements of the [Collection].
 * Elements of unsupported types are skipped.
 */
fun Collection<*>.toJsonArray(): JsonArray {
    val jsonArray = JsonArray()
    // Nulls and any other type, such as nested collections or maps, are silently dropped, so the
    // result can be shorter than the collection.
    forEach { item ->
        when (item) {
            is Char -> jsonArray.add(item)
            is String -> jsonArray.add(item)
            is Number -> jsonArray.add(item)
            is Boolean -> jsonArray.add(item)
            is JsonElement -> jsonArray.add(item)
        }
    }
    return jsonArray
}

/** Returns true if the [JsonArray] contains at least one element. */
fun JsonArray.isNotEmpty(): Boolean = !isEmpty()

/**
 * Returns null both for malformed JSON and for valid JSON whose top level is not an array, because
 * asJsonArray throws in that case.
 */
fun String.parseAsJsonArray(): JsonArray? = try {
    JsonParser.parseString(this).asJsonArray
} catch (e: Exception) {
    null
}
