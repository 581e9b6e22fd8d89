/*
 * Acts as the callback for an asynchronous request whose result is a
 * GroupChannel.PushTriggerOption, and forwards that result into the coroutine suspended on the
 * continuation.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.ktx.SendbirdResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * The continuation is its only state, so each suspended call needs its own instance.
 */
internal class GetMyPushTriggerOptionResultCallback(
    private val continuation: CancellableContinuation<GroupChannel.PushTriggerOption>,
) : (SendbirdResult<GroupChannel.PushTriggerOption>) -> Unit {
    override fun invoke(result: SendbirdResult<GroupChannel.PushTriggerOption>) {
        when (result) {
            is SendbirdResult.Success -> continuation.resume(result.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(result.exception)
        }
    }
}
