/*
 * Reads and writes ItemRequest JSON with Moshi. Field adapters are looked up once from the Moshi
 * instance at construction and reused for every value. fromJson gathers each known key into a
 * local variable and skips unknown keys. It then builds the object, failing when a required field
 * is null or missing. toJson writes the fields back under the same keys in a fixed order.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ItemRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ItemRequest>() {
    /**
     * Each name's index here is the branch number that selectName returns in fromJson, so
     * reordering this list means renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "sub_menu_ids",
            "menu_item_id",
            "name",
            "description",
            "price",
            "options",
            "instructions",
            "image_url"
        )
    /**
     * The last argument is the property name Moshi reports in error messages.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                String::class.java
            ), emptySet(), "subMenuIds"
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "menuItemId"
        )
    /**
     * Shared by description, instructions and image_url; a JSON null comes back as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(), "description"
        )
    /**
     * Asks for the primitive int type, since price is a non-null Int.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(), "price"
        )
    private val listOfOptionAdapter: JsonAdapter<List<ItemRequest.Option>> =
        moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                ItemRequest.Option::class.java
            ), emptySet(), "options"
        )

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ItemRequest").append(')')
    }

    /**
     * Every field starts as null, so after the loop an absent key can be told apart from a present
     * one.
     */
    override fun fromJson(reader: JsonReader): ItemRequest {
        var subMenuIds: List<String>? = null
        var menuItemId: String? = null
        var name: String? = null
        var description: String? = null
        var price: Int? = null
        var optionsValue: List<ItemRequest.Option>? = null
        var instructions: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the key against options and returns its index, or -1 for a key
            // not in the list.
            when (reader.selectName(options)) {
                // An explicit JSON null in a required field fails here, before the missing-field
                // checks below.
                0 -> subMenuIds = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "subMenuIds", "sub_menu_ids", reader
                )

                1 -> menuItemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "menuItemId", "menu_item_id", reader
                )

                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )

                // Optional fields accept null as given; if a key repeats, the last value wins.
                3 -> description = nullableStringAdapter.fromJson(reader)
                4 -> price = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "price", "price", reader
                )

                5 -> optionsValue = listOfOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "options_", "options", reader
                )

                6 -> instructions = nullableStringAdapter.fromJson(reader)
                7 -> imageUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are consumed, name then value, so parsing continues past fields
                    // this model does not have.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields still null here were absent from the JSON, so missingProperty reports
        // them; optional fields simply stay null.
        return ItemRequest(
            subMenuIds = subMenuIds ?: throw Util.missingProperty("subMenuIds", "sub_menu_ids", reader),
            menuItemId = menuItemId ?: throw Util.missingProperty("menuItemId", "menu_item_id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description,
            price = price ?: throw Util.missingProperty("price", "price", reader),
            options = optionsValue ?: throw Util.missingProperty("options_", "options", reader),
            instructions = instructions,
            imageUrl = imageUrl
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ItemRequest?
    ) {
        // This adapter rejects a null top-level value; wrapping it with nullSafe() writes JSON
        // null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order under the same names as in options, so written
        // output reads back into an equal ItemRequest.
        writer.beginObject()
        writer.name("sub_menu_ids")
        listOfStringAdapter.toJson(writer, value_.subMenuIds)
        writer.name("menu_item_id")
        stringAdapter.toJson(writer, value_.menuItemId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("price")
        intAdapter.toJson(writer, value_.price)
        writer.name("options")
        listOfOptionAdapter.toJson(writer, value_.options)
        writer.name("instructions")
        nullableStringAdapter.toJson(writer, value_.instructions)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }
}
