/*
 * Converts the display section of a punch card between JSON and PunchCardDisplayDTO, passing the
 * two nested objects and the theme string to adapters obtained from the Moshi instance. fromJson
 * collects each known key into a local, skips unknown keys and requires all three; toJson writes
 * them back in the same key order.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PunchCardDisplayDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PunchCardDisplayDTO>() {
    /**
     * selectName returns the position in this list, so the indices 0 to 2 in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("punch_tracker", "reward_page", "theme")

    private val punchTrackerDisplayDTOAdapter: JsonAdapter<PunchTrackerDisplayDTO> = moshi.adapter(PunchTrackerDisplayDTO::class.java, emptySet(), "punchTracker")
    private val rewardPageDTOAdapter: JsonAdapter<RewardPageDTO> = moshi.adapter(RewardPageDTO::class.java, emptySet(), "rewardPage")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "theme")

    override fun toString(): String = "GeneratedJsonAdapter(${"PunchCardDisplayDTO"})"

    override fun fromJson(reader: JsonReader): PunchCardDisplayDTO? {
        reader.beginObject()
        var punchTracker: PunchTrackerDisplayDTO? = null
        var rewardPage: RewardPageDTO? = null
        var theme: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with a JSON null fails at once with unexpectedNull; a repeated key
                // overwrites the earlier value.
                0 -> punchTracker = punchTrackerDisplayDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("punchTracker", "punch_tracker", reader)
                1 -> rewardPage = rewardPageDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardPage", "reward_page", reader)
                2 -> theme = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("theme", "theme", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All three properties are required and have no defaults, so an absent key raises
        // missingProperty here, after the whole object has been consumed. An empty JSON object
        // fails on punch_tracker first.
        return PunchCardDisplayDTO(
            punchTracker = punchTracker ?: throw Util.missingProperty("punchTracker", "punch_tracker", reader),
            rewardPage = rewardPage ?: throw Util.missingProperty("rewardPage", "reward_page", reader),
            theme = theme ?: throw Util.missingProperty("theme", "theme", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PunchCardDisplayDTO?) {
        // A null value throws instead of writing JSON null; wrap this adapter with nullSafe to
        // allow it.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("punch_tracker")
        punchTrackerDisplayDTOAdapter.toJson(writer, value.punchTracker)
        writer.name("reward_page")
        rewardPageDTOAdapter.toJson(writer, value.rewardPage)
        writer.name("theme")
        stringAdapter.toJson(writer, value.theme)
        writer.endObject()
    }
}
