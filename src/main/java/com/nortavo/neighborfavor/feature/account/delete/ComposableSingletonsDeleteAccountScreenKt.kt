package com.nortavo.neighborfavor.feature.account.delete

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.R

/**
 * This is a class that represents the ComposableSingletons for the DeleteAccountScreen.
 */
internal object ComposableSingletonsDeleteAccountScreenKt {
    /**
     * This is a lambda function that represents the content of the request deletion button.
     *
     */
    internal val `lambda$-895020490`: @Composable RowScope.() -> Unit = {
        Text(
            "Request Deletion".uppercase(),
            style = Theme.typography.h5.copy(color = Color.White),
        )
    }

    /**
     * This is a lambda function that represents the close icon.
     *
     */
    internal val `lambda$373439170`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = stringResource(R.string.close),
            tint = Theme.colors.bluePrimary,
        )
    }
}
