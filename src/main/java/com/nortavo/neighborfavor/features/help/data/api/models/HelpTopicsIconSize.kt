/*
 * Icon sizes for help topics; SMALL, keyed "SMALL", is the only entry.
 */
package com.nortavo.neighborfavor.features.help.data.api.models

enum class HelpTopicsIconSize (private val key: String){
    SMALL("SMALL")
}
