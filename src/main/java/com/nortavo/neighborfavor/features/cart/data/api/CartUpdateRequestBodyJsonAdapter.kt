/*
 * Converts CartUpdateRequestBody to and from JSON with Moshi, mapping each property to its
 * snake_case key. The constructor asks the Moshi instance for one delegate adapter per property
 * type. fromJson reads keys in any order into local variables and builds the body only after the
 * object closes, while toJson writes all four keys in a fixed order. Only delivery_address is
 * enforced as non-null.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import com.nortavo.neighborfavor.data.address.api.models.UnqualifiedAddress
import com.nortavo.neighborfavor.data.favor.api.models.OrderItemRequest
import com.nortavo.neighborfavor.data.scheduled.orders.api.ScheduledOrderRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CartUpdateRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CartUpdateRequestBody>() {
    /**
     * The order of these strings sets the indices 0 to 3 that selectName returns in fromJson, so
     * reordering them must be mirrored in the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_items",
            "delivery_address", "merchant_id", "delivery_schedule")

    private val nullableListOfOrderItemRequestAdapter:
            JsonAdapter<List<OrderItemRequest>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OrderItemRequest::class.java),
            emptySet(), "orderItemDtos")

    private val unqualifiedAddressAdapter: JsonAdapter<UnqualifiedAddress> =
            moshi.adapter(UnqualifiedAddress::class.java, emptySet(), "deliveryAddress")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "merchantId")

    private val nullableScheduledOrderRequestAdapter: JsonAdapter<ScheduledOrderRequest?> =
            moshi.adapter(ScheduledOrderRequest::class.java, emptySet(), "scheduledOrderInfo")

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("CartUpdateRequestBody").append(')') }

    /**
     * A key that appears twice overwrites its earlier value, and an optional key that never
     * appears leaves its variable null.
     */
    override fun fromJson(reader: JsonReader): CartUpdateRequestBody {
        var orderItemDtos: List<OrderItemRequest>? = null
        var deliveryAddress: UnqualifiedAddress? = null
        var merchantId: String? = null
        var scheduledOrderInfo: ScheduledOrderRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> orderItemDtos = nullableListOfOrderItemRequestAdapter.fromJson(reader)

                // An explicit JSON null for delivery_address fails here at once, while a key that
                // is absent altogether is caught only after the loop.
                1 -> deliveryAddress = unqualifiedAddressAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deliveryAddress", "delivery_address", reader)

                2 -> merchantId = nullableStringAdapter.fromJson(reader)

                3 -> scheduledOrderInfo = nullableScheduledOrderRequestAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader positioned on the next
                    // key, so extra fields are ignored rather than rejected.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If delivery_address never appeared, construction throws missingProperty; for example,
        // the input {"merchant_id":"m1"} fails here.
        return CartUpdateRequestBody(
            orderItemDtos = orderItemDtos,
            deliveryAddress = deliveryAddress ?: throw
                    Util.missingProperty("deliveryAddress", "delivery_address", reader),
            merchantId = merchantId,
            scheduledOrderInfo = scheduledOrderInfo
        )
    }

    override fun toJson(writer: JsonWriter, value: CartUpdateRequestBody?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Each key is named before its value is written; whether a null value, such as a missing
        // merchantId, appears as null or is dropped depends on the writer's serializeNulls
        // setting.
        writer.name("order_items")
        nullableListOfOrderItemRequestAdapter.toJson(writer, value.orderItemDtos)
        writer.name("delivery_address")
        unqualifiedAddressAdapter.toJson(writer, value.deliveryAddress)
        writer.name("merchant_id")
        nullableStringAdapter.toJson(writer, value.merchantId)
        writer.name("delivery_schedule")
        nullableScheduledOrderRequestAdapter.toJson(writer, value.scheduledOrderInfo)
        writer.endObject()
    }
}
