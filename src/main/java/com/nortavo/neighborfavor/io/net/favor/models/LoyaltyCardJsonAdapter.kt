/*
 * Converts a LoyaltyCard to and from a JSON object with snake_case keys, handing each value to
 * string, nullable-string and boolean adapters taken from the given Moshi. Reading matches keys by
 * index against a fixed options table, gathers the values into locals and builds the card at the
 * end. Writing emits the six keys in one fixed order.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** JSON adapter for [LoyaltyCard]. */
class LoyaltyCardJsonAdapter(moshi: Moshi) : JsonAdapter<LoyaltyCard>() {
  /**
   * Positions here are the indices that selectName returns, so they must match the when branches
   * in fromJson: index 2, "image_url_string", fills imageUrl.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("card_layout", "body",
      "image_url_string", "button_title", "deeplink", "qualified")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "layout")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "qualified")

  override fun fromJson(reader: JsonReader): LoyaltyCard {
    var layout: String? = null
    var body: String? = null
    var imageUrl: String? = null
    var buttonTitle: String? = null
    var deeplink: String? = null
    var qualified: Boolean? = null

    reader.apply {
      beginObject()
      while (hasNext()) {
        when (selectName(options)) {
          // An explicit JSON null for a required key fails here at once, naming both the property
          // and the JSON key; a key that never appears is caught after the loop.
          0 -> layout = stringAdapter.fromJson(this)
              ?: throw Util.unexpectedNull("layout", "card_layout", this)
          1 -> body = stringAdapter.fromJson(this)
              ?: throw Util.unexpectedNull("body", "body", this)
          // Optional strings keep a JSON null as null. For any key seen twice, the later value
          // overwrites the earlier one.
          2 -> imageUrl = nullableStringAdapter.fromJson(this)
          3 -> buttonTitle = nullableStringAdapter.fromJson(this)
          4 -> deeplink = nullableStringAdapter.fromJson(this)
          5 -> qualified = booleanAdapter.fromJson(this)
              ?: throw Util.unexpectedNull("qualified", "qualified", this)
          -1 -> {
            // Unknown name, skip it.
            skipName()
            skipValue()
          }
        }
      }
      endObject()
    }

    // A local that is still null here means its key was absent, since explicit nulls already
    // threw; imageUrl, buttonTitle and deeplink may legitimately stay null.
    val layoutNonNull: String = layout ?: throw Util.missingProperty("layout", "card_layout", reader)
    val bodyNonNull: String = body ?: throw Util.missingProperty("body", "body", reader)
    val qualifiedNonNull: Boolean = qualified ?: throw Util.missingProperty("qualified",
        "qualified", reader)

    return LoyaltyCard(
        layout = layoutNonNull,
        body = bodyNonNull,
        imageUrl = imageUrl,
        buttonTitle = buttonTitle,
        deeplink = deeplink,
        qualified = qualifiedNonNull
    )
  }

  override fun toJson(writer: JsonWriter, value: LoyaltyCard?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    } else {
      writer.beginObject()
      writer.name("card_layout")
      stringAdapter.toJson(writer, value.layout)
      writer.name("body")
      stringAdapter.toJson(writer, value.body)
      writer.name("image_url_string")
      nullableStringAdapter.toJson(writer, value.imageUrl)
      writer.name("button_title")
      nullableStringAdapter.toJson(writer, value.buttonTitle)
      writer.name("deeplink")
      nullableStringAdapter.toJson(writer, value.deeplink)
      writer.name("qualified")
      booleanAdapter.toJson(writer, value.qualified)
      writer.endObject()
    }
  }

  override fun toString(): String {
    return "GeneratedJsonAdapter(LoyaltyCard)"
  }
}
