/*
 * Implements ValueProvider by building the byte array anew on every getValue call from two
 * constant byte arrays, converting between boxed Byte lists for TlvBuilder and primitive arrays at
 * each stage.
 */
package com.aldabex.mobile.auth;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class DerSequenceValueProvider implements ValueProvider {
    /* Wraps the inner bytes as SEQUENCE then OCTET STRING, prepends the header and wraps everything in an outer SEQUENCE */
    @Override
    public final byte[] getValue() {
        List<Byte> innerBytes = new ArrayList<>();
        innerBytes.addAll(ArraysKt.asList(EncodingConstants.PREFIX_BYTES));
        TlvBuilder innerBuilder = new TlvBuilder(innerBytes);
        Asn1TagType sequence = Asn1TagType.SEQUENCE;
        // Wraps apply innermost first, so SEQUENCE encloses the prefix bytes and OCTET STRING
        // encloses that SEQUENCE.
        byte[] wrappedBytes = CollectionsKt.toByteArray(innerBuilder.wrap(sequence).wrap(Asn1TagType.OCTET_STRING).bytes);
        List<Byte> outerBytes = new ArrayList<>();
        outerBytes.addAll(ArraysKt.asList(EncodingConstants.HEADER_BYTES));
        outerBytes.addAll(ArraysKt.asList(wrappedBytes));
        return CollectionsKt.toByteArray(new TlvBuilder(outerBytes).wrap(sequence).bytes);
    }
}
