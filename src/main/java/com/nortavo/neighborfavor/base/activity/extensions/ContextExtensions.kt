/*
 * Context extensions that follow ContextWrapper base contexts down to the owning Activity and
 * start activities from it. Transition data is passed only to a BaseActivityV2. If no Activity is
 * found, nothing is started.
 */
package com.nortavo.neighborfavor.base.activity.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent

import com.nortavo.neighborfavor.base.activity.BaseActivityV2
import com.nortavo.neighborfavor.base.activity.models.ActivityTransitionData

fun Context.startActivity(intent: Intent, transitionData: ActivityTransitionData?) {
    // Application or service contexts that wrap no Activity end here silently.
    val activity = getActivity() ?: return
    if (activity is BaseActivityV2 && transitionData != null) {
        activity.startActivity(intent, transitionData)
    } else {
        activity.startActivity(intent)
    }
}

fun Context.getActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.getActivity()
    else -> null
}
