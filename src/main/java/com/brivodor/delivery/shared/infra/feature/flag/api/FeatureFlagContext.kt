/*
 * Sealed base of flag contexts, which are non-anonymous and have null attributes unless a subclass
 * passes them.
 */
package com.brivodor.delivery.shared.infra.feature.flag.api

sealed class FeatureFlagContext(
    val kind: String,
    val key: String,
    val anonymous: Boolean = false,
    val attributes: List<LDCustomAttribute>? = null,
)
