package com.nortavo.neighborfavor.features.engagement.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.brivodor.delivery.shared.design.systems.components.favordialog.DialogButtonText
import com.brivodor.delivery.shared.design.systems.theme.Theme

// "No thanks" button content for the engagement dialog
internal val lambda1066703635: @Composable RowScope.() -> Unit = {
    DialogButtonText(
        text = stringResource(R.string.engagement_no_thanks).uppercase(),
        color = Theme.colors.foregroundPrimary,
        fontWeight = FontWeight.ExtraBold,
        style = Theme.typography.h5,
    )
}
