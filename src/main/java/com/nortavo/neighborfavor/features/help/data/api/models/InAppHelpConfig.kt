/*
 * Configuration carrying only the base URL used by in-app help.
 */
package com.nortavo.neighborfavor.features.help.data.api.models

data class InAppHelpConfig(val baseUrl: String)
