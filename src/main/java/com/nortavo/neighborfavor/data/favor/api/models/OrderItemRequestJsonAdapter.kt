/*
 * Reads and writes OrderItemRequest JSON, mapping displayed_price and menu_item_id to camelCase
 * properties. Parsing gathers fields into locals and then chooses how to construct the object. If
 * "custom" was present, it calls the primary constructor directly. If "custom" was absent, it
 * finds Kotlin's default-arguments constructor by reflection so that the declared default applies.
 * A bitmask records whether that defaulted parameter was supplied, and the reflected constructor
 * is cached for later calls.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderItemRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OrderItemRequest>() {
    @Volatile
    private var constructorRef: Constructor<OrderItemRequest>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "description", "displayed_price", "instructions", "menu_item_id", "custom", "quantity",
        "options")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "description")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "displayedPrice")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "custom")

    private val nullableListOfOrderItemOptionsRequestAdapter:
            JsonAdapter<List<OrderItemOptionsRequest>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
                OrderItemOptionsRequest::class.java),
            emptySet(), "options")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("OrderItemRequest").append(')') }

    override fun fromJson(reader: JsonReader): OrderItemRequest {
        var id: String? = null
        var description: String? = null
        var displayedPrice: Int? = null
        var instructions: String? = null
        var menuItemId: String? = null
        // On the reflective path this false is ignored, because bit 5 is still set and the class
        // default is used instead.
        var custom: Boolean? = false
        var quantity: Int? = null
        var options: List<OrderItemOptionsRequest>? = null
        // -1 sets every bit, marking every parameter as not supplied. Bit 5 (0x20) belongs to
        // custom, the sixth parameter and the only one with a default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> description = stringAdapter.fromJson(reader) ?:
					throw Util.unexpectedNull("description", "description",
						reader)

                2 -> displayedPrice = nullableIntAdapter.fromJson(reader)
                3 -> instructions = nullableStringAdapter.fromJson(reader)
                4 -> menuItemId = nullableStringAdapter.fromJson(reader)
                5 -> {
                    custom = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("custom",
                            "custom", reader)
                    // Clears bit 5 to mark custom as supplied; for example, -1 becomes 0xFFFFFFDF,
                    // which equals 0x00000020.inv().
                    mask = mask and 0x00000020.inv()
                }
                6 -> quantity = nullableIntAdapter.fromJson(reader)
                7 -> options = nullableListOfOrderItemOptionsRequestAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // This is true only when custom was read, so the plain constructor can be used. custom!!
        // cannot fail here, because a JSON null already threw.
        if (mask == 0x00000020.inv()) {
            @Suppress("UNCHECKED_CAST")
            return OrderItemRequest(
                id = id,
                description = description ?: throw Util.missingProperty("description",
					"description", reader),
                displayedPrice = displayedPrice,
                instructions = instructions,
                menuItemId = menuItemId,
                custom = custom!!,
                quantity = quantity,
                options = options
            )
        } else {
            // The parameter types are the eight properties in declaration order, followed by the
            // Int mask and the DefaultConstructorMarker that Kotlin adds for default arguments.
            // Any mismatch makes getDeclaredConstructor throw.
            val localConstructor: Constructor<OrderItemRequest>? = this.constructorRef
                ?: OrderItemRequest::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, Int::class.javaObjectType,
						String::class.java, String::class.java,
                        Boolean::class.javaPrimitiveType, Int::class.javaObjectType,
                        List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // With mask -1, the constructor ignores the custom argument and uses false; the
            // trailing null fills the marker slot. A missing description still throws before the
            // call.
            return localConstructor!!.newInstance(
                id,
                description ?: throw Util.missingProperty("description",
					"description", reader),
                displayedPrice,
                instructions,
                menuItemId,
                custom,
                quantity,
                options,
                mask,
                null
            )
        }
    }

    /**
     * Null is refused as in fromJson's sibling adapter. custom is always written because the
     * property is non-null.
     */
    override fun toJson(writer: JsonWriter, value: OrderItemRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("displayed_price")
        nullableIntAdapter.toJson(writer, value.displayedPrice)
        writer.name("instructions")
        nullableStringAdapter.toJson(writer, value.instructions)
        writer.name("menu_item_id")
        nullableStringAdapter.toJson(writer, value.menuItemId)
        writer.name("custom")
        booleanAdapter.toJson(writer, value.custom)
        writer.name("quantity")
        nullableIntAdapter.toJson(writer, value.quantity)
        writer.name("options")
        nullableListOfOrderItemOptionsRequestAdapter.toJson(writer, value.options)
        writer.endObject()
    }
}
