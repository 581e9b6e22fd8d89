/*
 * Converts between a JSON object and HeroDto.Link. fromJson reads the keys in any order, skips
 * unknown ones, and records in a bitmask which of the five optional string fields appeared. It
 * then builds the object either with the plain constructor or with a cached reflective constructor
 * that fills in defaults. colors and link are required and non-null, so a missing key or a JSON
 * null for either throws. toJson writes all seven keys back in a fixed order.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HeroDto_LinkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HeroDto.Link>() {
    /**
     * selectName returns a position in this list, and the when branches in fromJson rely on it.
     * Index 0 is "eyebrow" and index 6 is "link", so reordering these names without renumbering
     * the branches would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eyebrow",
        "title", "subtitle", "cta", "image_url", "colors", "link")

    /**
     * A single adapter serves all five optional string fields and accepts JSON null. The "eyebrow"
     * argument is only the name passed on lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "eyebrow")

    /**
     * Null values from this adapter and the next one are rejected in fromJson, because colors and
     * link are non-null properties.
     */
    private val heroColorsDtoAdapter: JsonAdapter<HeroColorsDto> =
        moshi.adapter(HeroColorsDto::class.java, emptySet(), "colors")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "link")

    /**
     * Filled on the first fromJson call that needs defaults, so later calls skip the
     * getDeclaredConstructor lookup.
     */
    @Volatile
    private var constructorRef: Constructor<HeroDto.Link>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("HeroDto.Link").append(')')
    }

    override fun fromJson(reader: JsonReader): HeroDto.Link {
        var eyebrow: String? = null
        var title: String? = null
        var subtitle: String? = null
        var cta: String? = null
        var imageUrl: String? = null
        var colors: HeroColorsDto? = null
        var link: String? = null
        // Starts with every bit set. Bits 0 to 4 stand for eyebrow, title, subtitle, cta and
        // imageUrl, and a bit is cleared when its key is read. A bit still set means "use the
        // default".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // An unmatched key gives -1. If a key repeats, its last value wins, because each
            // branch simply overwrites its variable.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // The bit is cleared even when the value is JSON null. An explicit null is
                // therefore kept rather than replaced by the property's default.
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
                // colors has no bit in the mask. An explicit null fails here, and an absent key
                // fails later with missingProperty.
                5 -> {
                    colors = this.heroColorsDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colors",
                            "colors", reader)
                }
                6 -> {
                    link = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link",
                            "link", reader)
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 has only the low five bits clear, so this branch runs only when all five
        // optional keys were present. For example, if only "title" and "cta" arrive, mask0 is -1
        // with bits 1 and 3 cleared (0xfffffff5). That does not match, so the reflective path
        // runs.
        if (mask0 == 0xffffffe0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return HeroDto.Link(
                eyebrow = eyebrow,
                title = title,
                subtitle = subtitle,
                cta = cta,
                imageUrl = imageUrl,
                colors = colors ?: throw Util.missingProperty("colors", "colors", reader),
                link = link ?: throw Util.missingProperty("link", "link", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("DEPRECATION")
            val localConstructor: Constructor<HeroDto.Link> = this.constructorRef ?:
                    HeroDto.Link::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            HeroColorsDto::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Two threads may both do the lookup. Each stores an equivalent
                        // constructor, and the volatile field makes the stored value visible to
                        // other threads.
                        this.constructorRef = it
                    }
            // The arguments must match the getDeclaredConstructor signature in order. mask0 tells
            // the constructor which parameters to replace with defaults. A missing colors or link
            // throws while the arguments are evaluated, before any instance is created.
            return localConstructor.newInstance(
                eyebrow,
                title,
                subtitle,
                cta,
                imageUrl,
                colors ?: throw Util.missingProperty("colors", "colors", reader),
                link ?: throw Util.missingProperty("link", "link", reader),
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null value is refused rather than written, unlike the nullable fields inside it.
     */
    override fun toJson(writer: JsonWriter, value_: HeroDto.Link?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // A null optional string is written through the string adapter as a null value. Whether
        // its key appears in the output depends on the writer's serializeNulls setting.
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
        writer.name("link")
        this.stringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
