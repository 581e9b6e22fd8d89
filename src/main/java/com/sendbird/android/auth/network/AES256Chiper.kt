/*
 * Encrypts and decrypts strings with AES-GCM in two ways. The V3 pair uses a 256-bit key kept in
 * the Android Keystore under a fixed alias and created on first use. The Pbkdf2 pair derives a
 * 256-bit key from a caller-supplied seed and a random salt. Each encrypt method returns Base64
 * text, without line wrapping, of its random prefix followed by the ciphertext. Each decrypt
 * method splits that layout apart using the fixed lengths declared at the bottom. Any failure is
 * logged through Logger.dev and returned as null rather than thrown.
 */
package com.sendbird.android.auth.network

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.sendbird.android.auth.log.Logger
import java.security.KeyStore
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

object AES256Chiper {
    /**
     * One generator, shared by all four public methods, supplies every IV and salt.
     */
    private val secureRandom = SecureRandom()

    /**
     * Encrypts a plaintext value using V3 (AES-256-GCM) with the device Keystore key.
     * The returned string is Base64(IV || CIPHERTEXT || TAG), where IV is a 12-byte GCM nonce.
     */
    fun encryptV3(plaintext: String?): String? {
        // A null plaintext returns null without touching the Keystore.
        plaintext ?: return null

        return try {
            val key = getOrCreateKeyStoreKey()
            // GCM needs each nonce to be unique under a key, so every call draws a fresh random
            // 12-byte IV. The IV is stored ahead of the ciphertext so decryption can recover it.
            val iv = ByteArray(GCM_IV_LENGTH)
            secureRandom.nextBytes(iv)

            val cipher = Cipher.getInstance(AUTH_ENCRYPTION_ALGORITHM).apply {
                init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(GCM_TAG_LENGTH_BIT, iv))
            }
            val encrypted = cipher.doFinal(plaintext.toByteArray(Charsets.UTF_8))
            // doFinal already appends the 16-byte tag. A 5-byte plaintext therefore gives 12 + 5 +
            // 16 = 33 bytes, which Base64 encodes as 44 characters.
            Base64.encodeToString(iv + encrypted, Base64.NO_WRAP)
        } catch (e: Exception) {
            Logger.dev(e)
            null
        }
    }

    /**
     * Decrypts a Base64 value using V3 (AES-256-GCM) with the device Keystore key.
     * The input must be Base64(IV || CIPHERTEXT || TAG), where IV is a 12-byte GCM nonce.
     * Returns null on any decode/format/authentication error.
     */
    fun decryptV3(encoded: String): String? {
        if (encoded.isEmpty()) return null

        return try {
            val raw = Base64.decode(encoded, Base64.NO_WRAP)
            // Input shorter than 12 bytes makes copyOfRange throw, which the catch turns into
            // null. Exactly 12 bytes leaves an empty ciphertext that fails in doFinal.
            val iv = raw.copyOfRange(0, GCM_IV_LENGTH)
            val encrypted = raw.copyOfRange(GCM_IV_LENGTH, raw.size)

            // If the alias entry has been removed, a new key is generated here, so values
            // encrypted earlier can no longer be authenticated and decrypt to null.
            val key = getOrCreateKeyStoreKey()

            val cipher = Cipher.getInstance(AUTH_ENCRYPTION_ALGORITHM).apply {
                init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(GCM_TAG_LENGTH_BIT, iv))
            }
            // doFinal checks the GCM tag, so a tampered value or the wrong key throws and yields
            // null.
            val decrypted = cipher.doFinal(encrypted)
            String(decrypted, Charsets.UTF_8)
        } catch (e: Exception) {
            Logger.dev(e)
            null
        }
    }

    /**
     * Encrypts a plaintext value using PBKDF2 -> AES-256-GCM.
     * Output is Base64(SALT[16] || IV[12] || CIPHERTEXT || TAG).
     */
    fun encryptV3Pbkdf2(seed: String, plaintext: String?): String? {
        plaintext ?: return null

        return try {
            // A new salt on each call means the same seed derives a different key each time, which
            // is why the salt is written out with the ciphertext.
            val salt = ByteArray(PBKDF2_SALT_LENGTH).also { secureRandom.nextBytes(it) }
            val key = deriveKeyPbkdf2(seed, salt)
            val iv = ByteArray(GCM_IV_LENGTH).also { secureRandom.nextBytes(it) }

            val cipher = Cipher.getInstance(AUTH_ENCRYPTION_ALGORITHM).apply {
                init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(GCM_TAG_LENGTH_BIT, iv))
            }
            val encrypted = cipher.doFinal(plaintext.toByteArray(Charsets.UTF_8))
            Base64.encodeToString(
                salt + iv + encrypted,
                Base64.NO_WRAP
            )
        } catch (e: Exception) {
            Logger.dev(e)
            null
        }
    }

    /**
     * Decrypts a Base64 PBKDF2 payload produced by [encryptV3Pbkdf2].
     * Returns null on any decode/format/authentication error.
     */
    fun decryptV3Pbkdf2(seed: String, encoded: String): String? {
        if (encoded.isEmpty()) return null

        return try {
            val raw = Base64.decode(encoded, Base64.NO_WRAP)
            val salt = raw.copyOfRange(0, PBKDF2_SALT_LENGTH)
            // Offsets follow the layout written by encryptV3Pbkdf2: the salt is bytes 0–15, the IV
            // is bytes 16–27, and the ciphertext plus tag start at byte 28.
            val iv = raw.copyOfRange(PBKDF2_SALT_LENGTH, PBKDF2_SALT_LENGTH + GCM_IV_LENGTH)
            val encrypted = raw.copyOfRange(PBKDF2_SALT_LENGTH + GCM_IV_LENGTH, raw.size)

            // Re-deriving with the stored salt and the same seed reproduces the encryption key. A
            // different seed fails the tag check and returns null.
            val key = deriveKeyPbkdf2(seed, salt)

            val cipher = Cipher.getInstance(AUTH_ENCRYPTION_ALGORITHM).apply {
                init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(GCM_TAG_LENGTH_BIT, iv))
            }
            val decrypted = cipher.doFinal(encrypted)
            String(decrypted, Charsets.UTF_8)
        } catch (e: Exception) {
            Logger.dev(e)
            null
        }
    }


    private fun deriveKeyPbkdf2(seed: String, salt: ByteArray): SecretKey {
        val factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
        // 32 * 8 requests a 256-bit key. Both sides must use the same iteration count and hash, or
        // stored data stops decrypting.
        val spec = PBEKeySpec(seed.toCharArray(), salt, PBKDF2_ITERATIONS, 32 * 8)
        val raw = factory.generateSecret(spec).encoded
        return SecretKeySpec(raw, "AES")
    }

    // V3AES Helper
    private fun getOrCreateKeyStoreKey(): SecretKey {
        // The AndroidKeyStore must be loaded with load(null) before any entry can be queried.
        val ks = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
        // An existing entry under the alias is reused. If it is not a secret-key entry, the cast
        // throws and the calling method returns null.
        ks.getEntry(AUTH_KEY_ALIAS, null)?.let { entry ->
            return (entry as KeyStore.SecretKeyEntry).secretKey
        }

        // Generating through the AndroidKeyStore provider stores the key under the alias, so later
        // calls find it in the branch above. The spec restricts the key to GCM without padding,
        // matching AUTH_ENCRYPTION_ALGORITHM.
        val keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
        val spec = KeyGenParameterSpec.Builder(
            AUTH_KEY_ALIAS,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .build()
        keyGen.init(spec)
        return keyGen.generateKey()
    }

    private const val GCM_IV_LENGTH = 12
    private const val GCM_TAG_LENGTH_BIT = 128
    private const val PBKDF2_SALT_LENGTH = 16
    private const val PBKDF2_ITERATIONS = 10_000

    private const val AUTH_ENCRYPTION_ALGORITHM = "AES/GCM/NoPadding"
    private const val AUTH_KEY_ALIAS = "SendbirdSessionKeyAlias"
}
