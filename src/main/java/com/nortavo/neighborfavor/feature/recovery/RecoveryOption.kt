/*
 * Holds one recovery option's title, subtitle and the callback it runs.
 */
package com.nortavo.neighborfavor.feature.recovery

data class RecoveryOption(
    val title: String,
    val subtitle: String = "",
    val action: () -> Unit
)
