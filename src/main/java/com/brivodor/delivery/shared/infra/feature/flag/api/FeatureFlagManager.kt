/*
 * Deprecated manager that takes contexts through initialize and answers boolean, string and object
 * flags, with callers passing each default; only the object lookup suspends.
 */
package com.brivodor.delivery.shared.infra.feature.flag.api

@Deprecated("Use AsyncFeatureFlagManager")
interface FeatureFlagManager {

    fun initialize(contexts: Set<FeatureFlagContext>)

    fun booleanFlag(
        flag: FeatureFlag,
        defaultValue: Boolean,
    ): Boolean

    suspend fun <T> objectFlag(
        flag: FeatureFlag,
        defaultValue: T,
        clazz: Class<T>,
    ): T

    fun stringFlag(flag: FeatureFlag, defaultValue: String): String
}
