/*
 * Converts RecurringOrderDto to and from a JSON object with snake_case keys, handing each nested
 * value to an adapter obtained from the Moshi instance given to the constructor. fromJson reads
 * keys in any order into nullable locals, matching them by index against options, and builds the
 * DTO only after the object closes, so a key that is absent or set to null fails the read. toJson
 * writes all ten keys in one fixed order. The five string fields id, base_cart_id, payment_id,
 * address_id and refresh_at share a single String adapter.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class RecurringOrderDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecurringOrderDto>() {
  /**
   * selectName returns indices 0 to 9 in this key order, and the when branches in fromJson are
   * numbered to match, so adding a key in the middle shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "merchant", "base_cart_id",
      "current_instance", "cadence", "total_items_count", "selected_tip", "payment_id",
      "address_id", "refresh_at")

  /**
   * One String adapter serves all five string fields; the last argument only names the property
   * for Moshi's lookup errors.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val recurringMerchantDtoAdapter: JsonAdapter<RecurringMerchantDto> =
      moshi.adapter(RecurringMerchantDto::class.java, emptySet(), "merchant")

  private val currentInstanceDtoAdapter: JsonAdapter<CurrentInstanceDto> =
      moshi.adapter(CurrentInstanceDto::class.java, emptySet(), "currentInstance")

  private val recurringCadenceDtoAdapter: JsonAdapter<RecurringCadenceDto> =
      moshi.adapter(RecurringCadenceDto::class.java, emptySet(), "cadence")

  /**
   * Int::class.java is the primitive int type, used only for total_items_count.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "totalItemsCount")

  private val selectedTipDtoAdapter: JsonAdapter<SelectedTipDto> =
      moshi.adapter(SelectedTipDto::class.java, emptySet(), "selectedTip")

  override fun toString(): kotlin.String = buildString(39) {
    append("GeneratedJsonAdapter(").append("RecurringOrderDto").append(')')
  }

  public override fun fromJson(reader: JsonReader): RecurringOrderDto {
    reader.beginObject()
    // Every local starts as null, so a null after the loop means the key never appeared, since a
    // JSON null for a known key has already thrown inside the loop.
    var id: kotlin.String? = null
    var merchant: RecurringMerchantDto? = null
    var baseCartId: kotlin.String? = null
    var currentInstance: CurrentInstanceDto? = null
    var cadence: RecurringCadenceDto? = null
    var totalItemsCount: kotlin.Int? = null
    var selectedTip: SelectedTipDto? = null
    var paymentId: kotlin.String? = null
    var addressId: kotlin.String? = null
    var refreshAt: kotlin.String? = null
    // Keys may come in any order, and a repeated key overwrites the earlier value; with two id
    // entries, the second one is kept.
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 when the key is not one of the ten.
      when (reader.selectName(options)) {
        // A JSON null for a known key throws at once through Util.unexpectedNull, which reports
        // both the Kotlin name and the JSON name.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> merchant = recurringMerchantDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("merchant", "merchant", reader)
        2 -> baseCartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseCartId",
            "base_cart_id", reader)
        3 -> currentInstance = currentInstanceDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currentInstance", "current_instance", reader)
        4 -> cadence = recurringCadenceDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cadence", "cadence", reader)
        5 -> totalItemsCount = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("totalItemsCount", "total_items_count", reader)
        6 -> selectedTip = selectedTipDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("selectedTip", "selected_tip", reader)
        7 -> paymentId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("paymentId", "payment_id", reader)
        8 -> addressId = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("addressId", "address_id", reader)
        9 -> refreshAt = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("refreshAt", "refresh_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue discards the whole value, including a nested object or array, so the reader
          // lands on the next key.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, which must come before the required-field checks run.
    reader.endObject()
    // Each key that was never seen throws Util.missingProperty; a payload missing only refresh_at
    // fails here even though the other nine fields parsed.
    return RecurringOrderDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        merchant = merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
        baseCartId = baseCartId ?: throw Util.missingProperty("baseCartId", "base_cart_id", reader),
        currentInstance = currentInstance ?: throw Util.missingProperty("currentInstance",
            "current_instance", reader),
        cadence = cadence ?: throw Util.missingProperty("cadence", "cadence", reader),
        totalItemsCount = totalItemsCount ?: throw Util.missingProperty("totalItemsCount",
            "total_items_count", reader),
        selectedTip = selectedTip ?: throw Util.missingProperty("selectedTip", "selected_tip",
            reader),
        paymentId = paymentId ?: throw Util.missingProperty("paymentId", "payment_id", reader),
        addressId = addressId ?: throw Util.missingProperty("addressId", "address_id", reader),
        refreshAt = refreshAt ?: throw Util.missingProperty("refreshAt", "refresh_at", reader)
    )
  }

  /**
   * A null value throws; callers that may pass null wrap this adapter with nullSafe(), as the
   * message says.
   */
  public override fun toJson(writer: JsonWriter, value_: RecurringOrderDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written under their JSON names in the same order as options, so fromJson can read
    // this output back.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("merchant")
    recurringMerchantDtoAdapter.toJson(writer, value_.merchant)
    writer.name("base_cart_id")
    stringAdapter.toJson(writer, value_.baseCartId)
    writer.name("current_instance")
    currentInstanceDtoAdapter.toJson(writer, value_.currentInstance)
    writer.name("cadence")
    recurringCadenceDtoAdapter.toJson(writer, value_.cadence)
    writer.name("total_items_count")
    intAdapter.toJson(writer, value_.totalItemsCount)
    writer.name("selected_tip")
    selectedTipDtoAdapter.toJson(writer, value_.selectedTip)
    writer.name("payment_id")
    stringAdapter.toJson(writer, value_.paymentId)
    writer.name("address_id")
    stringAdapter.toJson(writer, value_.addressId)
    writer.name("refresh_at")
    stringAdapter.toJson(writer, value_.refreshAt)
    writer.endObject()
  }
}
