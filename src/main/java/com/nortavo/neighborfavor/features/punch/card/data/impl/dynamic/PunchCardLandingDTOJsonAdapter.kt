/*
 * Reads and writes PunchCardLandingDTO, whose "sections" list and "theme" string are both
 * required. While reading, an explicit JSON null for either key throws unexpectedNull at once. A
 * key that never appears throws missingProperty only after the object closes. Unknown keys are
 * skipped. Section elements go through whatever adapter the Moshi instance supplies for
 * PunchCardLandingSectionDTO.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
internal class PunchCardLandingDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PunchCardLandingDTO>() {
  /**
   * Index 0 is "sections" and index 1 is "theme"; any other name yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sections", "theme")

  /**
   * The parameterized List type makes Moshi delegate each element to the section DTO adapter.
   */
  private val listOfPunchCardLandingSectionDTOAdapter:
      JsonAdapter<List<PunchCardLandingSectionDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      PunchCardLandingSectionDTO::class.java), emptySet(), "sections")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "theme")

  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("PunchCardLandingDTO").append(')') }

  public override fun fromJson(reader: JsonReader): PunchCardLandingDTO {
    var _reader = reader
    var sections: List<PunchCardLandingSectionDTO>? = null
    var theme: String? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> sections = listOfPunchCardLandingSectionDTOAdapter.fromJson(_reader) ?:
            throw Util.unexpectedNull("sections", "sections", _reader)
        1 -> theme = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("theme", "theme",
            _reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // Checks run in parameter order, so when both keys are missing the error names "sections".
    return PunchCardLandingDTO(
        sections = sections ?: throw Util.missingProperty("sections", "sections", _reader),
        theme = theme ?: throw Util.missingProperty("theme", "theme", _reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value_`: PunchCardLandingDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Sections are written before theme regardless of the order they were read in.
    writer.beginObject()
    writer.name("sections")
    listOfPunchCardLandingSectionDTOAdapter.toJson(writer, value_.sections)
    writer.name("theme")
    stringAdapter.toJson(writer, value_.theme)
    writer.endObject()
  }
}
