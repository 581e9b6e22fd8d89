/*
 * Bridges a FileMessage result into the stored continuation: Success resumes it with the message,
 * Failure resumes it with the exception instead.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.message.FileMessage
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class UpdateFileMessageResultHandler : (SendbirdResult<out FileMessage>) -> Unit {
    /**
     * A second resume after completion throws IllegalStateException.
     */
    lateinit var continuation: CancellableContinuation<Any?>

    override fun invoke(it: SendbirdResult<out FileMessage>) {
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
