package com.nortavo.neighborfavor.ui.base

/**
 * Marks an error that has already been handled, so [ErrorHandler] shows no dialog for it. The
 * handled error, when given, is kept as the cause.
 */
class HandledException @JvmOverloads constructor(cause: Throwable? = null) : RuntimeException(cause)
