/*
 * Gson adapter that wraps a V2MenuItem in the same type/properties envelope as the other menu
 * adapters. It accepts the item back only when the tag names V2MenuItem itself.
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
import com.nortavo.neighborfavor.network.response.V2MenuItem

import java.lang.reflect.Type

class V2MenuItemTypeAdapter : JsonSerializer<V2MenuItem>, JsonDeserializer<V2MenuItem> {
    override fun serialize(
        src: V2MenuItem,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val jsonObject = JsonObject()
        // The tag is the runtime class's fully qualified name, e.g.
        // com.nortavo.neighborfavor.network.response.V2MenuItem for a plain instance.
        jsonObject.add(JSON_TYPE, JsonPrimitive(src::class.java.name))
        jsonObject.add(
            JSON_PROPERTIES,
            context.serialize(src, V2MenuItem::class.java)
        )

        return jsonObject
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): V2MenuItem {
        val jsonObject = json.asJsonObject
        val type: String = jsonObject.get(JSON_TYPE).asString
        val element: JsonElement = jsonObject.get(JSON_PROPERTIES)

        // Any tag other than V2MenuItem's exact fully qualified name throws JsonParseException.
        return when (type) {
            V2MenuItem::class.java.name -> context.deserialize(
                element,
                V2MenuItem::class.java
            )
            else -> throw JsonParseException("unknown element type = $type")
        }
    }
}
