/*
 * Hosts the gift card flow. On creation it draws GiftCardScreen in Compose, backed by a
 * GiftCardViewModel that survives configuration changes. The screen's close callback is sent to
 * back navigation, and its payment callback starts the intent supplied by the injected use case.
 * On every resume the activity asks the view model to fetch the payment method again, so the fetch
 * also runs after returning from the activity started by the payment callback.
 */
package com.nortavo.neighborfavor.features.gift.cards.ui.impl

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.nortavo.neighborfavor.base.activity.analytics.AnalyticsView
import com.nortavo.neighborfavor.features.gift.cards.data.api.GiftCardIntentUseCase
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class GiftCardActivity : Hilt_GiftCardActivity() {
    private val viewModel: GiftCardViewModel by viewModels()

    @Inject
    lateinit var giftCardIntentUseCase: GiftCardIntentUseCase

    override val analyticsView = object : AnalyticsView {
        override val screenId: String
            get() = AnalyticsScreenId.GIFT_CARD.screenId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            GiftCardScreen(
                viewModel = viewModel,
                onCloseClicked = { onBackPressedDispatcher.onBackPressed() },
                onPaymentClicked = { startActivity(giftCardIntentUseCase.getPaymentMethodIntent(this)) }
            )
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.fetchPaymentMethod()
    }
}
