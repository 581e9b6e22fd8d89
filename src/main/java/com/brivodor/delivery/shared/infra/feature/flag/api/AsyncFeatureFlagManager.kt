/*
 * Suspending lookup of boolean and typed object flags, which carry their own defaults.
 */
package com.brivodor.delivery.shared.infra.feature.flag.api

interface AsyncFeatureFlagManager {

    suspend fun booleanFlag(flag: BooleanFeatureFlag): Boolean

    suspend fun <T> objectFlag(flag: ObjectFeatureFlag<T>, clazz: Class<T>): T
}
