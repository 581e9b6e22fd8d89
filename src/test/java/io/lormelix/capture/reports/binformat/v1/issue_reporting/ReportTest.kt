/*
 * Builds a v1 Report with FlatBufferBuilder and reads it back by raw field slot, checking that the
 * generated creators put each value where the binary layout expects it. The report's SDK info
 * should be in slot 0, a byte in slot 1, nothing in slot 2, and an errors vector in slot 4 whose
 * entries keep their order.
 */
package io.lormelix.capture.reports.binformat.v1.issue_reporting

import com.google.flatbuffers.FlatBufferBuilder
import com.google.flatbuffers.Table
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ReportTest {

    /** Reads fields of a finished table by slot, as any FlatBuffers reader of the v1 schema does. */
    private class Fields(buf: ByteBuffer, pos: Int) : Table() {
        init { __reset(pos, buf) }
        /**
         * The vtable entry for slot n sits at byte 4 + 2n, after the vtable's two 16-bit size
         * fields; __offset gives 0 when the field is absent.
         */
        private fun at(slot: Int) = __offset(4 + 2 * slot)
        fun string(slot: Int): String? = at(slot).takeIf { it != 0 }?.let { __string(bb_pos + it) }
        /**
         * An absent slot yields the caller's default, as FlatBuffers leaves out scalars equal to
         * the schema default.
         */
        fun byte(slot: Int, default: Byte): Byte = at(slot).takeIf { it != 0 }?.let { bb.get(bb_pos + it) } ?: default
        fun table(slot: Int): Fields? = at(slot).takeIf { it != 0 }?.let { Fields(bb, __indirect(bb_pos + it)) }
        /**
         * Vector elements are 4-byte offsets, and __indirect turns each into the absolute position
         * of its error table.
         */
        fun tables(slot: Int): List<Fields> = at(slot).takeIf { it != 0 }?.let { o ->
            val start = __vector(o)
            (0 until __vector_len(o)).map { Fields(bb, __indirect(start + it * 4)) }
        } ?: emptyList()
    }

    @Test
    fun reportKeepsSdkTypeAndErrorsInOrderWithTheirRelation() {
        val b = FlatBufferBuilder(256)
        val sdk = SDKInfo.createSDKInfo(b, b.createString("capture-android"), b.createString("1.2.3"))
        val first = Error.createError(b, b.createString("IllegalStateException"), b.createString("boom"), 0, 0)
        // An offset of 0 is skipped by the builder, so the second error's message slot stays
        // unset.
        val second = Error.createError(b, b.createString("IOException"), 0, 0, 1)
        val errors = Report.createErrorsVector(b, intArrayOf(first, second))
        b.finish(Report.createReport(b, sdk, 3, 0, 0, errors, 0, 0, 0, 0))

        val buf = b.dataBuffer()
        // A finished buffer starts with the root table's offset relative to the buffer's position;
        // adding the position gives the report's absolute start.
        val report = Fields(buf, buf.getInt(buf.position()) + buf.position())
        assertEquals("capture-android", report.table(0)!!.string(0))
        assertEquals("1.2.3", report.table(0)!!.string(1))
        assertEquals(3.toByte(), report.byte(1, 0))
        // The third creator argument was 0, so slot 2 was never written and table(2) gives null.
        assertNull(report.table(2))
        val read = report.tables(4)
        assertEquals(listOf("IllegalStateException", "IOException"), read.map { it.string(0) })
        assertEquals("boom", read[0].string(1))
        assertEquals(listOf<Byte>(0, 1), read.map { it.byte(3, 1) })
    }
}
