/*
 * Exception whose stack trace, set in BreadcrumbsHelper, records where a coroutine or flow was
 * launched.
 */
package com.brivodor.delivery.shared.tools.coroutines

@PublishedApi
internal class BreadcrumbsException : RuntimeException("Coroutine/flow launch origin:")
