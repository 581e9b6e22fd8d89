/*
 * Shows one row with an optional promo-availability count followed by a caret image. Which picker
 * origin is passed in decides how the count is worded.
 */
package com.nortavo.neighborfavor.features.promo.components.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerOrigin
import com.nortavo.neighborfavor.features.promo.ui.components.R

@Composable
fun AvailabilityTracker(origin: PromoPickerOrigin, availableCount: Int?, modifier: Modifier = Modifier) {
  Row(modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
    // When availableCount is null, both the text and its spacer are skipped, so only the caret
    // image is drawn.
    availableCount?.let { count ->
      Text(
        text = if (origin == PromoPickerOrigin.MENU) stringResource(R.string.menu_promo_available_count, count)
        else pluralStringResource(id = R.plurals.promo_available_count, count = count, count),
        style = Theme.typography.bodyBold,
        color = Theme.colors.bluePrimary)
      Spacer(Modifier.width(space8))
    }
    Image(
      painter = painterResource(id = R.drawable.caret_up_down),
      contentDescription = stringResource(R.string.promotions),
    )
  }
}
