/*
 * Groups FAQ questions under a section title read from JSON; isExpanded is transient, so Gson and
 * Java serialization both skip it.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FAQTopic(
    @SerializedName(value = "section_title")
    val sectionTitle: String,

    @SerializedName(value = "section_faq")
    val sections: List<FAQTopicSection>,

    @Transient
    var isExpanded: Boolean
) : Serializable
