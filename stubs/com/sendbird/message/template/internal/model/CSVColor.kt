// Stand-in for the unserved Sendbird message-template library (com.sendbird.sdk:message-template), written for
// this project from the callers in the tree (TemplateParser, ViewGenerator, model/MessageTemplate). Only the
// members they call.
package com.sendbird.message.template.internal.model

import com.sendbird.message.template.consts.TemplateColorScheme
import com.sendbird.message.template.consts.TemplateTheme

/** A color variable's value: "#light" or "#light,#dark"; the dark scheme takes the second when there is one. */
internal class CSVColor(private val value: String) {
    fun getColorHexString(theme: TemplateTheme): String {
        val colors = value.split(',').map { it.trim() }
        return if (theme.colorScheme == TemplateColorScheme.Dark) colors.getOrElse(1) { colors[0] } else colors[0]
    }
}
