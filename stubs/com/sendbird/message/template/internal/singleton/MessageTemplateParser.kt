// Stand-in for the unserved Sendbird message-template library (com.sendbird.sdk:message-template), written for
// this project from the callers in the tree (TemplateParser, ViewGenerator, model/MessageTemplate). Only the
// members they call.
package com.sendbird.message.template.internal.singleton

import com.sendbird.message.template.model.TemplateParams

internal object MessageTemplateParser {
    /** Throws when the syntax is not a template's JSON (see TemplateParams). */
    fun parse(templateSyntax: String): TemplateParams =
        JsonParser.json.decodeFromString(TemplateParams.serializer(), templateSyntax)
}
