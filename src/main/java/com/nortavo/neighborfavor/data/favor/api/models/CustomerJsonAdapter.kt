/*
 * Converts Customer objects to and from a JSON object that holds only an id key, and skips any
 * other keys when reading. fromJson records in a mask whether id was seen and chooses either the
 * plain constructor or the reflective defaults constructor cached in constructorRef. toJson always
 * writes the id key and rejects a null Customer.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CustomerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Customer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    @Volatile
    private var constructorRef: Constructor<Customer>? = null

    /**
     * The capacity 30 equals the length of GeneratedJsonAdapter(Customer).
     */
    public override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Customer").append(')') }

    public override fun fromJson(reader: JsonReader): Customer {
        var id: String? = null
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffe is -1 with bit 0 cleared, so equality means id was present. When id is absent
        // the mask stays -1, and the defaults constructor supplies Customer's default, which is
        // null, so both paths give a null id for a missing key.
        if (mask1 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Customer(
                id = id
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Customer> = this.constructorRef ?:
                Customer::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                id,
                mask1,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: Customer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
