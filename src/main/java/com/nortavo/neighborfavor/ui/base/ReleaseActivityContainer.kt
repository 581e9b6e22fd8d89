/*
 * Makes release_activity the activity's whole content and returns the FrameLayout inside it to
 * hold the screen's own layout. It never shows a debug panel.
 */
package com.nortavo.neighborfavor.ui.base

import android.app.Activity
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.base.activity.debug.ViewContainer

class ReleaseActivityContainer : ViewContainer {

    /**
     * Calls setContentView on the activity, replacing any content view it already had.
     */
    override fun forActivity(activity: AppCompatActivity): ViewGroup {
        activity.setContentView(R.layout.release_activity)
        return ViewHolder(activity).contentLayout
    }

    override fun showDebugPanel(activity: Activity): Boolean = false

    class ViewHolder(activity: AppCompatActivity) {
        val contentLayout: FrameLayout = activity.findViewById(R.id.activity_release_container)
    }
}
