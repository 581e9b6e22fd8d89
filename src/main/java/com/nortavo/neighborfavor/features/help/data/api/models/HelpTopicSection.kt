/*
 * One section of a help page; name and placeholder are private to this class.
 */
package com.nortavo.neighborfavor.features.help.data.api.models

data class HelpTopicSection(

    val type: String,

    val title: String,

    private val name: String? = null,

    val body: List<String>? = null,

    private val placeholder: String? = null
) {

    companion object
}
