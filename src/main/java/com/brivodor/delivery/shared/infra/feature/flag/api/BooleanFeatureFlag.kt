/*
 * An async flag whose value and default value are booleans.
 */
package com.brivodor.delivery.shared.infra.feature.flag.api

interface BooleanFeatureFlag : AsyncFeatureFlag {
    val defaultValue: Boolean
}
