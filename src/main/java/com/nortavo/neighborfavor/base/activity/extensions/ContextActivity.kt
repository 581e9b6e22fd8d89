package com.nortavo.neighborfavor.base.activity.extensions

import android.app.Activity
import android.content.Context

/**
 * Property form of [getActivity]: the Activity found by unwrapping this context, or null.
 */
val Context.activity: Activity?
    get() = getActivity()
