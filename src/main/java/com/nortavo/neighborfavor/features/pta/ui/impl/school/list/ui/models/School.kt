package com.nortavo.neighborfavor.features.pta.ui.impl.school.list.ui.models

import com.brivodor.delivery.shared.tools.string.model.core.StringModel

/**
 * A school as the list shows it: its display name and the organization id sent on selection.
 */
data class School(
    val name: StringModel,
    val id: String,
)
