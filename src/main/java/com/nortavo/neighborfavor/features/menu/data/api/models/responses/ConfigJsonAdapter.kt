/*
 * Converts Config to and from JSON with Moshi. fromJson matches each key against a fixed option
 * list and reads its value with a shared boolean or nullable-string adapter. It records in a
 * bitmask which defaulted constructor arguments were seen. It then calls the Config constructor
 * directly, or, when some defaults are needed, a defaults constructor that is found by reflection
 * and cached across calls. toJson writes the five fields in a fixed order.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Config>() {
    /**
     * The indices here are what selectName returns, so their order must match the when branches in
     * fromJson: 0 for hide_location_name through 4 for path.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("hide_location_name", "shortened_aspect_ratio",
                "override_header_image_url", "override_header_foreground_image_url",
                "path")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(),
                "hideLocationName")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "overrideHeaderImageUrl")

    /**
     * Set on the first use of the defaults path. Volatile makes the stored value visible to other
     * threads, and concurrent first calls may each look the constructor up before one of them is
     * stored.
     */
    @Volatile
    private var constructorRef: Constructor<Config>? = null

    override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Config").append(')') }

    override fun fromJson(reader: JsonReader): Config {
        // These initial values are placeholders: for a missing key the matching mask bit stays
        // set, and the constructor uses the declared default instead.
        var hideLocationName: Boolean? = false
        var shortenedAspectRatio: Boolean? = false
        var overrideHeaderImageUrl: String? = null
        var overrideHeaderForegroundImageUrl: String? = null
        var path: String? = null
        // The value -1 has every bit set. Bit n stands for constructor parameter n and is cleared
        // once that parameter's key is read, so only the defaulted parameters 0, 1 and 4 are
        // tracked.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // response don't fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for this non-null flag throws rather than falling back
                    // to the default.
                    hideLocationName = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("hideLocationName", "hide_location_name", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    shortenedAspectRatio = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("shortenedAspectRatio", "shortened_aspect_ratio",
                            reader)
                    mask0 = mask0 and 0x2.inv()
                }
                // The override URLs have no default, so no mask bit is cleared; an absent key
                // leaves null, the same as an explicit null.
                2 -> overrideHeaderImageUrl = nullableStringAdapter.fromJson(reader)
                3 -> overrideHeaderForegroundImageUrl = nullableStringAdapter.fromJson(reader)
                4 -> {
                    path = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // This constant is -1 with bits 0, 1 and 4 cleared. JSON with both flags and path gives
        // exactly 0xffffffec, so the plain constructor runs. JSON lacking path leaves bit 4 set
        // (0xfffffffc) and takes the reflective path.
        if (mask0 == 0xffffffec.toInt()) {
            return Config(
                hideLocationName = hideLocationName!!,
                shortenedAspectRatio = shortenedAspectRatio!!,
                overrideHeaderImageUrl = overrideHeaderImageUrl,
                overrideHeaderForegroundImageUrl = overrideHeaderForegroundImageUrl,
                path = path
            )
        } else {
            // The parameter types mirror Config's five properties plus the int mask and marker
            // that Kotlin's defaults constructor takes. Each set bit in mask0 makes that
            // constructor substitute the parameter's declared default.
            val localConstructor: Constructor<Config> = this.constructorRef ?:
                    Config::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            return localConstructor.newInstance(
                hideLocationName,
                shortenedAspectRatio,
                overrideHeaderImageUrl,
                overrideHeaderForegroundImageUrl,
                path,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Config?) {
        // Null is refused here; callers that need nullable values wrap this adapter with nullSafe.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("hide_location_name")
        booleanAdapter.toJson(writer, value_.hideLocationName)
        writer.name("shortened_aspect_ratio")
        booleanAdapter.toJson(writer, value_.shortenedAspectRatio)
        writer.name("override_header_image_url")
        nullableStringAdapter.toJson(writer, value_.overrideHeaderImageUrl)
        writer.name("override_header_foreground_image_url")
        nullableStringAdapter.toJson(writer, value_.overrideHeaderForegroundImageUrl)
        writer.name("path")
        nullableStringAdapter.toJson(writer, value_.path)
        writer.endObject()
    }
}
