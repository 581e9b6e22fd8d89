/*
 * Makes received image files available outside the app, saving them as JPEGs redrawn to match
 * their EXIF orientation, and puts image URIs or text on the clipboard. On Q and later, a
 * MediaStore entry is inserted first and the corrected bitmap is written into it; the entry is
 * deleted if that write fails. Below Q, the file is copied into the app's external pictures
 * directory, re-encoded in place and exposed through a FileProvider URI. Failures during copying
 * and writing are logged through Madera and returned as a null Uri or false rather than thrown.
 */
package com.brivodor.delivery.shared.chat.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.exifinterface.media.ExifInterface
import com.brivodor.delivery.shared.tools.log.Madera
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ImageUtils {
    companion object {
        private val TAG = ImageUtils::class.java.simpleName
    }

    /**
     * Returns null when the write fails. When insert returns null, uri is null, the condition is
     * false, and null is returned as well.
     */
    fun saveImageIntoMediaStore(context: Context, file: File): Uri? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return saveImageForAndroid9(context, file)
        }

        val uri = createMediaStoreFile(context)
        if (uri != null && !filterImage(context, file, uri)) {
            // Removing the row keeps an empty, unwritten entry out of MediaStore.
            context.contentResolver.delete(uri, null, null)
            return null
        }
        return uri
    }

    fun createMediaStoreFile(context: Context): Uri? {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // Below Q this only builds a FileProvider URI for a timestamped path; no file is
            // created at that path here.
            return createFileProviderUri(context)
        }
        return createMediaStoreUri(context)
    }

    fun copyImageToClipboard(context: Context, uri: Uri) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
            ClipData.newUri(context.contentResolver, generateTimestampFileName(), uri)
        )
    }

    fun copyTextToClipboard(context: Context, text: String) {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(
            ClipData.newPlainText("", text)
        )
    }

    /**
     * The name has 15 characters: eight date digits, an underscore and six time digits. Two calls
     * in the same second produce the same name.
     */
    private fun generateTimestampFileName(): String {
        return SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault())
            .format(Date())
    }

    private fun getOrCreatePicturesDir(context: Context): File {
        // Passing an empty child name resolves to the pictures directory itself.
        val storageDir = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "")
        if (!storageDir.exists()) {
            storageDir.mkdirs()
        }
        return storageDir
    }

    private fun getFileProviderUri(context: Context, file: File): Uri {
        // The authority is packageName plus ".fileprovider". FileProvider fails unless a provider
        // with that authority is registered.
        return FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            file
        )
    }

    private fun createFileProviderUri(context: Context): Uri? {
        return try {
            val storageDir = getOrCreatePicturesDir(context)
            // The URI points at a path that does not exist yet.
            val imageFile = File(storageDir, generateTimestampFileName() + ".jpg")
            getFileProviderUri(context, imageFile)
        } catch (e: IOException) {
            Madera.e(TAG, "Error creating file for camera: ${e.message}")
            null
        }
    }

    private fun createMediaStoreUri(context: Context): Uri? {
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.TITLE, generateTimestampFileName()) // Set the title of the image
        }
        return context.contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValues
        )
    }

    private fun saveImageForAndroid9(context: Context, file: File): Uri? {
        return try {
            // Get or create the app's pictures directory in external storage
            val publicDir = getOrCreatePicturesDir(context)

            // Create a file with a unique name
            val publicFile = File(publicDir, generateTimestampFileName() + ".jpg")

            // Copy the file into the pictures directory
            file.copyTo(publicFile, overwrite = true)

            // The copy is decoded fully into memory before its output stream is opened, so
            // overwriting the same file with the corrected JPEG is safe.
            val bitmap = getFixedRotationBitmap(publicFile)

            if (bitmap == null) {
                Madera.e(TAG, "Failed to decode bitmap")
                // The undecodable copy is deleted so no broken file remains.
                publicFile.delete()
                return null
            }

            // Quality 100 keeps JPEG compression loss as small as possible during re-encoding.
            publicFile.outputStream().use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }

            getFileProviderUri(context, publicFile)
        } catch (e: Exception) {
            Madera.e(TAG, "Error saving image on Android 9: ${e.message}")
            null
        }
    }


    /**
     * If decoding yields null, the stream is opened but nothing is written. Errors are logged, not
     * rethrown. Returns whether the image was written.
     */
    private fun filterImage(context: Context, file: File, imageUri: Uri): Boolean {
        // A null stream from the resolver returns false, and use closes the stream on every path.
        return context.contentResolver.openOutputStream(imageUri)?.use { outputStream ->
            try {
                val bitmap = getFixedRotationBitmap(file)
                // A null bitmap or a failed compress both yield false, which makes the caller
                // delete the MediaStore entry.
                bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, outputStream) ?: false
            } catch (e: Exception) {
                Madera.e(TAG, "Error filtering image: ${e.message}")
                false
            }
        } ?: false
    }

    @Throws(IOException::class)
    private fun getFixedRotationBitmap(bitmapFile: File): Bitmap? {
        val exif = ExifInterface(bitmapFile.path)
        // A file with no orientation tag reads as ORIENTATION_NORMAL, so its bitmap is returned as
        // decoded.
        val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        val bitmap = BitmapFactory.decodeFile(bitmapFile.path)

        if (bitmap == null) {
            return null;
        }

        // Any orientation value not listed here returns the bitmap exactly as decoded.
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateImage(bitmap, 90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateImage(bitmap, 180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateImage(bitmap, 270f)
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> flipImage(bitmap, horizontal = true, vertical = false)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> flipImage(bitmap, horizontal = false, vertical = true)
            else -> bitmap
        }
    }

    private fun rotateImage(bitmap: Bitmap, degrees: Float): Bitmap {
        val matrix = Matrix().apply { postRotate(degrees) }
        // Rotating by 90 or 270 swaps the output's dimensions, so a 4000x3000 bitmap comes back as
        // 3000x4000. Passing true for the filter flag smooths the resampling.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    private fun flipImage(bitmap: Bitmap, horizontal: Boolean, vertical: Boolean): Bitmap {
        // A scale of -1 on one axis mirrors the image across that axis, and a scale of 1 leaves
        // the axis unchanged.
        val matrix = Matrix().apply { preScale(if (horizontal) -1f else 1f, if (vertical) -1f else 1f) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
