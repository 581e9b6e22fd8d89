/*
 * Hosts the promo center screen. onCreate records a screen-view analytic event, subscribes the
 * view model to content cards and then renders PromoCenterScreen. onDestroy removes that
 * subscription, so the two calls bracket the activity's lifetime. Deep links from the screen
 * arrive as DeferredIntent values that navigate turns into started activities. Claim-offer modals
 * are handed to the injected CreditsNavigation.
 */
package com.nortavo.neighborfavor.features.promo.impl

import android.content.ActivityNotFoundException
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.credits.ui.api.CreditsNavigation
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class PromoCenterActivity : Hilt_PromoCenterActivity() {
    companion object {
        /**
         * A null bundle becomes an empty Bundle, so the builder always gets non-null extras.
         */
        fun createDeferredBuilder(bundle: Bundle?): DeferredIntent.Builder {
            return DeferredIntent.Builder(
                target = PromoCenterActivity::class.java,
                extras = bundle ?: Bundle()
            )
        }
    }

    /**
     * Obtained through viewModels(), so the same instance outlives configuration changes while
     * onCreate runs again.
     */
    private val viewModel: PromoCenterViewModel by viewModels()

    @Inject
    lateinit var creditsNavigation: CreditsNavigation

    @Suppress("UseComposableActions")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Because this sits in onCreate, a screen view is sent again each time the activity is
        // recreated.
        viewModel.sendPromoAnalyticEvent(
            null,
            PromoCenterEvent.SCREEN_VIEW
        )
        viewModel.subscribeToContentCards()
        setContent {
            Theme {
                // claimOfferModal returns a function that is invoked at once with (). Dismissing
                // the claim-code dialog clears the view model's modal data. Deep links inside the
                // modal go through viewModel.navigate, not the activity's navigate.
                PromoCenterScreen(
                    viewModel = viewModel,
                    onBackNav = { onBackPressedDispatcher.onBackPressed() },
                    onDeepLinkNav = navigate(),
                    claimPromoModal = { modalData ->
                        creditsNavigation.claimOfferModal(
                            claimPromoModalData = modalData,
                            onClaimClicked = {},
                            onSeeAllOffersClicked = null,
                            onClaimCodeDialogDismissed = { viewModel.resetClaimPromoModalData() },
                            onDeepLinkNav = { destination -> viewModel.navigate(destination) }
                        )()
                    }
                )
            }
        }
    }

    /**
     * PromoCenterException and ActivityNotFoundException are caught and logged; any other
     * exception from buildIntent or startActivity propagates.
     */
    private fun navigate(): (DeferredIntent) -> Unit = { deferredIntent ->
        try {
            startActivity(deferredIntent.buildIntent(context = this))
        } catch (exception: PromoCenterException) {
            Madera.e(
                "PromoCenterActivity",
                exception.message.orEmpty(),
                exception
            )
        } catch (exception: ActivityNotFoundException) {
            Madera.e(
                "PromoCenterActivity",
                exception.message.orEmpty(),
                exception
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the subscribeToContentCards call made in onCreate.
        viewModel.removeContentCardSubscription()
    }
}
