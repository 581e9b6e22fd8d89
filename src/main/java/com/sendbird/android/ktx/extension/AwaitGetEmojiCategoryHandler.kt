/*
 * Resumes a waiting coroutine with the EmojiCategory from a successful SendbirdResult, or throws
 * the Failure's exception at its suspension point.
 */
package com.sendbird.android.ktx.extension

import com.sendbird.android.ktx.SendbirdResult
import com.sendbird.android.message.EmojiCategory
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class AwaitGetEmojiCategoryHandler : (SendbirdResult<EmojiCategory>) -> Unit {
    lateinit var continuation : CancellableContinuation<Any?>

    override fun invoke(result: SendbirdResult<EmojiCategory>) {
        // The is-check smart-casts result, which is what exposes value here and exception in the
        // next branch.
        if (result is SendbirdResult.Success) {
            continuation.resume(result.value)
        } else if (result is SendbirdResult.Failure) {
            continuation.resumeWithException(result.exception)
        }
    }
}
