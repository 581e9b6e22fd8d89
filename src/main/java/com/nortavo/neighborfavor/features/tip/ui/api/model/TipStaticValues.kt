/*
 * Fixed content of the tip screen: optional image URL, runner name, detail, disclaimer, and
 * private minimum and maximum warnings.
 */
package com.nortavo.neighborfavor.features.tip.ui.api.model

import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning

data class TipStaticValues(
    val imageUrl: String?,
    val runnerName: String,
    val detail: String,
    val disclaimer: String,
    private val minWarning: Warning,
    private val maxWarning: Warning
)
