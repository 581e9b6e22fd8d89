/*
 * Builds one AppBuildNumber table with a 64-bit version code in slot 0 and a string offset in slot
 * 1. It returns the table's offset so that a parent table can refer to it.
 */
package io.lormelix.capture.reports.binformat.v1.issue_reporting

import com.google.flatbuffers.FlatBufferBuilder
import com.google.flatbuffers.Table

@Suppress("unused")
class AppBuildNumber : Table() {

    companion object {
        fun createAppBuildNumber(
            builder: FlatBufferBuilder,
            versionCode: Long,
            cfBundleVersionOffset: Int
        ): Int {
            // The string behind cfBundleVersionOffset has to be written first, because the builder
            // refuses to create nested objects while a table is open.
            builder.startTable(2)
            addVersionCode(builder, versionCode)
            addCfBundleVersion(builder, cfBundleVersionOffset)

            return endAppBuildNumber(builder)
        }

        fun addVersionCode(builder: FlatBufferBuilder, versionCode: Long) =
            builder.addLong(0, versionCode, 0)

        fun addCfBundleVersion(builder: FlatBufferBuilder, cfBundleVersion: Int) =
            builder.addOffset(1, cfBundleVersion, 0)

        fun endAppBuildNumber(builder: FlatBufferBuilder) = builder.endTable()
    }
}
