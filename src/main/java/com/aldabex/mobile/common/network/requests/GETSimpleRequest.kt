package com.aldabex.mobile.common.network.requests

/** The outcome of a request: the HTTP code (-1 when none came back) and the body, if any. */
fun interface RequestCallback {
    fun onResult(url: String, code: Int, body: String?)
}

/** A plain GET whose response is only reported to the callback. */
class GETSimpleRequest(val url: String, val callback: RequestCallback?)
