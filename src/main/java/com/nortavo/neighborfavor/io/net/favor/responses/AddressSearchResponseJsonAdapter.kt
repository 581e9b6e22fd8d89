/*
 * Converts AddressSearchResponse to and from JSON with Moshi, handing the total number to an Int
 * adapter and the results array to a List<AddressSuggestion> adapter, both looked up once from the
 * Moshi instance at construction. fromJson fills two nullable locals while walking the object's
 * keys in any order, then builds the response only after endObject, so both keys must appear.
 * toJson writes total first and results second.
 */
package com.nortavo.neighborfavor.io.net.favor.responses

import com.nortavo.neighborfavor.bl.address.AddressSuggestion
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddressSearchResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressSearchResponse>() {
  /**
   * The position of each name is what selectName returns, so total maps to branch 0 and results to
   * branch 1 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total", "results")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "total")

  private val listOfAddressSuggestionAdapter: JsonAdapter<List<AddressSuggestion>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AddressSuggestion::class.java),
      emptySet(), "results")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AddressSearchResponse").append(')') }

  override fun fromJson(reader: JsonReader): AddressSearchResponse {
    var total: Int? = null
    var results: List<AddressSuggestion>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while a key that never appears fails later, at
        // construction.
        0 -> total = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        1 -> results = listOfAddressSuggestionAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("results", "results", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value after an unknown name must also be consumed, so that the next hasNext call
          // sees the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key keeps its later value, because each branch simply reassigns the local.
    return AddressSearchResponse(
        total = total ?: throw Util.missingProperty("total", "total", reader),
        results = results ?: throw Util.missingProperty("results", "results", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressSearchResponse?) {
    // Null input is rejected rather than written as a JSON null; callers who need that go through
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    intAdapter.toJson(writer, value_.total)
    writer.name("results")
    listOfAddressSuggestionAdapter.toJson(writer, value_.results)
    writer.endObject()
  }
}
