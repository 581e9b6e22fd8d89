/*
 * Turns a string into ciphertext plus IV and back, using one AES key per key name in the Android
 * key store. To encrypt, call getInitializedCipherForEncryption, then encryptData, and save the
 * wrapper with persistCipherTextWrapperToSharedPrefs. To decrypt, read the wrapper back, build a
 * cipher from its IV and pass that cipher and the ciphertext to decryptData. Both paths go through
 * getOrCreateSecretKey, so the key is made on first use and reused after that.
 */
package com.nortavo.neighborfavor.feature.biometrics

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import com.google.gson.Gson
import java.nio.charset.Charset
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * AES/GCM key in the Android key store, usable only after a biometric authentication; the
 * ciphertext and its IV are kept as JSON in the given shared preferences.
 */
class CryptographyManagerImpl : CryptographyManager {

    private val keySize = 256
    private val androidKeyStore = "AndroidKeyStore"
    /**
     * GCM with no padding; the key spec below sets the same block mode and padding, and getCipher
     * must ask for the same.
     */
    private val encryptionBlockMode = KeyProperties.BLOCK_MODE_GCM
    private val encryptionPadding = KeyProperties.ENCRYPTION_PADDING_NONE
    private val encryptionAlgorithm = KeyProperties.KEY_ALGORITHM_AES
    private val gson = Gson()

    /**
     * No IV is passed, so the provider picks one at init; encryptData later reads it from
     * cipher.iv.
     */
    override fun getInitializedCipherForEncryption(keyName: String): Cipher {
        val cipher = getCipher()
        cipher.init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey(keyName))
        return cipher
    }

    override fun getInitializedCipherForDecryption(keyName: String, initializationVector: ByteArray): Cipher? {
        return try {
            val cipher = getCipher()
            // 128 is the GCM tag length in bits; the IV must be the one saved with this
            // ciphertext, or decryption fails.
            cipher.init(Cipher.DECRYPT_MODE, getOrCreateSecretKey(keyName), GCMParameterSpec(128, initializationVector))
            cipher
        } catch (e: KeyPermanentlyInvalidatedException) {
            null
        } catch (e: Exception) {
            null
        }
    }

    override fun encryptData(plaintext: String, cipher: Cipher): CipherTextWrapper {
        val ciphertext = cipher.doFinal(plaintext.toByteArray(Charset.forName("UTF-8")))
        // The IV is read after doFinal and is stored next to the ciphertext, because decryption
        // needs both.
        return CipherTextWrapper(ciphertext, cipher.iv)
    }

    override fun decryptData(ciphertext: ByteArray, cipher: Cipher): String {
        // doFinal checks the GCM tag and throws if the ciphertext, IV or key do not match.
        return String(cipher.doFinal(ciphertext), Charset.forName("UTF-8"))
    }

    override fun persistCipherTextWrapperToSharedPrefs(
        cipherTextWrapper: CipherTextWrapper,
        context: Context,
        filename: String,
        mode: Int,
        prefKey: String
    ) {
        val json = gson.toJson(cipherTextWrapper)
        // apply() saves in the background without waiting for the write to finish.
        context.getSharedPreferences(filename, mode).edit().putString(prefKey, json).apply()
    }

    override fun getCipherTextWrapperFromSharedPrefs(
        context: Context,
        filename: String,
        mode: Int,
        prefKey: String
    ): CipherTextWrapper? {
        val json = context.getSharedPreferences(filename, mode).getString(prefKey, null) ?: return null
        return gson.fromJson(json, CipherTextWrapper::class.java)
    }

    override fun clearCipherTextWrapperFromSharedPrefs(context: Context, filename: String, mode: Int, prefKey: String) {
        context.getSharedPreferences(filename, mode).edit().remove(prefKey).apply()
    }

    private fun getCipher(): Cipher =
        Cipher.getInstance("$encryptionAlgorithm/$encryptionBlockMode/$encryptionPadding")

    private fun getOrCreateSecretKey(keyName: String): SecretKey {
        val keyStore = KeyStore.getInstance(androidKeyStore)
        // The key store must be loaded before any lookup; null means no load parameters.
        keyStore.load(null)
        // An existing key is reused, so data encrypted earlier stays readable.
        keyStore.getKey(keyName, null)?.let { return it as SecretKey }

        val keyGenParams = KeyGenParameterSpec.Builder(
            keyName,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(encryptionBlockMode)
            .setEncryptionPaddings(encryptionPadding)
            .setKeySize(keySize)
            .setUserAuthenticationRequired(true)
            .build()

        val keyGenerator = KeyGenerator.getInstance(encryptionAlgorithm, androidKeyStore)
        keyGenerator.init(keyGenParams)
        return keyGenerator.generateKey()
    }
}
