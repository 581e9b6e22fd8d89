/*
 * Interface for finding an activity's host ViewGroup, which may be null, and for deciding whether
 * a debug panel is shown.
 */
package com.nortavo.neighborfavor.base.activity.debug

import android.app.Activity
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

interface ViewContainer {
    fun forActivity(activity: AppCompatActivity): ViewGroup?
    fun showDebugPanel(activity: Activity): Boolean
}
