/*
 * Writes an Error table that links a name, a reason and a stack trace vector of table offsets,
 * plus an inline relationToNext byte. All three offsets must be built, including the vector from
 * createStackTraceVector, before createError opens the table.
 */
package io.lormelix.capture.reports.binformat.v1.issue_reporting

import com.google.flatbuffers.FlatBufferBuilder
import com.google.flatbuffers.Table

@Suppress("unused")
class Error : Table() {
    companion object {
        fun createError(
            builder: FlatBufferBuilder,
            nameOffset: Int,
            reasonOffset: Int,
            stackTraceOffset: Int,
            relationToNext: Byte
        ): Int {
            builder.startTable(4)
            // The offsets go in before the single byte, so the 1-byte field is packed last and
            // adds no padding between the 4-byte slots.
            addStackTrace(builder, stackTraceOffset)
            addReason(builder, reasonOffset)
            addName(builder, nameOffset)
            addRelationToNext(builder, relationToNext)

            return endError(builder)
        }

        fun addName(builder: FlatBufferBuilder, name: Int) = builder.addOffset(0, name, 0)
        fun addReason(builder: FlatBufferBuilder, reason: Int) = builder.addOffset(1, reason, 0)
        fun addStackTrace(builder: FlatBufferBuilder, stackTrace: Int) =
            builder.addOffset(2, stackTrace, 0)
        fun createStackTraceVector(builder: FlatBufferBuilder, data: IntArray): Int {
            builder.startVector(4, data.size, 4)
            for (i in data.size - 1 downTo 0) {
                builder.addOffset(data[i])
            }
            return builder.endVector()
        }

        fun addRelationToNext(builder: FlatBufferBuilder, relationToNext: Byte) =
            builder.addByte(3, relationToNext, 1)
        fun endError(builder: FlatBufferBuilder) = builder.endTable()
    }
}
