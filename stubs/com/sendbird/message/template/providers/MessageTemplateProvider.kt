// Stand-in for the unserved Sendbird message-template library (com.sendbird.sdk:message-template), written for
// this project from the callers in the tree (TemplateParser, ViewGenerator, model/MessageTemplate). Only the
// members they call.
package com.sendbird.message.template.providers

import com.sendbird.message.template.model.MessageTemplate

/** Hands out the stored template of a key; null when there is none. */
fun interface MessageTemplateProvider {
    fun provide(key: String): MessageTemplate?
}
