/*
 * Moshi adapter that reads option-item JSON into OptionItemResponse and writes it back. fromJson
 * matches each name against a fixed options table and stores the value in a nullable local. It
 * throws on a JSON null for id, name or isAvailable, and skips unknown names. A bit mask records
 * whether isAvailable was read. If it was, the primary constructor is called. If not, a
 * constructor that takes the mask is looked up by reflection and cached in constructorRef. toJson
 * writes all thirteen keys in the table's order.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OptionItemResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OptionItemResponse>() {

    /**
     * selectName returns a position in this list, so the when branches in fromJson must follow
     * this order. The last key is matched exactly as isAvailable, unlike the snake_case keys
     * before it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("base_price", "description", "id", "image_url", "is_quantifiable", "is_taxable", "min_quantity", "max_quantity", "name", "option_groups", "price", "restrictions", "isAvailable")

    /**
     * One nullable Int adapter is shared by basePrice, minQuantity, maxQuantity and price. The
     * name argument only labels errors.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "basePrice")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Shared by id and name. The elvis throw after each read turns a JSON null into an error.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isQuantifiable")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "optionGroupIdentifiers")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isAvailable")

    /**
     * Filled on the first reflective lookup and reused after that. If two threads miss at once,
     * the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<OptionItemResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"OptionItemResponse"})"

    override fun fromJson(reader: JsonReader): OptionItemResponse {
        var basePrice: Int? = null
        var description: String? = null
        var id: String? = null
        var imageUrl: String? = null
        var isQuantifiable: Boolean? = null
        var isTaxable: Boolean? = null
        var minQuantity: Int? = null
        var maxQuantity: Int? = null
        var name: String? = null
        var optionGroupIdentifiers: List<String>? = null
        var price: Int? = null
        var restrictions: List<String>? = null
        var isAvailable: Boolean? = null
        // -1 sets all 32 bits, and bit 12 (0x1000) is the isAvailable slot. Reading that key
        // clears it: 0xffffffff and 0xffffefff gives 0xffffefff.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the matched index from options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                0 -> basePrice = nullableIntAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                3 -> imageUrl = nullableStringAdapter.fromJson(reader)
                4 -> isQuantifiable = nullableBooleanAdapter.fromJson(reader)
                5 -> isTaxable = nullableBooleanAdapter.fromJson(reader)
                6 -> minQuantity = nullableIntAdapter.fromJson(reader)
                7 -> maxQuantity = nullableIntAdapter.fromJson(reader)
                8 -> name = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("name", "name", reader)
                9 -> optionGroupIdentifiers = nullableListOfStringAdapter.fromJson(reader)
                10 -> price = nullableIntAdapter.fromJson(reader)
                11 -> restrictions = nullableListOfStringAdapter.fromJson(reader)
                12 -> {
                    isAvailable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isAvailable", "isAvailable", reader)
                    mask = mask and 0xffffefff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed, or the reader would be left in
                    // the middle of the pair.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All defaulted properties were present, so the primary constructor can be used
        if (mask == 0xffffefff.toInt()) {
            // isAvailable is non-null here because bit 12 is cleared only after a non-null read.
            return OptionItemResponse(
                basePrice = basePrice,
                description = description,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                imageUrl = imageUrl,
                isQuantifiable = isQuantifiable,
                isTaxable = isTaxable,
                minQuantity = minQuantity,
                maxQuantity = maxQuantity,
                name = name ?: throw Util.missingProperty("name", "name", reader),
                optionGroupIdentifiers = optionGroupIdentifiers,
                price = price,
                restrictions = restrictions,
                isAvailable = isAvailable!!
            )
        }
        // Kotlin's synthetic defaults constructor takes the mask plus a marker; a set bit takes the declared default.
        val constructor = constructorRef ?: OptionItemResponse::class.java.getDeclaredConstructor(
            Int::class.javaObjectType,
            java.lang.String::class.java,
            java.lang.String::class.java,
            java.lang.String::class.java,
            Boolean::class.javaObjectType,
            Boolean::class.javaObjectType,
            Int::class.javaObjectType,
            Int::class.javaObjectType,
            java.lang.String::class.java,
            List::class.java,
            Int::class.javaObjectType,
            List::class.java,
            Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        // id and name are checked again on this path, so a missing id or name throws
        // missingProperty either way. The mask and a trailing null marker follow the thirteen
        // values.
        return constructor.newInstance(
            basePrice,
            description,
            id ?: throw Util.missingProperty("id", "id", reader),
            imageUrl,
            isQuantifiable,
            isTaxable,
            minQuantity,
            maxQuantity,
            name ?: throw Util.missingProperty("name", "name", reader),
            optionGroupIdentifiers,
            price,
            restrictions,
            isAvailable,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OptionItemResponse?,
    ) {
        if (value_ == null) {
            // The adapter itself refuses null. A nullable OptionItemResponse needs the adapter
            // wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Nullable fields are passed to their adapters even when null. Whether a null actually
        // appears in the output is up to the writer's serializeNulls setting.
        writer.name("base_price")
        nullableIntAdapter.toJson(writer, value_.basePrice)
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
        writer.name("max_quantity")
        nullableIntAdapter.toJson(writer, value_.maxQuantity)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("option_groups")
        nullableListOfStringAdapter.toJson(writer, value_.optionGroupIdentifiers)
        writer.name("price")
        nullableIntAdapter.toJson(writer, value_.price)
        writer.name("restrictions")
        nullableListOfStringAdapter.toJson(writer, value_.restrictions)
        writer.name("isAvailable")
        booleanAdapter.toJson(writer, value_.isAvailable)
        writer.endObject()
    }
}
