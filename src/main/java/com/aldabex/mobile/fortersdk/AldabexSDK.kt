/*
 * Provides the SDK as one shared instance, returned by getInstance. init checks both ids and reads
 * the API base URL from the app's settings. It then sets the API client's config path and address
 * and starts the client. The tracking calls wrap user actions and navigations in events and hand
 * them to the shared client. The lifecycle callbacks and trackNavigation both write the current
 * screen, and each event copies it when constructed, so an event carries whichever screen was set
 * last.
 */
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
 * The SDK's public entry. The API base URL is a setting of the app: [API_URL_KEY] (default
 * [DEFAULT_API_URL]); remote configuration and events are fetched from and sent to that URL. The
 * setting [API_ADDRESS_KEY] names the address its hosts are reached at. See [setting].
 */
class AldabexSDK private constructor() : IAldabexSDK {
    private val client: AldabexClient
        get() = AldabexClient.instance

    override fun init(application: Application, siteId: String, mobileUid: String): Boolean {
        // An empty siteId or mobileUid stops setup before any setting is read or the client is
        // started, and the caller gets false.
        if (FTRUtils.isEmpty(siteId) || FTRUtils.isEmpty(mobileUid)) {
            return false
        }
        val baseUrl = apiUrlSetting(application)
        // apiUrlSetting strips trailing slashes, so a base setting of "x/v2/" gives "x/v2/config"
        // with a single slash.
        AldabexAPIClient.configUrl = "$baseUrl/config"
        // This is null when neither the preferences nor the meta-data hold a non-blank value for
        // the key.
        AldabexAPIClient.apiAddress = setting(application, API_ADDRESS_KEY)
        client.startSdk(application, AldabexSDKConfiguration(siteId, mobileUid, baseUrl))
        return true
    }

    /**
     * Only resumption is handled: the resumed activity's simple class name becomes the current
     * screen. This takes effect only once the app registers this object.
     */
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
        // Returns true without waiting for the account id to be set, so a failure in that
        // asynchronous work is not reported here.
        client.setAccountIdAsync(type, id)
        return true
    }

    override fun trackAction(type: TrackType): Boolean = client.trySendEvent(TrackEvent(type))

    override fun trackNavigation(type: NavigationType, screenName: String): Boolean {
        // The screen is set before the event is built, so the NavigationEvent's envelope screen
        // equals screenName.
        SdkSession.currentScreen = screenName
        return client.trySendEvent(NavigationEvent(type, screenName))
    }

    companion object {
        const val API_URL_KEY = "com.aldabex.mobile.API_URL"
        const val DEFAULT_API_URL = "https://api.sdk-provider.example"
        const val API_ADDRESS_KEY = "com.aldabex.mobile.API_ADDRESS"

        /**
         * Created eagerly when the companion is initialised; every getInstance call returns this
         * object.
         */
        private val instance = AldabexSDK()

        @JvmStatic
        fun getInstance(): AldabexSDK = instance

        /** The API base URL setting, without a trailing slash. */
        @JvmStatic
        fun apiUrlSetting(context: Context): String = setting(context, API_URL_KEY)?.trimEnd('/') ?: DEFAULT_API_URL

        /** A setting: the value kept in the SDK's preferences (aldabex_sdk_prefs), else the application's meta-data. */
        @JvmStatic
        fun setting(context: Context, key: String): String? = (
            context.getSharedPreferences("aldabex_sdk_prefs", Context.MODE_PRIVATE).getString(key, null)
                ?: runCatching {
                    // Meta-data is only consulted when the preference is null. A blank stored
                    // preference does not fall through to meta-data; takeIf then turns it into
                    // null. Any failure reading meta-data also gives null.
                    context.packageManager
                        .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                        .metaData?.getString(key)
                }.getOrNull()
            )?.takeIf { it.isNotBlank() }
    }
}
