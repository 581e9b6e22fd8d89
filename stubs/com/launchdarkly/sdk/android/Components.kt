// Stand-in for the LaunchDarkly Android client SDK (not served): Components, with only applicationInfo().
package com.launchdarkly.sdk.android

import com.launchdarkly.sdk.android.integrations.ApplicationInfoBuilder

object Components {
    @JvmStatic
    fun applicationInfo(): ApplicationInfoBuilder = ApplicationInfoBuilder()
}
