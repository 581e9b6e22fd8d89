/*
 * Lets Gson turn java.time.Instant values into ISO-8601 strings and back, using Instant.toString
 * and Instant.parse. A null Instant or null JSON element maps to null in both directions. Text
 * that Instant.parse cannot read makes deserialize throw its parse exception.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.time.Instant

class InstantGsonAdapter : JsonSerializer<Instant>, JsonDeserializer<Instant> {
    override fun serialize(
        src: Instant?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        return src?.toString()?.let(::JsonPrimitive)
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Instant? {
        return json?.asString?.let(Instant::parse)
    }
}
