/*
 * Reads and writes FeatureDetailResponse with Moshi, handing the nested config object to the
 * Config adapter from the same Moshi instance. Only required has a default, so fromJson tracks it
 * with one mask bit. It picks the plain constructor or the cached reflective one accordingly, and
 * throws when enabled is absent or null.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureDetailResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeatureDetailResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("enabled", "config", "required")

    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "enabled")

    private val nullableConfigAdapter: JsonAdapter<Config?> =
            moshi.adapter<Config?>(Config::class.java, emptySet(), "config")

    @Volatile
    private var constructorRef: Constructor<FeatureDetailResponse>? = null

    override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("FeatureDetailResponse").append(')') }

    override fun fromJson(reader: JsonReader): FeatureDetailResponse {
        // Starts as null, unlike required, so a missing enabled key is detected and reported
        // through missingProperty before either constructor runs.
        var enabled: Boolean? = null
        var config: Config? = null
        var required: Boolean? = false
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> enabled = booleanAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("enabled", "enabled", reader)
                1 -> {
                    // config has no default, so no bit is cleared; a missing value and a JSON null
                    // both give a null config.
                    config = nullableConfigAdapter.fromJson(reader)
                }
                2 -> {
                    required = booleanAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("required", "required", reader)
                    // 0xfffffffb is -1 with bit 2, for the third constructor parameter, cleared.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // If required was read, mask0 equals 0xfffffffb and the plain constructor runs. If it was
        // absent, mask0 stays -1, and the defaults constructor sets required to false.
        if (mask0 == 0xfffffffb.toInt()) {// All parameters with defaults are set, invoke the constructor directly
            return FeatureDetailResponse(
                enabled = enabled ?: throw Util.missingProperty("enabled", "enabled",
                    reader),
                config = config,
                required = required!!
            )
        } else {
            val localConstructor: Constructor<FeatureDetailResponse> =
                    this.constructorRef ?:
                    FeatureDetailResponse::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, Config::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The placeholder false for required is passed but ignored whenever its mask bit is
            // still set.
            return localConstructor.newInstance(
                enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
                config,
                required,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeatureDetailResponse?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // All three names are written each time, and the nested config goes through the Config
        // adapter.
        writer.beginObject()
        writer.name("enabled")
        booleanAdapter.toJson(writer, value_.enabled)
        writer.name("config")
        nullableConfigAdapter.toJson(writer, value_.config)
        writer.name("required")
        booleanAdapter.toJson(writer, value_.required)
        writer.endObject()
    }
}
