/*
 * Reads and writes the trial-length JSON object by hand, delegating each field to an adapter
 * fetched from the Moshi instance at construction. fromJson gathers fields into locals while
 * scanning keys, then builds the object once the closing brace is consumed. toJson writes "unit"
 * and then "value".
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class OfferTrialLengthDtoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OfferTrialLengthDto>() {
    /**
     * Option indices drive the when in fromJson: 0 is "unit", 1 is "value", and any other key
     * yields -1, so its name and value are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unit", "value")

    private val trialLengthUnitAdapter: JsonAdapter<TrialLengthUnit> =
        moshi.adapter<TrialLengthUnit>(TrialLengthUnit::class.java, emptySet(), "unit")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "lengthValue")

    override fun toString(): String = "GeneratedJsonAdapter(OfferTrialLengthDto)"

    override fun fromJson(reader: JsonReader): OfferTrialLengthDto {
        reader.beginObject()
        var unit: TrialLengthUnit? = null
        var lengthValue: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for unit throws at once, while an absent unit key is
                    // only detected after the object ends.
                    unit = trialLengthUnitAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                }
                1 -> {
                    // Null is accepted here; if a key repeats, the last occurrence wins.
                    lengthValue = nullableIntAdapter.fromJson(reader)
                }
            }
        }

        reader.endObject()
        // A missing "unit" key throws here; a missing "value" key simply leaves lengthValue null.
        return OfferTrialLengthDto(
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            lengthValue = lengthValue,
        )
    }

    override fun toJson(writer: JsonWriter, value_: OfferTrialLengthDto?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("unit")
        trialLengthUnitAdapter.toJson(writer, value_.unit)
        writer.name("value")
        nullableIntAdapter.toJson(writer, value_.lengthValue)
        writer.endObject()
    }
}
