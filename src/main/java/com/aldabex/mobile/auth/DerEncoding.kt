package com.aldabex.mobile.auth

/** Produces an encoded value. */
interface ValueProvider {
    fun getValue(): ByteArray
}

/** DER tags used by the TLV builder. */
enum class Asn1TagType(val tag: Byte) {
    INTEGER(0x02),
    OCTET_STRING(0x04),
    OBJECT_IDENTIFIER(0x06),
    SEQUENCE(0x30),
}

/** Wraps bytes in DER tag-length-value form; each wrap returns a new builder. */
class TlvBuilder(@JvmField val bytes: List<Byte>) {
    fun wrap(type: Asn1TagType): TlvBuilder {
        val out = ArrayList<Byte>(bytes.size + 6)
        out.add(type.tag)
        out.addAll(length(bytes.size))
        out.addAll(bytes)
        return TlvBuilder(out)
    }

    private fun length(size: Int): List<Byte> {
        if (size < 0x80) return listOf(size.toByte())
        val octets = ArrayList<Byte>()
        var rest = size
        while (rest > 0) {
            octets.add(0, (rest and 0xFF).toByte())
            rest = rest ushr 8
        }
        return listOf((0x80 or octets.size).toByte()) + octets
    }
}

/** Fixed parts of the encoded extension: its OID (header) and version INTEGER 1 (prefix). */
object EncodingConstants {
    /** OBJECT IDENTIFIER 1.3.6.1.4.1.99999.1 */
    @JvmField
    val HEADER_BYTES: ByteArray = byteArrayOf(0x06, 0x09, 0x2B, 0x06, 0x01, 0x04, 0x01, 0x86.toByte(), 0x8D.toByte(), 0x1F, 0x01)

    /** INTEGER 1 */
    @JvmField
    val PREFIX_BYTES: ByteArray = byteArrayOf(0x02, 0x01, 0x01)
}
