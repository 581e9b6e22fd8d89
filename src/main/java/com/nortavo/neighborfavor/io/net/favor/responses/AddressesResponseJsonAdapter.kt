/*
 * Reads and writes AddressesResponse JSON through Moshi, passing the addresses array to a
 * List<AddressResponse> adapter that is resolved once at construction. fromJson skips every key
 * other than addresses and throws if that key is absent or null. toJson writes an object holding
 * exactly one addresses key.
 */
package com.nortavo.neighborfavor.io.net.favor.responses

import com.nortavo.neighborfavor.data.address.api.models.AddressResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AddressesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddressesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("addresses")

  private val listOfAddressResponseAdapter: JsonAdapter<List<AddressResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AddressResponse::class.java),
      emptySet(), "addresses")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("AddressesResponse").append(')') }

  override fun fromJson(reader: JsonReader): AddressesResponse {
    var addresses: List<AddressResponse>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName yields 0 for addresses and -1 for any other name; for example,
      // {"total":3,"addresses":[]} skips total and returns an empty list.
      when (reader.selectName(options)) {
        0 -> addresses = listOfAddressResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("addresses", "addresses", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} gets here with addresses still null, so missingProperty is thrown.
    return AddressesResponse(
        addresses = addresses ?: throw Util.missingProperty("addresses", "addresses", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddressesResponse?) {
    // Null input is refused instead of being written as a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("addresses")
    listOfAddressResponseAdapter.toJson(writer, value_.addresses)
    writer.endObject()
  }
}
