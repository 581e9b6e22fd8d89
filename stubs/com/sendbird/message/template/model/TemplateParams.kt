// Stand-in for the unserved Sendbird message-template library (com.sendbird.sdk:message-template), written for
// this project from the callers in the tree (TemplateParser, ViewGenerator, model/MessageTemplate). Only the
// members they call.
package com.sendbird.message.template.model

import kotlinx.serialization.Serializable

/**
 * A parsed template: {"version":1,"body":{"items":[...]}}, each item a view with a "type" (see ViewParams).
 */
@Serializable
data class TemplateParams(val version: Int, val body: Body)

@Serializable
data class Body(val items: List<ViewParams>)
