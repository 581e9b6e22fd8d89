/*
 * Converts between JSON objects and LoyaltyStatusDto for Moshi, passing each property to an
 * adapter obtained from the Moshi instance at construction. fromJson gathers values into locals
 * and tracks in a bit mask which nullable keys appeared. It then builds the object through the
 * primary constructor or through a cached reflective constructor that applies defaults. toJson
 * writes all four keys in a fixed order.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoyaltyStatusDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LoyaltyStatusDto>() {
    /**
     * selectName returns the index in this list, so the order must match the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("opt_in", "tier", "subscription",
        "trial")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "optIn")

    private val loyaltyTierAdapter: JsonAdapter<LoyaltyTier> =
        moshi.adapter(LoyaltyTier::class.java, emptySet(), "tier")

    private val nullableLoyaltySubscriptionDtoAdapter:
            JsonAdapter<LoyaltySubscriptionDto?> = moshi.adapter(LoyaltySubscriptionDto::class.java,
        emptySet(), "subscription")

    private val nullableLoyaltyTrialDtoAdapter: JsonAdapter<LoyaltyTrialDto?> =
        moshi.adapter(LoyaltyTrialDto::class.java, emptySet(), "trial")

    /**
     * Filled on first use of the defaults path; a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LoyaltyStatusDto>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("LoyaltyStatusDto").append(')')
    }

    override fun fromJson(reader: JsonReader): LoyaltyStatusDto {
        var optIn: Boolean? = null
        var tier: LoyaltyTier? = null
        var subscription: LoyaltySubscriptionDto? = null
        var trial: LoyaltyTrialDto? = null
        // All bits start set; reading subscription clears bit 2 and reading trial clears bit 3,
        // even for a JSON null, so an explicit null overrides a default but an absent key does
        // not.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails here with unexpectedNull; an absent key fails later
                    // with missingProperty.
                    optIn = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optIn",
                        "opt_in", reader)
                }
                1 -> {
                    tier = loyaltyTierAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tier",
                        "tier", reader)
                }
                2 -> {
                    subscription = nullableLoyaltySubscriptionDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    trial = nullableLoyaltyTrialDtoAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -13 is -1 with bits 2 and 3 cleared, so both optional keys were present and no default
        // is needed.
        if (mask0 == -13) {
            @Suppress("UNCHECKED_CAST")
            return LoyaltyStatusDto(
                optIn = optIn ?: throw Util.missingProperty("optIn", "opt_in", reader),
                tier = tier ?: throw Util.missingProperty("tier", "tier", reader),
                subscription = subscription,
                trial = trial
            )
        } else {
            // Defaults are applied through the synthetic constructor, found by reflection
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            val localConstructor: Constructor<LoyaltyStatusDto> =
                this.constructorRef ?: LoyaltyStatusDto::class.java.getDeclaredConstructor(
                    java.lang.Boolean.TYPE, LoyaltyTier::class.java, LoyaltySubscriptionDto::class.java,
                    LoyaltyTrialDto::class.java, Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set bits in the mask pick which parameters take defaults: with only subscription
            // present the mask is -5, so trial takes its default. The final null fills the marker
            // parameter.
            return localConstructor.newInstance(
                optIn ?: throw Util.missingProperty("optIn", "opt_in", reader),
                tier ?: throw Util.missingProperty("tier", "tier", reader),
                subscription,
                trial,
                mask0,
                null
            )
        }
    }

    /**
     * Whether null subscription or trial values are emitted as JSON null depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: LoyaltyStatusDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("opt_in")
        booleanAdapter.toJson(writer, value_.optIn)
        writer.name("tier")
        loyaltyTierAdapter.toJson(writer, value_.tier)
        writer.name("subscription")
        nullableLoyaltySubscriptionDtoAdapter.toJson(writer, value_.subscription)
        writer.name("trial")
        nullableLoyaltyTrialDtoAdapter.toJson(writer, value_.trial)
        writer.endObject()
    }
}
