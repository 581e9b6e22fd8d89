/*
 * Writes an SDKInfo table from two string offsets, with the id in slot 0 and the version in slot
 * 1. It returns the offset that Report.createReport takes as sdkOffset, and both strings must
 * exist before the table starts.
 */
package io.lormelix.capture.reports.binformat.v1.issue_reporting

import com.google.flatbuffers.FlatBufferBuilder
import com.google.flatbuffers.Table

class SDKInfo : Table() {
    companion object {
        fun createSDKInfo(builder: FlatBufferBuilder, idOffset: Int, versionOffset: Int): Int {
            builder.startTable(2)
            addVersion(builder, versionOffset)
            addId(builder, idOffset)

            return endSDKInfo(builder)
        }

        fun addId(builder: FlatBufferBuilder, id: Int) = builder.addOffset(0, id, 0)
        fun addVersion(builder: FlatBufferBuilder, version: Int) = builder.addOffset(1, version, 0)
        fun endSDKInfo(builder: FlatBufferBuilder) = builder.endTable()
    }
}
