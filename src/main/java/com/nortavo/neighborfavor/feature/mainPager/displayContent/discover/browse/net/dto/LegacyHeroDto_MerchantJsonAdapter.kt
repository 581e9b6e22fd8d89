/*
 * Maps a JSON object with the keys background_image_url and merchant to and from a
 * LegacyHeroDto.Merchant. The URL goes through Moshi's String adapter, and the nested merchant
 * goes through the adapter Moshi returns for BrowseMerchantDto. fromJson fills two nullable locals
 * in whatever order the keys arrive, then builds the result after endObject. It throws if either
 * key is missing or holds JSON null. toJson needs a non-null value and writes the URL first, then
 * the merchant.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for LegacyHeroDto.Merchant.
 */
class LegacyHeroDto_MerchantJsonAdapter(moshi: Moshi) :
    JsonAdapter<LegacyHeroDto.Merchant>() {
    /**
     * Position in this list is what selectName returns: background_image_url is 0 and merchant is
     * 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "background_image_url",
        "merchant",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "backgroundImageUrl")

    private val browseMerchantDtoAdapter: JsonAdapter<BrowseMerchantDto> =
        moshi.adapter<BrowseMerchantDto>(BrowseMerchantDto::class.java, emptySet(), "merchant")

    /**
     * 44 = 21 characters of prefix + 22 of LegacyHeroDto.Merchant + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("LegacyHeroDto.Merchant").append(')')
    }

    override fun fromJson(reader: JsonReader): LegacyHeroDto.Merchant {
        var backgroundImageUrl: String? = null
        var merchant: BrowseMerchantDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys outside options return -1 and are skipped with their values. A repeated key
            // replaces the value read earlier.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> backgroundImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "backgroundImageUrl",
                    "background_image_url",
                    reader,
                )

                1 -> merchant = browseMerchantDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "merchant",
                    "merchant",
                    reader,
                )

                else -> {
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only at this point, once the reader has closed the object.
        return LegacyHeroDto.Merchant(
            backgroundImageUrl = backgroundImageUrl
                ?: throw Util.missingProperty("backgroundImageUrl", "background_image_url", reader),
            merchant = merchant
                ?: throw Util.missingProperty("merchant", "merchant", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: LegacyHeroDto.Merchant?) {
        // A null value is rejected rather than written as JSON null. Callers that must write nulls
        // need the nullSafe() wrapper that the message names.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("background_image_url")
        stringAdapter.toJson(writer, value.backgroundImageUrl)
        writer.name("merchant")
        browseMerchantDtoAdapter.toJson(writer, value.merchant)
        writer.endObject()
    }
}
