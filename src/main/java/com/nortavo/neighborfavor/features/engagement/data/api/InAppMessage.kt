/*
 * Sealed hierarchy of in-app message payloads, one variant per presentation style: reward claim,
 * promo bottom sheet, partner banner, modal, slide-up and full-screen. Each variant shown gets an
 * id from the base constructor, whose default is a random UUID. Full-screen variants share their
 * image, expiry, button and close-color fields through the open InAppMessageFullData.
 */
package com.nortavo.neighborfavor.features.engagement.data.api

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.nortavo.neighborfavor.features.credits.ui.api.ClaimPromoModalData
import java.util.UUID

/**
 * The id lives outside every data-class primary constructor, so equals and hashCode ignore it.
 * Because copy() runs the constructor again, a copy gets a fresh random id.
 */
sealed class InAppMessage(val id: UUID = UUID.randomUUID()) {
    data class PunchCardClaimRewardData(private val title: String) : InAppMessage()

    data class ClaimModalBottomSheet(
        val modalData: ClaimPromoModalData
    ) : InAppMessage()

    /**
     * Icon is a drawable resource, while the three colors are theme attribute references to
     * resolve against a theme.
     */
    data class HebPartnerMessage(
        val message: StringModel,
        @DrawableRes val icon: Int,
        @AttrRes val backgroundColor: Int,
        @AttrRes val textColor: Int,
        @AttrRes private val iconTint: Int
    ) : InAppMessage()

    /**
     * The logging lambdas take part in equals, so two instances are equal only when they also hold
     * equal function objects.
     */
    data class InAppMessageData(
        val header: String?,
        val message: String?,
        val imageUrl: String?,
        val primaryButton: InAppMessageButtonData,
        private val secondaryButton: InAppMessageButtonData,
        private val extras: Map<String, String>,
        private val logClick: () -> Unit,
        private val logImpression: () -> Unit
    ) : InAppMessage()

    /**
     * The dark colors are nullable, but the light colors are required.
     */
    data class InAppMessageSlideUpData(
        val message: String?,
        val imageUrl: String?,
        val title: StringModel?,
        val logClick: () -> Boolean,
        val logImpression: () -> Boolean,
        @AttrRes val backgroundColor: Int,
        @AttrRes val bodyColor: Int,
        @AttrRes val chevronColor: Int,
        val deeplink: String?,
        @AttrRes val darkBackgroundColor: Int?,
        @AttrRes val darkTextColor: Int?,
        @AttrRes val darkChevronColor: Int?
    ) : InAppMessage()

    /**
     * Open rather than data, so equality is by reference unless a subclass adds its own.
     */
    open class InAppMessageFullData(
        open val fullScreenImageUrl: String,
        private val expirationDate: String? = null,
        open val ctaConfig1: BrazeButtonConfig? = null,
        open val ctaConfig2: BrazeButtonConfig? = null,
        @AttrRes open val closeButtonColor: Int
    ) : InAppMessage()

    data class InAppMessageImageAndText(
        override val fullScreenImageUrl: String,
        private val expirationDate: String?,
        override val ctaConfig1: BrazeButtonConfig?,
        override val ctaConfig2: BrazeButtonConfig?,
        @AttrRes override val closeButtonColor: Int,
        val eyebrow: String,
        @ColorInt val eyebrowTextColor: Int,
        val header: String,
        @ColorInt val headerTextColor: Int,
    ) : InAppMessageFullData(
        fullScreenImageUrl,
        expirationDate,
        ctaConfig1,
        ctaConfig2,
        closeButtonColor
    )
}
