/*
 * Converts JSON objects to OrderItemOptionsRequest values and back, mapping names such as
 * "option_group_id" to camelCase constructor parameters and "efs_error" to validationError. Each
 * field type has a delegate adapter taken from the Moshi instance at construction, and fromJson
 * and toJson share these adapters. Reading stores each recognized name in a local variable and
 * builds the object after the closing brace. Writing emits all eight fields in a fixed order. The
 * "options" list holds elements of this same type, so options can nest to any depth.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class OrderItemOptionsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderItemOptionsRequest>() {
    /**
     * The order of these names fixes the branch numbers in fromJson's when, so adding or
     * reordering a name means renumbering those branches; for example "quantity" is index 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "displayed_price", "name", "option_group_id", "option_group_name", "quantity", "options",
        "efs_error")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "displayedPrice")

    /**
     * The boxed Int type lets a JSON null for quantity be kept as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "quantity")

    private val nullableListOfOrderItemOptionsRequestAdapter:
            JsonAdapter<List<OrderItemOptionsRequest>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                OrderItemOptionsRequest::class.java),
            emptySet(), "options")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "validationError")

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("OrderItemOptionsRequest").append(')') }

    /**
     * Every local starts null so an absent key can be told apart from a present one. A JSON null
     * on a required field fails inside the loop with unexpectedNull, while a missing required key
     * fails after the loop with missingProperty. Nullable fields simply stay null, and a repeated
     * key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): OrderItemOptionsRequest {
        var id: String? = null
        var displayedPrice: Int? = null
        var name: String? = null
        var optionGroupId: String? = null
        var optionGroupName: String? = null
        var quantity: Int? = null
        var options: List<OrderItemOptionsRequest>? = null
        var validationError: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // unknown fields never stop parsing.
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
					"id", reader)
                1 -> displayedPrice = intAdapter.fromJson(reader) ?:
					throw Util.unexpectedNull("displayedPrice", "displayed_price",
						reader)

                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
					"name", reader)
                3 -> optionGroupId = stringAdapter.fromJson(reader) ?:
					throw Util.unexpectedNull("optionGroupId", "option_group_id",
						reader)

                4 -> optionGroupName = stringAdapter.fromJson(reader) ?:
					throw Util.unexpectedNull("optionGroupName", "option_group_name",
						reader)

                5 -> quantity = nullableIntAdapter.fromJson(reader)
                6 -> options = nullableListOfOrderItemOptionsRequestAdapter.fromJson(reader)
                7 -> validationError = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return OrderItemOptionsRequest(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            displayedPrice = displayedPrice ?: throw Util.missingProperty("displayedPrice",
				"displayed_price", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            optionGroupId = optionGroupId ?: throw Util.missingProperty("optionGroupId",
				"option_group_id", reader),
            optionGroupName = optionGroupName ?: throw Util.missingProperty("optionGroupName",
				"option_group_name", reader),
            quantity = quantity,
            options = options,
            validationError = validationError
        )
    }

    /**
     * Null is refused rather than written as JSON null; callers that need that wrap the adapter
     * with nullSafe(). Null fields are passed to their adapters, and the writer's serializeNulls
     * setting decides whether they appear.
     */
    override fun toJson(writer: JsonWriter, value: OrderItemOptionsRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("displayed_price")
        intAdapter.toJson(writer, value.displayedPrice)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("option_group_id")
        stringAdapter.toJson(writer, value.optionGroupId)
        writer.name("option_group_name")
        stringAdapter.toJson(writer, value.optionGroupName)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value.quantity)
        writer.name("options")
        nullableListOfOrderItemOptionsRequestAdapter.toJson(writer, value.options)
        writer.name("efs_error")
        nullableStringAdapter.toJson(writer, value.validationError)
        writer.endObject()
    }
}
