/*
 * Converts WarningMetaResponse.GeopointResponse to and from JSON with Moshi, using one
 * list-of-strings adapter for its single geopoints key. fromJson skips unknown keys and records in
 * a one-bit mask whether geopoints appeared. That mask decides between the plain constructor and
 * the default-argument one. toJson always writes the key.
 */
package com.nortavo.neighborfavor.data.favor.api.models.warning

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class WarningMetaResponse_GeopointResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<WarningMetaResponse.GeopointResponse>() {
  /**
   * geopoints is index 0, the only branch besides -1 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("geopoints")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "geopoints")

  @Volatile
  private var constructorRef: Constructor<WarningMetaResponse.GeopointResponse>? = null

  /**
   * 58 is the exact length: 21 characters of prefix, 36 of the nested class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("WarningMetaResponse.GeopointResponse").append(')') 
  }

  override fun fromJson(reader: JsonReader): WarningMetaResponse.GeopointResponse? {
    var geopoints: List<String>? = null
    // A cleared bit marks a parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          geopoints = nullableListOfStringAdapter.fromJson(reader)
          // Clearing bit 0 records that geopoints was present, even when its value is a JSON null.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With geopoints present, mask0 is 0xfffffffe and the plain constructor runs; an object
    // without it, such as {}, leaves mask0 at -1 and takes the reflective path so the default of
    // null applies.
    if (mask0 == 0xfffffffe.toInt()) {
      return WarningMetaResponse.GeopointResponse(
        geopoints = geopoints
      )
    } else {
      // The lookup, cached after first use, expects the list parameter, the Int mask and the
      // marker type in that order.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WarningMetaResponse.GeopointResponse> =
          this.constructorRef ?:
              WarningMetaResponse.GeopointResponse::class.java.getDeclaredConstructor(
          java.util.List::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      return localConstructor.newInstance(
        geopoints,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WarningMetaResponse.GeopointResponse?) {
    // Null input is refused rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("geopoints")
    nullableListOfStringAdapter.toJson(writer, value_.geopoints)
    writer.endObject()
  }
}
