/*
 * Drops clicks that arrive within defaultInterval milliseconds of the last accepted one and passes
 * the rest to performClick.
 */
package com.brivodor.delivery.shared.favor.cell.utils

import android.os.SystemClock
import android.view.View

open class SingleClickListener(private val defaultInterval: Int = 1000) : View.OnClickListener {
    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        // With the default 1000, a tap 400 ms after an accepted tap returns here without moving
        // the timestamp.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        performClick(v)
    }

    /**
     *
     * Using view parameter received, you can check what you clicked
     */
    open fun performClick(v: View) { }

}
