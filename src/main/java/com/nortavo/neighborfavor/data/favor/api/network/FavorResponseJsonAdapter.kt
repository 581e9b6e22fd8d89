/*
 * Converts FavorResponse to and from JSON with Moshi and hands the single "favor" field to a
 * FavorDto adapter taken from the Moshi instance. fromJson matches each object name against
 * options, skips unknown names, and throws if favor is null or absent. toJson writes exactly one
 * favor field and rejects a null value.
 */
package com.nortavo.neighborfavor.data.favor.api.network

import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FavorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FavorResponse>() {
  /**
   * selectName returns 0 for "favor" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("favor")

  private val favorDtoAdapter: JsonAdapter<FavorDto> = moshi.adapter(FavorDto::class.java,
      emptySet(), "favor")

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("FavorResponse").append(')') }

  public override fun fromJson(reader: JsonReader): FavorResponse {
    var favor: FavorDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated favor key overwrites the earlier value, and a JSON null throws instead of
        // being stored.
        0 -> favor = favorDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favor", "favor",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FavorResponse(
        favor = favor ?: throw Util.missingProperty("favor", "favor", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FavorResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("favor")
    favorDtoAdapter.toJson(writer, value_.favor)
    writer.endObject()
  }
}
