// Stand-in for the unserved Sendbird message-template library (com.sendbird.sdk:message-template), written for
// this project from the callers in the tree (TemplateParser, ViewGenerator, model/MessageTemplate). Only the
// members they call.
package com.sendbird.message.template.internal.singleton

import kotlinx.serialization.json.Json

internal object JsonParser {
    /** Views are told apart by "type"; keys the templates carry beyond the ones read here are skipped. */
    val json = Json {
        ignoreUnknownKeys = true
        classDiscriminator = "type"
    }
}
