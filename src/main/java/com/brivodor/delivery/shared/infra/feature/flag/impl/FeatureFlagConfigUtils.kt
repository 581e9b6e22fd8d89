package com.brivodor.delivery.shared.infra.feature.flag.impl

import com.brivodor.delivery.shared.infra.feature.flag.api.ApplicationContext
import com.brivodor.delivery.shared.tools.log.Madera
import com.launchdarkly.sdk.android.Components
import com.launchdarkly.sdk.android.LDConfig
import com.launchdarkly.sdk.android.integrations.ApplicationInfoBuilder

/**
 * Builds the LaunchDarkly mobile client config from the mobile key and the app's product name and
 * version, and logs before it does so.
 */
internal fun buildLDConfig(sdkKey: String, applicationContext: ApplicationContext): LDConfig {
    Madera.i(TAG, "Building LaunchDarkly config")
    // Automatic environment attributes are disabled, and evaluation reasons are requested with
    // each flag value.
    return LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Disabled)
        .evaluationReasons(true)
        .mobileKey(sdkKey)
        .applicationInfo(
            Components.applicationInfo().createApplicationInfo(applicationContext)
        )
        .build()
}

private fun ApplicationInfoBuilder.createApplicationInfo(
    applicationContext: ApplicationContext,
): ApplicationInfoBuilder = this
    .applicationId("android-${applicationContext.product.lowercase()}")
    .applicationName("Android ${applicationContext.product}")
    .applicationVersion(applicationContext.version)

private const val TAG = "FeatureFlagConfigUtils"
