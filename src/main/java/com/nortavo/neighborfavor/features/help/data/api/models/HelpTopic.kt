/*
 * Help page for one favor and topic; Gson maps the snake_case keys, while sections, targets and
 * helpTopicReason use their property names as keys.
 */
package com.nortavo.neighborfavor.features.help.data.api.models

import com.google.gson.annotations.SerializedName

data class HelpTopic(
    @SerializedName("favor_id")
    val favorId: String,

    @SerializedName("topic_id")
    val topicId: String,

    @SerializedName("page_title")
    val pageTitle: String,

    val sections: List<HelpTopicSection>,

    val targets: List<HelpTopicTarget>,

    val helpTopicReason: String
)
