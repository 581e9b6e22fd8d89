package com.brivodor.delivery.shared.infra.feature.flag.api

/**
 * Every context set is accepted by default; override isAcceptableContext to restrict it.
 */
interface AsyncFeatureFlag {

    val key: String

    val shortLogName: String

    /**
     * Whitelist of contexts available for flag.
     *
     * If any context is acceptable then use `{ true }`
     */
    val isAcceptableContext: (Set<FeatureFlagContext>) -> Boolean get() = { true }
}
