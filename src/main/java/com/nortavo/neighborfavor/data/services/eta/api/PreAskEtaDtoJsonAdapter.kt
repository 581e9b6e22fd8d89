/*
 * Reads and writes PreAskEtaDto as a JSON object keyed merchant_id and eta_pre_ask, handing each
 * string value to one shared String adapter. fromJson fills local nullable slots while scanning
 * keys in any order, then builds the DTO only once both keys were seen. toJson writes both keys in
 * a fixed order and rejects a null DTO.
 */
package com.nortavo.neighborfavor.data.services.eta.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PreAskEtaDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreAskEtaDto>() {
    /**
     * The index order here must match the when branches in fromJson: 0 is merchant_id and 1 is
     * eta_pre_ask.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("merchant_id", "eta_pre_ask")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "merchantId")

    public override fun toString(): String =
        buildString(34) { append("GeneratedJsonAdapter(").append("PreAskEtaDto").append(')') }

    public override fun fromJson(reader: JsonReader): PreAskEtaDto {
        reader.beginObject()
        var merchantId: String? = null
        var preAskEta: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws at once rather than leaving the slot empty, and a
                // repeated key overwrites the earlier value.
                0 -> merchantId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("merchantId", "merchant_id", reader)
                1 -> preAskEta = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("preAskEta", "eta_pre_ask", reader)
                -1 -> {
                    // Unknown name, skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object throws missingProperty, e.g. {"merchant_id":"7"} alone
        // fails on preAskEta.
        return PreAskEtaDto(
            merchantId = merchantId ?: throw Util.missingProperty("merchantId", "merchant_id", reader),
            preAskEta = preAskEta ?: throw Util.missingProperty("preAskEta", "eta_pre_ask", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PreAskEtaDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("merchant_id")
        stringAdapter.toJson(writer, value_.merchantId)
        writer.name("eta_pre_ask")
        stringAdapter.toJson(writer, value_.preAskEta)
        writer.endObject()
    }
}
