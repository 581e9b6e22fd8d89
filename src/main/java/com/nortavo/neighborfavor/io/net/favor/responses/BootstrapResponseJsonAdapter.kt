/*
 * Maps BootstrapResponse to and from JSON by resolving one Moshi adapter per field (UserJson,
 * BootstrapMarket and AddressResponse) when the adapter is constructed. fromJson walks the
 * object's keys in any order and stores each decoded value in a nullable local. It constructs the
 * response only after endObject, so all three keys must be present and non-null. toJson writes the
 * keys in a fixed order: user, market, current_location_address.
 */
package com.nortavo.neighborfavor.io.net.favor.responses

import com.nortavo.neighborfavor.data.address.api.models.AddressResponse
import com.nortavo.neighborfavor.io.net.favor.models.BootstrapMarket
import com.nortavo.neighborfavor.io.net.favor.models.UserJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BootstrapResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BootstrapResponse>() {
  /**
   * Each name's index is the value selectName returns, matching branches 0, 1 and 2 in fromJson;
   * reordering these names without changing the branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user", "market",
      "current_location_address")

  private val userJsonAdapter: JsonAdapter<UserJson> = moshi.adapter(UserJson::class.java,
      emptySet(), "userJson")

  private val bootstrapMarketAdapter: JsonAdapter<BootstrapMarket> =
      moshi.adapter(BootstrapMarket::class.java, emptySet(), "bootstrapMarket")

  private val addressResponseAdapter: JsonAdapter<AddressResponse> =
      moshi.adapter(AddressResponse::class.java, emptySet(), "currentLocationAddress")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("BootstrapResponse").append(')') }

  override fun fromJson(reader: JsonReader): BootstrapResponse {
    var userJson: UserJson? = null
    var bootstrapMarket: BootstrapMarket? = null
    var currentLocationAddress: AddressResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each error names both the Kotlin property and the JSON key, for example userJson and
        // user, so a failure points at the name used on the wire.
        0 -> userJson = userJsonAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("userJson", "user", reader)
        1 -> bootstrapMarket = bootstrapMarketAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("bootstrapMarket", "market", reader)
        2 -> currentLocationAddress = addressResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("currentLocationAddress", "current_location_address", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped name and value together, so extra fields from the server do
          // not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body such as {"user":{...},"market":{...}} reaches this point with currentLocationAddress
    // still null, and missingProperty is thrown for current_location_address.
    return BootstrapResponse(
        userJson = userJson ?: throw Util.missingProperty("userJson", "user", reader),
        bootstrapMarket = bootstrapMarket ?: throw Util.missingProperty("bootstrapMarket", "market",
            reader),
        currentLocationAddress = currentLocationAddress ?: throw
            Util.missingProperty("currentLocationAddress", "current_location_address", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BootstrapResponse?) {
    // Null input is rejected instead of producing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user")
    userJsonAdapter.toJson(writer, value_.userJson)
    writer.name("market")
    bootstrapMarketAdapter.toJson(writer, value_.bootstrapMarket)
    writer.name("current_location_address")
    addressResponseAdapter.toJson(writer, value_.currentLocationAddress)
    writer.endObject()
  }
}
