/*
 * Converts HeaderHighlightDto to and from JSON with Moshi, reusing one string adapter and one
 * boolean adapter for the values. fromJson accepts the keys in any order and notes in a bitmask
 * which of the four were present. It then calls either the plain constructor or Kotlin's defaults
 * constructor, so absent keys take the class defaults. toJson always writes all four keys.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HeaderHighlightDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HeaderHighlightDto>() {
  /**
   * These indices are the cases in fromJson: color 0, dark_color 1, enabled 2, title 3, so
   * reordering the names would send values to the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("color", "dark_color", "enabled",
      "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "color")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "enabled")

  /**
   * Caches the defaults constructor after its first reflective lookup; it is volatile so other
   * threads see the cached value, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<HeaderHighlightDto>? = null

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("HeaderHighlightDto").append(')') }

  override fun fromJson(reader: JsonReader): HeaderHighlightDto {
    var color: String? = null
    var darkColor: String? = null
    var enabled: Boolean? = false
    var title: String? = null
    // Starts with every bit set, and each key read clears its own bit (color 1, dark_color 2,
    // enabled 4, title 8); a bit still set later means that parameter uses its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected with an exception instead of falling back to the
          // default.
          color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color",
              reader)
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          darkColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("darkColor",
              "dark_color", reader)
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
              "enabled", reader)
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and (8.inv())
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are provided, evaluated on the fast path.
      return HeaderHighlightDto(
        color = color!!,
        darkColor = darkColor!!,
        enabled = enabled!!,
        title = title!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<HeaderHighlightDto> = this.constructorRef ?:
        HeaderHighlightDto::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: input holding only title leaves the mask at 0xfffffff7, so color and darkColor
    // become empty and enabled becomes false; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
          color,
          darkColor,
          enabled,
          title,
          mask0,
          null
    )
  }

  /**
   * Keys are written in a fixed order with their current values, including empty strings and
   * false.
   */
  override fun toJson(writer: JsonWriter, value_: HeaderHighlightDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    stringAdapter.toJson(writer, value_.color)
    writer.name("dark_color")
    stringAdapter.toJson(writer, value_.darkColor)
    writer.name("enabled")
    booleanAdapter.toJson(writer, value_.enabled)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
