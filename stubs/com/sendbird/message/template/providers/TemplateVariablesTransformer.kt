// Stand-in for the unserved Sendbird message-template library (com.sendbird.sdk:message-template), written for
// this project from the callers in the tree (TemplateParser, ViewGenerator, model/MessageTemplate). Only the
// members they call.
package com.sendbird.message.template.providers

/** Changes variable values before they are filled in; the callers here only pass it on. */
interface TemplateVariablesTransformer
