/*
 * Reads and writes Banner JSON with Moshi's streaming API. Both keys share one String delegate. A
 * two-bit mask of missing keys chooses between the plain constructor and a reflective
 * default-argument constructor, which is cached after first use.
 */
package com.nortavo.neighborfavor.data.favor.api.models.warning

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
class BannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Banner>() {
    /**
     * Index 0 is title and 1 is icon_url, matching the when branches and mask bits 0x1 and 0x2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "icon_url")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<Banner>? = null

    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Banner").append(')') }

    override fun fromJson(reader: JsonReader): Banner? {
        var title: String? = null
        var iconUrl: String? = null
        // A bit stays set until its key is read; unknown keys are skipped and leave the mask
        // unchanged.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys seen clears the two low bits, giving 0xFFFFFFFC, which is -4. With only title
        // present the mask is -2, and the default-argument constructor sets iconUrl to null.
        return if (mask0 == -4) {
            Banner(
                title = title,
                iconUrl = iconUrl
            )
        } else {
            val localConstructor: Constructor<Banner> = this.constructorRef ?:
                    Banner::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(title, iconUrl, mask0, null)
        }
    }

    /**
     * Emits title then icon_url; a null Banner throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Banner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.endObject()
    }
}
