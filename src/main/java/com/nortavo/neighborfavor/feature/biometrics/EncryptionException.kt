/*
 * A Throwable whose message is always the fixed unauthenticated-key text.
 */
package com.nortavo.neighborfavor.feature.biometrics

class EncryptionException : Throwable("Key user not authenticated")
