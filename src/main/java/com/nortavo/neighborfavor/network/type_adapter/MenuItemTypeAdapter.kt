/*
 * Gson adapter that stores menu items of either response version inside a type-tagged envelope, so
 * the concrete item class survives a round trip. Serialization writes the runtime class name and
 * then the item's own fields. Deserialization reads that name back and picks the matching class to
 * build.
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

import java.lang.reflect.Type

class MenuItemTypeAdapter : JsonSerializer<BaseMenuResponse.BaseMenuItem>,
    JsonDeserializer<BaseMenuResponse.BaseMenuItem>
{
    override fun serialize(
        src: BaseMenuResponse.BaseMenuItem,
        typeOfSrc: Type,
        context: JsonSerializationContext
    ): JsonElement {
        val jsonObject = JsonObject()
        // The tag is the fully qualified Java name, which uses a dollar sign for a nested class,
        // e.g. com.nortavo.neighborfavor.io.net.favor.responses.V1MenuResponse$MenuItem.
        jsonObject.add(JSON_TYPE, JsonPrimitive(src::class.java.name))
        // Serializing under the runtime class writes the subclass's fields rather than only the
        // fields declared on the base type.
        jsonObject.add(JSON_PROPERTIES, context.serialize(src, src::class.java))

        return jsonObject
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): BaseMenuResponse.BaseMenuItem {
        val jsonObject = json.asJsonObject
        val type: String = jsonObject.get(JSON_TYPE).asString
        val element: JsonElement = jsonObject.get(JSON_PROPERTIES)

        // Only the two item classes are accepted. Any other tag throws JsonParseException,
        // including a tag written before a class was renamed or moved.
        return when (type) {
            V0MenuResponse.MenuItem::class.java.name -> context.deserialize(
                element, V0MenuResponse.MenuItem::class.java
            )
            V1MenuResponse.MenuItem::class.java.name -> context.deserialize(
                element, V1MenuResponse.MenuItem::class.java
            )
            else -> throw JsonParseException("unknown element type = $type")
        }
    }
}
