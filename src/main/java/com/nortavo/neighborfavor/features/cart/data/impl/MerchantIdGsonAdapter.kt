/*
 * Converts MerchantId values to and from a JSON object. The "type" field is "known" or "custom",
 * and the value sits under "id" or "name" to match. Serialization and deserialization must agree
 * on these field names and tags. A change on one side needs the same change on the other, or
 * stored merchant ids will stop reading back.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import java.lang.reflect.Type

/**
 * Gson JsonSerializer/JsonDeserializer for MerchantId sealed class.
 */
class MerchantIdGsonAdapter : JsonSerializer<MerchantId?>, JsonDeserializer<MerchantId?> {

    override fun serialize(src: MerchantId?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement? {
        return when (src) {
            is MerchantId.Known -> JsonObject().apply {
                addProperty("type", "known")
                addProperty("id", src.id)
            }
            is MerchantId.Custom -> JsonObject().apply {
                addProperty("type", "custom")
                addProperty("name", src.name)
            }
            // A null merchant id produces a null element instead of an object.
            null -> null
        }
    }

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): MerchantId? {
        if (json == null || !json.isJsonObject) return null

        val obj = json.asJsonObject
        val type = obj.get("type")?.asString

        // An unrecognised or absent type tag returns null instead of throwing. So does a known tag
        // whose value field is missing.
        return when (type) {
            "known" -> MerchantId.Known(obj.get("id")?.asString ?: return null)
            "custom" -> MerchantId.Custom(obj.get("name")?.asString ?: return null)
            else -> null
        }
    }
}
