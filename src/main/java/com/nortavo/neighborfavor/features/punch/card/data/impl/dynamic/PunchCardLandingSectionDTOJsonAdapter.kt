/*
 * Converts PunchCardLandingSectionDTO to and from JSON in the form of a Moshi generated adapter.
 * fromJson reads keys through the options table, hands each value to a per-type adapter, and
 * records in a bit mask which optional header keys appeared. Null or absent required fields raise
 * Moshi errors. Objects carrying both header keys use the primary constructor. Others go through a
 * reflected, cached defaults constructor that receives the mask.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * JsonAdapter in the form of the one generated for @JsonClass(generateAdapter = true).
 */
@Suppress("unused")
class PunchCardLandingSectionDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PunchCardLandingSectionDTO>() {

  /**
   * The key order here fixes the indexes that selectName returns, and the when branches below rely
   * on them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "component_type",
    "section_header",
    "section_subheader",
    "section_content"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "componentType")
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "sectionHeader")
  private val sectionContentDTOAdapter: JsonAdapter<SectionContentDTO> = moshi.adapter(SectionContentDTO::class.java, emptySet(), "sectionContent")

  @Volatile
  private var constructorRef: Constructor<PunchCardLandingSectionDTO>? = null

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("PunchCardLandingSectionDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): PunchCardLandingSectionDTO {
    var componentType: String? = null
    var sectionHeader: String? = null
    var sectionSubheader: String? = null
    var sectionContent: SectionContentDTO? = null
    // All bits start set. Bit 1 is cleared when section_header is read and bit 2 when
    // section_subheader is read, so any bit still set marks a parameter that needs its default.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          componentType = stringAdapter.fromJson(reader)
          if (componentType == null) {
            throw Util.unexpectedNull("componentType", "component_type", reader)
          }
        }
        1 -> {
          sectionHeader = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
        2 -> {
          sectionSubheader = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFB.toInt()
        }
        3 -> {
          sectionContent = sectionContentDTOAdapter.fromJson(reader)
          if (sectionContent == null) {
            throw Util.unexpectedNull("sectionContent", "section_content", reader)
          }
        }
        -1 -> {
          // selectName returns -1 for unknown keys, so they are skipped. A repeated known key
          // overwrites the earlier value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // 0xFFFFFFF9 is -1 with bits 1 and 2 cleared: both header keys were present, so no defaults
    // are needed and the plain constructor runs.
    if (mask0 == 0xFFFFFFF9.toInt()) {
      if (componentType == null) throw Util.missingProperty("componentType", "component_type", reader)
      if (sectionContent == null) throw Util.missingProperty("sectionContent", "section_content", reader)
      return PunchCardLandingSectionDTO(
        componentType = componentType,
        sectionHeader = sectionHeader,
        sectionSubheader = sectionSubheader,
        sectionContent = sectionContent
      )
    }

    // The parameter list matches the synthetic defaults constructor: the four properties, the Int
    // mask and the default marker.
    val localConstructor = constructorRef ?: PunchCardLandingSectionDTO::class.java.getDeclaredConstructor(
      String::class.java,
      String::class.java,
      String::class.java,
      SectionContentDTO::class.java,
      Int::class.javaPrimitiveType,
      Util.DEFAULT_CONSTRUCTOR_MARKER
    ).also { constructorRef = it }

    // Example: if only section_header is present, mask0 ends at 0xFFFFFFFD, so bit 2 stays set and
    // sectionSubheader takes its default of null. The final argument fills the marker slot.
    return localConstructor.newInstance(
      componentType ?: throw Util.missingProperty("componentType", "component_type", reader),
      sectionHeader,
      sectionSubheader,
      sectionContent ?: throw Util.missingProperty("sectionContent", "section_content", reader),
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PunchCardLandingSectionDTO?) {
    // Keys are written in a fixed order, and a null header is passed to the nullable adapter
    // rather than skipped.
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("component_type")
    stringAdapter.toJson(writer, value_.componentType)
    writer.name("section_header")
    nullableStringAdapter.toJson(writer, value_.sectionHeader)
    writer.name("section_subheader")
    nullableStringAdapter.toJson(writer, value_.sectionSubheader)
    writer.name("section_content")
    sectionContentDTOAdapter.toJson(writer, value_.sectionContent)
    writer.endObject()
  }
}
