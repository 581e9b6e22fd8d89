/*
 * Marks content that carries click action data for the discover feature.
 */
package com.nortavo.neighborfavor.features.discover.data.impl.row.content

import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData

interface ClickableElement {
    val clickAction: DiscoverClickActionData
}
