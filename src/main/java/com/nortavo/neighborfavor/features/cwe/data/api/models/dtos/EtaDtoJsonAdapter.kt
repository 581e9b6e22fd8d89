/*
 * Converts JSON objects to and from EtaDto with Moshi, reading and writing the single eta_display
 * key through a String adapter. Unknown keys are skipped. The only state is the options table and
 * that adapter, so an instance can be reused across calls.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EtaDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EtaDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eta_display")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "etaDisplay")

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("EtaDto").append(')') }

  override fun fromJson(reader: JsonReader): EtaDto {
    reader.beginObject()
    var etaDisplay: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for eta_display throws at once, and a repeated key keeps the last
        // value.
        0 -> etaDisplay = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("etaDisplay",
            "eta_display", reader)
      }
    }
    reader.endObject()
    // etaDisplay is still null here only when the key never appeared, and that case throws a
    // missing-property error naming both the Kotlin and JSON names.
    return EtaDto(
      etaDisplay = etaDisplay ?: throw Util.missingProperty("etaDisplay", "eta_display", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EtaDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eta_display")
    stringAdapter.toJson(writer, value_.etaDisplay)
    writer.endObject()
  }
}
