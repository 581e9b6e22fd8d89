/*
 * Reads and writes PaginationResponse as a JSON object with the keys page, page_size and total,
 * all required integers. fromJson collects each value as it appears and skips unknown keys. It
 * builds the object only after the closing brace, so a missing key and an explicit null fail with
 * different Moshi errors. One shared Int adapter serves every field in both directions.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaginationResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaginationResponse>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "page",
            "page_size",
            "total",
        )
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "page",
        )

    override fun toString(): String = "GeneratedJsonAdapter(PaginationResponse)"

    override fun fromJson(reader: JsonReader): PaginationResponse {
        var page: Int? = null
        var pageSize: Int? = null
        var total: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the three keys throws at once via
                // unexpectedNull, which names both the Kotlin property and the JSON key. If a key
                // repeats, the later value wins.
                0 ->
                    page =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "page",
                            "page",
                            reader,
                        )
                1 ->
                    pageSize =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "pageSize",
                            "page_size",
                            reader,
                        )
                2 ->
                    total =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "total",
                            "total",
                            reader,
                        )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, and missingProperty turns that into an
        // exception. For example, {"page":1,"total":5} fails on pageSize.
        return PaginationResponse(
            page = page ?: throw Util.missingProperty("page", "page", reader),
            pageSize = pageSize ?: throw Util.missingProperty("pageSize", "page_size", reader),
            total = total ?: throw Util.missingProperty("total", "total", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PaginationResponse?,
    ) {
        // Null is rejected here; callers that may hold null wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("page")
        intAdapter.toJson(writer, value_.page)
        writer.name("page_size")
        intAdapter.toJson(writer, value_.pageSize)
        writer.name("total")
        intAdapter.toJson(writer, value_.total)
        writer.endObject()
    }
}
