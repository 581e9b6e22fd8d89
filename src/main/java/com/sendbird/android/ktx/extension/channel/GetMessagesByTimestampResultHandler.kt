/*
 * Resumes the suspended coroutine with a BaseMessage list on Success or raises the carried
 * exception on Failure, without inspecting the list.
 */
package com.sendbird.android.ktx.extension.channel

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.message.BaseMessage
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class GetMessagesByTimestampResultHandler : (SendbirdResult<out List<BaseMessage>>) -> Unit {
    /**
     * Set before invoke or reading it throws.
     */
    lateinit var continuation: CancellableContinuation<Any?>

    override fun invoke(it: SendbirdResult<out List<BaseMessage>>) {
        when (it) {
            is SendbirdResult.Success -> continuation.resume(it.value)
            is SendbirdResult.Failure -> continuation.resumeWithException(it.exception)
        }
    }
}
