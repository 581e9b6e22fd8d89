/*
 * Converts PromotionDto to and from JSON with Moshi, mapping snake_case keys to the DTO's
 * properties. Each field type gets a delegate adapter built once from the Moshi instance. fromJson
 * reads the object key by key into locals, then builds the DTO directly or through a cached
 * reflective constructor when the banner key was absent. toJson writes the same twelve keys back
 * in a fixed order. The required fields (promotion_id, display, selected, loyalty, type) fail on
 * an explicit null or on absence, and the rest may be null.
 */
package com.nortavo.neighborfavor.data.promo.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PromotionDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PromotionDto>() {
    /**
     * Key order matters: selectName returns the index into this list and the when branches in
     * fromJson match on those indices, so inserting a key shifts every branch after it. The last
     * key, favor_gold_savings_display, feeds quoteSavingsBanner.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("promotion_id",
        "display", "promo_code", "campaign_id", "expiry", "discount", "selected", "loyalty",
        "type", "quotes", "charges", "favor_gold_savings_display")

    /**
     * Shared by promotion_id and type; when it yields null, fromJson turns that into an
     * unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "promotionId")

    private val promotionDisplayDtoAdapter: JsonAdapter<com.nortavo.neighborfavor.data.promo.api.PromotionDisplayDto> =
        moshi.adapter(com.nortavo.neighborfavor.data.promo.api.PromotionDisplayDto::class.java,
        emptySet(), "display")

    /**
     * Shared by promo_code and expiry, where a JSON null is kept as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "promoCode")

    /**
     * Uses the boxed Int type so a missing or null campaign_id can be held as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "campaignId")

    private val nullableDiscountDetailsDtoAdapter: JsonAdapter<com.nortavo.neighborfavor.data.promo.api.DiscountDetailsDto?> =
        moshi.adapter(com.nortavo.neighborfavor.data.promo.api.DiscountDetailsDto::class.java,
        emptySet(), "discount")

    /**
     * Shared by selected and loyalty.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "selected")

    /**
     * One List<AmountDto> adapter serves both quotes and charges.
     */
    private val nullableListOfAmountDtoAdapter: JsonAdapter<List<AmountDto>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        AmountDto::class.java), emptySet(), "quotes")

    private val nullableQuoteSavingsBannerDtoAdapter: JsonAdapter<com.nortavo.neighborfavor.data.loyalty.api.QuoteSavingsBannerDto?> =
        moshi.adapter(com.nortavo.neighborfavor.data.loyalty.api.QuoteSavingsBannerDto::class.java,
        emptySet(), "quoteSavingsBanner")

    /**
     * Lazily cached constructor, marked volatile so a lookup made on one thread is seen by others;
     * a race only repeats the same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<com.nortavo.neighborfavor.data.promo.api.PromotionDto>? = null

    /**
     * The capacity of 34 is the exact length of the result: 21 characters of prefix, 12 for
     * PromotionDto and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("PromotionDto").append(')')
    }

    override fun fromJson(reader: JsonReader): com.nortavo.neighborfavor.data.promo.api.PromotionDto {
        var promotionId: String? = null
        var display: com.nortavo.neighborfavor.data.promo.api.PromotionDisplayDto? = null
        var promoCode: String? = null
        var campaignId: Int? = null
        var expiry: String? = null
        var discount: com.nortavo.neighborfavor.data.promo.api.DiscountDetailsDto? = null
        var selected: Boolean? = null
        var loyalty: Boolean? = null
        var type: String? = null
        var quotes: List<AmountDto>? = null
        var charges: List<AmountDto>? = null
        var quoteSavingsBanner: com.nortavo.neighborfavor.data.loyalty.api.QuoteSavingsBannerDto? = null
        // Bit mask of parameters still to be defaulted. -1 sets every bit, and only bit 11 (0x800,
        // quoteSavingsBanner) is ever cleared, when its key is seen.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, since each branch only reassigns its
            // local.
            when (reader.selectName(this.options)) {
                0 -> {
                    promotionId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "promotionId", "promotion_id", reader)
                }
                1 -> {
                    display = this.promotionDisplayDtoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("display", "display", reader)
                }
                2 -> {
                    promoCode = this.nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    campaignId = this.nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    expiry = this.nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    discount = this.nullableDiscountDetailsDtoAdapter.fromJson(reader)
                }
                6 -> {
                    selected = this.booleanAdapter.fromJson(reader)
                    if (selected == null) {
                        throw Util.unexpectedNull("selected", "selected", reader)
                    }

                }
                7 -> {
                    loyalty = this.booleanAdapter.fromJson(reader)
                    if (loyalty == null) {
                        throw Util.unexpectedNull("loyalty", "loyalty", reader)
                    }

                }
                8 -> {
                    type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                }
                9 -> {
                    quotes = this.nullableListOfAmountDtoAdapter.fromJson(reader)
                }
                10 -> {
                    charges = this.nullableListOfAmountDtoAdapter.fromJson(reader)
                }
                11 -> {
                    quoteSavingsBanner = this.nullableQuoteSavingsBannerDtoAdapter.fromJson(reader)
                    // Clears bit 11 even when the value read is null, so an explicit null banner
                    // counts as present.
                    mask = mask and 0xfffff7ff.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Banner key present: -1 and 0xfffff7ff gives 0xfffff7ff, so every value came from JSON
        // and the primary constructor is called with no reflection.
        if (mask == 0xfffff7ff.toInt()) {
            return com.nortavo.neighborfavor.data.promo.api.PromotionDto(
                promotionId = promotionId ?: throw Util.missingProperty("promotionId", "promotion_id", reader),
                display = display ?: throw Util.missingProperty("display", "display", reader),
                promoCode = promoCode,
                campaignId = campaignId,
                expiry = expiry,
                discount = discount,
                selected = selected ?: throw Util.missingProperty("selected", "selected", reader),
                loyalty = loyalty ?: throw Util.missingProperty("loyalty", "loyalty", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                quotes = quotes,
                charges = charges,
                quoteSavingsBanner = quoteSavingsBanner
            )
        }
        // Banner key absent: mask is still -1, so construction goes through Kotlin's
        // default-argument constructor, whose extra Int mask and marker parameters select which
        // arguments take their declared defaults.
        @Suppress("DEPRECATION")
        var localConstructor: Constructor<com.nortavo.neighborfavor.data.promo.api.PromotionDto>? =
            this.constructorRef
        if (localConstructor == null) {
            // The parameter types must match the DTO's constructor exactly: boxed Int for
            // campaignId, primitive booleans for selected and loyalty, raw List for both lists,
            // then the mask and the marker.
            localConstructor = com.nortavo.neighborfavor.data.promo.api.PromotionDto::class.java.getDeclaredConstructor(
                String::class.java, com.nortavo.neighborfavor.data.promo.api.PromotionDisplayDto::class.java, String::class.java,
                Int::class.javaObjectType, String::class.java, com.nortavo.neighborfavor.data.promo.api.DiscountDetailsDto::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
                List::class.java, List::class.java, com.nortavo.neighborfavor.data.loyalty.api.QuoteSavingsBannerDto::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }

        // Required fields are rechecked so that an absent key fails with missingProperty naming
        // both the property and the JSON key; the trailing null fills the marker slot.
        return localConstructor.newInstance(
            promotionId ?: throw Util.missingProperty("promotionId", "promotion_id", reader),
            display ?: throw Util.missingProperty("display", "display", reader),
            promoCode,
            campaignId,
            expiry,
            discount,
            selected ?: throw Util.missingProperty("selected", "selected", reader),
            loyalty ?: throw Util.missingProperty("loyalty", "loyalty", reader),
            type ?: throw Util.missingProperty("type", "type", reader),
            quotes,
            charges,
            quoteSavingsBanner,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: com.nortavo.neighborfavor.data.promo.api.PromotionDto?) {
        // A null DTO is refused here; wrapping with nullSafe() writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys go out in the order of the options list, and quoteSavingsBanner is written under
        // favor_gold_savings_display, so fromJson can read it back.
        writer.beginObject()
        writer.name("promotion_id")
        this.stringAdapter.toJson(writer, value_.promotionId)
        writer.name("display")
        this.promotionDisplayDtoAdapter.toJson(writer, value_.display)
        writer.name("promo_code")
        this.nullableStringAdapter.toJson(writer, value_.promoCode)
        writer.name("campaign_id")
        this.nullableIntAdapter.toJson(writer, value_.campaignId)
        writer.name("expiry")
        this.nullableStringAdapter.toJson(writer, value_.expiry)
        writer.name("discount")
        this.nullableDiscountDetailsDtoAdapter.toJson(writer, value_.discount)
        writer.name("selected")
        this.booleanAdapter.toJson(writer, value_.selected)
        writer.name("loyalty")
        this.booleanAdapter.toJson(writer, value_.loyalty)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("quotes")
        this.nullableListOfAmountDtoAdapter.toJson(writer, value_.quotes)
        writer.name("charges")
        this.nullableListOfAmountDtoAdapter.toJson(writer, value_.charges)
        writer.name("favor_gold_savings_display")
        this.nullableQuoteSavingsBannerDtoAdapter.toJson(writer, value_.quoteSavingsBanner)
        writer.endObject()
    }
}
