/*
 * Converts delivery-fee JSON with snake_case keys into DeliveryFeeDTO and back. Three keys are
 * required and fail on null or absence. Only strike_through_fee is optional, and whether it
 * appeared is tracked in a bitmask. fromJson calls the normal constructor when that key appeared;
 * otherwise it calls the synthetic defaults constructor, found once by reflection and cached in
 * constructorRef. toJson writes the four keys in declaration order and rejects a null DTO.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DeliveryFeeDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryFeeDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "display_delivery_fee",
        "strike_through_fee",
        "is_loyalty",
        "text_color"
    )

    /**
     * This one non-null string adapter serves both display_delivery_fee and text_color.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "displayDeliveryFee")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "strikeThroughFee")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isLoyalty")

    /**
     * Volatile so a constructor looked up on one thread is visible to others; concurrent first
     * calls may each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DeliveryFeeDTO>? = null

    /**
     * Capacity 36 is the exact length of "GeneratedJsonAdapter(DeliveryFeeDTO)".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("DeliveryFeeDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): DeliveryFeeDTO {
        var displayDeliveryFee: String? = null
        var strikeThroughFee: String? = null
        var isLoyalty: Boolean? = null
        var textColor: String? = null
        // Bit set means the property was absent and the constructor default applies
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required keys never touch mask0. Their absence is caught only after the whole
                // object is read, by missingProperty.
                0 -> displayDeliveryFee = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("displayDeliveryFee", "display_delivery_fee", reader)
                1 -> {
                    strikeThroughFee = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1, the position of strikeThroughFee in the constructor. A JSON
                    // null here still counts as present and leaves the value null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> isLoyalty = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isLoyalty", "is_loyalty", reader)
                3 -> textColor = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("textColor", "text_color", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 1 ever changes, so the mask is either 0xfffffffd (key present, direct call) or
        // -1 (key absent, defaults constructor).
        if (mask0 == 0xfffffffd.toInt()) {
            return DeliveryFeeDTO(
                displayDeliveryFee = displayDeliveryFee
                    ?: throw Util.missingProperty("displayDeliveryFee", "display_delivery_fee", reader),
                strikeThroughFee = strikeThroughFee,
                isLoyalty = isLoyalty
                    ?: throw Util.missingProperty("isLoyalty", "is_loyalty", reader),
                textColor = textColor
                    ?: throw Util.missingProperty("textColor", "text_color", reader)
            )
        } else {
            // The parameter types follow the DTO's JVM constructor. isLoyalty is a non-null
            // Boolean, so it is a primitive boolean, and it is followed by the Int mask and the
            // marker type.
            val localConstructor: Constructor<DeliveryFeeDTO> = this.constructorRef
                ?: DeliveryFeeDTO::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Required values are still checked here in argument order, so a missing
            // display_delivery_fee is reported before is_loyalty or text_color. The trailing null
            // fills the marker parameter.
            return localConstructor.newInstance(
                displayDeliveryFee
                    ?: throw Util.missingProperty("displayDeliveryFee", "display_delivery_fee", reader),
                strikeThroughFee,
                isLoyalty
                    ?: throw Util.missingProperty("isLoyalty", "is_loyalty", reader),
                textColor
                    ?: throw Util.missingProperty("textColor", "text_color", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: DeliveryFeeDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display_delivery_fee")
        stringAdapter.toJson(writer, value_.displayDeliveryFee)
        writer.name("strike_through_fee")
        nullableStringAdapter.toJson(writer, value_.strikeThroughFee)
        writer.name("is_loyalty")
        booleanAdapter.toJson(writer, value_.isLoyalty)
        writer.name("text_color")
        stringAdapter.toJson(writer, value_.textColor)
        writer.endObject()
    }
}
