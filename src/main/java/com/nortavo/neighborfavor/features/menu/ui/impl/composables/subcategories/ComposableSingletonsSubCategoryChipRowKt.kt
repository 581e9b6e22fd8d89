package com.nortavo.neighborfavor.features.menu.ui.impl.composables.subcategories

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import com.brivodor.delivery.shared.design.systems.theme.space20
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.features.menu.ui.impl.R

/** Shared composable content used by the sub-category chip row. */
internal object ComposableSingletonsSubCategoryChipRowKt {
  // Filter icon
  val lambda1457637022: @Composable () -> Unit = {
    val drawable = ImageVector.vectorResource(id = R.drawable.ic_slider_horizontal)
    val contentDescription = stringResource(R.string.filter)
    val start = space8
    val size = space20
    Icon(
      imageVector = drawable,
      contentDescription = contentDescription,
      modifier = Modifier
            .padding(start = start)
            .size(size)
    ) // end Icon
  }
}
