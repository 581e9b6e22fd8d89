/*
 * Converts OrderListAction to and from a JSON object with the keys title, destination and
 * sort_order, using Moshi. fromJson reads the keys in any order and skips unknown ones. It then
 * picks the data class's primary constructor when sort_order was present, and the default-argument
 * constructor otherwise. toJson writes all three keys in a fixed order. The reflected constructor
 * is looked up once and kept in constructorRef for later calls.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OrderListActionJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderListAction>() {
    @Volatile
    private var constructorRef: Constructor<OrderListAction>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "destination",
            "sort_order",
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title",
        )
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "sortOrder",
        )

    override fun toString(): String = "GeneratedJsonAdapter(OrderListAction)"

    override fun fromJson(reader: JsonReader): OrderListAction {
        var title: String? = null
        var destination: String? = null
        // 0 is a placeholder: when sort_order is absent, bit 2 of the mask stays set, so the
        // default-argument constructor ignores this value.
        var sortOrder: Int? = 0
        // Bit mask of constructor parameters left at their defaults; bit 2 is sortOrder.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> destination = nullableStringAdapter.fromJson(reader)
                2 -> {
                    sortOrder =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "sortOrder",
                                "sort_order",
                                reader,
                            )
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only sortOrder is tracked, so this holds exactly when sort_order was read. For example,
        // {"sort_order":3} turns -1 into -1 and ~4 = 0xfffffffb, and the cast below then cannot
        // fail.
        if (mask0 == 0xfffffffb.toInt()) {
            return OrderListAction(
                title = title,
                destination = destination,
                sortOrder = sortOrder as Int,
            )
        }
        // Some parameters are missing: use the synthetic constructor so their defaults apply.
        val localConstructor: Constructor<OrderListAction> =
            this.constructorRef
                ?: OrderListAction::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
        // With {"title":"A"} the mask is still -1, so the constructor puts the class default in
        // sortOrder. Title and destination stay null when absent.
        return localConstructor.newInstance(title, destination, sortOrder, mask0, null)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: OrderListAction?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("destination")
        nullableStringAdapter.toJson(writer, value_.destination)
        writer.name("sort_order")
        intAdapter.toJson(writer, value_.sortOrder)
        writer.endObject()
    }
}
