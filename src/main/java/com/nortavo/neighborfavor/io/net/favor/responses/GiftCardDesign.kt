/*
 * Identifies a gift card design by a non-null id and url, and is serializable.
 */
package com.nortavo.neighborfavor.io.net.favor.responses

import java.io.Serializable

data class GiftCardDesign(
    val id: String,
    val url: String
) : Serializable
