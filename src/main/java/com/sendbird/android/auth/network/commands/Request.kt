/*
 * Builds the full URL for GET and DELETE requests. It URL-encodes their params into one map and
 * appends them to url as a query string.
 */
package com.sendbird.android.auth.network.commands

import com.sendbird.android.auth.internal.utils.toQueryString
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8

internal fun GetRequest.getQueryUrl() = hashMapOf<String, String>().apply {
    params?.entries?.forEach { (key, value) ->
        val k = urlEncodeUtf8(key) ?: return@forEach
        val v = urlEncodeUtf8(value) ?: return@forEach
        put(k, v)
    }

    // A key present in both maps ends up with its list-valued entry, since this loop runs second
    // on the same HashMap. Query param order is not fixed.
    paramsWithListValue.entries.forEach { (key, value) ->
        val k = urlEncodeUtf8(key) ?: return@forEach
        val v = urlEncodeUtf8(value) ?: return@forEach
        put(k, v)
    }
}.let { params ->
    if (params.isNotEmpty()) {
        "$url?${params.toQueryString()}"
    } else {
        // With no params left after encoding, the url comes back unchanged and without a "?".
        url
    }
}

/**
 * Mirrors the GET version step for step, so edits to one belong in both.
 */
internal fun DeleteRequest.getQueryUrl() = hashMapOf<String, String>().apply {
    params?.entries?.forEach { (key, value) ->
        val k = urlEncodeUtf8(key) ?: return@forEach
        val v = urlEncodeUtf8(value) ?: return@forEach
        put(k, v)
    }

    paramsWithListValue.entries.forEach { (key, value) ->
        val k = urlEncodeUtf8(key) ?: return@forEach
        val v = urlEncodeUtf8(value) ?: return@forEach
        put(k, v)
    }
}.let { params ->
    if (params.isNotEmpty()) {
        "$url?${params.toQueryString()}"
    } else {
        url
    }
}
