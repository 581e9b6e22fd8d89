/*
 * Holds in-memory state for an ID verification flow: the ID front and selfie values, the ID
 * returned after upload, and a private "verify" directory for files. clearData resets all of it
 * and deletes files inside that directory.
 */
package com.nortavo.neighborfavor.data.id.api

import android.content.Context
import java.io.File

class IDVerificationData(
  private val context: Context
) {

  /**
   * Resolved again on every read, and created if it is absent.
   */
  val verifyDirectory: File
    get() = context
      .getDir("verify", Context.MODE_PRIVATE)
      .apply { if (!exists()) mkdirs() }

  var verificationID: String? = null
    private set

  var idFront: String? = null
  var selfie: String? = null

  fun clearData() {
    resetUploadState()
    context
      .getDir("verify", Context.MODE_PRIVATE)
      .listFiles()
      .forEach { it.delete() }
    idFront = null
    selfie = null
  }

  fun resetUploadState() {
    verificationID = null
  }

  fun onUploadSuccess(id: String) {
    verificationID = id
  }

  /**
   * True only when verificationID is non-null and non-empty.
   */
  fun hasUploadSuccess(): Boolean {
    return verificationID.orEmpty().isNotEmpty()
  }

  companion object
}
