/*
 * Builds image-service URLs by appending segments for PNG format, width, height and quality to a
 * base URL. getPNGUrl applies them only to URLs that match the image host pattern and do not
 * already contain f-png.
 */
package com.nortavo.neighborfavor.utils

import java.util.regex.Pattern

object ImageServiceUtil {
    private val imageServicePattern : Pattern by lazy {
        Pattern.compile("images.*\\..*\\.com")
    }

    fun buildPNG(baseUrl: String, width : Int, height : Int) = buildPNG(baseUrl) + "_w-$width" + "_h-$height"

    fun buildPNG(baseUrl: String, width : Int, height : Int, quality : Int) = buildPNG(baseUrl) + "_w-$width" + "_h-$height" + "_q-$quality"

    fun buildPNGByHeight(baseUrl: String, height: Int) = buildPNG(baseUrl) + "_h-$height"

    fun buildPNGByWidth(baseUrl: String, width: Int) = buildPNG(baseUrl) + "_w-$width"

    fun buildPNG(baseUrl: String) = baseUrl + "/f-png"

    fun buildByWidth(baseUrl: String, width: Int) = "$baseUrl/w-$width"

    fun getPNGUrl(url: String, width: Int, height: Int): String {
        // only build an image service url if this is for an image service URL that rebuilds the image
        val isForImageServer = imageServicePattern.matcher(url).find()

        return if (isForImageServer && !url.contains("f-png")) buildPNG(url, width, height) ?: url else url
    }
}
