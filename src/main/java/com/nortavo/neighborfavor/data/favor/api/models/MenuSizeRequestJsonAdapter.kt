/*
 * Converts MenuSizeRequest to and from JSON, mapping isDefault, text and priceAdjust to
 * is_default, size_text and price_adjust, and id to itself. fromJson loops over the object's
 * names, keeps each value in a nullable local, and constructs the result after endObject. Required
 * fields are checked at that point, while nullable ones pass through as read. toJson writes all
 * four keys, so a null text or id appears as JSON null rather than being omitted.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MenuSizeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MenuSizeRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("is_default", "size_text",
            "price_adjust", "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isDefault")

    /**
     * Serves both size_text and id, the two fields that accept null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "text")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "priceAdjust")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(")
        append("MenuSizeRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): MenuSizeRequest {
        var isDefault: Boolean? = null
        var text: String? = null
        var priceAdjust: Int? = null
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result from the Boolean adapter throws unexpectedNull here instead of
                // leaving isDefault unset.
                0 -> isDefault = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDefault",
                        "is_default", reader)
                // Nullable fields skip the null check, so a JSON null and a missing key both leave
                // text null.
                1 -> text = nullableStringAdapter.fromJson(reader)
                2 -> priceAdjust = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceAdjust",
                        "price_adjust", reader)
                3 -> id = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"is_default":true,"price_adjust":150} yields null text and id, while
        // leaving out price_adjust throws missingProperty.
        return MenuSizeRequest(
            isDefault = isDefault ?: throw Util.missingProperty("isDefault", "is_default",
                    reader),
            text = text,
            priceAdjust = priceAdjust ?: throw Util.missingProperty("priceAdjust", "price_adjust",
                    reader),
            id = id
        )
    }

    /**
     * Keys are written in the options order, although fromJson does not depend on key order.
     */
    override fun toJson(writer: JsonWriter, value_: MenuSizeRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_default")
        booleanAdapter.toJson(writer, value_.isDefault)
        writer.name("size_text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("price_adjust")
        intAdapter.toJson(writer, value_.priceAdjust)
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }
}
