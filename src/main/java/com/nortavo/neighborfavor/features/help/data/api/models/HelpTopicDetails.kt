/*
 * Wraps a list of HelpTopic values in one object.
 */
package com.nortavo.neighborfavor.features.help.data.api.models

data class HelpTopicDetails(val topics: List<HelpTopic>)
