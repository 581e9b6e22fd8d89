/*
 * Gson-mapped wrapper holding the help content list read from JSON key content.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.google.gson.annotations.SerializedName

data class InAppHelp(
    @SerializedName("content")
    val content: List<HelpContent>
)
