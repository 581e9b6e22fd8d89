/*
 * Holds slot setters for an AppMetrics table. A caller builds it by calling startAppMetrics, then
 * any of the add methods, then endAppMetrics, which returns the table's offset. The offset fields
 * point to objects written earlier, while the memory pressure byte is stored inline.
 */
package io.lormelix.capture.reports.binformat.v1.issue_reporting

import com.google.flatbuffers.FlatBufferBuilder
import com.google.flatbuffers.Table

@Suppress("unused")
class AppMetrics : Table() {
    companion object {
        /**
         * The table reserves eleven slots, but only slots 0, 2, 3, 4 and 10 have setters here, so
         * the others are never set by these methods.
         */
        fun startAppMetrics(builder: FlatBufferBuilder) = builder.startTable(11)
        fun addAppId(builder: FlatBufferBuilder, appId: Int) = builder.addOffset(0, appId, 0)
        fun addVersion(builder: FlatBufferBuilder, version: Int) = builder.addOffset(2, version, 0)
        fun addBuildNumber(builder: FlatBufferBuilder, buildNumber: Int) =
            builder.addOffset(3, buildNumber, 0)
        fun addRunningState(builder: FlatBufferBuilder, runningState: Int) =
            builder.addOffset(4, runningState, 0)
        fun addMemoryPressureLevel(builder: FlatBufferBuilder, memoryPressureLevel: Byte) =
            builder.addByte(10, memoryPressureLevel, 0)
        fun endAppMetrics(builder: FlatBufferBuilder) = builder.endTable()
    }
}
