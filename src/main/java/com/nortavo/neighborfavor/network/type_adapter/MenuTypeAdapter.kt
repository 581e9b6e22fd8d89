/*
 * Gson adapter that wraps whole menu responses in a type-tagged envelope, so a BaseMenuResponse
 * can be read back as its concrete version: V0, V1 or V2. It uses the same envelope keys as the
 * item adapters, but it tags by simple class name rather than by the fully qualified name.
 */
package com.nortavo.neighborfavor.network.type_adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.nortavo.neighborfavor.io.net.favor.responses.BaseMenuResponse
import com.nortavo.neighborfavor.io.net.favor.responses.V0MenuResponse
import com.nortavo.neighborfavor.io.net.favor.responses.V1MenuResponse
import com.nortavo.neighborfavor.network.response.V2MenuResponse

import java.lang.reflect.Type

class MenuTypeAdapter : JsonSerializer<BaseMenuResponse>, JsonDeserializer<BaseMenuResponse> {

    override fun serialize(
        src: BaseMenuResponse,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val jsonObject = JsonObject()
        // A simple-name tag such as "V2MenuResponse" leaves out the package. This is why
        // V2MenuResponse can sit in a different package from V0 and V1 with no change to its tag,
        // while renaming a class still changes the tag.
        jsonObject.add(JSON_TYPE, JsonPrimitive(src::class.java.simpleName))
        jsonObject.add(JSON_PROPERTIES, context.serialize(src, src::class.java))

        return jsonObject
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): BaseMenuResponse {
        val jsonObject = json.asJsonObject
        val type: String = jsonObject.get(JSON_TYPE).asString
        val element: JsonElement = jsonObject.get(JSON_PROPERTIES)

        // An unrecognised tag throws JsonParseException, so adding a new version needs a branch
        // here as well as the new class.
        return when (type) {
            V0MenuResponse::class.simpleName.toString() -> context.deserialize(
                element, V0MenuResponse::class.java
            )
            V1MenuResponse::class.simpleName.toString() -> context.deserialize(
                element, V1MenuResponse::class.java
            )
            V2MenuResponse::class.simpleName.toString() -> context.deserialize(
                element, V2MenuResponse::class.java
            )
            else -> throw JsonParseException("unknown element type = $type")
        }
    }
}
