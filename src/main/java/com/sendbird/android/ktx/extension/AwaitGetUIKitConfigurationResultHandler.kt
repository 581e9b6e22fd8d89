package com.sendbird.android.ktx.extension

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Must be set before this handler is passed as a callback. invoke reads it without a check and
 * throws if it is unset.
 */
class AwaitGetUIKitConfigurationResultHandler : Function1<com.sendbird.android.ktx.SendbirdResult<com.sendbird.android.config.UIKitConfiguration>, Unit> {
    override fun invoke(it: com.sendbird.android.ktx.SendbirdResult<com.sendbird.android.config.UIKitConfiguration>) {
        when (it) {
            is com.sendbird.android.ktx.SendbirdResult.Success -> resultContinuation.resume(it.value)
            is com.sendbird.android.ktx.SendbirdResult.Failure -> resultContinuation.resumeWithException(it.exception)
        }
    }

    lateinit var resultContinuation: CancellableContinuation<com.sendbird.android.config.UIKitConfiguration>
}
