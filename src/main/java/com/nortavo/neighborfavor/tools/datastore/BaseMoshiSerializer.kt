/*
 * Stores a DataStore value as JSON, using the given Moshi adapter for both reading and writing.
 */
package com.nortavo.neighborfavor.tools.datastore

import androidx.datastore.core.Serializer
import com.squareup.moshi.JsonAdapter
import java.io.InputStream
import java.io.OutputStream
import okio.buffer
import okio.sink
import okio.source

internal class BaseMoshiSerializer<T>(
    private val moshiAdapter: JsonAdapter<T>,
    override val defaultValue: T
) : Serializer<T> {

    /**
     * When the stored JSON decodes to null, defaultValue is returned instead.
     */
    override suspend fun readFrom(input: InputStream): T =
        moshiAdapter.fromJson(input.source().buffer()) ?: defaultValue

    override suspend fun writeTo(t: T, output: OutputStream) {
        val sink = output.sink().buffer()
        moshiAdapter.toJson(sink, t)
        // Without flushing, buffered JSON could stay unwritten in the sink.
        sink.flush()
    }
}
