/*
 * Runs a repetitive JSON payload with non-ASCII text through the URI-component compressor and
 * checks that the output is under half the input's length, that it decompresses back whole, and
 * that null compresses to an empty string.
 */
package com.aldabex.mobile.common

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class LZStringTest {

    @Test
    fun compressedPayloadIsUriSafeShorterAndComesBackWhole() {
        val payload = """{"events":[""" + (1..40).joinToString(",") { """{"type":"nav","screen":"Menu","n":$it}""" } +
            """],"note":"ünïcode ✓ + spaces"}"""
        val packed = LZString.compressToEncodedURIComponent(payload)

        assertTrue(packed.length < payload.length / 2)
        // Only the first 64 entries of the URI-safe alphabet count as allowed output characters.
        assertTrue(packed.all { it in LZString.uriSafeAlphabet.copyOf(64) })
        assertEquals(payload, LZString.decompressFromEncodedURIComponent(packed))
        // form-style URL decoding turns '+' into ' '; the decoder restores it
        assertEquals(payload, LZString.decompressFromEncodedURIComponent(packed.replace('+', ' ')))
        assertEquals("", LZString.compressToEncodedURIComponent(null))
    }
}
