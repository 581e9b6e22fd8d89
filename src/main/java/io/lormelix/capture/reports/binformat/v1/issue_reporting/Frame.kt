/*
 * Writes one Frame table with fourteen slots. The slots hold string and sub-table offsets, three
 * 64-bit numbers taken from unsigned values, and inline byte and boolean flags. createFrame sets
 * every field in one call, while the add methods let a caller set only some of them between
 * startTable and endFrame. Each offset argument must point to an object already built in the same
 * builder, and an offset of 0 leaves that field absent.
 */
package io.lormelix.capture.reports.binformat.v1.issue_reporting

import com.google.flatbuffers.FlatBufferBuilder
import com.google.flatbuffers.Table

@Suppress("unused")
class Frame : Table() {
    companion object {
        @Suppress("LongParameterList")
        fun createFrame(
            builder: FlatBufferBuilder,
            type: Byte,
            classNameOffset: Int,
            symbolNameOffset: Int,
            sourceFileOffset: Int,
            imageIdOffset: Int,
            frameAddress: ULong,
            symbolAddress: ULong,
            registersOffset: Int,
            stateOffset: Int,
            frameStatus: Byte,
            originalIndex: ULong,
            inApp: Boolean,
            symbolicatedNameOffset: Int,
            jsBundlePathOffset: Int
        ): Int {
            // Fields are added by size: the three 8-byte values first, then the 4-byte offsets,
            // then the 1-byte fields, which keeps alignment padding small. The slot number, not
            // the order of adding, decides which field a value fills.
            builder.startTable(14)
            addOriginalIndex(builder, originalIndex)
            addSymbolAddress(builder, symbolAddress)
            addFrameAddress(builder, frameAddress)
            addJsBundlePath(builder, jsBundlePathOffset)
            addSymbolicatedName(builder, symbolicatedNameOffset)
            addState(builder, stateOffset)
            addRegisters(builder, registersOffset)
            addImageId(builder, imageIdOffset)
            addSourceFile(builder, sourceFileOffset)
            addSymbolName(builder, symbolNameOffset)
            addClassName(builder, classNameOffset)
            // A false inApp, or a type or frameStatus of 0, matches its default and takes no space
            // in the buffer.
            addInApp(builder, inApp)
            addFrameStatus(builder, frameStatus)
            addType(builder, type)

            return endFrame(builder)
        }

        fun addType(builder: FlatBufferBuilder, type: Byte) = builder.addByte(0, type, 0)
        fun addClassName(builder: FlatBufferBuilder, className: Int) =
            builder.addOffset(1, className, 0)
        fun addSymbolName(builder: FlatBufferBuilder, symbolName: Int) =
            builder.addOffset(2, symbolName, 0)
        fun addSourceFile(builder: FlatBufferBuilder, sourceFile: Int) =
            builder.addOffset(3, sourceFile, 0)
        fun addImageId(builder: FlatBufferBuilder, imageId: Int) = builder.addOffset(4, imageId, 0)
        fun addFrameAddress(builder: FlatBufferBuilder, frameAddress: ULong) =
            builder.addLong(5, frameAddress.toLong(), 0)
        fun addSymbolAddress(builder: FlatBufferBuilder, symbolAddress: ULong) =
            builder.addLong(6, symbolAddress.toLong(), 0)
        fun addRegisters(builder: FlatBufferBuilder, registers: Int) =
            builder.addOffset(7, registers, 0)
        fun addState(builder: FlatBufferBuilder, state: Int) = builder.addOffset(8, state, 0)
        fun addFrameStatus(builder: FlatBufferBuilder, frameStatus: Byte) =
            builder.addByte(9, frameStatus, 0)
        fun addOriginalIndex(builder: FlatBufferBuilder, originalIndex: ULong) =
            builder.addLong(10, originalIndex.toLong(), 0)
        fun addInApp(builder: FlatBufferBuilder, inApp: Boolean) = builder.addBoolean(11, inApp, false)
        fun addSymbolicatedName(builder: FlatBufferBuilder, symbolicatedName: Int) =
            builder.addOffset(12, symbolicatedName, 0)
        fun addJsBundlePath(builder: FlatBufferBuilder, jsBundlePath: Int) =
            builder.addOffset(13, jsBundlePath, 0)
        fun endFrame(builder: FlatBufferBuilder) = builder.endTable()
    }
}
