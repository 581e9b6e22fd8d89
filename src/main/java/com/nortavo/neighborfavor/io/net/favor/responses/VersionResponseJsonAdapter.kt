/*
 * Reads and writes VersionResponse for Moshi, mapping "dist_url_production" to distributionURL and
 * "warning" to a nullable Warning. fromJson scans keys through the options table and uses mask0 to
 * track whether the defaulted warning parameter was seen. If warning is present, fromJson calls
 * the constructor directly. Otherwise it uses a cached reflective constructor that applies the
 * default. toJson always writes both keys, including a null warning.
 */
package com.nortavo.neighborfavor.io.net.favor.responses

import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VersionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<VersionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dist_url_production", "warning")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "distributionURL")

  private val nullableWarningAdapter: JsonAdapter<Warning?> = moshi.adapter(Warning::class.java,
      emptySet(), "warning")

  @Volatile
  private var constructorRef: Constructor<VersionResponse>? = null

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("VersionResponse").append(')') }

  public override fun fromJson(reader: JsonReader): VersionResponse {
    var distributionURL: String? = null
    var warning: Warning? = null
    // All bits start set. Clearing bit 1 (value 2) records that the warning key appeared, which
    // leaves 0xfffffffd, that is -3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> distributionURL = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("distributionURL", "dist_url_production", reader)
        1 -> {
          // A JSON null is accepted here and still counts as supplied, so the default is not
          // applied afterwards.
          warning = nullableWarningAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults were set, call the constructor directly.
      VersionResponse(
          distributionURL = distributionURL ?: throw
              Util.missingProperty("distributionURL", "dist_url_production", reader),
          warning = warning
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: VersionResponse::class.java.getDeclaredConstructor(String::class.java, Warning::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // When the mask is still -1, bit 1 is set, which tells the defaults constructor to use the
      // default for warning. The trailing null fills the marker parameter.
      localConstructor.newInstance(
          distributionURL ?: throw Util.missingProperty("distributionURL",
              "dist_url_production", reader),
          warning,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: VersionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dist_url_production")
    stringAdapter.toJson(writer, value_.distributionURL)
    writer.name("warning")
    nullableWarningAdapter.toJson(writer, value_.warning)
    writer.endObject()
  }
}
