/*
 * Builds an LDConfig from the stored SDK key and the provider's application context.
 */
package com.brivodor.delivery.shared.infra.feature.flag.impl

import com.brivodor.delivery.shared.infra.feature.flag.api.InstallationContextProvider
import com.launchdarkly.sdk.android.LDConfig

/**
 * Builds [LDConfig] from [InstallationContextProvider].
 */
class LdConfigBuilder(
    private val installationContextProvider: InstallationContextProvider,
    private val sdkKey: String
) {
    /**
     * Each call rebuilds the config, and nothing here caches the result.
     */
    fun build(): LDConfig {
        return buildLDConfig(sdkKey, installationContextProvider.applicationContext)
    }
}
