// Stand-in for the Facebook SDK's GraphResponse (plain stand-in, not the real SDK): the request, its JSON answer
// and the error message when there is none.
package com.facebook

import org.json.JSONObject

class GraphResponse(val request: GraphRequest, val jsonObject: JSONObject?, val errorMessage: String?)
