/*
 * Converts between JSON objects and LoyaltySubscriptionDto for Moshi, mapping renewal_date, price
 * and is_trial through delegate adapters built once from the Moshi instance. fromJson fills locals
 * and a mask that records whether is_trial was read. It then calls the primary constructor or a
 * lazily cached reflective constructor that applies defaults. toJson writes the three keys in a
 * fixed order.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoyaltySubscriptionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoyaltySubscriptionDto>() {
    /**
     * The order must match the when branches in fromJson, since selectName returns the matched
     * index or -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("renewal_date", "price",
        "is_trial")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "renewalDate")

    private val loyaltyPriceDtoAdapter: JsonAdapter<LoyaltyPriceDto> =
        moshi.adapter(LoyaltyPriceDto::class.java, emptySet(), "price")

    /**
     * Uses the boxed Boolean type so a JSON null maps to null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "isTrial")

    @Volatile
    private var constructorRef: Constructor<LoyaltySubscriptionDto>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("LoyaltySubscriptionDto").append(')')
    }

    override fun fromJson(reader: JsonReader): LoyaltySubscriptionDto {
        var renewalDate: String? = null
        var price: LoyaltyPriceDto? = null
        var isTrial: Boolean? = null
        // Bit 2 is cleared once is_trial is read, whether its value is true, false or null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    renewalDate = stringAdapter.fromJson(reader)
                    // Rejects an explicit null; a missing renewal_date is reported instead by
                    // missingProperty when the object is built.
                    if (renewalDate == null) throw Util.unexpectedNull("renewalDate", "renewal_date",
                        reader)
                }
                1 -> {
                    price = loyaltyPriceDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "price", "price", reader)
                }
                2 -> {
                    isTrial = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -5 is -1 with bit 2 cleared: is_trial was present, so the primary constructor can take
        // its value directly.
        if (mask0 == -5) {
            @Suppress("UNCHECKED_CAST")
            return LoyaltySubscriptionDto(
                renewalDate = renewalDate ?: throw Util.missingProperty("renewalDate",
                    "renewal_date", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                isTrial = isTrial
            )
        } else {
            // Defaults are applied through the synthetic constructor, found by reflection
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            val localConstructor: Constructor<LoyaltySubscriptionDto> =
                this.constructorRef ?: LoyaltySubscriptionDto::class.java.getDeclaredConstructor(
                    String::class.java, LoyaltyPriceDto::class.java, Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // A mask of -1 leaves bit 2 set, so isTrial takes its declared default of null; the
            // last argument fills the marker parameter.
            return localConstructor.newInstance(
                renewalDate ?: throw Util.missingProperty("renewalDate", "renewal_date", reader),
                price ?: throw Util.missingProperty("price", "price", reader),
                isTrial,
                mask0,
                null
            )
        }
    }

    /**
     * The is_trial key is always named; a null isTrial is written or dropped according to the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: LoyaltySubscriptionDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("renewal_date")
        stringAdapter.toJson(writer, value_.renewalDate)
        writer.name("price")
        loyaltyPriceDtoAdapter.toJson(writer, value_.price)
        writer.name("is_trial")
        nullableBooleanAdapter.toJson(writer, value_.isTrial)
        writer.endObject()
    }
}
