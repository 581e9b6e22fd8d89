/*
 * A serializable text span with a type, token, text and an optional mutable url.
 */
package com.nortavo.neighborfavor.network.response

import java.io.Serializable

data class Formatting(
    val type: String,
    val token: String,
    val text: String,
    var url: String? = null
) : Serializable
