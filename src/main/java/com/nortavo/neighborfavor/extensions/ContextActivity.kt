package com.nortavo.neighborfavor.extensions

import android.app.Activity
import android.content.Context

/**
 * Property form of [getActivity].
 */
val Context.activity: Activity?
    get() = getActivity()
