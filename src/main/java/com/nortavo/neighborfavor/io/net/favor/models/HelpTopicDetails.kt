/*
 * Wraps the list of help topics found under the JSON key "topics".
 */
package com.nortavo.neighborfavor.io.net.favor.models

data class HelpTopicDetails(
    val topics: List<HelpTopic>
)
