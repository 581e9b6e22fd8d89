/*
 * Holds display flags read from snake_case JSON keys; the three Booleans default to false, and
 * expires stays an unparsed nullable string.
 */
package com.nortavo.neighborfavor.io.net.favor.responses

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Behaviors(
    @SerializedName("prevent_order") var preventOrder: Boolean = false,
    @SerializedName("show_immediate") var showImmediate: Boolean = false,
    @SerializedName("requires_action") var requiresAction: Boolean = false,
    var expires: String? = null
) : Serializable
