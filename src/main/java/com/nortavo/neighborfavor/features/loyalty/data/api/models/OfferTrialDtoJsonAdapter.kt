/*
 * Reads and writes the trial object of an offer, where length is required and start_date and
 * end_date have constructor defaults. fromJson records in mask0 which optional keys were seen. If
 * both were seen, it calls the constructor directly. Otherwise it uses a defaults constructor
 * found by reflection and passes the mask, so unseen parameters take their defaults. That
 * constructor is looked up once and cached in constructorRef, and toJson writes all three keys.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A generated adapter to translate between JSON and instances of [OfferTrialDto].
 *
 * The generated adapter converts instances of [OfferTrialDto] to objects with the following keys:
 * - "length": supplied from 'length'.
 * - "start_date": supplied from 'startDate'.
 * - "end_date": supplied from 'endDate'.
 */
class OfferTrialDtoJsonAdapter(moshi: Moshi) : JsonAdapter<OfferTrialDto>() {
  /**
   * Index order must match the when branches, while mask bit positions follow constructor
   * parameter order; here both orders are the same.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("length", "start_date", "end_date")

  private val offerTrialLengthDtoAdapter: JsonAdapter<OfferTrialLengthDto> =
      moshi.adapter(OfferTrialLengthDto::class.java, emptySet(), "length")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "startDate")

  @Volatile
  private var constructorRef: Constructor<OfferTrialDto>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("OfferTrialDto").append(')') }

  override fun fromJson(reader: JsonReader): OfferTrialDto {
    var length: OfferTrialLengthDto? = null
    var startDate: String? = null
    var endDate: String? = null
    // -1 sets every bit; a bit still set after the loop means that constructor parameter was not
    // read and should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> length = offerTrialLengthDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("length", "length", reader)
        1 -> {
          startDate = nullableStringAdapter.fromJson(reader)
          // Clears bit 1 because startDate is parameter 1; a JSON null still clears it, giving
          // null, which is the same as the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both optional keys were present, so no
    // default is needed and the plain constructor is used.
    if (mask0 == 0xfffffff9.toInt()) {
      return OfferTrialDto(
          length = length ?: throw Util.missingProperty("length", "length", reader),
          startDate = startDate,
          endDate = endDate
      )
    }
    // Resolves the constructor that takes the three values plus an Int mask and a marker; the
    // lookup is reflective, so it runs only when a default is needed and is then reused.
    val localConstructor: Constructor<OfferTrialDto> = this.constructorRef ?:
        OfferTrialDto::class.java.getDeclaredConstructor(OfferTrialLengthDto::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Example: if only length and start_date are present, mask0 is 0xfffffffd, so bit 2 stays set
    // and endDate gets its default null; bit 0 is never cleared, but length has no default and is
    // always passed.
    return localConstructor.newInstance(
        length ?: throw Util.missingProperty("length", "length", reader),
        startDate,
        endDate,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: OfferTrialDto?) {
    // Null input is rejected; wrap the adapter with nullSafe() to write a nullable OfferTrialDto.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("length")
    offerTrialLengthDtoAdapter.toJson(writer, value_.length)
    writer.name("start_date")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("end_date")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.endObject()
  }
}
