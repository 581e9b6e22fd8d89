package com.brivodor.delivery.shared.infra.feature.flag.impl

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagContext
import com.brivodor.delivery.shared.infra.feature.flag.api.InstallationContextProvider
import com.launchdarkly.sdk.LDContext

/**
 * Builds a multi-kind [LDContext], which includes stored contexts,
 * the application context, as well as the device context.
 * Later contexts replace earlier ones of the same kind.
 */
class MultiContextBuilder(
    private val installationContextProvider: InstallationContextProvider
) {
    suspend fun build(contexts: Set<FeatureFlagContext>): LDContext {
        val application = installationContextProvider.applicationContext
        val device = installationContextProvider.deviceContext()

        // Keyed by kind, so a stored context sharing a kind with application or device is replaced
        // by them. An empty set yields just application and device.
        return contexts.associateByTo(HashMap()) { it.kind }
            .apply {
                this[application.kind] = application
                this[device.kind] = device
            }.values
            .asMultiContext()
    }
}
