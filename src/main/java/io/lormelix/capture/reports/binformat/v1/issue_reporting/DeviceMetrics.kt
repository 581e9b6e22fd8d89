/*
 * Holds setters for a DeviceMetrics table, which is built between startDeviceMetrics and
 * endDeviceMetrics, plus a helper that writes the vector of CPU ABI offsets. The vector must be
 * finished before startDeviceMetrics is called, and its offset is then passed to addCpuAbis.
 */
package io.lormelix.capture.reports.binformat.v1.issue_reporting

import com.google.flatbuffers.FlatBufferBuilder
import com.google.flatbuffers.Table

@Suppress("unused")
class DeviceMetrics : Table() {
    companion object {
        fun startDeviceMetrics(builder: FlatBufferBuilder) = builder.startTable(15)
        fun addTime(builder: FlatBufferBuilder, time: Int) = builder.addStruct(0, time, 0)
        fun addArch(builder: FlatBufferBuilder, arch: Byte) = builder.addByte(5, arch, 0)
        fun addOsBuild(builder: FlatBufferBuilder, osBuild: Int) = builder.addOffset(9, osBuild, 0)
        fun addPlatform(builder: FlatBufferBuilder, platform: Byte) =
            builder.addByte(10, platform, 0)

        fun addCpuAbis(builder: FlatBufferBuilder, cpuAbis: Int) = builder.addOffset(11, cpuAbis, 0)
        /**
         * Elements are pushed from last to first because the builder writes back to front, so
         * data[0] is read first. An empty array gives an empty vector.
         */
        fun createCpuAbisVector(builder: FlatBufferBuilder, data: IntArray): Int {
            builder.startVector(4, data.size, 4)
            for (i in data.size - 1 downTo 0) {
                builder.addOffset(data[i])
            }
            return builder.endVector()
        }

        fun endDeviceMetrics(builder: FlatBufferBuilder) = builder.endTable()
    }
}
