/*
 * Reads and writes LoyaltyCancelRequestDto, whose single reason key is optional and nullable.
 * fromJson records in a bit mask whether reason appeared. It then calls the constructor directly,
 * or, when reason was missing, calls the defaults-aware constructor through reflection so the
 * Kotlin default applies.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LoyaltyCancelRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoyaltyCancelRequestDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reason")

  private val nullableLoyaltyCancelReasonAdapter: JsonAdapter<LoyaltyCancelReason?> =
      moshi.adapter(LoyaltyCancelReason::class.java, emptySet(), "reason")

  /**
   * Cached reflective constructor. Volatile makes a stored reference visible to other threads, and
   * a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LoyaltyCancelRequestDto>? = null

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("LoyaltyCancelRequestDto").append(')') }

  public override fun fromJson(reader: JsonReader): LoyaltyCancelRequestDto {
    // Bit 0 set means reason was not read. For example, {} leaves -1, while {"reason":null} clears
    // bit 0 to give 0xfffffffe.
    var mask0 = -1
    var reason: LoyaltyCancelReason? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          reason = nullableLoyaltyCancelReasonAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every defaulted parameter was read, so no default is needed and reflection is skipped.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LoyaltyCancelRequestDto(
          reason = reason
      )
    }
    val localConstructor: Constructor<LoyaltyCancelRequestDto> = this.constructorRef ?:
        LoyaltyCancelRequestDto::class.java.getDeclaredConstructor(LoyaltyCancelReason::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The mask tells this constructor which arguments to replace with defaults, and the trailing
    // null fills the marker parameter.
    return localConstructor.newInstance(
        reason,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LoyaltyCancelRequestDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reason")
    nullableLoyaltyCancelReasonAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }
}
