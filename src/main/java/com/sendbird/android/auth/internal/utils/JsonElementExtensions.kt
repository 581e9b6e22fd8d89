package com.sendbird.android.auth.internal.utils

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sendbird.android.auth.GsonHolder
import com.sendbird.android.auth.log.Logger
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Converts the [JsonElement] to a [RequestBody] with [MIME_JSON] type.
 */
fun JsonElement.toRequestBody(): RequestBody {
    // The whole body is logged at dev level before it is serialized.
    Logger.dev("Request body: $this")
    return GsonHolder.gson.toJson(this).toRequestBody(MIME_JSON)
}

/**
 * Returns the [JsonElement] as a JSON string.
 */
fun JsonElement.toJson(): String {
    Logger.dev("toJson: $this")
    return GsonHolder.gson.toJson(this)
}

/**
 * Returns the value as an Int, if it is an integer.
 * Otherwise, returns null.
 */
fun JsonElement.toIntOrNull(): Int? {
    // The type is used only in the log message.
    val type = Int::class
    // Gson throws different exception types for null, array, object and unparsable string
    // elements. Catching Exception turns each of them into null.
    return try {
        asInt
    } catch (e: Exception) {
        Logger.dev("Expected [$type] value in $this.")
        null
    }
}

/**
 * Returns the value as a Long, if it is a long integer.
 * Otherwise, returns null.
 */
fun JsonElement.toLongOrNull(): Long? {
    val type = Long::class
    return try {
        asLong
    } catch (e: Exception) {
        Logger.dev("Expected [$type] value in $this.")
        null
    }
}

/**
 * Returns the value as a Float, if it is a floating-point number.
 * Otherwise, returns null.
 */
fun JsonElement.toFloatOrNull(): Float? {
    val type = Float::class
    return try {
        asFloat
    } catch (e: Exception) {
        Logger.dev("Expected [$type] value in $this.")
        null
    }
}

/**
 * Returns the value as a Double, if it is a double floating-point number.
 * Otherwise, returns null.
 */
fun JsonElement.toDoubleOrNull(): Double? {
    val type = Double::class
    return try {
        asDouble
    } catch (e: Exception) {
        Logger.dev("Expected [$type] value in $this.")
        null
    }
}

/**
 * Returns the content of a string.
 * Otherwise, returns null.
 */
fun JsonElement.toStringOrNull(): String? {
    val type = String::class
    return try {
        // Gson returns a number primitive as its text, so 12 comes back as "12" rather than null.
        asString
    } catch (e: Exception) {
        Logger.dev("Expected [$type] value in $this.")
        null
    }
}

/**
 * Returns the value as a Boolean, if it is bool JSON value.
 * Otherwise, returns null.
 */
fun JsonElement.toBooleanOrNull(): Boolean? {
    val type = Boolean::class
    return try {
        // Gson parses a string primitive with Boolean.parseBoolean, so "yes" gives false rather
        // than null. "TRUE" gives true.
        asBoolean
    } catch (e: Exception) {
        Logger.dev("Expected [$type] value in $this.")
        null
    }
}

/**
 * Returns this element as a [JsonArray] {array} value.
 * Otherwise, returns null.
 */
fun JsonElement.toJsonArrayOrNull(): JsonArray? {
    val type = JsonArray::class
    return try {
        asJsonArray
    } catch (e: Exception) {
        Logger.dev("Expected [$type] value in $this.")
        null
    }
}

/**
 * Returns this element as a [JsonObject] {object} value.
 * Otherwise, returns null.
 */
fun JsonElement.toJsonObjectOrNull(): JsonObject? {
    val type = JsonObject::class
    return try {
        asJsonObject
    } catch (e: Exception) {
        Logger.dev("Expected [$type] value in $this.")
        null
    }
}

/**
 * Returns a [JsonElement].
 */
fun JsonElement.toJsonElementOrNull(): JsonElement? = this

/**
 * Returns the element as a [JsonObject], or [default] if it is not one.
 */
fun JsonElement.toJsonObjectOrDefault(default: JsonObject): JsonObject = toJsonObjectOrNull() ?: default
