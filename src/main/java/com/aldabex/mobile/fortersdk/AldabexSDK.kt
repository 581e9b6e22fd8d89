package com.aldabex.mobile.fortersdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import com.aldabex.mobile.common.FTRUtils
import com.aldabex.mobile.fortersdk.interfaces.IAldabexSDK
import com.aldabex.mobile.fortersdk.models.AldabexAccountIDType
import com.aldabex.mobile.fortersdk.models.AldabexSDKConfiguration
import com.aldabex.mobile.fortersdk.models.NavigationType
import com.aldabex.mobile.fortersdk.models.TrackType

/**
 * The SDK's public entry. The API base URL is a setting of the app: the manifest meta-data
 * [API_URL_KEY] (default [DEFAULT_API_URL]); remote configuration and events are fetched from and
 * sent to that URL.
 */
class AldabexSDK private constructor() : IAldabexSDK {
    private val client: AldabexClient
        get() = AldabexClient.instance

    override fun init(application: Application, siteId: String, mobileUid: String): Boolean {
        if (FTRUtils.isEmpty(siteId) || FTRUtils.isEmpty(mobileUid)) {
            return false
        }
        val baseUrl = apiUrlSetting(application)
        AldabexAPIClient.configUrl = "$baseUrl/config"
        client.startSdk(application, AldabexSDKConfiguration(siteId, mobileUid, baseUrl))
        return true
    }

    override val activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityResumed(activity: Activity) {
                SdkSession.currentScreen = activity.javaClass.simpleName
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }

    override fun setAccountUID(type: AldabexAccountIDType, id: String?): Boolean {
        client.setAccountIdAsync(type, id)
        return true
    }

    override fun trackAction(type: TrackType): Boolean = client.trySendEvent(TrackEvent(type))

    override fun trackNavigation(type: NavigationType, screenName: String): Boolean {
        SdkSession.currentScreen = screenName
        return client.trySendEvent(NavigationEvent(type, screenName))
    }

    companion object {
        const val API_URL_KEY = "com.aldabex.mobile.API_URL"
        const val DEFAULT_API_URL = "https://api.sdk-provider.example"

        private val instance = AldabexSDK()

        @JvmStatic
        fun getInstance(): AldabexSDK = instance

        /** The API base URL from the application's meta-data, without a trailing slash. */
        @JvmStatic
        fun apiUrlSetting(context: Context): String = runCatching {
            context.packageManager
                .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.getString(API_URL_KEY)
        }.getOrNull()?.takeIf { it.isNotBlank() }?.trimEnd('/') ?: DEFAULT_API_URL
    }
}
