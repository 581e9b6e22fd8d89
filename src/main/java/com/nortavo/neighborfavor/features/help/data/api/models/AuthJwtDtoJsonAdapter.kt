/*
 * Converts AuthJwtDto to and from a JSON object with a single "jwt" key, using Moshi's nullable
 * string adapter for the value. Reading records in a bit mask whether "jwt" appeared and picks the
 * constructor from that; writing emits the key on every call.
 */
package com.nortavo.neighborfavor.features.help.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AuthJwtDtoJsonAdapter(moshi: Moshi) : JsonAdapter<AuthJwtDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("jwt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "jwt")

  @Volatile
  private var constructorRef: Constructor<AuthJwtDto>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("AuthJwtDto").append(')') }

  override fun fromJson(reader: JsonReader): AuthJwtDto {
    var jwt: String? = null
    // Bit 0 set means jwt was absent and needs its default; -2 clears that bit once the key is
    // read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          jwt = nullableStringAdapter.fromJson(reader)
          mask0 = -2
        }
        -1 -> {
          // Unknown keys are skipped with their values, so extra fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == -2) {
      @Suppress("UNCHECKED_CAST")
      AuthJwtDto(
          jwt = jwt
      )
    } else {
      // Absent key: the constructor taking the mask and marker is looked up once, cached, then
      // given mask -1 so jwt gets its default null.
      val localConstructor = this.constructorRef ?:
          AuthJwtDto::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      localConstructor.newInstance(
          jwt,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AuthJwtDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("jwt")
    nullableStringAdapter.toJson(writer, value_.jwt)
    writer.endObject()
  }
}
