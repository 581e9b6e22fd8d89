/*
 * Converts Announcement to and from JSON with Moshi's streaming reader and writer. fromJson
 * matches each key against a fixed name table and reads its value with a per-type delegate. It
 * tracks which keys were seen in a bit mask, and that mask picks either the plain constructor or a
 * reflective default-argument constructor that is cached after first use. toJson writes the eight
 * keys back in the same order through the same delegates.
 */
package com.nortavo.neighborfavor.data.favor.api.models.warning

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
class AnnouncementJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Announcement>() {
    /**
     * Order matters: selectName returns the position in this table, so id is 0 through meta at 7,
     * matching the when branches and mask bits 0x01 through 0x80.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title",
            "description", "icon_url", "image_url", "actions", "behaviors", "meta")

    /**
     * This one String delegate reads and writes all five text keys, not just id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableListOfActionAdapter: JsonAdapter<List<Action>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            Action::class.java), emptySet(), "actions")

    private val nullableBehaviorsAdapter: JsonAdapter<Behaviors?> =
            moshi.adapter(Behaviors::class.java, emptySet(), "behaviors")

    private val nullableWarningMetaResponseAdapter: JsonAdapter<WarningMetaResponse?> =
            moshi.adapter(WarningMetaResponse::class.java, emptySet(), "meta")

    /**
     * Looked up by reflection only when needed. Volatile makes the stored value visible to other
     * threads; a race only means both threads look up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Announcement>? = null

    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("Announcement").append(')') }

    override fun fromJson(reader: JsonReader): Announcement? {
        var id: String? = null
        var title: String? = null
        var description: String? = null
        var iconUrl: String? = null
        var imageUrl: String? = null
        var actions: List<Action>? = null
        var behaviors: Behaviors? = null
        var meta: WarningMetaResponse? = null
        // Starts with every bit set, and each key read clears its own bit, so a bit still set
        // means that key was absent. An explicit JSON null also clears the bit, and a repeated key
        // keeps its last value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    imageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    actions = nullableListOfActionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    behaviors = nullableBehaviorsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    meta = nullableWarningMetaResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All eight keys seen leaves the low eight bits clear, 0xFFFFFF00, which is -256 as an
        // Int. If only id and title arrived, the mask is -4 and the else branch runs.
        return if (mask0 == -256) {
            Announcement(
                id = id,
                title = title,
                description = description,
                iconUrl = iconUrl,
                imageUrl = imageUrl,
                actions = actions,
                behaviors = behaviors,
                meta = meta
            )
        } else {
            // The synthetic constructor takes the eight values, the mask and a marker, and uses
            // the declared default wherever a bit is still set; here every default is null.
            val localConstructor: Constructor<Announcement> = this.constructorRef ?:
                    Announcement::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    List::class.java, Behaviors::class.java, WarningMetaResponse::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(id, title, description, iconUrl, imageUrl, actions,
                    behaviors, meta, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Announcement?) {
        // A null Announcement is rejected here; writing null needs this adapter wrapped with
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value_.imageUrl)
        writer.name("actions")
        nullableListOfActionAdapter.toJson(writer, value_.actions)
        writer.name("behaviors")
        nullableBehaviorsAdapter.toJson(writer, value_.behaviors)
        writer.name("meta")
        nullableWarningMetaResponseAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
