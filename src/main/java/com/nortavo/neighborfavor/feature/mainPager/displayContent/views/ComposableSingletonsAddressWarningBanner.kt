/*
 * Holds one shared composable lambda that draws the close icon, labelled with the close string and
 * tinted with the theme's primary foreground color.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.R

@Suppress("ClassName")
internal object ComposableSingletonsAddressWarningBannerKt {
  internal val `lambda$-1307770162`: @Composable () -> Unit = {
    Icon(painterResource(R.drawable.ic_close),
        stringResource(R.string.close),
        tint = Theme.colors.foregroundPrimary
    )
  }
}
