/*
 * Converts PunchCardMerchantDTO to and from JSON with Moshi. Reading walks the object once. Each
 * key is matched against a fixed name list and its value is decoded with a per-type adapter. For
 * each optional field that is seen, that field's bit is cleared in a mask. If every optional field
 * was present, the data class constructor is called directly. Otherwise Kotlin's defaults
 * constructor is looked up by reflection, cached, and given the mask so absent fields take their
 * declared defaults. Writing always emits all eleven keys in a fixed order.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PunchCardMerchantDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PunchCardMerchantDTO>() {


    /**
     * The position of each name here is the index that selectName returns. The when branches and
     * the mask bit positions in fromJson depend on this order. For example, "rating" is index 10
     * and clears bit 10.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "franchise_id",
            "name", "is_open", "image_url", "distance_display_string", "delivery_fee",
            "origin_tracking", "badge", "flavor_text", "rating")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "franchiseId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "name")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isOpen")

    /**
     * Shared by distance_display_string and flavor_text, and in toJson by both of those fields as
     * well.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "distanceDisplayString")

    private val nullableDeliveryFeeDTOAdapter: JsonAdapter<DeliveryFeeDTO?> =
            moshi.adapter(DeliveryFeeDTO::class.java, emptySet(), "deliveryFee")

    private val nullableOriginTrackingDTOAdapter: JsonAdapter<OriginTrackingDTO?> =
            moshi.adapter(OriginTrackingDTO::class.java, emptySet(), "originTracking")

    private val nullableBadgeDTOAdapter: JsonAdapter<BadgeDTO?> =
            moshi.adapter(BadgeDTO::class.java, emptySet(), "badge")

    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "rating")


    /**
     * Filled the first time the reflective branch runs and reused afterwards. It is volatile so a
     * constructor stored by one thread is visible to others. A race between threads only repeats
     * the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PunchCardMerchantDTO>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PunchCardMerchantDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): PunchCardMerchantDTO {
        reader.beginObject()

        var id: Int? = null
        var franchiseId: Int? = null
        var name: String? = null
        var isOpen: Boolean? = null
        var imageUrl: String? = null
        var distanceDisplayString: String? = null
        var deliveryFee: DeliveryFeeDTO? = null
        var originTracking: OriginTrackingDTO? = null
        var badge: BadgeDTO? = null
        var flavorText: String? = null
        var rating: Double? = null
        // Bit i stands for constructor parameter i, and a set bit tells the defaults constructor
        // to use that parameter's default. Starting at -1 marks every parameter as defaulted until
        // its key is read.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // A required field throws here on an explicit JSON null, while a missing key is
                // only detected after the loop. A repeated key overwrites the earlier value.
                0 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                }

                // Optional fields accept null. Reading even a null clears the bit, so an explicit
                // null replaces the declared default instead of falling back to it.
                1 -> {
                    franchiseId = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                }

                3 -> {
                    isOpen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOpen",
                            "is_open", reader)
                }

                4 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "imageUrl", "image_url", reader)
                }

                5 -> {
                    distanceDisplayString = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    deliveryFee = nullableDeliveryFeeDTOAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    originTracking = nullableOriginTrackingDTOAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    badge = nullableBadgeDTOAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }

                9 -> {
                    flavorText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }

                10 -> {
                    rating = nullableDoubleAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
            }
        }
        // Consumes the closing brace, so the reader is positioned after this object before
        // construction begins.
        reader.endObject()
        // 0xfffff81d is -1 with bits 1 and 5 through 10 cleared, meaning all seven optional fields
        // were read. Example: if only rating is missing, bit 10 stays set, mask is 0xfffffc1d, and
        // the reflective branch runs.
        return if (mask == 0xfffff81d.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            PunchCardMerchantDTO(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    franchiseId = franchiseId,
                    name = name ?: throw Util.missingProperty("name", "name", reader),
                    isOpen = isOpen ?: throw Util.missingProperty("isOpen", "is_open", reader),
                    imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url",
                            reader),
                    distanceDisplayString = distanceDisplayString,
                    deliveryFee = deliveryFee,
                    originTracking = originTracking,
                    badge = badge,
                    flavorText = flavorText,
                    rating = rating
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: PunchCardMerchantDTO::class.java
                    .getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaObjectType,
                            String::class.java, Boolean::class.javaPrimitiveType,
                            String::class.java, String::class.java, DeliveryFeeDTO::class.java,
                            OriginTrackingDTO::class.java, BadgeDTO::class.java,
                            String::class.java,
                            Double::class.javaObjectType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Missing required keys still throw missingProperty before the constructor is invoked.
            // The mask follows the eleven field values, and the trailing null fills the marker
            // parameter that the defaults constructor signature requires.
            localConstructor.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    franchiseId,
                    name ?: throw Util.missingProperty("name", "name", reader),
                    isOpen ?: throw Util.missingProperty("isOpen", "is_open", reader),
                    imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
                    distanceDisplayString,
                    deliveryFee,
                    originTracking,
                    badge,
                    flavorText,
                    rating,
                    mask,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null value is rejected rather than written as JSON null; callers needing that must wrap
     * the adapter with nullSafe(). Nullable fields are still written under their keys, and whether
     * null entries appear in the output is left to the writer.
     */
    override fun toJson(writer: JsonWriter, value_: PunchCardMerchantDTO?) {
        if (value_ == null) {
            throw NullPointerException(
                    "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("franchise_id")
        nullableIntAdapter.toJson(writer, value_.franchiseId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("is_open")
        booleanAdapter.toJson(writer, value_.isOpen)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("distance_display_string")
        nullableStringAdapter.toJson(writer, value_.distanceDisplayString)
        writer.name("delivery_fee")
        nullableDeliveryFeeDTOAdapter.toJson(writer, value_.deliveryFee)
        writer.name("origin_tracking")
        nullableOriginTrackingDTOAdapter.toJson(writer, value_.originTracking)
        writer.name("badge")
        nullableBadgeDTOAdapter.toJson(writer, value_.badge)
        writer.name("flavor_text")
        nullableStringAdapter.toJson(writer, value_.flavorText)
        writer.name("rating")
        nullableDoubleAdapter.toJson(writer, value_.rating)
        writer.endObject()
    }
}
