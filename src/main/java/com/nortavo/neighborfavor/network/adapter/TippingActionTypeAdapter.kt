/*
 * Converts Tipping.TippingAction variants to and from Gson JSON, using a "type" string to tell
 * them apart. AddOtherTip carries a "title", and OpenEditTip carries a nested "tipDisplay" that
 * the Gson context handles. The objects with no data are written as their type name alone.
 * Deserialization switches on that same name and rejects anything it does not know.
 */
package com.nortavo.neighborfavor.network.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.nortavo.neighborfavor.data.tip.api.Tipping
import java.lang.reflect.Type

internal class TippingActionTypeAdapter : JsonSerializer<Tipping.TippingAction>, JsonDeserializer<Tipping.TippingAction> {
    override fun serialize(
        src: Tipping.TippingAction?,
        typeOfSrc: Type,
        context: JsonSerializationContext?,
    ): JsonElement {
        val jsonObject = JsonObject()
        src ?: return jsonObject

        // The class's simple name is written first and then replaced by the literal set in each
        // branch, because addProperty overwrites an existing key.
        jsonObject.addProperty("type", src.javaClass.simpleName)

        when (src) {
            is Tipping.TippingAction.AddOtherTip -> {
                jsonObject.addProperty("type", "AddOtherTip")
                jsonObject.addProperty("title", src.title)
            }
            Tipping.TippingAction.ActionNotSupported -> {
                jsonObject.addProperty("type", "ActionNotSupported")
            }
            is Tipping.TippingAction.OpenEditTip -> {
                jsonObject.addProperty("type", "OpenEditTip")
                // With no context this adds JSON null, which deserialize later rejects with a
                // JsonParseException for OpenEditTip.
                jsonObject.add("tipDisplay", context?.serialize(src.tipDisplay))
            }
            Tipping.TippingAction.None -> {
                jsonObject.addProperty("type", "None")
            }
        }

        return jsonObject
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): Tipping.TippingAction {
        // A null element or a missing "type" leaves type null, which falls to the else branch and
        // throws "Unknown TippingAction type: null".
        val jsonObject = json?.asJsonObject
        val type = jsonObject?.get("type")?.asString

        return when (type) {
            "AddOtherTip" -> {
                // The title is required. A missing key makes asString fail instead of defaulting.
                val title = jsonObject!!.get("title").asString
                Tipping.TippingAction.AddOtherTip(title)
            }
            "ActionNotSupported" -> Tipping.TippingAction.ActionNotSupported
            "OpenEditTip" -> {
                // Both a null context and a null or absent tipDisplay end in the same
                // JsonParseException.
                val tipDisplay = context?.deserialize<Tipping.Display>(
                    jsonObject!!.get("tipDisplay"),
                    Tipping.Display::class.java,
                ) ?: throw JsonParseException("tipDisplay is required for OpenEditTip")
                Tipping.TippingAction.OpenEditTip(tipDisplay)
            }
            "None" -> Tipping.TippingAction.None
            else -> throw JsonParseException("Unknown TippingAction type: $type")
        }
    }
}
