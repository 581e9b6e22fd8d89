@file:JvmName("UserMessageExtensionsKt")

package com.brivodor.delivery.shared.tools.exceptions.extensions

import com.brivodor.delivery.shared.tools.exceptions.UserMessageException

// Unwraps a UserMessageException to its cause; any other throwable is returned as is.
val Throwable.userMessageOriginalExceptionOrNull: Throwable
    // Despite the name, this never returns null; it falls back to the receiver itself.
    get() = (this as? UserMessageException)?.cause ?: this
