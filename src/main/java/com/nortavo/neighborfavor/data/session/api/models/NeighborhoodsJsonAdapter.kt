/*
 * Reads and writes Neighborhoods as a JSON object whose only used key is "neighborhoodIds".
 * fromJson skips any other key and rejects an explicit null array at once. It reports a missing
 * array only after the object ends, through missingProperty. toJson writes the list back under the
 * same key.
 */
package com.nortavo.neighborfavor.data.session.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class NeighborhoodsJsonAdapter(moshi: Moshi) : JsonAdapter<Neighborhoods>() {
  private val options: JsonReader.Options = JsonReader.Options.of("neighborhoodIds")

  /**
   * Generic lists need boxed elements, hence Int::class.javaObjectType for the element type.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, Int::class.javaObjectType), emptySet(), "neighborhoodIds")

  /**
   * 35 is the result's exact length: 21 characters for "GeneratedJsonAdapter(", 13 for
   * "Neighborhoods" and 1 for ")".
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("Neighborhoods").append(')')
  }

  override fun fromJson(reader: JsonReader): Neighborhoods {
    var neighborhoodIds: List<Int>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> neighborhoodIds = listOfIntAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("neighborhoodIds", "neighborhoodIds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Neighborhoods(
        neighborhoodIds = neighborhoodIds ?: throw Util.missingProperty("neighborhoodIds",
            "neighborhoodIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Neighborhoods?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("neighborhoodIds")
    listOfIntAdapter.toJson(writer, value_.neighborhoodIds)
    writer.endObject()
  }
}
