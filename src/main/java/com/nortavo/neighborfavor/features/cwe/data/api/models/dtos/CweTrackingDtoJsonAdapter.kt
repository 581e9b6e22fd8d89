/*
 * Reads and writes CweTrackingDto as JSON, matching keys by their position in a fixed options list
 * and handing each value to a per-type adapter. fromJson keeps a bitmask that records whether the
 * defaulted icons key appeared, then calls either the primary constructor or a cached defaults
 * constructor.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CweTrackingDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CweTrackingDto>() {
    /**
     * selectName returns an index into this list, and the when branches in fromJson rely on these
     * positions, so reordering the keys requires renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "message",
            "status",
            "progress",
            "eta",
            "icons",
            "cancellation",
            "special_instructions")

    /**
     * The three required string fields share this adapter. A JSON null read through it yields
     * null, which fromJson turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "progress")

    private val nullableEtaDtoAdapter: JsonAdapter<EtaDto?> = moshi.adapter(EtaDto::class.java,
            emptySet(), "eta")

    private val nullableIconsDtoAdapter: JsonAdapter<IconsDto?> = moshi.adapter(IconsDto::class.java,
            emptySet(), "icons")

    private val nullableCancellationDtoAdapter: JsonAdapter<CancellationDto?> =
            moshi.adapter(CancellationDto::class.java, emptySet(), "cancellation")

    private val nullableSpecialInstructionsAdapter: JsonAdapter<SpecialInstructions?> =
            moshi.adapter(SpecialInstructions::class.java, emptySet(), "specialInstructions")

    /**
     * Holds the Kotlin defaults constructor once it is found, so later parses skip the reflective
     * lookup. Volatile makes the cached reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<CweTrackingDto>? = null

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CweTrackingDto").append(')')
    }

    override fun fromJson(reader: JsonReader): CweTrackingDto {
        var title: String? = null
        var message: String? = null
        var status: String? = null
        var progress: Float? = null
        var eta: EtaDto? = null
        var icons: IconsDto? = null
        var cancellation: CancellationDto? = null
        var specialInstructions: SpecialInstructions? = null
        // All bits set means no defaulted parameter has been supplied yet. Clearing bit 5 (0x20)
        // records that icons, the sixth constructor argument, was present.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value. An explicit null for a required
                // string throws here at once rather than after the object ends.
                0 -> {
                    title = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    message = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("message", "message", reader)
                }
                2 -> {
                    status = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("status", "status", reader)
                }
                3 -> {
                    progress = nullableFloatAdapter.fromJson(reader)
                }
                4 -> {
                    eta = nullableEtaDtoAdapter.fromJson(reader)
                }
                5 -> {
                    icons = nullableIconsDtoAdapter.fromJson(reader)
                    // The bit is cleared even when the value is null, so an explicit "icons": null
                    // gives a null field, not the default.
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    cancellation = nullableCancellationDtoAdapter.fromJson(reader)
                }
                7 -> {
                    specialInstructions = nullableSpecialInstructionsAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // This is equal only when icons was read, so every argument is known and the plain
        // constructor is enough. A missing required string still throws here.
        if (mask == 0xffffffdf.toInt()) {
            return CweTrackingDto(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                progress = progress,
                eta = eta,
                icons = icons,
                cancellation = cancellation,
                specialInstructions = specialInstructions
            )
        }
        // This path runs when icons was absent. The synthetic constructor takes the values plus
        // the mask and a marker, and the set bit 5 makes it build the default IconsDto instead of
        // using the null passed in.
        val localConstructor: Constructor<CweTrackingDto> = this.constructorRef ?:
                CweTrackingDto::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Float::class.javaObjectType,
                EtaDto::class.java, IconsDto::class.java, CancellationDto::class.java,
                SpecialInstructions::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: {"title":"a","message":"b","status":"c"} leaves mask at -1, so this call gets
        // icons null and mask -1, and the object ends up with IconsDto().
        return localConstructor.newInstance(
            title ?: throw Util.missingProperty("title", "title", reader),
            message ?: throw Util.missingProperty("message", "message", reader),
            status ?: throw Util.missingProperty("status", "status", reader),
            progress,
            eta,
            icons,
            cancellation,
            specialInstructions,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CweTrackingDto?) {
        // Nulls are rejected here; callers that need null output must wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("progress")
        // Null fields go through the nullable adapters, so whether they appear as JSON null
        // depends on the writer's serializeNulls setting.
        nullableFloatAdapter.toJson(writer, value_.progress)
        writer.name("eta")
        nullableEtaDtoAdapter.toJson(writer, value_.eta)
        writer.name("icons")
        nullableIconsDtoAdapter.toJson(writer, value_.icons)
        writer.name("cancellation")
        nullableCancellationDtoAdapter.toJson(writer, value_.cancellation)
        writer.name("special_instructions")
        nullableSpecialInstructionsAdapter.toJson(writer, value_.specialInstructions)
        writer.endObject()
    }
}
