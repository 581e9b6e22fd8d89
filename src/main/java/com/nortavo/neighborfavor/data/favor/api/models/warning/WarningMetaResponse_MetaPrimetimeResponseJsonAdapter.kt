/*
 * Converts MetaPrimetimeResponse to and from a JSON object that holds one numeric markup key.
 * fromJson uses a one-bit mask to tell whether markup arrived. If it did, the constructor is
 * called directly; if not, a cached reflective constructor is called so the class default applies.
 * toJson always writes markup.
 */
package com.nortavo.neighborfavor.data.favor.api.models.warning

import com.nortavo.neighborfavor.data.favor.api.models.warning.WarningMetaResponse.MetaPrimetimeResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WarningMetaResponse_MetaPrimetimeResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MetaPrimetimeResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("markup")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "markup")

    @Volatile
    private var constructorRef: Constructor<MetaPrimetimeResponse>? = null

    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(")
        append("WarningMetaResponse.MetaPrimetimeResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): MetaPrimetimeResponse {
        reader.beginObject()
        var markup: Double? = 0.0
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // markup is a primitive Double, so a JSON null here throws instead of taking
                    // the default.
                    markup = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("markup",
                            "markup", reader)
                    // -2 is ~1, so after this line the mask equals exactly the value the check
                    // below looks for.
                    mask = mask and -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask stays -1 when markup is missing, for example with an empty object {}, and that
        // sends parsing to the reflective branch.
        return if (mask == -2) {
            MetaPrimetimeResponse(
                    markup = markup as kotlin.Double
            )
        } else {
            // The constructor that takes an extra Int and the marker type applies the declared
            // default to each parameter whose mask bit is set. The lookup is stored in
            // constructorRef and reused.
            val localConstructor: Constructor<MetaPrimetimeResponse> = constructorRef ?:
                    MetaPrimetimeResponse::class.java.getDeclaredConstructor(Double::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                     constructorRef = it }
            localConstructor.newInstance(
                    markup,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: MetaPrimetimeResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("markup")
        doubleAdapter.toJson(writer, value.markup)
        writer.endObject()
    }
}
