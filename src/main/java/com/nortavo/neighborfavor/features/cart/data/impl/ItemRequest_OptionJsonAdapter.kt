/*
 * Converts ItemRequest.Option to and from a JSON object with snake_case keys, where the "options"
 * key holds a nested list of the same type. The name table and the three value adapters are built
 * once per adapter instance and shared by both directions. fromJson reads each key into a nullable
 * local and builds the Option only after the whole object is consumed, so a missing or null field
 * fails with an error naming both the property and the JSON key. toJson writes all seven keys in
 * one fixed order.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

class ItemRequest_OptionJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<ItemRequest.Option>() {
    /**
     * selectName returns the position of the matched key in this table, so the order here must
     * match the 0..6 branches in fromJson; reordering only one of them would put values into the
     * wrong fields.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of(
            "id",
            "option_group_id",
            "option_group_name",
            "name",
            "price",
            "quantity",
            "options"
        )
    /**
     * One string adapter serves all four string fields; the "id" name is only passed along with
     * the lookup.
     */
    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Uses the primitive int type, so price and quantity map to non-null Kotlin Int values.
     */
    private val intAdapter: com.squareup.moshi.JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "price")
    /**
     * The element type is ItemRequest.Option itself, so nested options are read and written
     * through an Option adapter from the same Moshi instance, to any depth.
     */
    private val listOfOptionAdapter: com.squareup.moshi.JsonAdapter<List<ItemRequest.Option>> =
        moshi.adapter(
            com.squareup.moshi.Types.newParameterizedType(List::class.java, ItemRequest.Option::class.java),
            emptySet(),
            "options"
        )

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"ItemRequest.Option"})"
    }

    override fun fromJson(reader: com.squareup.moshi.JsonReader): ItemRequest.Option {
        var id: String? = null
        var optionGroupId: String? = null
        var optionGroupName: String? = null
        var name: String? = null
        var price: Int? = null
        var quantity: Int? = null
        var options: List<ItemRequest.Option>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // this.options is required because the local variable named options, declared just
            // above, shadows the name table.
            when (reader.selectName(this.options)) {
                // An explicit JSON null throws at once instead of leaving the local unset; if a
                // key appears twice, the later value overwrites the earlier one.
                0 -> id = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                    "id", "id", reader
                )
                1 -> optionGroupId =
                    stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "optionGroupId", "option_group_id", reader
                    )
                2 -> optionGroupName =
                    stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "optionGroupName", "option_group_name", reader
                    )
                3 -> name = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                    "name", "name", reader
                )
                4 -> price =
                    intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "price", "price", reader
                    )
                5 -> quantity =
                    intAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "quantity", "quantity", reader
                    )
                6 -> options =
                    listOfOptionAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "options_", "options", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue is needed after skipName so the unknown key's value, even a whole
                    // object or array, is consumed before the loop reads the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are only detected here, after endObject; for example, an object that has
        // every key except "quantity" throws missingProperty for quantity.
        return ItemRequest.Option(
            id = id ?: throw com.squareup.moshi.internal.Util.missingProperty("id", "id", reader),
            optionGroupId = optionGroupId
                ?: throw com.squareup.moshi.internal.Util.missingProperty("optionGroupId", "option_group_id", reader),
            optionGroupName = optionGroupName
                ?: throw com.squareup.moshi.internal.Util.missingProperty("optionGroupName", "option_group_name", reader),
            name = name ?: throw com.squareup.moshi.internal.Util.missingProperty("name", "name", reader),
            price = price ?: throw com.squareup.moshi.internal.Util.missingProperty("price", "price", reader),
            quantity = quantity ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "quantity",
                "quantity",
                reader
            ),
            options = options
                ?: throw com.squareup.moshi.internal.Util.missingProperty("options_", "options", reader)
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ItemRequest.Option?) {
        if (value_ == null) {
            // Null is rejected here; a caller that needs to write null must use the nullSafe()
            // wrapper.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every property is written, even an empty options list, in the same key order as the name
        // table.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("option_group_id")
        stringAdapter.toJson(writer, value_.optionGroupId)
        writer.name("option_group_name")
        stringAdapter.toJson(writer, value_.optionGroupName)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("price")
        intAdapter.toJson(writer, value_.price)
        writer.name("quantity")
        intAdapter.toJson(writer, value_.quantity)
        writer.name("options")
        listOfOptionAdapter.toJson(writer, value_.options)
        writer.endObject()
    }
}
