/*
 * Writes a BinaryImage table from an id string offset, a path string offset and a 64-bit load
 * address. It returns the table's offset, which can go into the vector built by
 * Report.createBinaryImagesVector.
 */
package io.lormelix.capture.reports.binformat.v1.issue_reporting

import com.google.flatbuffers.FlatBufferBuilder
import com.google.flatbuffers.Table

@Suppress("unused")
class BinaryImage : Table() {
    companion object {
        fun createBinaryImage(
            builder: FlatBufferBuilder,
            idOffset: Int,
            pathOffset: Int,
            loadAddress: ULong
        ): Int {
            builder.startTable(3)
            // The 8-byte address is added first, so the builder needs less padding to align it
            // ahead of the 4-byte offsets.
            addLoadAddress(builder, loadAddress)
            addPath(builder, pathOffset)
            addId(builder, idOffset)

            return endBinaryImage(builder)
        }

        fun addId(builder: FlatBufferBuilder, id: Int) = builder.addOffset(0, id, 0)
        fun addPath(builder: FlatBufferBuilder, path: Int) = builder.addOffset(1, path, 0)
        fun addLoadAddress(builder: FlatBufferBuilder, loadAddress: ULong) =
            builder.addLong(2, loadAddress.toLong(), 0)
        fun endBinaryImage(builder: FlatBufferBuilder) = builder.endTable()
    }
}
