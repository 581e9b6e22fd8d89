package com.nortavo.neighborfavor.io.net.favor.models

/**
 * [body] in the form of a list of strings if available.
 */

data class HelpTopicSection(
    val type: String,
    val title: String,
    val name: String?,
    val body: List<String>?,
    val placeholder: String?
)
