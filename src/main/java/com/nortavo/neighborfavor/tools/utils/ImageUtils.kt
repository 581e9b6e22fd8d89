/*
 * Reads an image from a content URI and returns it as a base64 JPEG data URI. It opens the URI
 * twice: first to read only the bounds, then to decode a downsampled bitmap using the sample size
 * picked from those bounds.
 */
package com.nortavo.neighborfavor.tools.utils

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.IOException

object ImageUtils {

    @Throws(IOException::class)
    fun convertImageToBase64(uri: Uri, contentResolver: ContentResolver): String {
        val dimensions = getImageDimensions(uri, contentResolver)
        // Example: 4000x3000 gives halves 2000 and 1500; 2000 is at least 1920, so the factor
        // doubles to 2; 1000 and 750 then stop the loop, so the decoded bitmap is about 2000x1500.
        val inSampleSize = calculateInSampleSize(dimensions)

        val bitmap = contentResolver.openInputStream(uri)?.use { inputStream ->
            BitmapFactory.decodeStream(inputStream, null, BitmapFactory.Options().apply {
                this.inSampleSize = inSampleSize
            })
        } ?: throw IOException("Failed to decode bitmap from URI: $uri")

        try {
            val byteArray = ByteArrayOutputStream().use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputStream)
                outputStream.toByteArray()
            }

            return "data:image/jpeg;base64," + Base64.encodeToString(byteArray, Base64.NO_WRAP)
        } finally {
            // Frees the pixel memory even when compress throws.
            bitmap.recycle()
        }
    }

    @Throws(IOException::class)
    private fun getImageDimensions(uri: Uri, contentResolver: ContentResolver): BitmapFactory.Options {
        val inputStream = contentResolver.openInputStream(uri) ?: throw IOException("Cannot open input stream for URI: $uri")
        return inputStream.use {
            BitmapFactory.Options().apply {
                // With bounds-only decoding, decodeStream allocates no pixels and fills outWidth
                // and outHeight; these stay -1 if the header can't be read, which yields a factor
                // of 1.
                inJustDecodeBounds = true
                BitmapFactory.decodeStream(it, null, this)
            }
        }
    }

    private fun calculateInSampleSize(options: BitmapFactory.Options): Int {
        val maxDimension = 1920
        val height = options.outHeight
        val width = options.outWidth

        if (height <= maxDimension && width <= maxDimension) return 1

        var inSampleSize = 1
        var halfHeight = height / 2
        var halfWidth = width / 2

        // Only powers of two come out. A 3000x2000 image has halves below 1920, so it stays at 1.
        while (halfHeight / inSampleSize >= maxDimension || halfWidth / inSampleSize >= maxDimension) {
            inSampleSize *= 2
        }

        return inSampleSize
    }
}
