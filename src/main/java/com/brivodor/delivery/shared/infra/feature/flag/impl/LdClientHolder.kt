package com.brivodor.delivery.shared.infra.feature.flag.impl

import com.launchdarkly.sdk.android.LDClient
import kotlinx.coroutines.CompletableDeferred

/**
 * Shared storage for LaunchDarkly SDK client, provided by [LaunchDarklyInitializer]
 */
internal object LdClientHolder {
    /**
     * Process-wide; await() suspends until the initializer completes it.
     */
    val deferredClient = CompletableDeferred<LDClient>()
}
