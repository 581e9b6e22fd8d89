/*
 * Reads the promo picker configuration from an object feature flag and maps it to
 * PromoPickerConfig. The try/catch turns the flag read into a Result, so one map and getOrElse
 * chain handles both success and failure. Any error other than cancellation is logged, and the
 * caller gets a config with the picker disabled and no hidden alerts.
 */
package com.nortavo.neighborfavor.data.promo.impl

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.promo.api.FeatureFlags
import com.nortavo.neighborfavor.data.promo.api.PromoPickerConfig
import com.nortavo.neighborfavor.data.promo.api.PromoPickerConfigFFResponse
import com.nortavo.neighborfavor.data.promo.api.PromoPickerConfigUseCase
import com.nortavo.neighborfavor.tools.exceptions.ConsumerUserMessageException

import java.util.concurrent.CancellationException

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

class PromoPickerConfigUseCaseImpl(
    private val featureFlagManager: FeatureFlagManager,
) : PromoPickerConfigUseCase {

    /**
     * The default-constructed response is passed to objectFlag as its default value.
     */
    override suspend operator fun invoke(): PromoPickerConfig = try {
        Result.success(
            featureFlagManager.objectFlag(
                FeatureFlags.PromoPickerConfigFlag,
                PromoPickerConfigFFResponse(),
                PromoPickerConfigFFResponse::class.java,
            )
        )
    } catch (e: CancellationException) {
        // Cancellation must reach the caller instead of turning into a fallback config
        throw e
    } catch (e: Throwable) {
        // Any other error becomes a failed Result, which the getOrElse fallback below handles.
        Result.failure<PromoPickerConfigFFResponse>(ConsumerUserMessageException(e))
    }.map {
        PromoPickerConfig(
            isPromoPickerEnabled = it.isEnabled,
            hiddenAlerts = it.hiddenAlerts.toImmutableList(),
        )
    }.getOrElse {
        // A null message is logged as an empty string.
        Madera.e("PromoPickerConfigUseCase", it.message.orEmpty())
        PromoPickerConfig(
            isPromoPickerEnabled = false,
            hiddenAlerts = persistentListOf(),
        )
    }
}
