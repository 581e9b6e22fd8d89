/*
 * Holds one shared composable that shows the reset label inside a row.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.R

@Suppress("ClassName")
internal object ComposableSingletonsHeaderCardViewKt {
  /**
   * The text uses the h5 style, recoloured to bluePrimary and set to semi-bold weight.
   */
  internal val `lambda$97856371`: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.reset), style = Theme.typography.h5.copy(color = Theme.colors.bluePrimary, fontWeight = FontWeight.SemiBold))
  }
}
