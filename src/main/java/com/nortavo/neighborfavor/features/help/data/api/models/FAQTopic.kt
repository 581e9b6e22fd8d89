/*
 * FAQ section with its questions, mapped by Gson through the serialized names; isExpanded is
 * transient, so Gson and Java serialization both skip it.
 */
package com.nortavo.neighborfavor.features.help.data.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FAQTopic(
    @SerializedName("section_title")
    val sectionTitle: String,

    @SerializedName("section_faq")
    val sections: List<FAQTopicSection>,

    @Transient
    var isExpanded: Boolean = false,

) : Serializable {

    companion object
}
