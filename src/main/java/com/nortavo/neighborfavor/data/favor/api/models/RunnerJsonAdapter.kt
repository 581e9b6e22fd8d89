/*
 * Reads and writes Runner as a JSON object with the keys id, forename, surname and phone, each an
 * optional string. While reading, a bit mask records which keys appeared. That mask decides
 * whether Runner is built through its plain constructor or through Kotlin's default-argument
 * constructor, which is looked up by reflection and cached.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RunnerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Runner>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "forename", "surname",
      "phone")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<Runner>? = null

  override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Runner").append(')')
    }

  override fun fromJson(reader: JsonReader): Runner {
    var id: String? = null
    var forename: String? = null
    var surname: String? = null
    var phone: String? = null
    // Starts with every bit set; each key read clears its own bit (id 0x1, forename 0x2, surname
    // 0x4, phone 0x8), so a bit still set marks a missing key.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          forename = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          surname = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          phone = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 is -1 with its low four bits cleared, which means all four keys were present.
    if (mask0 == -16) {
      return Runner(
          id = id,
          forename = forename,
          surname = surname,
          phone = phone
      )
    } else {
      // A set bit tells the default-argument constructor to use that parameter's default. For
      // example, with only id and phone read, mask0 is -10, so forename and surname take their
      // defaults. The lookup runs once and is kept in the volatile field for later calls.
      val localConstructor: Constructor<Runner> = this.constructorRef ?:
          Runner::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          id,
          forename,
          surname,
          phone,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Runner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("forename")
    nullableStringAdapter.toJson(writer, value_.forename)
    writer.name("surname")
    nullableStringAdapter.toJson(writer, value_.surname)
    writer.name("phone")
    nullableStringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }
}
