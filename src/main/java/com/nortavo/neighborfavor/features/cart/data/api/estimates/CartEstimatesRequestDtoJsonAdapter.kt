/*
 * Converts between JSON and CartEstimatesRequestDto with Moshi's streaming reader and writer,
 * passing each field to a child adapter taken from the Moshi instance at construction. Reading
 * walks the object once. It matches keys by their index in options, keeps the values in locals and
 * records in a bitmask which defaulted fields appeared. If all of them appeared, the primary
 * constructor is called directly. Otherwise a cached reflective constructor receives the mask so
 * that absent fields take their defaults. Writing emits all ten keys in a fixed order.
 */
package com.nortavo.neighborfavor.features.cart.data.api.estimates

import com.nortavo.neighborfavor.data.favor.api.models.OrderItemRequest
import com.nortavo.neighborfavor.data.quote.api.RecurringScheduleDto
import com.nortavo.neighborfavor.data.scheduled.orders.api.ScheduledOrderRequest
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartEstimatesRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartEstimatesRequestDto>() {
  /**
   * The position of each name is the index selectName returns, so this order must stay in step
   * with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchant_id",
      "order_items", "delivery_schedule", "address_id", "coordinates", "is_alcohol", "quote_id",
      "tip", "mmo_original_favor_id", "recurring_schedule")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "merchantId")

  private val nullableListOfOrderItemRequestAdapter: JsonAdapter<List<OrderItemRequest>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderItemRequest::class.java),
      emptySet(), "orderItems")

  private val nullableScheduledOrderRequestAdapter: JsonAdapter<ScheduledOrderRequest?> =
      moshi.adapter(ScheduledOrderRequest::class.java, emptySet(), "deliverySchedule")

  /**
   * One adapter serves all three string fields: addressId, quoteId and mmoOriginalFavorId.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "addressId")

  private val nullableCoordinatesDtoAdapter: JsonAdapter<CoordinatesDto?> =
      moshi.adapter(CoordinatesDto::class.java, emptySet(), "coordinates")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isAlcohol")

  /**
   * Uses the boxed Integer type so a JSON null for tip is accepted, unlike intAdapter, whose null
   * result is rejected by the caller.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "tip")

  private val nullableRecurringScheduleDtoAdapter: JsonAdapter<RecurringScheduleDto?> =
      moshi.adapter(RecurringScheduleDto::class.java, emptySet(), "recurringSchedule")

  /**
   * Looked up on the first read that lacks a defaulted field, then reused; volatile so a reference
   * stored by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<CartEstimatesRequestDto>? = null

  /**
   * The capacity of 45 is the exact result length: 21 characters for the prefix, 23 for the type
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CartEstimatesRequestDto").append(')') }

  override fun fromJson(reader: JsonReader): CartEstimatesRequestDto {
    var merchantId: Int? = null
    var orderItems: List<OrderItemRequest>? = null
    var deliverySchedule: ScheduledOrderRequest? = null
    var addressId: String? = null
    var coordinates: CoordinatesDto? = null
    // Starts as false so the non-null boolean passed to the reflective constructor is valid when
    // the key is absent; its mask bit stays set then, so the constructor uses the default instead.
    var isAlcohol: Boolean? = false
    var quoteId: String? = null
    var tip: Int? = null
    var mmoOriginalFavorId: String? = null
    var recurringSchedule: RecurringScheduleDto? = null
    // All bits start set. Bits 3 to 9 match the parameters addressId through recurringSchedule,
    // and each is cleared when its key is read; bits 0 to 2 are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A result of -1 means the key is not in options, so the name and its whole value are
      // skipped and unknown fields are ignored.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A present but null merchant_id fails here; an absent one fails later with
          // missingProperty.
          merchantId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantId",
              "merchant_id", reader)
        }
        1 -> orderItems = nullableListOfOrderItemRequestAdapter.fromJson(reader)
        2 -> deliverySchedule = nullableScheduledOrderRequestAdapter.fromJson(reader)
        3 -> {
          addressId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          coordinates = nullableCoordinatesDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          isAlcohol = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAlcohol",
              "is_alcohol", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          quoteId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          tip = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          mmoOriginalFavorId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          recurringSchedule = nullableRecurringScheduleDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        else -> {
          // Unknown name, skip it.
        }
      }
    }
    reader.endObject()
    // 0xfffffc07 is -1 with bits 3 to 9 cleared, so every defaulted key was present. For example,
    // a body with only merchant_id and is_alcohol leaves 0xffffffdf, which does not match, so the
    // reflective path runs.
    if (mask0 == 0xfffffc07.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CartEstimatesRequestDto(
        merchantId = merchantId ?: throw Util.missingProperty("merchantId", "merchant_id",
            reader),
        orderItems = orderItems,
        deliverySchedule = deliverySchedule,
        addressId = addressId,
        coordinates = coordinates,
        isAlcohol = isAlcohol!!,
        quoteId = quoteId,
        tip = tip,
        mmoOriginalFavorId = mmoOriginalFavorId,
        recurringSchedule = recurringSchedule
      )
    }
    // The extra int parameter receives mask0, and the trailing marker type selects the Kotlin
    // default-arguments constructor, which replaces each argument whose bit is set with its
    // default.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<CartEstimatesRequestDto> =
        this.constructorRef ?:
        CartEstimatesRequestDto::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        List::class.java, ScheduledOrderRequest::class.java, String::class.java,
        CoordinatesDto::class.java, Boolean::class.javaPrimitiveType, String::class.java,
        Int::class.javaObjectType, String::class.java, RecurringScheduleDto::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return localConstructor.newInstance(
      merchantId ?: throw Util.missingProperty("merchantId", "merchant_id", reader),
      orderItems,
      deliverySchedule,
      addressId,
      coordinates,
      isAlcohol,
      quoteId,
      tip,
      mmoOriginalFavorId,
      recurringSchedule,
      mask0,
      null
    )
  }

  /**
   * Null fields still go through their adapters, so whether their keys appear in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CartEstimatesRequestDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchant_id")
    intAdapter.toJson(writer, value_.merchantId)
    writer.name("order_items")
    nullableListOfOrderItemRequestAdapter.toJson(writer, value_.orderItems)
    writer.name("delivery_schedule")
    nullableScheduledOrderRequestAdapter.toJson(writer, value_.deliverySchedule)
    writer.name("address_id")
    nullableStringAdapter.toJson(writer, value_.addressId)
    writer.name("coordinates")
    nullableCoordinatesDtoAdapter.toJson(writer, value_.coordinates)
    writer.name("is_alcohol")
    booleanAdapter.toJson(writer, value_.isAlcohol)
    writer.name("quote_id")
    nullableStringAdapter.toJson(writer, value_.quoteId)
    writer.name("tip")
    nullableIntAdapter.toJson(writer, value_.tip)
    writer.name("mmo_original_favor_id")
    nullableStringAdapter.toJson(writer, value_.mmoOriginalFavorId)
    writer.name("recurring_schedule")
    nullableRecurringScheduleDtoAdapter.toJson(writer, value_.recurringSchedule)
    writer.endObject()
  }
}
