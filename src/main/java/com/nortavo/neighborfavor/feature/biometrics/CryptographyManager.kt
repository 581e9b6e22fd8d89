/*
 * Declares the key and storage operations the biometric flow relies on. It builds ciphers for a
 * named key, encrypts a string into a CipherTextWrapper and decrypts it back. It also saves, reads
 * or clears that wrapper in a SharedPreferences file under a key.
 */
package com.nortavo.neighborfavor.feature.biometrics

import android.content.Context
import javax.crypto.Cipher

interface CryptographyManager {

    fun getInitializedCipherForEncryption(keyName: String): Cipher

    /**
     * A null result is treated by callers as stored credentials being unusable, and they then
     * clear the wrapper.
     */
    fun getInitializedCipherForDecryption(keyName: String, initializationVector: ByteArray): Cipher?

    fun encryptData(plaintext: String, cipher: Cipher): CipherTextWrapper

    fun persistCipherTextWrapperToSharedPrefs(cipherTextWrapper: CipherTextWrapper, context: Context, filename: String, mode: Int, prefKey: String)

    fun getCipherTextWrapperFromSharedPrefs(context: Context, filename: String, mode: Int, prefKey: String): CipherTextWrapper?
    fun clearCipherTextWrapperFromSharedPrefs(context: Context, filename: String, mode: Int, prefKey: String)

    fun decryptData(ciphertext: ByteArray, cipher: Cipher): String
}
