/*
 * Holds one AI agent metric event whose private fields Gson fills from JSON, and turns it back
 * into JSON with runtime_id at the top level and the metric details in a nested data object. The
 * protected constructor leaves creation to subclasses or to reflection-based parsing, and toJson
 * is the only reader of the fields.
 */
package com.sendbird.android.auth.stat

import com.google.gson.JsonObject
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.sendbird.android.auth.GsonHolder
import com.sendbird.android.auth.internal.utils.addIfNonNull

open class AIAgentStat protected constructor() : DefaultStat() {
    @SerializedName("runtime_id")
    private var runtimeId: String? = null

    @SerializedName("key")
    private var metricKey: String? = null

    /**
     * The extra map is read through MapDeserializer instead of Gson's default map handling.
     */
    @SerializedName("extra")
    @JsonAdapter(MapDeserializer::class)
    private var extra: Map<String, Any>? = null

    @SerializedName("value")
    private var value: String? = null

    @SerializedName("conversation_id")
    private var conversationId: Int? = null

    @SerializedName("error_code")
    private var errorCode: Int? = null

    @SerializedName("error_description")
    private var errorDescription: String? = null

    /**
     * Builds on the parent JSON: key and extra are always written into data, as JSON null when
     * unset, while the other four fields appear only when they are non-null.
     */
    override fun toJson(): JsonObject {
        return super.toJson().apply {
            addProperty("runtime_id", runtimeId)
            add(
                "data",
                JsonObject().apply {
                    addProperty("key", metricKey)
                    add("extra", GsonHolder.gson.toJsonTree(extra))
                    addIfNonNull("value", value)
                    addIfNonNull("conversation_id", conversationId)
                    addIfNonNull("error_code", errorCode)
                    addIfNonNull("error_description", errorDescription)
                }
            )
        }
    }
}
