/*
 * Single-method callback for a SendbirdResult, so callers can pass a lambda.
 */
package com.sendbird.android.ktx

@Suppress("FunctionName")
fun interface ResultHandler<T> {
    fun onResult(result: SendbirdResult<T>)
}
