/*
 * Maps a MenuItemResponse to and from a JSON object of fourteen snake_case keys plus isAvailable,
 * delegating each value to an adapter for its type that is obtained from Moshi once at
 * construction. fromJson collects every key into a local and uses a bit mask to track whether
 * isAvailable, the one property the mask follows, was seen. When it was, the response is built
 * through the normal constructor. Otherwise the Kotlin defaults constructor is looked up by
 * reflection, cached, and told through the mask which default to apply. toJson writes every key in
 * the options order.
 */
package com.nortavo.neighborfavor.data.menu.api

import com.nortavo.neighborfavor.data.favor.api.models.menu.Restrictions
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MenuItemResponse>() {

    /**
     * Index positions match the when branches in fromJson; reordering this list without them would
     * route values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base_price", "description", "id", "image_url", "is_quantifiable", "is_taxable", "min_quantity", "name", "option_groups", "price", "min_item_display_price", "restrictions", "sub_menu_ids", "compare_at_price", "isAvailable")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "basePriceCents")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Non-null String adapter for id and name; these two alone among the strings throw on an
     * explicit JSON null.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isQuantifiable")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "optionGroupIdentifiers")

    private val nullableListOfRestrictionsAdapter: JsonAdapter<List<Restrictions>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Restrictions::class.java), emptySet(), "restrictions")

    /**
     * Non-null Boolean adapter used only for isAvailable, the one non-nullable field that may be
     * absent.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isAvailable")

    /**
     * Caches the reflected defaults constructor; volatile so a lookup made on one thread is seen
     * by others.
     */
    @Volatile
    private var constructorRef: Constructor<MenuItemResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"MenuItemResponse"})"

    override fun fromJson(reader: JsonReader): MenuItemResponse {
        var basePriceCents: Int? = null
        var description: String? = null
        var id: String? = null
        var imageUrl: String? = null
        var isQuantifiable: Boolean? = null
        var isTaxable: Boolean? = null
        var minQuantity: Int? = null
        var name: String? = null
        var optionGroupIdentifiers: List<String>? = null
        var price: Int? = null
        var minItemDisplayPrice: Int? = null
        var restrictions: List<Restrictions>? = null
        var subMenuIds: List<String>? = null
        var compareAtPrice: Int? = null
        // Starts as false only as a placeholder; whether the key was seen is tracked by the mask,
        // not by this value.
        var isAvailable: Boolean? = false
        // All bits set means the tracked default is still pending; bit 14 stands for isAvailable
        // and is cleared when that key is read.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Nullable fields accept both a missing key and an explicit null, leaving the
                // local null in either case.
                0 -> basePriceCents = nullableIntAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                // id and name must be present and non-null: an explicit null fails here with
                // unexpectedNull, and a missing key fails later with missingProperty.
                2 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                3 -> imageUrl = nullableStringAdapter.fromJson(reader)
                4 -> isQuantifiable = nullableBooleanAdapter.fromJson(reader)
                5 -> isTaxable = nullableBooleanAdapter.fromJson(reader)
                6 -> minQuantity = nullableIntAdapter.fromJson(reader)
                7 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                8 -> optionGroupIdentifiers = nullableListOfStringAdapter.fromJson(reader)
                9 -> price = nullableIntAdapter.fromJson(reader)
                10 -> minItemDisplayPrice = nullableIntAdapter.fromJson(reader)
                11 -> restrictions = nullableListOfRestrictionsAdapter.fromJson(reader)
                12 -> subMenuIds = nullableListOfStringAdapter.fromJson(reader)
                13 -> compareAtPrice = nullableIntAdapter.fromJson(reader)
                14 -> {
                    isAvailable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isAvailable", "isAvailable", reader)
                    // Clears bit 14: 0xffffbfff is -16385, so -1 and -16385 yields -16385, the
                    // value the check after the loop looks for.
                    mask = mask and 0xffffbfff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present, so the primary constructor can be used
        if (mask == 0xffffbfff.toInt()) {
            // Reached only when bit 14 was cleared, meaning isAvailable was read, so isAvailable!!
            // cannot fail and the plain constructor needs no defaults.
            return MenuItemResponse(
                basePriceCents = basePriceCents,
                description = description,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                imageUrl = imageUrl,
                isQuantifiable = isQuantifiable,
                isTaxable = isTaxable,
                minQuantity = minQuantity,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                optionGroupIdentifiers = optionGroupIdentifiers,
                price = price,
                minItemDisplayPrice = minItemDisplayPrice,
                restrictions = restrictions,
                subMenuIds = subMenuIds,
                compareAtPrice = compareAtPrice,
                isAvailable = isAvailable!!
            )
        }
        // Kotlin's synthetic defaults constructor takes the mask plus a marker; a set bit takes the declared default.
        val constructor = constructorRef ?: MenuItemResponse::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            java.lang.String::class.java,
            java.lang.String::class.java,
            java.lang.String::class.java,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            Int::class.javaObjectType,
            java.lang.String::class.java,
            List::class.java,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            List::class.java,
            List::class.java,
            Int::class.javaObjectType,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // Example: with no isAvailable key, mask stays -1 with bit 14 set, so the constructor uses
        // the declared default instead of the placeholder false; the trailing null fills the
        // marker parameter.
        return constructor.newInstance(
            basePriceCents,
            description,
            id ?: throw Util.missingProperty("id", "id", reader),
            imageUrl,
            isQuantifiable,
            isTaxable,
            minQuantity,
            name ?: throw Util.missingProperty("name", "name", reader),
            optionGroupIdentifiers,
            price,
            minItemDisplayPrice,
            restrictions,
            subMenuIds,
            compareAtPrice,
            isAvailable,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MenuItemResponse?,
    ) {
        // Null is rejected instead of written as JSON null; wrapping the adapter with nullSafe()
        // is the way to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("base_price")
        // Null values go through the nullable adapters, so whether a null key appears in the
        // output depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.basePriceCents)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("is_quantifiable")
        nullableBooleanAdapter.toJson(writer, value_.isQuantifiable)
        writer.name("is_taxable")
        nullableBooleanAdapter.toJson(writer, value_.isTaxable)
        writer.name("min_quantity")
        nullableIntAdapter.toJson(writer, value_.minQuantity)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("option_groups")
        nullableListOfStringAdapter.toJson(writer, value_.optionGroupIdentifiers)
        writer.name("price")
        nullableIntAdapter.toJson(writer, value_.price)
        writer.name("min_item_display_price")
        nullableIntAdapter.toJson(writer, value_.minItemDisplayPrice)
        writer.name("restrictions")
        nullableListOfRestrictionsAdapter.toJson(writer, value_.restrictions)
        writer.name("sub_menu_ids")
        nullableListOfStringAdapter.toJson(writer, value_.subMenuIds)
        writer.name("compare_at_price")
        nullableIntAdapter.toJson(writer, value_.compareAtPrice)
        writer.name("isAvailable")
        // isAvailable is written under its camelCase key, unlike the snake_case keys before it,
        // matching the options list.
        booleanAdapter.toJson(writer, value_.isAvailable)
        writer.endObject()
    }
}
