/*
 * Converts the DisplayValue variants to and from Gson JSON, using a "type" field set to "Legacy"
 * or "Itemized" to pick the variant. Each amount is written as a nested object with currency,
 * amount and display keys. Serialization hands each variant to its own helper. Deserialization
 * reads "type" first and rebuilds the matching variant. A Legacy value may be JSON null and comes
 * back as null. Missing Itemized sums fall back to a zero USD Sum, and an unknown subtype falls
 * back to Discount.
 */
package com.nortavo.neighborfavor.network.adapter

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.nortavo.neighborfavor.data.favor.api.models.checkout.Sum
import com.nortavo.neighborfavor.data.quote.api.DisplayValue
import java.lang.reflect.Type

/**
 * These keys are shared by both directions, so changing one changes the wire format for reading
 * and writing alike.
 */
private const val VALUE = "value"
private const val ORIGINAL_VALUE = "originalValue"
private const val CURRENCY = "currency"
private const val AMOUNT = "amount"
private const val DISPLAY = "display"

class DisplayValueTypeAdapter :
    JsonSerializer<DisplayValue>,
    JsonDeserializer<DisplayValue> {

    override fun serialize(
        src: DisplayValue?,
        typeOfSrc: Type,
        context: JsonSerializationContext,
    ): JsonElement {
        val jsonObject = JsonObject()
        // A null source gives an empty object with no "type", which deserialize would reject as
        // missing its type.
        src ?: return jsonObject

        // This when has no else branch, so adding a DisplayValue variant fails to compile until it
        // gets a type string here and a branch in deserialize.
        val typeString = when (src) {
            is DisplayValue.Legacy -> "Legacy"
            is DisplayValue.Itemized -> "Itemized"
        }
        jsonObject.addProperty("type", typeString)

        when (src) {
            is DisplayValue.Legacy -> serializeLegacy(src, jsonObject)
            is DisplayValue.Itemized -> serializeItemized(src, jsonObject)
        }

        return jsonObject
    }

    private fun serializeLegacy(legacy: DisplayValue.Legacy, jsonObject: JsonObject) {
        // A null Legacy value is written as an explicit JSON null, which the takeUnless check in
        // deserialize turns back into null.
        val valueJson =
            legacy.value?.let {
                JsonObject().apply {
                    addProperty(CURRENCY, it.currency)
                    addProperty(AMOUNT, it.amount)
                    addProperty(DISPLAY, it.display)
                }
            } ?: JsonNull.INSTANCE
        jsonObject.add(VALUE, valueJson)
    }

    private fun serializeItemized(itemizedValue: DisplayValue.Itemized, jsonObject: JsonObject) {
        val originalValueJson = JsonObject().apply {
            addProperty(CURRENCY, itemizedValue.originalValue.currency)
            addProperty(AMOUNT, itemizedValue.originalValue.amount)
            addProperty(DISPLAY, itemizedValue.originalValue.display)
        }
        val valueJson = JsonObject().apply {
            addProperty(CURRENCY, itemizedValue.value.currency)
            addProperty(AMOUNT, itemizedValue.value.amount)
            addProperty(DISPLAY, itemizedValue.value.display)
        }
        jsonObject.add(ORIGINAL_VALUE, originalValueJson)
        jsonObject.add(VALUE, valueJson)

        // These strings must match the ones itemized() reads, or a round trip turns Gold into the
        // Discount default.
        val subtypeString = when (itemizedValue.type) {
            DisplayValue.Itemized.Type.Discount -> "Discount"
            DisplayValue.Itemized.Type.Gold -> "Gold"
        }
        jsonObject.addProperty("subtype", subtypeString)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): DisplayValue {
        // A non-object element fails inside asJsonObject before the elvis is reached.
        val jsonObject = json?.asJsonObject ?: throw JsonParseException("Invalid JSON for DisplayValue")
        val type = jsonObject["type"]?.asString ?: throw JsonParseException("Missing 'type' field in DisplayValue")

        return when (type) {
            "Legacy" -> {
                val valueJson = jsonObject[VALUE]?.takeUnless { it.isJsonNull }?.asJsonObject
                // Once a Sum object is present, all three of its keys are required. A missing key
                // makes the read fail instead of falling back to a default.
                val sum = valueJson?.let {
                    Sum(
                        currency = it[CURRENCY].asString,
                        amount = it[AMOUNT].asInt,
                        display = it[DISPLAY].asString,
                    )
                }
                DisplayValue.Legacy(value = sum)
            }
            "Itemized" -> {
                itemized(jsonObject)
            }
            else -> throw JsonParseException("Unknown DisplayValue type: $type")
        }
    }

    private fun itemized(jsonObject: JsonObject): DisplayValue.Itemized {
        // Only an absent key falls back to the zero Sum. Unlike the Legacy branch, an explicit
        // JSON null here is not filtered. For example, {"type":"Itemized","subtype":"Gold"} gives
        // two Sum("USD", 0, "$0.00") values with type Gold.
        val originalValueJson = jsonObject.getAsJsonObject(ORIGINAL_VALUE)
        val originalValue =
            originalValueJson?.let {
                Sum(
                    currency = it[CURRENCY].asString,
                    amount = it[AMOUNT].asInt,
                    display = it[DISPLAY].asString,
                )
            } ?: Sum("USD", 0, "$0.00")
        val valueJson = jsonObject.getAsJsonObject(VALUE)
        val value = valueJson?.let {
            Sum(
                currency = it[CURRENCY].asString,
                amount = it[AMOUNT].asInt,
                display = it[DISPLAY].asString,
            )
        } ?: Sum("USD", 0, "$0.00")

        // Deserialize subtype to determine type
        val subtype = jsonObject["subtype"]?.asString
        // The match is case-sensitive, so "gold", a missing subtype or any other value all become
        // Discount.
        val itemizedType = when (subtype) {
            "Discount" -> DisplayValue.Itemized.Type.Discount
            "Gold" -> DisplayValue.Itemized.Type.Gold
            else -> DisplayValue.Itemized.Type.Discount // Default
        }
        return DisplayValue.Itemized(
            originalValue = originalValue,
            value = value,
            type = itemizedType,
        )
    }
}
