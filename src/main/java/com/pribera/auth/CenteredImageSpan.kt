/*
 * Draws a drawable in place of text, sized to the measured width of one given character, so an
 * image can stand in for that character on a line. getSize reports that width and copies the
 * paint's font metrics into the line metrics. draw centres the drawable horizontally within that
 * width and offsets it vertically by half the difference between drawable and text height. The
 * drawable is loaded lazily and held weakly, so it is reloaded whenever it has been collected.
 */
package com.pribera.auth

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

/**
 *  Draws an ImageSpan centered within the width that [ems] takes in the text
 */
class CenteredImageSpan(
    context: Context,
    @DrawableRes drawableRes: Int,
    ems: Char
) : ImageSpan(context, drawableRes) {
    private val emsString = ems.toString()
    /**
     * Held weakly so the span does not keep the drawable alive; cachedDrawable refills it whenever
     * the reference is cleared.
     */
    private var drawableRef: WeakReference<Drawable>? = null

    private val cachedDrawable: Drawable?
        get() {
            var drawable = drawableRef?.get()
            if (drawable == null) {
                drawable = getDrawable()
                drawableRef = WeakReference(drawable)
            }
            return drawable
        }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Use metrics of paint param
        fm?.apply {
            // Reports the paint's text metrics rather than the drawable's size, so the line height
            // follows the text.
            val metrics = paint.fontMetricsInt
            ascent = metrics.ascent
            descent = metrics.descent
            top = metrics.top
            bottom = metrics.bottom
        }
        return textWidth(paint)
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        cachedDrawable?.let { drawable ->
            val drawableHeight = drawable.intrinsicHeight
            val drawableWidth = drawable.intrinsicWidth
            val metrics = paint.fontMetricsInt
            val textHeight = metrics.descent - metrics.ascent
            // Example: bottom 30, bounds.bottom 12, drawable height 12, text height 20 gives
            // transY = 30 - 12 + (12 - 20) / 2 = 14.
            val transY = bottom - drawable.bounds.bottom + (drawableHeight - textHeight) / 2f
            // Example: a character width of 10 and a drawable width of 6 give transX = x + 2,
            // leaving 2 px on each side.
            val transX = x + (textWidth(paint) / 2f - drawableWidth / 2f)
            // The canvas is shared with the rest of the text, so the translation is saved and
            // restored and does not affect later drawing.
            canvas.save()
            canvas.translate(transX, transY)
            drawable.draw(canvas)
            canvas.restore()
        }
    }

    private fun textWidth(paint: Paint) = paint.measureText(emsString).roundToInt()
}
