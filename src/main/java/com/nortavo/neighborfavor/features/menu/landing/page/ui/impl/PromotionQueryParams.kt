/*
 * Converts promotion query parameters, a map from string keys to string lists, to and from JSON
 * text, with one shared configuration for both directions.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl

import com.nortavo.neighborfavor.tools.log.FavorLog
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Shared JSON encode/decode for the promotions queryParams map.
 *
 * Malformed blobs decode to an empty map and are logged.
 */
internal object PromotionQueryParams {

    private val json = Json {
        encodeDefaults = true
        ignoreUnknownKeys = true
    }

    private val serializer = MapSerializer(String.serializer(), ListSerializer(String.serializer()))

    /**
     * For example, mapOf("a" to listOf("1", "2")) encodes as {"a":["1","2"]}, which decode turns
     * back into the same map.
     */
    fun encode(params: Map<String, List<String>>): String = json.encodeToString(serializer, params)

    /**
     * Any exception from decoding, such as from malformed input, is logged with the raw text and
     * turned into an empty map, so callers never receive a failure.
     */
    fun decode(value: String): Map<String, List<String>> = runCatching {
        json.decodeFromString(serializer, value)
    }.onFailure { cause ->
        FavorLog.e(cause, "PromotionQueryParams.decode failed; falling back to empty filters: $value")
    }.getOrDefault(emptyMap())
}
