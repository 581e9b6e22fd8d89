/*
 * Converts Question objects to and from a JSON object with two required keys, "id" and
 * "announcement". Each value is handed to an adapter taken from the given Moshi instance. fromJson
 * reads the object once, then builds the Question only after endObject. A key that is absent or
 * explicitly null therefore fails with a Moshi error instead of yielding a partial object.
 */
package com.nortavo.neighborfavor.feature.account.delete

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class QuestionJsonAdapter(moshi: Moshi) : JsonAdapter<Question>() {
    /**
     * Index 0 is "id" and index 1 is "announcement", matching the when branches in fromJson;
     * reordering these strings swaps which branch handles which key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "announcement")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    private val announcementAdapter: JsonAdapter<Announcement> =
            moshi.adapter(Announcement::class.java, emptySet(), "announcement")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Question").append(')')
    }

    override fun fromJson(reader: JsonReader): Question {
        var id: String? = null
        var announcement: Announcement? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    announcement = announcementAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("announcement", "announcement", reader)
                }
                -1 -> {
                    // Unknown keys (selectName returns -1) are skipped, name and value both, so
                    // extra fields in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both values must have been seen; for example {"id":"q1"} alone fails here on
        // announcement.
        return Question(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                announcement = announcement ?: throw
                Util.missingProperty("announcement", "announcement", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Question?) {
        if (value_ == null) {
            // Writing a null Question is refused; nullability has to be added by wrapping the
            // adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("announcement")
        announcementAdapter.toJson(writer, value_.announcement)
        writer.endObject()
    }
}
