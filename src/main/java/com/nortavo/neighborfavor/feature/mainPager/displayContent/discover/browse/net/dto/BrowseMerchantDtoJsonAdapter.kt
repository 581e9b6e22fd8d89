/*
 * Converts a merchant JSON object to and from BrowseMerchantDto. The supplied Moshi provides one
 * type-specific adapter per value type, once, at construction. fromJson collects values into
 * nullable locals and only then builds the DTO, so keys may come in any order and a missing key is
 * noticed only after the whole object is read. toJson writes every key in one fixed order, the
 * nullable ones included.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [BrowseMerchantDto], reading and writing the snake_case wire names.
 */
class BrowseMerchantDtoJsonAdapter(moshi: Moshi) : JsonAdapter<BrowseMerchantDto>() {

    /**
     * The index order here must match the when branches in fromJson: selectName returns the
     * position of the matched key (for example, "delivery_fee" gives 6) and -1 for any key not
     * listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "franchise_id",
        "name",
        "is_open",
        "image_url",
        "distance_display_string",
        "delivery_fee",
        "origin_tracking",
        "badge",
        "rating",
        "flavor_text",
    )

    /**
     * The third argument is the property name used in error messages; this one Int adapter serves
     * both id and franchise_id, and the String adapter below serves name, image_url and
     * distance_display_string.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isOpen")

    private val deliveryFeeDtoAdapter: JsonAdapter<DeliveryFeeDto> = moshi.adapter(DeliveryFeeDto::class.java, emptySet(), "deliveryFee")
    private val originTrackingDtoAdapter: JsonAdapter<OriginTrackingDto> = moshi.adapter(OriginTrackingDto::class.java, emptySet(), "originTracking")
    private val nullableMerchantBadgeDtoAdapter: JsonAdapter<MerchantBadgeDto?> = moshi.adapter(MerchantBadgeDto::class.java, emptySet(), "merchantBadge")
    /**
     * javaObjectType requests the boxed Double, so a JSON null decodes to null instead of failing
     * as it would for a primitive double.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "merchantRatingValue")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "flavorText")

    /**
     * Each local stays null until its key is read, and a repeated key overwrites the earlier
     * value. Example: {"id":3,"name":"A"} passes the id check and then throws missingProperty for
     * franchise_id.
     */
    override fun fromJson(reader: JsonReader): BrowseMerchantDto {
        var id: Int? = null
        var franchiseId: Int? = null
        var name: String? = null
        var isOpen: Boolean? = null
        var imageUrl: String? = null
        var distanceDisplayString: String? = null
        var deliveryFee: DeliveryFeeDto? = null
        var originTracking: OriginTrackingDto? = null
        var merchantBadge: MerchantBadgeDto? = null
        var merchantRatingValue: Double? = null
        var flavorText: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key that is present but null fails at once with unexpectedNull, apart
                // from the missing-key error raised after the loop.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> franchiseId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("franchiseId", "franchise_id", reader)
                2 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                3 -> isOpen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOpen", "is_open", reader)
                4 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image_url", reader)
                5 -> distanceDisplayString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distanceDisplayString", "distance_display_string", reader)
                6 -> deliveryFee = deliveryFeeDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deliveryFee", "delivery_fee", reader)
                7 -> originTracking = originTrackingDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("originTracking", "origin_tracking", reader)
                // Optional values are never checked for presence, so an absent key and an explicit
                // null both leave the field null.
                8 -> merchantBadge = nullableMerchantBadgeDtoAdapter.fromJson(reader)
                9 -> merchantRatingValue = nullableDoubleAdapter.fromJson(reader)
                10 -> flavorText = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Required values are checked in declaration order, so when several keys are missing only
        // the first of them is reported.
        return BrowseMerchantDto(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            franchiseId = franchiseId ?: throw Util.missingProperty("franchiseId", "franchise_id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            isOpen = isOpen ?: throw Util.missingProperty("isOpen", "is_open", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
            distanceDisplayString = distanceDisplayString ?: throw Util.missingProperty("distanceDisplayString", "distance_display_string", reader),
            deliveryFee = deliveryFee ?: throw Util.missingProperty("deliveryFee", "delivery_fee", reader),
            originTracking = originTracking ?: throw Util.missingProperty("originTracking", "origin_tracking", reader),
            merchantBadge = merchantBadge,
            merchantRatingValue = merchantRatingValue,
            flavorText = flavorText,
        )
    }

    override fun toJson(writer: JsonWriter, value: BrowseMerchantDto?) {
        // A null DTO is rejected instead of being written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id"); intAdapter.toJson(writer, value.id)
        writer.name("franchise_id"); intAdapter.toJson(writer, value.franchiseId)
        writer.name("name"); stringAdapter.toJson(writer, value.name)
        writer.name("is_open"); booleanAdapter.toJson(writer, value.isOpen)
        writer.name("image_url"); stringAdapter.toJson(writer, value.imageUrl)
        writer.name("distance_display_string"); stringAdapter.toJson(writer, value.distanceDisplayString)
        writer.name("delivery_fee"); deliveryFeeDtoAdapter.toJson(writer, value.deliveryFee)
        writer.name("origin_tracking"); originTrackingDtoAdapter.toJson(writer, value.originTracking)
        // A null badge, rating or flavor text is written as a null value; if the writer does not
        // serialize nulls, JsonWriter drops both the name and the value.
        writer.name("badge"); nullableMerchantBadgeDtoAdapter.toJson(writer, value.merchantBadge)
        writer.name("rating"); nullableDoubleAdapter.toJson(writer, value.merchantRatingValue)
        writer.name("flavor_text"); nullableStringAdapter.toJson(writer, value.flavorText)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BrowseMerchantDto)"
}
