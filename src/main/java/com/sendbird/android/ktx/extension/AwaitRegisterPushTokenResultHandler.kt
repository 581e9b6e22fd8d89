package com.sendbird.android.ktx.extension

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.push.PushTokenRegistrationStatus
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Bridges a result callback to a coroutine. The registration status becomes the suspended call's
 * return value, or a failure becomes its exception.
 */
class AwaitRegisterPushTokenResultHandler : Function1<SendbirdResult<PushTokenRegistrationStatus>, Unit> {
    override fun invoke(it: SendbirdResult<PushTokenRegistrationStatus>) {
        when (it) {
            is SendbirdResult.Success -> resultContinuation.resume(it.value)
            is SendbirdResult.Failure -> resultContinuation.resumeWithException(it.exception)
        }
    }

    lateinit var resultContinuation: CancellableContinuation<PushTokenRegistrationStatus>
}
