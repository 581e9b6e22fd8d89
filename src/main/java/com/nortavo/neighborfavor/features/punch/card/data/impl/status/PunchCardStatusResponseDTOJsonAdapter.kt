/*
 * Converts PunchCardStatusResponseDTO to and from JSON with Moshi, passing the list contents to
 * the adapter Moshi resolves for List<PunchCardDTO>. Reading walks the object key by key, keeps
 * the last value seen for punch_cards and skips any other key. It builds the DTO only after
 * endObject, so a missing or null punch_cards fails the whole read. Writing emits the single key
 * in a fixed shape.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PunchCardStatusResponseDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PunchCardStatusResponseDTO>() {
    /**
     * selectName returns the index of a matching name, so 0 means punch_cards; adding a name here
     * means adding a matching when branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("punch_cards")

    private val listOfPunchCardDTOAdapter: JsonAdapter<List<PunchCardDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PunchCardDTO::class.java),
            emptySet(), "punchCards")

    public override fun toString(): String = buildString(48) {
            append("GeneratedJsonAdapter(").append("PunchCardStatusResponseDTO").append(')') }

    public override fun fromJson(reader: JsonReader): PunchCardStatusResponseDTO {
        var punchCards0: List<PunchCardDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // punchCards
                    punchCards0 = listOfPunchCardDTOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("punchCards", "punch_cards", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value keeps the reader aligned, so extra
                    // fields from the server are tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PunchCardStatusResponseDTO(
            punchCards = punchCards0 ?: throw Util.missingProperty("punchCards", "punch_cards",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PunchCardStatusResponseDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("punch_cards")
        listOfPunchCardDTOAdapter.toJson(writer, value_.punchCards)
        writer.endObject()
    }
}
