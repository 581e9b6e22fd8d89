/*
 * Converts between a JSON object and HeroDto.Merchant, with a nested BrowseMerchantDto under
 * "merchant". Reading fills local variables and tracks which of the five optional strings were
 * present in mask0. It then picks the direct constructor or a cached reflective one that applies
 * defaults for absent keys. colors and merchant must be present and non-null, otherwise fromJson
 * throws. Writing emits every key in the order of the options list.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HeroDto_MerchantJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HeroDto.Merchant>() {
    /**
     * The when branches below match these indices, so "merchant" must remain at position 6 unless
     * the branches are changed to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eyebrow",
        "title", "subtitle", "cta", "image_url", "colors", "merchant")

    /**
     * One nullable adapter is reused for all five optional text fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "eyebrow")

    private val heroColorsDtoAdapter: JsonAdapter<HeroColorsDto> =
        moshi.adapter(HeroColorsDto::class.java, emptySet(), "colors")

    /**
     * The nested merchant object is parsed by whatever adapter Moshi supplies for
     * BrowseMerchantDto.
     */
    private val browseMerchantDtoAdapter: JsonAdapter<BrowseMerchantDto> =
        moshi.adapter(BrowseMerchantDto::class.java, emptySet(), "merchant")

    /**
     * The defaults constructor is looked up once per adapter instance and reused.
     */
    @Volatile
    private var constructorRef: Constructor<HeroDto.Merchant>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("HeroDto.Merchant").append(')')
    }

    override fun fromJson(reader: JsonReader): HeroDto.Merchant {
        var eyebrow: String? = null
        var title: String? = null
        var subtitle: String? = null
        var cta: String? = null
        var imageUrl: String? = null
        var colors: HeroColorsDto? = null
        var merchant: BrowseMerchantDto? = null
        // All bits start set, and reading eyebrow, title, subtitle, cta or imageUrl clears bits 0
        // to 4 respectively. Any bit left set makes the constructor fall back to that property's
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped whole, including nested values. A repeated known key keeps
            // its last value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null clears the bit as well, so the property becomes null and not
                // its default.
                0 -> {
                    eyebrow = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 0).inv()
                }
                1 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                2 -> {
                    subtitle = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }
                3 -> {
                    cta = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    imageUrl = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                // Required field: a JSON null fails immediately. The mask does not track it,
                // because its absence is reported by missingProperty during construction.
                5 -> {
                    colors = this.heroColorsDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colors",
                            "colors", reader)
                }
                // The same rule as colors applies: a null merchant throws unexpectedNull here.
                6 -> {
                    merchant = this.browseMerchantDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchant",
                            "merchant", reader)
                }
            }
        }
        reader.endObject()
        // Matches only when bits 0 to 4 are all clear. For example, a payload without "subtitle"
        // leaves bit 2 set, giving 0xffffffe4, so construction goes through reflection.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return HeroDto.Merchant(
                eyebrow = eyebrow,
                title = title,
                subtitle = subtitle,
                cta = cta,
                imageUrl = imageUrl,
                colors = colors ?: throw Util.missingProperty("colors", "colors", reader),
                merchant = merchant ?: throw Util.missingProperty("merchant", "merchant", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<HeroDto.Merchant> = this.constructorRef ?:
                    HeroDto.Merchant::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            HeroColorsDto::class.java, BrowseMerchantDto::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Storing the constructor means later objects with missing keys avoid
                        // repeating the reflective lookup.
                        this.constructorRef = it
                    }
            // The argument order follows the parameter types passed to getDeclaredConstructor,
            // with mask0 and a null marker last. Missing required values throw before the
            // constructor runs.
            return localConstructor.newInstance(
                eyebrow,
                title,
                subtitle,
                cta,
                imageUrl,
                colors ?: throw Util.missingProperty("colors", "colors", reader),
                merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writing a null HeroDto.Merchant throws; callers must wrap the adapter with nullSafe to allow
     * it.
     */
    override fun toJson(writer: JsonWriter, value_: HeroDto.Merchant?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options list, whatever order they had when
        // read.
        writer.beginObject()
        writer.name("eyebrow")
        this.nullableStringAdapter.toJson(writer, value_.eyebrow)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        this.nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("cta")
        this.nullableStringAdapter.toJson(writer, value_.cta)
        writer.name("image_url")
        this.nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("colors")
        this.heroColorsDtoAdapter.toJson(writer, value_.colors)
        writer.name("merchant")
        this.browseMerchantDtoAdapter.toJson(writer, value_.merchant)
        writer.endObject()
    }
}
