/*
 * Holds optional dialog text, and both title and body default to null.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models

data class AlertDialog(
    val title: String? = null,
    val body: String? = null,
)
