package com.nortavo.neighborfavor.ui.base

/**
 * Marks an error that has already been handled, so [ErrorHandler] shows no dialog for it.
 */
class HandledException : RuntimeException()
