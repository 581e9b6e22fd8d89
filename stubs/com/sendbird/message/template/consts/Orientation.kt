// Stand-in for the unserved Sendbird message-template library (com.sendbird.sdk:message-template), written for
// this project from the callers in the tree (TemplateParser, ViewGenerator, model/MessageTemplate). Only the
// members they call.
package com.sendbird.message.template.consts

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How a box lays out its items: side by side (row) or stacked (column). */
@Serializable
enum class Orientation {
    @SerialName("row")
    Row,

    @SerialName("column")
    Column,
}
