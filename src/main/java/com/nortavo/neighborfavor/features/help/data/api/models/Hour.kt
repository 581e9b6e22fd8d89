/*
 * Pairs a list of day strings with a list of Open values.
 */
package com.nortavo.neighborfavor.features.help.data.api.models

import java.io.Serializable

data class Hour(

    val days: List<String>,

    val open: List<Open>,
) : Serializable {

    companion object
}
