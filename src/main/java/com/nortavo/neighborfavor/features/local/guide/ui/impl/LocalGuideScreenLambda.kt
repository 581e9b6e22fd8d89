/*
 * Holds the seven arguments of the local guide screen content and, when invoked with a composer
 * and change flags, passes them unchanged to LocalGuideScreenContent, so the screen can be
 * composed again from the same captured values.
 */
package com.nortavo.neighborfavor.features.local.guide.ui.impl

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoadingEvent

// Re-runs the local guide screen content with the captured arguments.
class LocalGuideScreenLambda(
    private val event: LoadingEvent,
    private val modifier: Modifier,
    private val topPadding: Float,
    private val onRetry: () -> Unit,
    private val state: LocalGuideState,
    private val onBack: () -> Unit,
    private val onMerchantClick: (LocalGuideMerchantUiModel) -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        LocalGuideScreenContent(event, modifier, topPadding, onRetry, state, onBack,
            onMerchantClick, composer, changed)
    }
}
