/*
 * Serializes CartId as a bare string primitive, so it appears in the output as its id text rather
 * than as a nested object.
 */
package com.nortavo.neighborfavor.features.cart.domain.api

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object CartIdSerializer : KSerializer<CartId> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("CartId", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): CartId {
        // A blank decoded string makes CartId's require check throw during decoding.
        return CartId(decoder.decodeString())
    }

    override fun serialize(encoder: Encoder, value: CartId) {
        encoder.encodeString(value.id)
    }
}
