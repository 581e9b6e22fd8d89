/*
 * Turns a finished OpenChannel result into the resumption of a suspended coroutine. The
 * continuation field is set first, and then this object is invoked. Each call resumes the
 * coroutine with the channel or throws the failure's exception where the coroutine is suspended.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.channel.OpenChannel
import com.sendbird.android.ktx.SendbirdResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CancellableContinuation

// Resumes the waiting coroutine with the result's value or exception.
class CreateChannelContinuationHandler internal constructor() :
    Lambda<Unit>(0), (SendbirdResult<OpenChannel>) -> Unit {
    /**
     * This must be assigned before invoke runs, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var thisContinueFromResultHandler: CancellableContinuation<OpenChannel>

    /**
     * If the result is neither Success nor Failure, no branch runs and the coroutine stays
     * suspended.
     */
    override fun invoke(it: SendbirdResult<OpenChannel>) {
        if (it is SendbirdResult.Success) {
            thisContinueFromResultHandler.resume(it.value)
        } else if (it is SendbirdResult.Failure) {
            thisContinueFromResultHandler.resumeWithException(it.exception)
        }
    }
}
