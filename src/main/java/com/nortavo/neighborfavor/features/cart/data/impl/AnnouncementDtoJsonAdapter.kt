/*
 * Converts AnnouncementDto to and from a JSON object with the keys title, description, actions and
 * behaviors. Each value is handled by an adapter obtained from the Moshi instance at construction.
 * fromJson reads the keys in any order into local nullable holders and skips unknown keys. Once
 * the object closes, it builds the DTO, failing if any of the four keys was absent or held JSON
 * null. toJson writes all four keys in a fixed order and throws on a null value.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AnnouncementDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnnouncementDto>() {
    /**
     * The position of each name here is the case number matched in fromJson, so reordering this
     * list would route values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "description", "actions", "behaviors")

    /**
     * One adapter serves both title and description, even though only "title" is passed as the
     * field name.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "title",
    )

    /**
     * Requested for the parameterized type List<AnnouncementActionDto>, so each element is read
     * and written by that element type's adapter.
     */
    private val listOfAnnouncementActionDtoAdapter:
            JsonAdapter<List<AnnouncementActionDto>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            AnnouncementActionDto::class.java,
        ),
        emptySet(), "actions",
    )

    private val announcementBehaviorsDtoAdapter: JsonAdapter<AnnouncementBehaviorsDto> =
        moshi.adapter(
            AnnouncementBehaviorsDto::class.java,
            emptySet(), "behaviors",
        )

    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("AnnouncementDto")
                .append(')')
        }

    override fun fromJson(reader: JsonReader): AnnouncementDto {
        // If a key appears twice in the object, the later value overwrites the earlier one.
        var title: String? = null
        var description: String? = null
        var actions: List<AnnouncementActionDto>? = null
        var behaviors: AnnouncementBehaviorsDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option's index for a known key, or -1 for any other key.
            when (reader.selectName(options)) {
                0 ->
                    title = stringAdapter.fromJson(reader) ?: throw
                            // A key that is present but holds JSON null fails here at once, before
                            // the rest of the object is read.
                            Util.unexpectedNull(
                                "title", "title", reader,
                            )

                1 ->
                    description =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "description",
                                "description", reader,
                            )

                2 ->
                    actions =
                        listOfAnnouncementActionDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "actions",
                                "actions", reader,
                            )

                3 ->
                    behaviors =
                        announcementBehaviorsDtoAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "behaviors",
                                "behaviors", reader,
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // reading resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its holder null, which is reported as a missing property; for
        // example, {"title":"a","description":"b","actions":[]} fails on behaviors.
        return AnnouncementDto(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty(
                "description",
                "description", reader,
            ),
            actions = actions ?: throw
                    Util.missingProperty("actions", "actions", reader),
            behaviors = behaviors ?: throw Util.missingProperty("behaviors", "behaviors", reader),
        )
    }

    /**
     * Callers that may hold a null AnnouncementDto must use the nullSafe wrapper named in the
     * message.
     */
    override fun toJson(writer: JsonWriter, value: AnnouncementDto?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Keys are written in the same order as the options list, one name before each value.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("actions")
        listOfAnnouncementActionDtoAdapter.toJson(writer, value.actions)
        writer.name("behaviors")
        announcementBehaviorsDtoAdapter.toJson(writer, value.behaviors)
        writer.endObject()
    }
}
