/*
 * Converts a PreOffboardResponse to and from a JSON object with keys id, announcement and meta.
 * Only id and announcement are required: a JSON null for either throws while reading, and a
 * missing one throws after endObject. Meta may be null or missing, and either case leaves it null
 * without error. Unknown keys are skipped, and a repeated key keeps its last value. toJson always
 * writes all three names in a fixed order.
 */
package com.nortavo.neighborfavor.feature.account.delete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PreOffboardResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreOffboardResponse>() {
    /**
     * The position of each name is the index that the when branches in fromJson match: 0 id, 1
     * announcement, 2 meta.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "announcement", "meta")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val announcementAdapter: JsonAdapter<Announcement> =
            moshi.adapter(Announcement::class.java, emptySet(), "announcement")

    /**
     * This adapter is typed as nullable, which is why its result in fromJson is stored without a
     * null check.
     */
    private val nullableMetaAdapter: JsonAdapter<Meta?> = moshi.adapter(Meta::class.java,
            emptySet(), "meta")

    /**
     * Capacity 41: the 21-character prefix, 19 for PreOffboardResponse and the closing
     * parenthesis.
     */
    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("PreOffboardResponse").append(')') }

    public override fun fromJson(reader: JsonReader): PreOffboardResponse {
        var id: String? = null
        var announcement: Announcement? = null
        var meta: Meta? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> announcement = announcementAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("announcement", "announcement", reader)
                // Unlike the other two fields, a JSON null here is accepted and simply stored.
                2 -> meta = nullableMetaAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Construction happens only after endObject, so the missing-property checks see every key
        // in the object.
        return PreOffboardResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            announcement = announcement ?: throw Util.missingProperty("announcement", "announcement",
                    reader),
            meta = meta
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PreOffboardResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("announcement")
        announcementAdapter.toJson(writer, value_.announcement)
        writer.name("meta")
        // A null meta is passed on to the nullable adapter rather than rejected.
        nullableMetaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
