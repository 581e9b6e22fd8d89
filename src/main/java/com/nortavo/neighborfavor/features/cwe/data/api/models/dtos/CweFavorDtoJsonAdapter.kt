/*
 * Converts CweFavorDto to and from a JSON object with snake_case keys using Moshi. fromJson walks
 * the object once and routes each known key, by its index in options, to a per-type adapter. It
 * holds the values in local nullables and checks and builds the DTO only after endObject. toJson
 * writes all eight keys in one fixed order through the same adapters.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CweFavorDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CweFavorDto>() {
  /**
   * Key order is the contract for the when branches in fromJson: index 0 is favor_id through 7 for
   * stage, so inserting or reordering a name here shifts every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("favor_id", "merchant_id",
        "merchant_name", "retailer_id", "is_return", "is_paid", "is_rated", "stage")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "favorId")

  /**
   * Kept apart from stringAdapter because merchant_id and merchant_name accept JSON null, while
   * favor_id rejects it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "merchantId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "retailerId")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isReturn")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "stage")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CweFavorDto").append(')') }

  /**
   * Each required field must be both present and non-null. A JSON null throws unexpectedNull at
   * once, and an absent key throws missingProperty after the object closes. A key repeated in the
   * input overwrites, so the last value wins.
   */
  override fun fromJson(reader: JsonReader): CweFavorDto {
    var favorId: String? = null
    var merchantId: String? = null
    var merchantName: String? = null
    var retailerId: Int? = null
    var isReturn: Boolean? = null
    var isPaid: Boolean? = null
    var isRated: Boolean? = null
    var stage: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For an input key "is_paid", selectName returns 5 and the value lands in isPaid; a key not
      // in options returns -1.
      when (reader.selectName(options)) {
        0 -> favorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favorId",
            "favor_id", reader)
        // merchant_id and merchant_name may be null or absent; either way the property stays null.
        1 -> merchantId = nullableStringAdapter.fromJson(reader)
        2 -> merchantName = nullableStringAdapter.fromJson(reader)
        3 -> retailerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("retailerId",
            "retailer_id", reader)
        4 -> isReturn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isReturn",
            "is_return", reader)
        5 -> isPaid = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPaid",
            "is_paid", reader)
        6 -> isRated = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRated",
            "is_rated", reader)
        7 -> stage = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stage", "stage",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume an unmatched name, so the name is skipped first and then
          // its whole value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CweFavorDto(
        favorId = favorId ?: throw Util.missingProperty("favorId", "favor_id", reader),
        merchantId = merchantId,
        merchantName = merchantName,
        retailerId = retailerId ?: throw Util.missingProperty("retailerId", "retailer_id", reader),
        isReturn = isReturn ?: throw Util.missingProperty("isReturn", "is_return", reader),
        isPaid = isPaid ?: throw Util.missingProperty("isPaid", "is_paid", reader),
        isRated = isRated ?: throw Util.missingProperty("isRated", "is_rated", reader),
        stage = stage ?: throw Util.missingProperty("stage", "stage", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CweFavorDto?) {
    // A null DTO is rejected rather than written as JSON null; callers that need null output must
    // use the nullSafe wrapper named in the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("favor_id")
    stringAdapter.toJson(writer, value.favorId)
    writer.name("merchant_id")
    nullableStringAdapter.toJson(writer, value.merchantId)
    writer.name("merchant_name")
    nullableStringAdapter.toJson(writer, value.merchantName)
    writer.name("retailer_id")
    intAdapter.toJson(writer, value.retailerId)
    writer.name("is_return")
    booleanAdapter.toJson(writer, value.isReturn)
    writer.name("is_paid")
    booleanAdapter.toJson(writer, value.isPaid)
    writer.name("is_rated")
    booleanAdapter.toJson(writer, value.isRated)
    writer.name("stage")
    floatAdapter.toJson(writer, value.stage)
    writer.endObject()
  }
}
