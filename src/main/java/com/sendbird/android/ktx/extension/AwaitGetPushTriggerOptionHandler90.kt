/*
 * Delivers a PushTriggerOption result from a SendbirdResult callback to a waiting coroutine as
 * either a return value or a thrown exception.
 */
package com.sendbird.android.ktx.extension

import com.sendbird.android.SendbirdChat
import com.sendbird.android.ktx.SendbirdResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

// Resumes the continuation with the result's value or its exception.
class AwaitGetPushTriggerOptionHandler90 : (SendbirdResult<SendbirdChat.PushTriggerOption>) -> Unit {
    /**
     * Holds the awaiter as Any?, widening the PushTriggerOption, and must be set before invoke is
     * called or access fails.
     */
    lateinit var continuation: CancellableContinuation<Any?>
    override fun invoke(it: SendbirdResult<SendbirdChat.PushTriggerOption>) {
        // Resuming more than once throws IllegalStateException, and a cancelled continuation
        // ignores the resume.
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
