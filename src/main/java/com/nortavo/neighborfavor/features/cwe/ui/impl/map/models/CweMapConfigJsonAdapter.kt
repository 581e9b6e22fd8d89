/*
 * Converts CweMapConfig to and from JSON with Moshi. fromJson matches keys by their index in
 * options and records in a bit mask which keys appeared. If all four keys appeared, it calls the
 * plain constructor. Otherwise it calls a cached reflective constructor that fills in the
 * defaults. toJson always writes all four keys.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl.map.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class CweMapConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CweMapConfig>() {
  /**
   * The index order here must match the when branches in fromJson, from 0 for
   * animation_duration_runner to 3 for zoom_level_max.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("animation_duration_runner", "animation_max_distance", "route_width",
      "zoom_level_max")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "animDurationRunner")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java, emptySet(),
      "routeWidth")


  /**
   * This is looked up the first time a key is missing. It is volatile so that other threads see
   * the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<CweMapConfig>? = null

  /**
   * 34 is the exact length of "GeneratedJsonAdapter(CweMapConfig)".
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CweMapConfig").append(')')
    }

  override fun fromJson(reader: JsonReader): CweMapConfig {
    // These zero starting values reach the constructor only for absent keys. For those keys the
    // mask bit is still set, so Kotlin uses the declared default instead.
    var animDurationRunner: Int? = 0
    var animDistanceMax: Int? = 0
    var routeWidth: Float? = 0f
    var zoomLevelMax: Float? = 0f
    // All bits start set. Each key that is read clears its bit, so any set bit marks a missing
    // field.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null throws instead of falling back to the default. A repeated key overwrites
          // the earlier value.
          animDurationRunner = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("animDurationRunner", "animation_duration_runner", reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          animDistanceMax = intAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("animDistanceMax", "animation_max_distance", reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          routeWidth = floatAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("routeWidth", "route_width", reader)
          mask = mask and 0x4.inv()
        }
        3 -> {
          zoomLevelMax = floatAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("zoomLevelMax", "zoom_level_max", reader)
          mask = mask and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 has its low four bits clear, so every key was read. Example: if only route_width is
    // given, the mask is -5, with bits 0, 1 and 3 set, so 10_000, 2_000 and 21f are used for the
    // other fields.
    if (mask == -16) {
      return CweMapConfig(
          animDurationRunner = animDurationRunner!!,
          animDistanceMax = animDistanceMax!!,
          routeWidth = routeWidth!!,
          zoomLevelMax = zoomLevelMax!!
      )
    }
    val localConstructor: Constructor<CweMapConfig> = this.constructorRef ?:
        CweMapConfig::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    return localConstructor.newInstance(
        animDurationRunner,
        animDistanceMax,
        routeWidth,
        zoomLevelMax,
        mask,
        null
    )
  }

  /**
   * Writes every field, including ones equal to their defaults, in the same key order as options.
   */
  override fun toJson(writer: JsonWriter, value_: CweMapConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("animation_duration_runner")
    intAdapter.toJson(writer, value_.animDurationRunner)
    writer.name("animation_max_distance")
    intAdapter.toJson(writer, value_.animDistanceMax)
    writer.name("route_width")
    floatAdapter.toJson(writer, value_.routeWidth)
    writer.name("zoom_level_max")
    floatAdapter.toJson(writer, value_.zoomLevelMax)
    writer.endObject()
  }
}
