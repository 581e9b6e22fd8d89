/*
 * Reads and writes an AlertsResponse as a JSON object with the keys warnings, promos, tooltips and
 * priority. Each value is a list of Warning, handled by the one shared list adapter. fromJson
 * fills a local for each key and builds the response only after the object is closed. toJson
 * writes the four keys back in that fixed order.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AlertsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AlertsResponse>() {

    /**
     * Index order here is the order the when branches in fromJson expect: 0 warnings, 1 promos, 2
     * tooltips, 3 priority.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("warnings", "promos", "tooltips", "priority")

    private val listOfWarningAdapter: JsonAdapter<List<Warning>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Warning::class.java), emptySet(), "warningsList")

    override fun toString(): String = "GeneratedJsonAdapter(${"AlertsResponse"})"

    override fun fromJson(reader: JsonReader): AlertsResponse {
        var warningsList: List<Warning>? = null
        var promotions: List<Warning>? = null
        var tooltipsList: List<Warning>? = null
        var priority: List<Warning>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull; a key that appears twice
                // keeps its last list.
                0 -> warningsList = listOfWarningAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("warningsList", "warnings", reader)
                1 -> promotions = listOfWarningAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("promotions", "promos", reader)
                2 -> tooltipsList = listOfWarningAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("tooltipsList", "tooltips", reader)
                3 -> priority = listOfWarningAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("priority", "priority", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unmatched keys, which selectName reports as -1, are skipped together with
                    // their values so that extra fields don't break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any of the four keys absent from the object fails with missingProperty, so a parsed
        // response always carries all four lists.
        return AlertsResponse(
            warningsList = warningsList ?: throw Util.missingProperty("warningsList", "warnings", reader),
            promotions = promotions ?: throw Util.missingProperty("promotions", "promos", reader),
            tooltipsList = tooltipsList ?: throw Util.missingProperty("tooltipsList", "tooltips", reader),
            priority = priority ?: throw Util.missingProperty("priority", "priority", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AlertsResponse?,
    ) {
        // Null is rejected rather than written as JSON null; callers that want that must wrap this
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("warnings")
        listOfWarningAdapter.toJson(writer, value_.warningsList)
        writer.name("promos")
        listOfWarningAdapter.toJson(writer, value_.promotions)
        writer.name("tooltips")
        listOfWarningAdapter.toJson(writer, value_.tooltipsList)
        writer.name("priority")
        listOfWarningAdapter.toJson(writer, value_.priority)
        writer.endObject()
    }
}
