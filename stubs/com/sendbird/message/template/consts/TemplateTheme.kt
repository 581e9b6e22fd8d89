// Stand-in for the unserved Sendbird message-template library (com.sendbird.sdk:message-template), written for
// this project from the callers in the tree (TemplateParser, ViewGenerator, model/MessageTemplate). Only the
// members they call.
package com.sendbird.message.template.consts

/** The theme a template is drawn in: its color scheme picks a color variable's light or dark value. */
class TemplateTheme(val colorScheme: TemplateColorScheme = TemplateColorScheme.Light)

enum class TemplateColorScheme { Light, Dark }
