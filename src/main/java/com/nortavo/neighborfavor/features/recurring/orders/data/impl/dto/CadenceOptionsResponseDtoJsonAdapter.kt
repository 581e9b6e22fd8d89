/*
 * Reads and writes CadenceOptionsResponseDto as a JSON object with one cadence_options key, and
 * hands the list itself to a Moshi adapter for List of RecurringCadenceDto. Reading matches names
 * against a prebuilt options table, skips unknown keys, and rejects a list that is null or absent.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class CadenceOptionsResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CadenceOptionsResponseDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cadence_options")

    private val listOfRecurringCadenceDtoAdapter: JsonAdapter<List<RecurringCadenceDto>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, RecurringCadenceDto::class.java),
            emptySet(), "cadenceOptions")

    public override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("CadenceOptionsResponseDto").append(')')
         }

    /**
     * Keys may come in any order, and a repeated cadence_options key overwrites the earlier value.
     */
    public override fun fromJson(reader: JsonReader): CadenceOptionsResponseDto {
        var cadenceOptions: List<RecurringCadenceDto>? = null
        reader.beginObject()
        while (reader.hasNext()) {
          when (reader.selectName(options)) {
            // selectName returns 0 for the only known key. A JSON null there throws the
            // unexpectedNull error instead of storing null.
            0 -> cadenceOptions = listOfRecurringCadenceDtoAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("cadenceOptions", "cadence_options", reader)
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
          }
        }
        reader.endObject()
        // The local is still null only if the key never appeared, and that case is reported as a
        // missing property.
        return CadenceOptionsResponseDto(
                cadenceOptions = cadenceOptions ?: throw Util.missingProperty("cadenceOptions",
            "cadence_options", reader)
            )
      }

    public override fun toJson(writer: JsonWriter, value_: CadenceOptionsResponseDto?) {
        if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cadence_options")
        listOfRecurringCadenceDtoAdapter.toJson(writer, value_.cadenceOptions)
        writer.endObject()
      }
}
