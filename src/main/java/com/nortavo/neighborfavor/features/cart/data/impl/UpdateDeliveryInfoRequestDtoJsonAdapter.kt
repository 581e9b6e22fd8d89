/*
 * Converts UpdateDeliveryInfoRequestDto to and from a JSON object keyed initial_cadence_id and
 * dropoff_window, handing each value to a nullable adapter obtained from the supplied Moshi.
 * Reading records in a bitmask which keys appeared. It then builds the DTO directly when both keys
 * were present, or through a cached reflective constructor that fills in defaults for the missing
 * ones. Writing always emits both keys in a fixed order.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UpdateDeliveryInfoRequestDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateDeliveryInfoRequestDto>() {
    /**
     * The index order here matches the when branches in fromJson: 0 is initial_cadence_id and 1 is
     * dropoff_window.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("initial_cadence_id", "dropoff_window")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "initialCadenceId")

    private val nullableDeliveryInfoDropoffWindowDtoAdapter: JsonAdapter<DeliveryInfoDropoffWindowDto?> =
            moshi.adapter(DeliveryInfoDropoffWindowDto::class.java, emptySet(), "dropoffWindow")

    /**
     * Looked up on the first read that lacks a key, then reused; a concurrent first read may
     * repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UpdateDeliveryInfoRequestDto>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("UpdateDeliveryInfoRequestDto").append(')')
    }

    override fun fromJson(reader: JsonReader): UpdateDeliveryInfoRequestDto {
        var initialCadenceId: String? = null
        var dropoffWindow: DeliveryInfoDropoffWindowDto? = null
        // All bits start set. Bit 0 is cleared when initial_cadence_id is read and bit 1 when
        // dropoff_window is read; a repeated key overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    initialCadenceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    dropoffWindow = nullableDeliveryInfoDropoffWindowDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both bits cleared leaves 0xfffffffc. With only dropoff_window present, mask0 is -1 and
        // ~2, which is 0xfffffffd, so bit 0 stays set and the constructor below takes the default
        // for initialCadenceId.
        if (mask0 == 0xfffffffc.toInt()) {
            return UpdateDeliveryInfoRequestDto(
                initialCadenceId = initialCadenceId,
                dropoffWindow = dropoffWindow
            )
        } else {
            val localConstructor: Constructor<UpdateDeliveryInfoRequestDto> =
                    this.constructorRef ?:
            UpdateDeliveryInfoRequestDto::class.java.getDeclaredConstructor(String::class.java,
                    DeliveryInfoDropoffWindowDto::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
                    it }
            return localConstructor.newInstance(
                    initialCadenceId,
                    dropoffWindow,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: UpdateDeliveryInfoRequestDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("initial_cadence_id")
        nullableStringAdapter.toJson(writer, value_.initialCadenceId)
        writer.name("dropoff_window")
        nullableDeliveryInfoDropoffWindowDtoAdapter.toJson(writer, value_.dropoffWindow)
        writer.endObject()
    }
}
