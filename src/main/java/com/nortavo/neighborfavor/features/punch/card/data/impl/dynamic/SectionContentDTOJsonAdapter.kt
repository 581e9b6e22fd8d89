/*
 * Reads and writes one SectionContentDTO as a JSON object with Moshi, mapping snake_case keys to
 * its nine nullable properties. Each property type gets a delegate adapter built once from the
 * supplied Moshi. fromJson matches keys by index against options and records which keys appeared
 * in a bit mask. It then builds the result with either the plain constructor or a default-aware
 * constructor that is found by reflection and cached. toJson writes every property back under the
 * same keys in a fixed order.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SectionContentDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SectionContentDTO>() {
    /**
     * The position of each name here is the index selectName returns, so this order must match the
     * cases in fromJson and the bit each case clears.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "background_image_url", "header", "subheader", "punches", "line_items", "cta",
            "title", "merchants", "layout",
        )

    /**
     * One String adapter is shared by all five string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "backgroundImageUrl")

    /**
     * The boxed Integer type matches the nullable punches property.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "punches")

    private val nullableListOfLineItemDTOAdapter: JsonAdapter<List<LineItemDTO>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, LineItemDTO::class.java),
            emptySet(),
            "lineItems",
        )

    private val nullableCtaDTOAdapter: JsonAdapter<CtaDTO?> =
        moshi.adapter(CtaDTO::class.java, emptySet(), "cta")

    private val nullableListOfPunchCardMerchantDTOAdapter: JsonAdapter<List<PunchCardMerchantDTO>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, PunchCardMerchantDTO::class.java),
            emptySet(),
            "merchants",
        )

    @Volatile
    private var constructorRef: Constructor<SectionContentDTO>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("SectionContentDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): SectionContentDTO {
        var backgroundImageUrl: String? = null
        var header: String? = null
        var subheader: String? = null
        var punches: Int? = null
        var lineItems: List<LineItemDTO>? = null
        var cta: CtaDTO? = null
        var title: String? = null
        var merchants: List<PunchCardMerchantDTO>? = null
        var layout: String? = null
        // A cleared bit marks a property that was present in the JSON.
        var mask: Int = -1
        // mask starts at -1 with all bits set, and case n clears bit n, so only the low nine bits
        // can change.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // A key that is not in options is skipped along with its value, so extra
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    backgroundImageUrl = nullableStringAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // kept as null instead of being replaced by the property's default.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    header = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    subheader = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    punches = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    lineItems = nullableListOfLineItemDTOAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    cta = nullableCtaDTOAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    merchants = nullableListOfPunchCardMerchantDTOAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    layout = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // This holds only when bits 0 to 8 were all cleared, meaning every key appeared, so the
        // primary constructor can take the values as read. For example, if only "layout" is
        // missing, bit 8 stays set and mask is 0xffffff00, so the reflective path runs.
        if (mask == 0xfffffe00.toInt()) {
            return SectionContentDTO(
                backgroundImageUrl = backgroundImageUrl,
                header = header,
                subheader = subheader,
                punches = punches,
                lineItems = lineItems,
                cta = cta,
                title = title,
                merchants = merchants,
                layout = layout,
            )
        } else {
            // This constructor takes the nine values followed by an int mask and a marker
            // parameter, and it applies each property's default wherever a bit is still set.
            val localConstructor: Constructor<SectionContentDTO> = this.constructorRef ?:
                    SectionContentDTO::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
                        List::class.java, CtaDTO::class.java, String::class.java, List::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .apply { this@SectionContentDTOJsonAdapter.constructorRef = this }
            return localConstructor.newInstance(
                backgroundImageUrl,
                header,
                subheader,
                punches,
                lineItems,
                cta,
                title,
                merchants,
                layout,
                mask,
                null
            )
        }
    }

    /**
     * A null value is rejected outright; otherwise all nine keys are written, nulls included, in
     * the same order as options.
     */
    override fun toJson(writer: JsonWriter, value_: SectionContentDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("background_image_url")
        nullableStringAdapter.toJson(writer, value_.backgroundImageUrl)
        writer.name("header")
        nullableStringAdapter.toJson(writer, value_.header)
        writer.name("subheader")
        nullableStringAdapter.toJson(writer, value_.subheader)
        writer.name("punches")
        nullableIntAdapter.toJson(writer, value_.punches)
        writer.name("line_items")
        nullableListOfLineItemDTOAdapter.toJson(writer, value_.lineItems)
        writer.name("cta")
        nullableCtaDTOAdapter.toJson(writer, value_.cta)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("merchants")
        nullableListOfPunchCardMerchantDTOAdapter.toJson(writer, value_.merchants)
        writer.name("layout")
        nullableStringAdapter.toJson(writer, value_.layout)
        writer.endObject()
    }
}
