/*
 * Single-method callback for an AuthResult, so callers can pass a lambda.
 */
package com.sendbird.android.ktx

@Suppress("FunctionName")
fun interface ConnectResultHandler {
    fun onConnected(authResult: AuthResult)
}
