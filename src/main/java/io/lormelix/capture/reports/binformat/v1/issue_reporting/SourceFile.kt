/*
 * Writes a SourceFile table holding a path string offset and 64-bit line and column numbers, then
 * returns its offset for a parent table.
 */
package io.lormelix.capture.reports.binformat.v1.issue_reporting

import com.google.flatbuffers.FlatBufferBuilder
import com.google.flatbuffers.Table

@Suppress("unused")
class SourceFile : Table() {
    companion object {
        fun createSourceFile(
            builder: FlatBufferBuilder,
            pathOffset: Int,
            line: Long,
            column: Long
        ): Int {
            builder.startTable(3)
            // The longs are added before the offset to limit padding. A line or column of 0 equals
            // the default and is not stored.
            addColumn(builder, column)
            addLine(builder, line)
            addPath(builder, pathOffset)

            return endSourceFile(builder)
        }

        fun addPath(builder: FlatBufferBuilder, path: Int) = builder.addOffset(0, path, 0)
        fun addLine(builder: FlatBufferBuilder, line: Long) = builder.addLong(1, line, 0)
        fun addColumn(builder: FlatBufferBuilder, column: Long) = builder.addLong(2, column, 0)
        fun endSourceFile(builder: FlatBufferBuilder) = builder.endTable()
    }
}
