/*
 * Converts HeroColorsDto to and from a flat JSON object with five string keys: background,
 * eyebrow, title, subtitle and cta. A single Moshi String adapter handles all five. fromJson
 * stores each key in a nullable local as it appears, in any order, and builds the object only
 * after endObject. toJson writes the keys back in constructor order.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HeroColorsDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HeroColorsDto>() {
    /**
     * Each name's position is the selectName index that fromJson's when branches use, from 0 for
     * background through 4 for cta.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("background", "eyebrow", "title",
        "subtitle", "cta")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "background")

    override fun toString(): String = "GeneratedJsonAdapter(HeroColorsDto)"

    override fun fromJson(reader: JsonReader): HeroColorsDto {
        var background: String? = null
        var eyebrow: String? = null
        var title: String? = null
        var subtitle: String? = null
        var cta: String? = null
        reader.let {
            it.beginObject()
            while (it.hasNext()) {
                // selectName returns -1 for keys outside options, and those keys are skipped
                // together with their values.
                when (it.selectName(options)) {
                    // An explicit JSON null throws unexpectedNull immediately, and a key given
                    // twice keeps the later value.
                    0 -> background = stringAdapter.fromJson(it) ?:
                            throw Util.unexpectedNull("background",
                        "background", it)
                    1 -> eyebrow = stringAdapter.fromJson(it) ?:
                            throw Util.unexpectedNull("eyebrow",
                        "eyebrow", it)
                    2 -> title = stringAdapter.fromJson(it) ?:
                            throw Util.unexpectedNull("title",
                        "title", it)
                    3 -> subtitle = stringAdapter.fromJson(it) ?:
                            throw Util.unexpectedNull("subtitle",
                        "subtitle", it)
                    4 -> cta = stringAdapter.fromJson(it) ?:
                            throw Util.unexpectedNull("cta",
                        "cta", it)
                    -1 -> {
                        it.skipName()
                        it.skipValue()
                    }
                }
            }
            it.endObject()
        }
        // Absent keys are checked left to right in constructor order, so the first missing key is
        // the one reported. For example, an object with only background and cta fails on eyebrow.
        return HeroColorsDto(background ?: throw Util.missingProperty("background",
            "background", reader), eyebrow ?: throw Util.missingProperty("eyebrow",
            "eyebrow", reader), title ?: throw Util.missingProperty("title", "title", reader),
            subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader), cta ?:
            throw Util.missingProperty("cta", "cta", reader))
    }

    override fun toJson(writer: JsonWriter, value_: HeroColorsDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("background")
        stringAdapter.toJson(writer, value_.background)
        writer.name("eyebrow")
        stringAdapter.toJson(writer, value_.eyebrow)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("cta")
        stringAdapter.toJson(writer, value_.cta)
        writer.endObject()
    }
}
