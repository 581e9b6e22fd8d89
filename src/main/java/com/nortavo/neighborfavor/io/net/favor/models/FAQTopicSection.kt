/*
 * Pairs one FAQ question with its answer paragraphs, which are read from the "answer_par" JSON
 * key.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class FAQTopicSection(
    val question: String,

    @SerializedName(value = "answer_par")
    val answers: List<String>
) : Serializable
