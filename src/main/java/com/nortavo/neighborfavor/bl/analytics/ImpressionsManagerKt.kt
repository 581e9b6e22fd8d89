@file:JvmName("ImpressionsManagerKt")

package com.nortavo.neighborfavor.bl.analytics

import com.nortavo.neighborfavor.features.discover.data.api.row.content.SectionWithHeader

/**
 * Returns the header title of a section, or null when it has none.
 */
internal fun Any.getHeaderTitle(): String? = (this as? SectionWithHeader)?.headerTitle
    // Condition to avoid returning an empty String
    ?.takeUnless { it.isBlank() }
