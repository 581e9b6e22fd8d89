/*
 * Describes one help page for a favor: its ids, page title, content sections and targets, mapped
 * from snake_case JSON keys.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.google.gson.annotations.SerializedName

data class HelpTopic(
    @SerializedName("favor_id")
    val favorId: String,
    @SerializedName("topic_id")
    val topicId: String,
    @SerializedName("page_title")
    val pageTitle: String,
    val sections: List<HelpTopicSection>,
    val targets: List<HelpTopicTarget>
)
