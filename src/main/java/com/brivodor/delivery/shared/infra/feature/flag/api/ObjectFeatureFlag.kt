/*
 * An async flag whose value is an object of type T with a typed default.
 */
package com.brivodor.delivery.shared.infra.feature.flag.api

interface ObjectFeatureFlag<T> : AsyncFeatureFlag {
    val defaultValue: T
}
