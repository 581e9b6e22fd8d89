/*
 * Assembles the Report table, which ties together by offset the SDK info, the app and device
 * metrics, the error and binary image vectors and further sub-objects, plus a report type byte.
 * Every child, including the vectors from createErrorsVector and createBinaryImagesVector, must be
 * finished before createReport opens the table.
 */
package io.lormelix.capture.reports.binformat.v1.issue_reporting

import com.google.flatbuffers.FlatBufferBuilder
import com.google.flatbuffers.Table

@Suppress("unused")
class Report : Table() {
    companion object {
        fun createReport(
            builder: FlatBufferBuilder,
            sdkOffset: Int,
            type: Byte,
            appMetricsOffset: Int,
            deviceMetricsOffset: Int,
            errorsOffset: Int,
            threadDetailsOffset: Int,
            binaryImagesOffset: Int,
            stateOffset: Int,
            featureFlagsOffset: Int
        ): Int {
            // The nine slots cover indexes 0 to 8. Offsets go in first and the type byte last,
            // which keeps the 4-byte fields aligned without extra padding. Any offset passed as 0
            // leaves that field unset.
            builder.startTable(9)
            addFeatureFlags(builder, featureFlagsOffset)
            addState(builder, stateOffset)
            addBinaryImages(builder, binaryImagesOffset)
            addThreadDetails(builder, threadDetailsOffset)
            addErrors(builder, errorsOffset)
            addDeviceMetrics(builder, deviceMetricsOffset)
            addAppMetrics(builder, appMetricsOffset)
            addSdk(builder, sdkOffset)
            addType(builder, type)

            return endReport(builder)
        }

        fun addSdk(builder: FlatBufferBuilder, sdk: Int) = builder.addOffset(0, sdk, 0)
        fun addType(builder: FlatBufferBuilder, type: Byte) = builder.addByte(1, type, 0)
        fun addAppMetrics(builder: FlatBufferBuilder, appMetrics: Int) =
            builder.addOffset(2, appMetrics, 0)
        fun addDeviceMetrics(builder: FlatBufferBuilder, deviceMetrics: Int) =
            builder.addOffset(3, deviceMetrics, 0)
        fun addErrors(builder: FlatBufferBuilder, errors: Int) = builder.addOffset(4, errors, 0)
        /**
         * Each element is the offset of an Error table, and pushing from the end keeps data[0]
         * first when the vector is read. The returned offset is valid for addErrors only once a
         * Report table has been opened after this call.
         */
        fun createErrorsVector(builder: FlatBufferBuilder, data: IntArray): Int {
            builder.startVector(4, data.size, 4)
            for (i in data.size - 1 downTo 0) {
                builder.addOffset(data[i])
            }
            return builder.endVector()
        }
        fun addThreadDetails(builder: FlatBufferBuilder, threadDetails: Int) =
            builder.addOffset(5, threadDetails, 0)
        fun addBinaryImages(builder: FlatBufferBuilder, binaryImages: Int) =
            builder.addOffset(6, binaryImages, 0)
        fun createBinaryImagesVector(builder: FlatBufferBuilder, data: IntArray): Int {
            builder.startVector(4, data.size, 4)
            for (i in data.size - 1 downTo 0) {
                builder.addOffset(data[i])
            }
            return builder.endVector()
        }
        fun addState(builder: FlatBufferBuilder, state: Int) = builder.addOffset(7, state, 0)
        fun addFeatureFlags(builder: FlatBufferBuilder, featureFlags: Int) =
            builder.addOffset(8, featureFlags, 0)
        fun endReport(builder: FlatBufferBuilder) = builder.endTable()
    }
}
