// Stand-in for the Facebook SDK's GraphRequest (plain stand-in, not the real SDK): the "me" request is answered
// by FacebookStandIn from the request's access token and its "fields" parameter, on a background thread.
package com.facebook

import android.os.Bundle

class GraphRequest private constructor(
    val accessToken: AccessToken?,
    val graphPath: String?,
    private val callback: GraphJSONObjectCallback?,
) {
    var parameters: Bundle = Bundle()

    fun interface GraphJSONObjectCallback {
        fun onCompleted(obj: org.json.JSONObject?, response: GraphResponse?)
    }

    /** Runs the request on its own thread and hands the answer to the callback there. */
    fun executeAsync(): Thread = Thread {
        val answer = if (graphPath == "me") FacebookStandIn.me(accessToken?.token, parameters.getString("fields")) else null
        val error = if (answer == null) "Error validating access token" else null
        callback?.onCompleted(answer, GraphResponse(this, answer, error))
    }.also { it.start() }

    companion object {
        @JvmStatic
        fun newMeRequest(accessToken: AccessToken?, callback: GraphJSONObjectCallback?): GraphRequest =
            GraphRequest(accessToken, "me", callback)
    }
}
