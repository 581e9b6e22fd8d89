/*
 * Holds stored composable lambdas for a bottom sheet: a dialog button label built from the
 * error_dialog_ok string, and a Surface that wraps MerchantClosed().
 */
package com.nortavo.neighborfavor.features.schedule.orders.ui.api

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import com.brivodor.delivery.shared.design.systems.components.favordialog.DialogButtonText

import java.util.Locale

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsScheduleOrderBottomSheetKt {
  internal val `lambda$559473287`: @Composable RowScope.() -> Unit = {
    DialogButtonText(
      stringResource(R.string.error_dialog_ok).uppercase(Locale.ROOT),
      fontWeight = FontWeight.ExtraBold,
    )
  }

  private val `lambda$1319296861`: @Composable () -> Unit = {
    MerchantClosed()
  }

  private val `lambda$-144217064`: @Composable () -> Unit = {
    Surface(content = `lambda$1319296861`)
  }
}
