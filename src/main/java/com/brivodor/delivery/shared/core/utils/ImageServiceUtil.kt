/*
 * Points image-service URLs at a sized PNG rendition; getPNGUrl picks which URLs qualify and
 * buildPNG appends the suffix.
 */
package com.brivodor.delivery.shared.core.utils

import java.util.regex.Pattern

object ImageServiceUtil {

    private val imageServicePattern by lazy {
        Pattern.compile("images.*\\..*\\.com")
    }

    @JvmStatic
    fun getPNGUrl(
        url: String,
        targetWidth: Int,
        targetHeight: Int,
    ): String {
        val urlMatcher = imageServicePattern.matcher(url)
        // A URL such as images.a.b.com/x with 100 and 50 becomes
        // images.a.b.com/x/f-png_w-100_h-50, while one already holding f-png is returned as is.
        return if (urlMatcher.find() && !url.contains("f-png")) {
            buildPNG(url, targetWidth, targetHeight)
        } else {
            null
        } ?: url
    }

    fun buildPNG(baseUrl: String, width: Int? = null, height: Int? = null): String {
        var resultUrl = "$baseUrl/f-png"
        if (width != null) {
            resultUrl += "_w-$width"
        }
        if (height != null) {
            resultUrl += "_h-$height"
        }
        return resultUrl
    }
}
