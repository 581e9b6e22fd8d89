/*
 * Holds composable lambdas as vals inside objects, so each lambda instance is created once and
 * then reused. promoPickerTosItem renders PromoPickerTos as an item in a lazy list. The private
 * preview lambdas wrap PromoPickerContent, fed with fake promotions and no-op callbacks, in a
 * Surface.
 */
package com.nortavo.neighborfavor.features.promo.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.nortavo.neighborfavor.data.promo.api.PromotionFakes

object ComposableSingletonsHolder {
  object PromoPickerKt {
    internal val promoPickerTosItem: @Composable LazyItemScope.() -> Unit = {
      PromoPickerTos()
    }

    private val promoPickerPreviewContent: @Composable () -> Unit = {
      PromoPickerContent("1", PromotionFakes.TEST_PROMOTIONS, {}, Modifier.fillMaxSize(), {})
    }

    private val promoPickerPreview: @Composable () -> Unit = {
      Surface(content = promoPickerPreviewContent)
    }
  }
}
