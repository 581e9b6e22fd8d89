/*
 * Deprecated flag identity made of a key and a short name for logs.
 */
package com.brivodor.delivery.shared.infra.feature.flag.api

@Deprecated("Use AsyncFeatureFlag")
interface FeatureFlag {

    val key: String

    val shortLogName: String
}
