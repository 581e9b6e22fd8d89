package com.nortavo.neighborfavor.features.menu.ui.impl.composables.subcategories.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.menu.ui.impl.R

/** Shared composable content used by the sub-category bottom sheet. */
internal object ComposableSingletonsSubCategoryBottomSheetKt {
  // Label of the reset button
  val lambda2076595349: @Composable RowScope.() -> Unit = {
    val text = stringResource(R.string.reset)
    Text(text = text, style = Theme.typography.h5
          .copy(
            color = Theme.colors.bluePrimary,
            fontWeight = FontWeight.SemiBold
          ),
          modifier = Modifier.testId("Filter_Drawer_Reset")
    )
  }
}
