/*
 * Completes a coroutine suspended on a FileMessage result: the callback it implements resumes with
 * the message on Success and with the error on Failure.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.message.FileMessage
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class UpdateScheduledFileMessageResultCallback(
    private val continuation: CancellableContinuation<FileMessage>,
) : (SendbirdResult<FileMessage>) -> Unit {
    /**
     * A resume after the continuation was cancelled has no effect, so late results are discarded.
     */
    override fun invoke(result: SendbirdResult<FileMessage>) {
        when (result) {
            is SendbirdResult.Success -> continuation.resume(result.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(result.exception)
        }
    }
}
