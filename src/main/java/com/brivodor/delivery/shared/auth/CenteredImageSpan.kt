/*
 * Draws a drawable in place of one character of text, sized to the width the paint gives that
 * character and centred on the text line. getSize keeps the line's font metrics as the paint gives
 * them and reports only that width, so the span neither grows nor shrinks the line. draw gets the
 * drawable through a weakly held cache and moves the canvas before drawing.
 */
package com.brivodor.delivery.shared.auth

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference
import kotlin.math.roundToInt

class CenteredImageSpan(context: Context, drawableRes: Int, ems: Char) : ImageSpan(context, drawableRes) {

    private val emsString: String = ems.toString()

    private var mDrawableRef: WeakReference<Drawable>? = null

    /**
     * Returns the weakly held drawable while it still exists; otherwise asks ImageSpan for a new
     * one and keeps only a weak reference to it, so it can be reclaimed between draws.
     */
    private val cachedDrawable: Drawable?
        get() {
            if (mDrawableRef != null) {
                val drawable = mDrawableRef!!.get()
                if (drawable != null) {
                    return drawable
                }
            }

            val drawable = getDrawable()
            mDrawableRef = WeakReference(drawable)
            return drawable
        }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        fm?.apply {
            val paintFm = paint.fontMetricsInt
            ascent = paintFm.ascent
            descent = paintFm.descent
            top = paintFm.top
            bottom = paintFm.bottom
        }

        return getTextWidth(paint)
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
        val currentDrawable = cachedDrawable ?: return

        val height = currentDrawable.intrinsicHeight
        val width = currentDrawable.intrinsicWidth

        val paintTextHeight = paint.fontMetricsInt.run { descent - ascent }
        // Aligns the drawable's bottom with the line bottom, then shifts it by half the gap
        // between the drawable and text heights; a 24 px drawable on 20 px text adds 2.
        val transY = bottom - currentDrawable.bounds.bottom + (height - paintTextHeight) / 2f
        val paintTextWidth = getTextWidth(paint)

        // Centres the drawable on the character's width: a 10 px character and a 16 px drawable
        // give x + 5 - 8, so x - 3.
        val transX = x + paintTextWidth / 2f - width / 2f

        canvas.run {
            save()
            translate(transX, transY)
            currentDrawable.draw(this)
            restore()
        }
    }

    private fun getTextWidth(paint: Paint): Int = paint.measureText(emsString).roundToInt()
}
