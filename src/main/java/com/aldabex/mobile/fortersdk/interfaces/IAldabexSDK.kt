package com.aldabex.mobile.fortersdk.interfaces

import android.app.Application
import com.aldabex.mobile.fortersdk.models.AldabexAccountIDType
import com.aldabex.mobile.fortersdk.models.NavigationType
import com.aldabex.mobile.fortersdk.models.TrackType

/** What the app calls on the SDK. */
interface IAldabexSDK {
    /** Starts the SDK in the background; false when the arguments can't start it. */
    fun init(application: Application, siteId: String, mobileUid: String): Boolean

    /** To register on the application after init: tracks which screen is shown. */
    val activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks

    fun setAccountUID(type: AldabexAccountIDType, id: String?): Boolean

    fun trackAction(type: TrackType): Boolean

    fun trackNavigation(type: NavigationType, screenName: String): Boolean
}
