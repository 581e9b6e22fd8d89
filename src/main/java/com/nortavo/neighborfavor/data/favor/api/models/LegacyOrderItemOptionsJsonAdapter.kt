/*
 * Converts LegacyOrderItemOptions to and from JSON objects, using one delegate adapter per
 * property type that is taken from the Moshi instance at construction. fromJson reads keys in any
 * order into local variables and tracks in a bitmask which defaulted properties were present. It
 * then either calls the primary constructor directly or, when a default must apply, calls Kotlin's
 * synthetic default-argument constructor, found by reflection and cached. toJson writes every
 * property back under the same key names.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LegacyOrderItemOptionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LegacyOrderItemOptions>() {

    /**
     * Keys are listed in index order, because selectName returns the matched position, so the when
     * branches in fromJson depend on this order; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "displayed_price", "name", "option_group_id", "option_group_name", "quantity", "options",
        "efs_error")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "displayedPrice")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "quantity")

    private val nullableListOfLegacyOrderItemOptionsAdapter:
        JsonAdapter<List<LegacyOrderItemOptions>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        LegacyOrderItemOptions::class.java), emptySet(), "options")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "validationError")

    /**
     * Holds the synthetic default-argument constructor, looked up on first need and reused;
     * volatile makes a reference written by one thread visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<LegacyOrderItemOptions>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("LegacyOrderItemOptions").append(')') }

    override fun fromJson(reader: JsonReader): LegacyOrderItemOptions {
        var id: String? = null
        var displayedPrice: Int? = null
        var name: String? = null
        var optionGroupId: String? = null
        var optionGroupName: String? = null
        var quantity: Int? = null
        var options: List<LegacyOrderItemOptions>? = null
        var validationError: String? = null
        // All bits start set, and in Kotlin's default-argument constructor a set bit means "use
        // this parameter's default", so bits are cleared only for defaulted properties whose keys
        // were read.
        var mask: Int = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    // An explicit JSON null for a required property fails at once; an absent key
                    // is reported later by missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id","id",
                        reader) }
                1 -> {
                    displayedPrice = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("displayedPrice","displayed_price", reader) }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader) }
                3 -> {
                    optionGroupId = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("optionGroupId","option_group_id", reader) }
                4 -> {
                    optionGroupName = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("optionGroupName","option_group_name", reader) }
                5 -> {
                    quantity = nullableIntAdapter.fromJson(reader)
                    // Clears bit 5, which is the position of quantity among the constructor
                    // parameters, so a present key, even with a null value, overrides the default.
                    mask = mask and 0x00000020.inv()
                }
                // options has no default value, so it needs no mask bit and simply stays null when
                // its key is absent.
                6 -> options = nullableListOfLegacyOrderItemOptionsAdapter.fromJson(reader)
                7 -> {
                    validationError = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x00000080.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff5f is all bits set except bits 5 and 7, so this direct path runs only when both
        // the quantity and efs_error keys appeared; an object lacking efs_error keeps bit 7 set
        // and takes the reflective path.
        if (mask == 0xffffff5f.toInt()) {
            return LegacyOrderItemOptions(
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
        } else {
            val localConstructor: Constructor<LegacyOrderItemOptions>? =
                this.constructorRef
            // The signature lists the eight properties followed by the int mask and the marker
            // type that identify the synthetic constructor.
            val constructorToUse: Constructor<LegacyOrderItemOptions> =
                localConstructor
                    ?: LegacyOrderItemOptions::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    List::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            val arguments = arrayOfNulls<Any>(10)
            // Required properties are checked here as well, so a missing id throws before the
            // constructor is invoked.
            arguments[0] = id ?: throw Util.missingProperty("id", "id", reader)
            arguments[1] = displayedPrice ?: throw Util.missingProperty("displayedPrice",
                "displayed_price", reader)
            arguments[2] = name ?: throw Util.missingProperty("name", "name", reader)
            arguments[3] = optionGroupId ?: throw Util.missingProperty("optionGroupId",
                "option_group_id", reader)
            arguments[4] = optionGroupName ?: throw Util.missingProperty("optionGroupName",
                "option_group_name", reader)
            arguments[5] = quantity
            arguments[6] = options
            arguments[7] = validationError
            // The mask tells the constructor which of slots 5 and 7 get their defaults, and the
            // marker slot is passed as null.
            arguments[8] = mask
            arguments[9] = null
            return constructorToUse.newInstance(*arguments)
        }
    }

    override fun toJson(writer: JsonWriter, value_: LegacyOrderItemOptions?) {
        // Null values are rejected; a caller that needs null support wraps this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("displayed_price")
        intAdapter.toJson(writer, value_.displayedPrice)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("option_group_id")
        stringAdapter.toJson(writer, value_.optionGroupId)
        writer.name("option_group_name")
        stringAdapter.toJson(writer, value_.optionGroupName)
        // Nullable properties go to their nullable adapters unchanged, under the same keys that
        // fromJson reads.
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value_.quantity)
        writer.name("options")
        nullableListOfLegacyOrderItemOptionsAdapter.toJson(writer, value_.options)
        writer.name("efs_error")
        nullableStringAdapter.toJson(writer, value_.validationError)
        writer.endObject()
    }
}
