/*
 * Converts OptionGroupResponse to and from JSON in the shape Moshi's code generator emits. The
 * constructor asks Moshi for one delegate adapter per value type. fromJson streams an object's
 * keys and matches each one against a fixed name table. It passes each value to the matching
 * delegate and builds the data class once the object ends. toJson writes the nine keys back in
 * that same fixed order.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OptionGroupResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OptionGroupResponse>() {

    /**
     * The position of each name here is the index selectName returns, so this list must stay in
     * step with the numbered when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "default_selected",
        "max_aggregate_quantity",
        "min_aggregate_quantity",
        "name",
        "options",
        "max_selectable",
        "min_selectable",
        "required_description")

    /**
     * Although id is non-null, this adapter is typed nullable, and fromJson turns a null result
     * into an unexpectedNull error that names the field.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
            emptySet(), "defaultSelected")

    /**
     * javaObjectType requests the boxed Integer adapter, which can return null, instead of the
     * primitive int adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "maxAggregateQuantity")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "name")
    /**
     * The capacity 41 is the exact length of the built text: 21 characters for the prefix, 19 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("OptionGroupResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): OptionGroupResponse {
        var id: String? = null
        var defaultSelected: List<String>? = null
        var maxAggregateQuantity: Int? = null
        var minAggregateQuantity: Int? = null
        var name: String? = null
        var options: List<String>? = null
        var maxSelectable: Int? = null
        var minSelectable: Int? = null
        var requiredDescription: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one; an explicit null
            // and a missing key both leave a nullable field at null.
            when (reader.selectName(this.options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> defaultSelected = nullableListOfStringAdapter.fromJson(reader)
                2 -> maxAggregateQuantity = nullableIntAdapter.fromJson(reader)
                3 -> minAggregateQuantity = nullableIntAdapter.fromJson(reader)
                4 -> name = nullableStringAdapter.fromJson(reader)
                5 -> options = nullableListOfStringAdapter.fromJson(reader)
                6 -> maxSelectable = nullableIntAdapter.fromJson(reader)
                7 -> minSelectable = nullableIntAdapter.fromJson(reader)
                8 -> requiredDescription = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped so that the reader ends up at
                    // the next key or at the end of the object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing id key throws here, after the whole object has been consumed, whereas an id
        // given as JSON null has already thrown in branch 0.
        return OptionGroupResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            defaultSelected = defaultSelected,
            maxAggregateQuantity = maxAggregateQuantity,
            minAggregateQuantity = minAggregateQuantity,
            name = name,
            options = options,
            maxSelectable = maxSelectable,
            minSelectable = minSelectable,
            requiredDescription = requiredDescription
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OptionGroupResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the names table, and each nullable field is passed
        // to its adapter even when it is null.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("default_selected")
        nullableListOfStringAdapter.toJson(writer, value_.defaultSelected)
        writer.name("max_aggregate_quantity")
        nullableIntAdapter.toJson(writer, value_.maxAggregateQuantity)
        writer.name("min_aggregate_quantity")
        nullableIntAdapter.toJson(writer, value_.minAggregateQuantity)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("options")
        nullableListOfStringAdapter.toJson(writer, value_.options)
        writer.name("max_selectable")
        nullableIntAdapter.toJson(writer, value_.maxSelectable)
        writer.name("min_selectable")
        nullableIntAdapter.toJson(writer, value_.minSelectable)
        writer.name("required_description")
        nullableStringAdapter.toJson(writer, value_.requiredDescription)
        writer.endObject()
    }
}
