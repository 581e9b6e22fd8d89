/*
 * Converts CreateRecurringOrderRequestDto to and from a JSON object with four string keys. Reading
 * collects each value into a nullable local and skips unknown keys. The DTO is built only after
 * the object ends, so all four keys must be present and non-null. Writing emits the keys in a
 * fixed order.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateRecurringOrderRequestDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateRecurringOrderRequestDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cart_id", "address_id",
            "payment_id", "quote_id")

    /**
     * One String adapter serves all four fields because they share the same type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "cartId")

    public override fun toString(): String = buildString(52) {
            append("GeneratedJsonAdapter(").append("CreateRecurringOrderRequestDto").append(')')
         }

    public override fun fromJson(reader: JsonReader): CreateRecurringOrderRequestDto {
        var cartId: String? = null
        var addressId: String? = null
        var paymentId: String? = null
        var quoteId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
          // Indices 0 to 3 follow the order of names in options. Reordering that list without
          // changing these branches would put values into the wrong fields.
          when (reader.selectName(options)) {
            0 -> cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId",
                "cart_id", reader)
            1 -> addressId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressId",
                "address_id", reader)
            2 -> paymentId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentId",
                "payment_id", reader)
            3 -> quoteId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quoteId",
                "quote_id", reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // Example: an object with cart_id, address_id and payment_id but no quote_id reaches here
        // with quoteId null. It then fails with a missing-property error that names quoteId and
        // quote_id.
        return CreateRecurringOrderRequestDto(
                cartId = cartId ?: throw Util.missingProperty("cartId", "cart_id", reader),
                addressId = addressId ?: throw Util.missingProperty("addressId", "address_id",
            reader),
                paymentId = paymentId ?: throw Util.missingProperty("paymentId", "payment_id",
            reader),
                quoteId = quoteId ?: throw Util.missingProperty("quoteId", "quote_id", reader)
            )
      }

    public override fun toJson(writer: JsonWriter, value_: CreateRecurringOrderRequestDto?) {
        // Only non-null values can be written directly. A nullable slot needs the nullSafe wrapper
        // named in the message.
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cart_id")
        stringAdapter.toJson(writer, value_.cartId)
        writer.name("address_id")
        stringAdapter.toJson(writer, value_.addressId)
        writer.name("payment_id")
        stringAdapter.toJson(writer, value_.paymentId)
        writer.name("quote_id")
        stringAdapter.toJson(writer, value_.quoteId)
        writer.endObject()
      }
}
