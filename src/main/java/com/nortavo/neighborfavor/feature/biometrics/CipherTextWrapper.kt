/*
 * Holds ciphertext together with the initialization vector needed to decrypt it, as produced by
 * encryptData and saved or read through CryptographyManager. Equality, hash and string form use
 * array contents rather than array references. Two wrappers holding identical bytes therefore
 * compare equal and hash alike.
 */
package com.nortavo.neighborfavor.feature.biometrics

class CipherTextWrapper(
    @JvmField val cipherText: ByteArray,
    @JvmField val initializationVector: ByteArray
) {
    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CipherTextWrapper

        if (!cipherText.contentEquals(other.cipherText)) return false
        if (!initializationVector.contentEquals(other.initializationVector)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cipherText.contentHashCode()
        // Combines the two content hashes with the usual multiplier 31, so swapping ciphertext and
        // IV gives a different hash.
        result = 31 * result + initializationVector.contentHashCode()
        return result
    }

    override fun toString(): String =
        "CipherTextWrapper(cipherText=${cipherText.contentToString()}, initializationVector=${initializationVector.contentToString()})"
}
