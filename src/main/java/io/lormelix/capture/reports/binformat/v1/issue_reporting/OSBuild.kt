/*
 * Opens an OSBuild table with four slots, lets a caller set the version string offset in slot 0,
 * then closes the table and returns its offset.
 */
package io.lormelix.capture.reports.binformat.v1.issue_reporting

import com.google.flatbuffers.FlatBufferBuilder
import com.google.flatbuffers.Table

@Suppress("unused")
class OSBuild : Table() {
    companion object {
        fun startOSBuild(builder: FlatBufferBuilder) = builder.startTable(4)
        fun addVersion(builder: FlatBufferBuilder, version: Int) = builder.addOffset(0, version, 0)
        fun endOSBuild(builder: FlatBufferBuilder) = builder.endTable()
    }
}
