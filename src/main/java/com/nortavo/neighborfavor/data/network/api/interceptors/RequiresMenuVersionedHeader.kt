/*
 * Runtime-retained marker annotation that can be placed only on functions.
 */
package com.nortavo.neighborfavor.data.network.api.interceptors

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
internal annotation class RequiresMenuVersionedHeader
