package com.nortavo.neighborfavor.feature.login.sso.heb

import com.brivodor.delivery.shared.tools.string.model.core.StringModel

/**
 * One button of a HEB dialog: its label and what pressing it does.
 */
data class DialogAction(
    val text: StringModel,
    val action: () -> Unit,
)
