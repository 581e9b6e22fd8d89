/*
 * A header row that holds a title and a click action, and whose type is always HEADER; the second
 * constructor wraps a plain string title in StringModel.Literal.
 */
package com.nortavo.neighborfavor.features.discover.data.impl.row.content

import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.type.DiscoverType

data class HeaderContent(
    val title: StringModel,
    val clickAction: DiscoverClickActionData,
) : DisplayRowContent {
    constructor(
        title: String,
        clickAction: DiscoverClickActionData,
    ) : this(StringModel.Literal(title), clickAction)

    override val type: DiscoverType = DiscoverType.HEADER
}
