/*
 * Converts EstimateRequest to and from JSON with Moshi, one field-typed adapter per property type.
 * fromJson reads keys in any order into nullable locals, then builds the request once the object
 * ends. It checks that the three required fields are present and not null. toJson writes all nine
 * keys in one fixed order.
 */
package com.nortavo.neighborfavor.data.quote.api

import com.nortavo.neighborfavor.data.favor.api.models.OrderItemRequest
import com.nortavo.neighborfavor.data.scheduled.orders.api.ScheduledOrderRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class EstimateRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<EstimateRequest>() {
  /**
   * The position of each name here is the index that selectName returns, so the order must match
   * branches 0 to 8 in fromJson. For example, "is_alcohol" is 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address_id",
      "merchant_id", "store_name", "order_items", "is_alcohol", "selected_tip",
      "delivery_schedule", "mmo_original_favor_id", "recurring_schedule")

  /**
   * The last argument is the property name Moshi uses in its error messages for this adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "addressId")

  /**
   * This adapter is shared by merchantId, storeName and mmoFavorId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "merchantId")

  private val listOfOrderItemRequestAdapter: JsonAdapter<List<OrderItemRequest>> =
      moshi.adapter<List<OrderItemRequest>>(Types.newParameterizedType(List::class.java,
      OrderItemRequest::class.java), emptySet(), "orderItems")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isAlcohol")

  private val nullableTipRequestAdapter: JsonAdapter<TipRequest?> =
      moshi.adapter<TipRequest?>(TipRequest::class.java, emptySet(), "selectedTip")

  private val nullableScheduledOrderRequestAdapter: JsonAdapter<ScheduledOrderRequest?> =
      moshi.adapter<ScheduledOrderRequest?>(ScheduledOrderRequest::class.java, emptySet(),
      "scheduledOrderRequest")

  private val nullableRecurringScheduleDtoAdapter: JsonAdapter<RecurringScheduleDto?> =
      moshi.adapter<RecurringScheduleDto?>(RecurringScheduleDto::class.java, emptySet(),
      "recurringSchedule")

  /**
   * Presizing the builder to 37 leaves room for the text "GeneratedJsonAdapter(EstimateRequest)".
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("EstimateRequest").append(')') }

  /**
   * Locals start as null, so a key that never appears stays null. If a key appears twice, the
   * later value overwrites the earlier one.
   */
  public override fun fromJson(reader: JsonReader): EstimateRequest {
    var addressId: String? = null
    var merchantId: String? = null
    var storeName: String? = null
    var orderItems: List<OrderItemRequest>? = null
    var isAlcohol: Boolean? = null
    var selectedTip: TipRequest? = null
    var scheduledOrderRequest: ScheduledOrderRequest? = null
    var mmoFavorId: String? = null
    var recurringSchedule: RecurringScheduleDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required field fails here at once, before the rest of the
        // object is read.
        0 -> addressId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("addressId", "address_id", reader)
        1 -> merchantId = nullableStringAdapter.fromJson(reader)
        2 -> storeName = nullableStringAdapter.fromJson(reader)
        3 -> orderItems = listOfOrderItemRequestAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("orderItems", "order_items", reader)
        4 -> isAlcohol = booleanAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("isAlcohol", "is_alcohol", reader)
        5 -> selectedTip = nullableTipRequestAdapter.fromJson(reader)
        6 -> scheduledOrderRequest = nullableScheduledOrderRequestAdapter.fromJson(reader)
        7 -> mmoFavorId = nullableStringAdapter.fromJson(reader)
        8 -> recurringSchedule = nullableRecurringScheduleDtoAdapter.fromJson(reader)
        else -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields that never appeared are reported here after the whole object is read. For
    // example, an object without "is_alcohol" throws missingProperty for isAlcohol. Absent
    // optional fields are passed on as null.
    return EstimateRequest(
        addressId = addressId ?: throw Util.missingProperty("addressId", "address_id", reader),
        merchantId = merchantId,
        storeName = storeName,
        orderItems = orderItems ?: throw Util.missingProperty("orderItems", "order_items", reader),
        isAlcohol = isAlcohol ?: throw Util.missingProperty("isAlcohol", "is_alcohol", reader),
        selectedTip = selectedTip,
        scheduledOrderRequest = scheduledOrderRequest,
        mmoFavorId = mmoFavorId,
        recurringSchedule = recurringSchedule,
    )
  }

  /**
   * A null request is rejected rather than written as JSON null. Null optional fields go through
   * the nullable adapters, and whether their names are emitted then depends on how the writer
   * handles nulls.
   */
  public override fun toJson(writer: JsonWriter, value_: EstimateRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address_id")
    stringAdapter.toJson(writer, value_.addressId)
    writer.name("merchant_id")
    nullableStringAdapter.toJson(writer, value_.merchantId)
    writer.name("store_name")
    nullableStringAdapter.toJson(writer, value_.storeName)
    writer.name("order_items")
    listOfOrderItemRequestAdapter.toJson(writer, value_.orderItems)
    writer.name("is_alcohol")
    booleanAdapter.toJson(writer, value_.isAlcohol)
    writer.name("selected_tip")
    nullableTipRequestAdapter.toJson(writer, value_.selectedTip)
    writer.name("delivery_schedule")
    nullableScheduledOrderRequestAdapter.toJson(writer, value_.scheduledOrderRequest)
    writer.name("mmo_original_favor_id")
    nullableStringAdapter.toJson(writer, value_.mmoFavorId)
    writer.name("recurring_schedule")
    nullableRecurringScheduleDtoAdapter.toJson(writer, value_.recurringSchedule)
    writer.endObject()
  }
}
