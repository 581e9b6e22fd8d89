/*
 * Declares an exception type that carries no message and no cause.
 */
package com.brivodor.delivery.shared.infra.feature.flag.impl

class LdInitException : Exception()
