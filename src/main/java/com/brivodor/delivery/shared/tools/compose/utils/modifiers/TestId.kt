/*
 * Sets a test tag and turns on testTagsAsResourceId, so the tag is also exposed as a resource id
 * to tools outside Compose tests.
 */
package com.brivodor.delivery.shared.tools.compose.utils.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

fun Modifier.testId(id: String): Modifier {
    return this.semantics(mergeDescendants = false) {
        this.testTagsAsResourceId = true
    }.testTag(id)
}
