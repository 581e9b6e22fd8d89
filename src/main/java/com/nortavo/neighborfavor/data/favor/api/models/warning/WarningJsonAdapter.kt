/*
 * Converts Warning objects to and from JSON objects with Moshi, handing each of the six properties
 * to its own per-type adapter. Reading matches keys against a fixed option list and uses a bit
 * mask to record which properties were present. It then builds the object directly, or through a
 * cached reflective constructor that applies defaults for the absent ones. Writing emits all six
 * names in one fixed order.
 */
package com.nortavo.neighborfavor.data.favor.api.models.warning

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
class WarningJsonAdapter(moshi: Moshi) : JsonAdapter<Warning>() {
    /**
     * The index order here is what selectName returns, so it must match the branches in fromJson;
     * keys not in the list yield -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "banner", "announcement", "behaviors", "meta", "blocking")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableBannerAdapter: JsonAdapter<Banner?> = moshi.adapter(Banner::class.java, emptySet(), "banner")
    private val nullableAnnouncementAdapter: JsonAdapter<Announcement?> = moshi.adapter(Announcement::class.java, emptySet(), "announcement")
    private val nullableBehaviorsAdapter: JsonAdapter<Behaviors?> = moshi.adapter(Behaviors::class.java, emptySet(), "behaviors")
    private val nullableWarningMetaResponseAdapter: JsonAdapter<WarningMetaResponse?> = moshi.adapter(WarningMetaResponse::class.java, emptySet(), "meta")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "blocking")

    /**
     * Looked up lazily on the first read that lacks some property. It is volatile so other threads
     * see the stored reference, and a race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Warning>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(Warning)"
    }

    override fun fromJson(reader: JsonReader): Warning? {
        // The false here is only a placeholder. When the key is absent its bit stays set, and the
        // constructor's default value replaces it.
        var blocking: Boolean? = false

        var id: String? = null
        var banner: Banner? = null
        var announcement: Announcement? = null
        var behaviors: Behaviors? = null
        var meta: WarningMetaResponse? = null
        // Bit set for each property still missing from the JSON, so the defaults constructor fills it in
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    banner = this.nullableBannerAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    announcement = this.nullableAnnouncementAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    behaviors = this.nullableBehaviorsAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    meta = this.nullableWarningMetaResponseAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    blocking = this.booleanAdapter.fromJson(reader)
                    // An explicit JSON null for blocking is rejected rather than defaulted,
                    // because the property is non-nullable.
                    if (blocking == null) {
                        throw Util.unexpectedNull("blocking", "blocking", reader)
                    }
                    mask = mask and 32.inv()
                }
                -1 -> {
                    // Keys outside the option list are consumed and ignored, so extra fields do
                    // not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all six bits of -1 gives -64. For example, JSON with only id and blocking
        // leaves mask at -34 (-1, minus bit 1, minus bit 32), so it takes the reflective path
        // below.
        if (mask == -64) {
            return Warning(
                id = id,
                banner = banner,
                announcement = announcement,
                behaviors = behaviors,
                meta = meta,
                blocking = blocking!!
            )
        }
        var constructorRef: Constructor<Warning>? = this.constructorRef
        if (constructorRef == null) {
            // The signature is the six property types plus an int mask and the marker type,
            // matching the synthetic constructor Kotlin provides for classes with default
            // parameter values.
            constructorRef = Warning::class.java.getDeclaredConstructor(
                String::class.java,
                Banner::class.java,
                Announcement::class.java,
                Behaviors::class.java,
                WarningMetaResponse::class.java,
                Boolean::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        // Passing the mask lets the constructor use its default for each property whose bit is
        // still set; the trailing null fills the marker slot.
        return constructorRef.newInstance(id, banner, announcement, behaviors, meta, blocking, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Warning?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        // Null properties are written through the nullable adapters, so whether a name with a null
        // value appears depends on the writer's serializeNulls setting.
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("banner")
        this.nullableBannerAdapter.toJson(writer, value_.banner)
        writer.name("announcement")
        this.nullableAnnouncementAdapter.toJson(writer, value_.announcement)
        writer.name("behaviors")
        this.nullableBehaviorsAdapter.toJson(writer, value_.behaviors)
        writer.name("meta")
        this.nullableWarningMetaResponseAdapter.toJson(writer, value_.meta)
        writer.name("blocking")
        this.booleanAdapter.toJson(writer, value_.blocking)
        writer.endObject()
    }
}
