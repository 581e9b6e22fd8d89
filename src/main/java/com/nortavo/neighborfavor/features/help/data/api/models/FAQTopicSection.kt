/*
 * One FAQ question with its list of answer strings, read from "answer_par".
 */
package com.nortavo.neighborfavor.features.help.data.api.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FAQTopicSection(
    val question: String,

    @SerializedName("answer_par")
    val answers: List<String>
) : Serializable {

    companion object
}
