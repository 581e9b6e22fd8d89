/*
 * Converts a WeSorryDto to and from JSON with the keys title, body, section and cta, handing
 * section and the cta list to adapters from the Moshi instance. fromJson requires title and body,
 * accepts a null or absent section and rejects a null cta. It tracks in a mask whether cta
 * appeared, so an absent list falls back to the class default of an empty list. toJson writes all
 * four keys.
 */
package com.nortavo.neighborfavor.features.make.right.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WeSorryDtoJsonAdapter(moshi: Moshi) : JsonAdapter<WeSorryDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "section", "cta")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableWeSorrySectionAdapter: JsonAdapter<WeSorrySection?> =
      moshi.adapter(WeSorrySection::class.java, emptySet(), "section")

  /**
   * Built from a parameterized List type, so each element goes through the WeSorryCta adapter.
   */
  private val listOfWeSorryCtaAdapter: JsonAdapter<List<WeSorryCta>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, WeSorryCta::class.java), emptySet(),
      "cta")

  @Volatile
  private var constructorRef: Constructor<WeSorryDto>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("WeSorryDto").append(')') }

  override fun fromJson(reader: JsonReader): WeSorryDto {
    reader.beginObject()
    var title: String? = null
    var body: String? = null
    var section: WeSorrySection? = null
    var cta: List<WeSorryCta>? = null
    // Bit 3 stands for cta, the fourth constructor parameter; no other bit is ever cleared.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        1 -> body = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("body", "body", reader)
        // A JSON null and a missing key both leave section null; no default applies to it.
        2 -> section = nullableWeSorrySectionAdapter.fromJson(reader)
        3 -> {
          cta = listOfWeSorryCtaAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("cta", "cta", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Matches only after cta was read non-null, so the cast below holds.
    return if (mask0 == 0xfffffff7.toInt()) {
      WeSorryDto(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        section = section,
        cta = cta as List<WeSorryCta>
      )
    } else {
      // Reached when cta is absent: the mask keeps bit 3 set, so the synthetic constructor
      // substitutes emptyList(), and the lookup is cached in constructorRef.
      val localConstructor = constructorRef ?:
          WeSorryDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              WeSorrySection::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          body ?: throw Util.missingProperty("body", "body", reader),
          section,
          cta,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: WeSorryDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("body")
    stringAdapter.toJson(writer, value.body)
    writer.name("section")
    nullableWeSorrySectionAdapter.toJson(writer, value.section)
    writer.name("cta")
    listOfWeSorryCtaAdapter.toJson(writer, value.cta)
    writer.endObject()
  }
}
