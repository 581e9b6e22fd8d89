/*
 * Reads and writes CreateActiveCartRequest as a JSON object through Moshi, mapping snake_case keys
 * to the Kotlin properties. fromJson collects fields in any key order into nullable locals and
 * checks the required ones only after the object closes. toJson always emits all four names in a
 * fixed order. The merchant fields accept null or absence, while both lists must be present and
 * non-null.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class CreateActiveCartRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateActiveCartRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("merchant_id",
      "merchant_reference", "entries", "custom_entries")

  /**
   * One nullable adapter serves both merchant_id and merchant_reference.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "merchantId")

  /**
   * This adapter is built for the parameterized List<AddCartEntryRequest>, so each element goes
   * through that type's own adapter.
   */
  private val listOfAddCartEntryRequestAdapter: JsonAdapter<List<AddCartEntryRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AddCartEntryRequest::class.java),
      emptySet(), "entries")

  private val listOfAddCustomCartEntryRequestAdapter:
      JsonAdapter<List<AddCustomCartEntryRequest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      AddCustomCartEntryRequest::class.java), emptySet(), "customEntries")

  /**
   * Capacity 45 equals 21 prefix characters, 23 for the type name and the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CreateActiveCartRequest").append(')') }

  override fun fromJson(reader: JsonReader): CreateActiveCartRequest {
    reader.beginObject()
    var merchantId: String? = null
    var merchantReference: String? = null
    var entries: List<AddCartEntryRequest>? = null
    var customEntries: List<AddCustomCartEntryRequest>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An absent key and an explicit null both leave merchantId null, and no error is raised.
        0 -> merchantId = nullableStringAdapter.fromJson(reader)
        1 -> merchantReference = nullableStringAdapter.fromJson(reader)
        2 -> entries = listOfAddCartEntryRequestAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("entries", "entries", reader)
        // unexpectedNull takes the Kotlin property name first and the JSON key second, here
        // customEntries and custom_entries.
        3 -> customEntries = listOfAddCustomCartEntryRequestAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("customEntries", "custom_entries", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The required-list checks run here, after endObject. An empty list passes; only a missing key
    // throws.
    return CreateActiveCartRequest(
        merchantId = merchantId,
        merchantReference = merchantReference,
        entries = entries ?: throw Util.missingProperty("entries", "entries", reader),
        customEntries = customEntries ?: throw Util.missingProperty("customEntries",
            "custom_entries", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateActiveCartRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchant_id")
    nullableStringAdapter.toJson(writer, value_.merchantId)
    writer.name("merchant_reference")
    nullableStringAdapter.toJson(writer, value_.merchantReference)
    writer.name("entries")
    listOfAddCartEntryRequestAdapter.toJson(writer, value_.entries)
    writer.name("custom_entries")
    listOfAddCustomCartEntryRequestAdapter.toJson(writer, value_.customEntries)
    writer.endObject()
  }
}
