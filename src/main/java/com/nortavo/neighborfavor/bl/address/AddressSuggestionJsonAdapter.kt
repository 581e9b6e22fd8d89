/*
 * Moshi adapter for AddressSuggestion. fromJson reads an object key by key into local nullable
 * variables and then builds the data class. toJson writes the three fields back under their JSON
 * names. Key matching depends on the Options table, whose index order must stay aligned with the
 * when branches in fromJson. A null or missing description or place_id makes Util build the
 * exception that is thrown. The id accepts null or absence.
 */
package com.nortavo.neighborfavor.bl.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressSuggestionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressSuggestion>() {
  /**
   * Indices 0, 1 and 2 here are the values selectName returns in fromJson, and -1 means the key is
   * not in this table.
   */
  private val options: Options = Options.of("description", "place_id", "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "addressId")

  override fun toString(): String = "GeneratedJsonAdapter(${"AddressSuggestion"})"

  override fun fromJson(reader: JsonReader): AddressSuggestion {
    var description: String? = null
    var placesId: String? = null
    var addressId: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again, so the last value wins.
      when (reader.selectName(options)) {
        0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        1 -> placesId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placesId",
            "place_id", reader)
        2 -> addressId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AddressSuggestion(
        description = description ?: throw Util.missingProperty("description", "description", reader),
        placesId = placesId ?: throw Util.missingProperty("placesId", "place_id", reader),
        addressId = addressId
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressSuggestion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("place_id")
    stringAdapter.toJson(writer, value_.placesId)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.addressId)
    writer.endObject()
  }
}
