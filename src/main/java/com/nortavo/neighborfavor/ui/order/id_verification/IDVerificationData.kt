/*
 * Holds the paths of the captured ID front and selfie, plus the id returned after a successful
 * upload; the files live in the app-private "verify" directory. clearData wipes all three values
 * and deletes the files, while resetUploadState clears only the id.
 */
package com.nortavo.neighborfavor.ui.order.id_verification

import android.content.Context

import com.google.common.base.Strings
import com.nortavo.neighborfavor.FavorApp

import java.io.File

class IDVerificationData {

    var id_front: String? = null
    var selfie: String? = null
    var verificationID: String? = null
        private set

    val verifyDirectory: File
        get() {
            // getDir returns the app's private directory named "verify", and the exists check
            // creates it if it is missing.
            val verifyDirectory = FavorApp.instance.getDir("verify", Context.MODE_PRIVATE)
            if (!verifyDirectory.exists()) {
                verifyDirectory.mkdirs()
            }
            return verifyDirectory
        }

    fun clearData() {
        resetUploadState()
        // Deletes only direct children; File.delete fails on a subdirectory that is not empty.
        for (temp in FavorApp.instance.getDir("verify", Context.MODE_PRIVATE).listFiles()) {
            temp.delete()
        }
        id_front = null
        selfie = null
    }

    fun resetUploadState() {
        verificationID = null
    }

    fun onUploadSuccess(id: String) {
        this.verificationID = id
    }

    fun hasUploadSuccess() : Boolean {
        // An empty id counts the same as no upload.
        return !Strings.isNullOrEmpty(verificationID)
    }

    companion object {

        /**
         * Bundle keys that the capture screen uses to save and restore the two paths.
         */
        val ID_FRONT_PATH_KEY = "ID_FRONT_PATH_KEY"
        val SELFIE_PATH_KEY = "SELFIE_PATH_KEY"
    }
}
