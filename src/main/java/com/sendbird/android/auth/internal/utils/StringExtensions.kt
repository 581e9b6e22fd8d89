/*
 * Holds string helpers that URL-encode values, build query strings, choose a websocket host and
 * unzip gzip bytes into UTF-8 text.
 */
package com.sendbird.android.auth.internal.utils

import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.zip.GZIPInputStream

/**
 * Returns null for null input or when UTF-8 is unsupported. Spaces become '+' as in form encoding.
 */
internal fun String?.urlEncodeUtf8(): String? = if (this == null) null else try {
    URLEncoder.encode(this, "UTF-8")
} catch (e: UnsupportedEncodingException) {
    null
}

internal fun Collection<String>?.urlEncodeUtf8(): String? {
    if (this == null) {
        return null
    }
    // Each element is encoded first, so a comma inside a value becomes %2C and is not mistaken for
    // a separator. An empty collection gives an empty string.
    return mapNotNull {
        it.urlEncodeUtf8()
    }.joinToString(",")
}

/**
 * Joins keys and values as given, with no encoding. An empty map gives an empty string.
 */
internal fun Map<String, String>.toQueryString(): String = entries.joinToString("&") { "${it.key}=${it.value}" }

internal fun String?.toWsHostUrl(appId: String): String {
    // A URL passed by the caller wins, and otherwise the host is built from appId.
    return this ?: "wss://ws-$appId.sendbird.com"
}

/**
 * Forcibly appends argument to the [StringBuilder] instance if argument is not null.
 */
internal inline fun <reified T : Any> StringBuilder.appendIfNotNull(argument: T?, fullText: (T) -> String) {
    argument?.let { append(fullText(it)) }
}

internal fun ByteArray.gunzip(): String? {
    val reader = try {
        // GZIPInputStream reads the header here, so input that is not gzip returns null at this
        // step.
        BufferedReader(InputStreamReader(GZIPInputStream(ByteArrayInputStream(this)), Charsets.UTF_8), 8192)
    } catch (e: Exception) {
        return null
    }
    return try {
        // use closes the reader even when reading throws, and a corrupt body also returns null.
        reader.use { it.readText() }
    } catch (e: Exception) {
        null
    }
}
