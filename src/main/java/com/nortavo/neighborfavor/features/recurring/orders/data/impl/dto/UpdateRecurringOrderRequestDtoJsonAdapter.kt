/*
 * Converts UpdateRecurringOrderRequestDto to and from a JSON object with the keys cadence_id,
 * dropoff_window, payment_id and address_id. fromJson reads the keys in any order, skips unknown
 * ones, and records in a bit mask which of the four keys appeared. It calls the plain constructor
 * when all four were present. Otherwise it calls a cached reflective constructor that receives the
 * mask, so missing fields take their Kotlin defaults. toJson always writes all four keys in a
 * fixed order.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

public class UpdateRecurringOrderRequestDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateRecurringOrderRequestDto>() {
  /**
   * The order of these names fixes the index that selectName returns, so 0 to 3 in fromJson must
   * stay in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cadence_id", "dropoff_window",
      "payment_id", "address_id")

  /**
   * This one String? adapter is shared by cadence_id, payment_id and address_id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cadenceId")

  private val nullableDropoffWindowDtoAdapter: JsonAdapter<DropoffWindowDto?> =
      moshi.adapter(DropoffWindowDto::class.java, emptySet(), "dropoffWindow")

  /**
   * The constructor is looked up once and then reused; if two threads race, the lookup only runs
   * twice.
   */
  @Volatile
  private var constructorRef: Constructor<UpdateRecurringOrderRequestDto>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("UpdateRecurringOrderRequestDto").append(')') }

  public override fun fromJson(reader: JsonReader): UpdateRecurringOrderRequestDto {
    var cadenceId: String? = null
    var dropoffWindow: DropoffWindowDto? = null
    var paymentId: String? = null
    var addressId: String? = null
    // All bits start set, and each key that is read clears its own bit: bit 0 is cadence_id
    // through bit 3 is address_id. A bit still set tells the synthetic constructor to use that
    // parameter's default.
    var mask: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          cadenceId = nullableStringAdapter.fromJson(reader)
          // 0xfffffffe clears only bit 0. An explicit JSON null still counts as present.
          mask = mask and 0xfffffffe.toInt()
        }

        1 -> {
          dropoffWindow = nullableDropoffWindowDtoAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }

        2 -> {
          paymentId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }

        3 -> {
          addressId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equality holds only if every key was seen. For example, a body holding only payment_id
    // leaves 0xfffffffb, which takes the reflective path.
    if (mask == 0xfffffff0.toInt()) {
      return UpdateRecurringOrderRequestDto(
        cadenceId = cadenceId,
        dropoffWindow = dropoffWindow,
        paymentId = paymentId,
        addressId = addressId
      )
    } else {
      // This is the Kotlin default-arguments constructor: the four fields, then the Int mask, then
      // a marker parameter.
      val localConstructor: Constructor<UpdateRecurringOrderRequestDto> =
          this.constructorRef ?:
          UpdateRecurringOrderRequestDto::class.java.getDeclaredConstructor(String::class.java,
          DropoffWindowDto::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The trailing null fills the marker parameter, which only distinguishes this constructor's
      // signature.
      return localConstructor.newInstance(
        cadenceId,
        dropoffWindow,
        paymentId,
        addressId,
        mask,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateRecurringOrderRequestDto?): Unit {
    // Only non-null values are accepted; a nullable value must go through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Null fields are still handed to their adapters, so each key is written whatever its value.
    writer.beginObject()
    writer.name("cadence_id")
    nullableStringAdapter.toJson(writer, value_.cadenceId)

    writer.name("dropoff_window")
    nullableDropoffWindowDtoAdapter.toJson(writer, value_.dropoffWindow)

    writer.name("payment_id")
    nullableStringAdapter.toJson(writer, value_.paymentId)

    writer.name("address_id")
    nullableStringAdapter.toJson(writer, value_.addressId)

    writer.endObject()
  }
}
