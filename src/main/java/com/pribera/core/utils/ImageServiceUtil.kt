/*
 * Rewrites image-service URLs so they request PNG output at a given size, and leaves other URLs,
 * and those that already request PNG, unchanged.
 */
package com.pribera.core.utils

import java.util.regex.Pattern

object ImageServiceUtil {

    private val imageServicePattern : Pattern by lazy {
        Pattern.compile("images.*\\..*\\.com")
    }

    /**
     * Null dimensions are omitted, so buildPNG("u", 24, null) gives "u/f-png_w-24".
     */
    fun buildPNG(baseUrl : String, width : Int?, height : Int?) : String {
        var url = baseUrl + "/f-png"
        if (width != null) {
            url += "_w-$width"
        }
        if (height != null) {
            url += "_h-$height"
        }
        return url
    }

    @JvmStatic
    fun getPNGUrl(url : String, width : Int, height : Int) : String {
        val base = if (imageServicePattern.matcher(url).find() && !url.contains("f-png")) url else null
        return base?.let { buildPNG(base, width, height) } ?: url
    }

}
