/*
 * Unchecked exception that carries only a message string.
 */
package com.brivodor.delivery.shared.infra.feature.flag.impl

class FeatureFlagNotRegisteredException(message: String) : RuntimeException(message)
