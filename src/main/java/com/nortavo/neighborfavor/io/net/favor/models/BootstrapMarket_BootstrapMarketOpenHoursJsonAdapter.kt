/*
 * Converts a week of opening intervals to and from a JSON object keyed by day index, where each
 * value is a list of intervals. One shared list adapter reads and writes every day's list. Unlike
 * the fee adapters, none of the seven properties has a default, so there is no mask or cached
 * constructor. fromJson collects each day into a nullable local, and the constructor call fails on
 * the first one that is still null. toJson writes all seven keys in index order.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BootstrapMarket_BootstrapMarketOpenHoursJsonAdapter(moshi: Moshi) :
        JsonAdapter<BootstrapMarket.BootstrapMarketOpenHours>() {

    // JSON keys are day indexes, 0 = Sunday through 6 = Saturday
    private val options: JsonReader.Options = JsonReader.Options.of(
            "0", "1", "2", "3", "4",
            "5", "6")

    /**
     * This single adapter for a list of intervals is built with Types.newParameterizedType so
     * Moshi keeps the element type, and it is reused for all seven days.
     */
    private val listOfBootstrapMarketOpenHoursIntervalAdapter:
            JsonAdapter<List<BootstrapMarket.BootstrapMarketOpenHours.BootstrapMarketOpenHoursInterval>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    BootstrapMarket.BootstrapMarketOpenHours.BootstrapMarketOpenHoursInterval::class.java),
                    emptySet(), "sunday")

    override fun toString(): String {
        // 62 is the exact length: a 21-character prefix, a 40-character type name and the closing
        // parenthesis.
        val result = StringBuilder(62)
        result.append("GeneratedJsonAdapter(").append("BootstrapMarket.BootstrapMarketOpenHours")
        result.append(')')
        return result.toString()
    }

    override fun fromJson(reader: JsonReader): BootstrapMarket.BootstrapMarketOpenHours? {
        reader.beginObject()
        // Each day starts as null so that, after the loop, null means its key never appeared; a
        // JSON empty array yields an empty list rather than null and counts as present.
        var sunday:
                List<BootstrapMarket.BootstrapMarketOpenHours.BootstrapMarketOpenHoursInterval>? =
                null
        var monday:
                List<BootstrapMarket.BootstrapMarketOpenHours.BootstrapMarketOpenHoursInterval>? =
                null
        var tuesday:
                List<BootstrapMarket.BootstrapMarketOpenHours.BootstrapMarketOpenHoursInterval>? =
                null
        var wednesday:
                List<BootstrapMarket.BootstrapMarketOpenHours.BootstrapMarketOpenHoursInterval>? =
                null
        var thursday:
                List<BootstrapMarket.BootstrapMarketOpenHours.BootstrapMarketOpenHoursInterval>? =
                null
        var friday:
                List<BootstrapMarket.BootstrapMarketOpenHours.BootstrapMarketOpenHoursInterval>? =
                null
        var saturday:
                List<BootstrapMarket.BootstrapMarketOpenHours.BootstrapMarketOpenHoursInterval>? =
                null
        while (reader.hasNext()) {
            // selectName maps the keys "0" to "6" onto cases 0 to 6. Any other key, such as "7",
            // returns -1 and is skipped with its value. A repeated day keeps the last list read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for a day is rejected here, so a day with no intervals has
                // to arrive as an empty array; the same rule applies to the six cases below.
                0 -> sunday = listOfBootstrapMarketOpenHoursIntervalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sunday", "0", reader)
                1 -> monday = listOfBootstrapMarketOpenHoursIntervalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("monday", "1", reader)
                2 -> tuesday = listOfBootstrapMarketOpenHoursIntervalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tuesday", "2", reader)
                3 -> wednesday = listOfBootstrapMarketOpenHoursIntervalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("wednesday", "3", reader)
                4 -> thursday = listOfBootstrapMarketOpenHoursIntervalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("thursday", "4", reader)
                5 -> friday = listOfBootstrapMarketOpenHoursIntervalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("friday", "5", reader)
                6 -> saturday = listOfBootstrapMarketOpenHoursIntervalAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("saturday", "6", reader)
            }
        }
        // The whole object is consumed before any day is checked, so the error names the first
        // missing day in Sunday-to-Saturday order. For example, input holding only "0" and "2"
        // fails on monday even though tuesday through saturday are also absent.
        reader.endObject()
        // Days are passed positionally in Sunday-to-Saturday order, so the constructor's parameter
        // order must match the index order of the keys.
        return BootstrapMarket.BootstrapMarketOpenHours(
                sunday ?: throw Util.missingProperty("sunday", "0", reader),
                monday ?: throw Util.missingProperty("monday", "1", reader),
                tuesday ?: throw Util.missingProperty("tuesday", "2", reader),
                wednesday ?: throw Util.missingProperty("wednesday", "3", reader),
                thursday ?: throw Util.missingProperty("thursday", "4", reader),
                friday ?: throw Util.missingProperty("friday", "5", reader),
                saturday ?: throw Util.missingProperty("saturday", "6", reader))
    }

    override fun toJson(writer: JsonWriter,
                        value_: BootstrapMarket.BootstrapMarketOpenHours?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every day is written, even one with an empty list, so output from here always carries
        // all seven keys the reader requires and reads back without a missingProperty error.
        writer.beginObject()
        writer.name("0")
        listOfBootstrapMarketOpenHoursIntervalAdapter.toJson(writer, value_.sunday)
        writer.name("1")
        listOfBootstrapMarketOpenHoursIntervalAdapter.toJson(writer, value_.monday)
        writer.name("2")
        listOfBootstrapMarketOpenHoursIntervalAdapter.toJson(writer, value_.tuesday)
        writer.name("3")
        listOfBootstrapMarketOpenHoursIntervalAdapter.toJson(writer, value_.wednesday)
        writer.name("4")
        listOfBootstrapMarketOpenHoursIntervalAdapter.toJson(writer, value_.thursday)
        writer.name("5")
        listOfBootstrapMarketOpenHoursIntervalAdapter.toJson(writer, value_.friday)
        writer.name("6")
        listOfBootstrapMarketOpenHoursIntervalAdapter.toJson(writer, value_.saturday)
        writer.endObject()
    }
}
