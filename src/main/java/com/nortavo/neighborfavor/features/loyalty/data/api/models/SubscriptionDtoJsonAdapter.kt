/*
 * Converts the subscription JSON object to and from SubscriptionDto, using an adapter from Moshi
 * for each field. fromJson scans keys into nullable locals and records in mask0 which defaulted
 * properties were present. After the object closes, it checks the required fields and chooses
 * between the plain constructor and Kotlin's defaults-aware constructor. That constructor is found
 * once by reflection and then cached. toJson writes the five keys in declaration order.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SubscriptionDto>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "renewal_date", "price", "is_trial", "trial")

    private val loyaltyTypeAdapter: JsonAdapter<LoyaltyType> =
        moshi.adapter(LoyaltyType::class.java, emptySet(), "type")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "renewalDate")

    private val loyaltyPriceDtoAdapter: JsonAdapter<LoyaltyPriceDto> =
        moshi.adapter(LoyaltyPriceDto::class.java, emptySet(), "price")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isTrial")

    private val nullableOfferTrialDtoAdapter: JsonAdapter<OfferTrialDto?> =
        moshi.adapter(OfferTrialDto::class.java, emptySet(), "trial")

    /**
     * Caches the reflected defaults constructor; concurrent first calls may each look it up, and
     * the last one stored is reused.
     */
    @Volatile
    private var constructorRef: Constructor<SubscriptionDto>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SubscriptionDto)"

    override fun fromJson(reader: JsonReader): SubscriptionDto {
        var type: LoyaltyType? = null
        var renewalDate: String? = null
        var price: LoyaltyPriceDto? = null
        var isTrial: Boolean? = null
        var trial: OfferTrialDto? = null
        // All bits start set. Bit value 2 stands for renewalDate (parameter 1) and bit value 16
        // for trial (parameter 4); a bit left set tells the defaults constructor to use that
        // parameter's declared default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a required field throws here; an absent key is
                // reported later by missingProperty, after the whole object is read.
                0 -> type = loyaltyTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> {
                    renewalDate = nullableStringAdapter.fromJson(reader)
                    // Clearing the bit marks renewalDate as supplied even when the JSON value was
                    // null.
                    mask0 = mask0 and 2.inv()
                }
                2 -> price = loyaltyPriceDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                3 -> isTrial = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTrial", "is_trial", reader)
                4 -> {
                    trial = nullableOfferTrialDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 16.inv()
                }
            }
        }
        reader.endObject()

        // -1 with the bits 2 and 16 cleared is -19, meaning both optional keys were seen, so every
        // argument is known and the plain constructor suffices. For example, JSON with
        // renewal_date but no trial leaves mask0 at -3, which takes the else branch.
        return if (mask0 == -19) {
            SubscriptionDto(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                renewalDate = renewalDate,
                price = price ?: throw Util.missingProperty("price", "price", reader),
                isTrial = isTrial ?: throw Util.missingProperty("isTrial", "is_trial", reader),
                trial = trial,
            )
        } else {
            // The lookup signature is the five properties followed by the int mask and Kotlin's
            // DefaultConstructorMarker, the shape of the synthetic constructor generated for
            // default arguments.
            val localConstructor = constructorRef ?: (
                SubscriptionDto::class.java.getDeclaredConstructor(
                    LoyaltyType::class.java,
                    String::class.java,
                    LoyaltyPriceDto::class.java,
                    Boolean::class.javaPrimitiveType,
                    OfferTrialDto::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
                )

            // Null locals for defaulted fields are ignored because their mask bits stay set, and
            // the trailing null fills the marker slot.
            localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                renewalDate,
                price ?: throw Util.missingProperty("price", "price", reader),
                isTrial ?: throw Util.missingProperty("isTrial", "is_trial", reader),
                trial,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SubscriptionDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        loyaltyTypeAdapter.toJson(writer, value_.type)
        writer.name("renewal_date")
        nullableStringAdapter.toJson(writer, value_.renewalDate)
        writer.name("price")
        loyaltyPriceDtoAdapter.toJson(writer, value_.price)
        writer.name("is_trial")
        booleanAdapter.toJson(writer, value_.isTrial)
        writer.name("trial")
        nullableOfferTrialDtoAdapter.toJson(writer, value_.trial)
        writer.endObject()
    }
}
