/*
 * One filter option holding a name, integer value and selection flag, keyed through
 * AnalyticsContent.
 */
package com.nortavo.neighborfavor.features.discover.data.impl.domain.models

import com.nortavo.neighborfavor.features.discover.data.api.row.content.AnalyticsContent

data class FilterOption(
    override val key: String,
    val name: String,
    val value: Int,
    val isSelected: Boolean
) : AnalyticsContent
