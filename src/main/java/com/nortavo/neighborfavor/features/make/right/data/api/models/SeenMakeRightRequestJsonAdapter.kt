/*
 * Moshi adapter that reads and writes SeenMakeRightRequest as a JSON object with one favor_id
 * string. Reading walks every name in the object, keeps favor_id and skips all others, then
 * requires the id to have been found. Writing always emits exactly that one key.
 */
package com.nortavo.neighborfavor.features.make.right.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ADAPTER for [SeenMakeRightRequest]
 */
class SeenMakeRightRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SeenMakeRightRequest>() {
  /**
   * Precomputed name table: selectName returns 0 for favor_id and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("favor_id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "favorId")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SeenMakeRightRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): SeenMakeRightRequest {
    var favorId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for favor_id throws at once; a repeated favor_id key overwrites the earlier
        // value, so the last one wins.
        0 -> favorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favorId", "favor_id",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without favor_id fails here, so reading {} throws missingProperty rather than
    // building a request.
    return SeenMakeRightRequest(
        favorId = favorId ?: throw Util.missingProperty("favorId", "favor_id", reader)
    )
  }

  /**
   * Passing null throws; nullable values have to go through a nullSafe() wrapper instead.
   */
  override fun toJson(writer: JsonWriter, value_: SeenMakeRightRequest?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("favor_id")
    stringAdapter.toJson(writer, value_.favorId)
    writer.endObject()
  }
}
