/*
 * Turns a Braze in-app message into the app's own InAppMessage model. The variant depends on the
 * concrete Braze class: modal, full-screen (split into image-only or image-and-text), or slide-up.
 * Modal buttons come from Braze's MessageButton list, with fixed fallbacks. Full-screen buttons
 * are decoded from the raw "btns" JSON array through the injected Moshi. Click and impression
 * logging is handed over as lambdas bound to the source message, and any other message type throws
 * InAppMessageMapperException.
 */
package com.nortavo.neighborfavor.features.engagement.data.api

import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.InAppMessageFull
import com.braze.models.inappmessage.InAppMessageModal
import com.braze.models.inappmessage.InAppMessageSlideup
import com.braze.models.inappmessage.MessageButton
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

// Mapper from Braze's `IInAppMessage` to our modal payload.
class InAppMessageMapper(private val moshi: Moshi) {

    operator fun invoke(inAppMessage: IInAppMessage): InAppMessage {
        return when (inAppMessage) {
            is InAppMessageModal -> {
                // Only the first two Braze buttons are read, and an empty list yields the default
                // "Ok" and "No Thanks" buttons.
                val (button1Content, button2Content) = mapButtons(inAppMessage.messageButtons)

                // The logging lambdas capture this Braze message, so later clicks and impressions
                // are reported against the object that was mapped.
                InAppMessage.InAppMessageData(
                    header = inAppMessage.header,
                    message = inAppMessage.message,
                    imageUrl = inAppMessage.remoteImageUrl,
                    primaryButton = button1Content,
                    secondaryButton = button2Content,
                    extras = inAppMessage.extras,
                    logClick = { inAppMessage.logClick() },
                    logImpression = { inAppMessage.logImpression() },
                )
            }
            is InAppMessageFull -> {
                // A missing JSON object yields "null", which parses to no buttons.
                val buttonData = parseButtons(
                    inAppMessage.jsonObject?.optJSONArray("btns").toString(),
                )
                // A full-screen message missing either its body or its header is treated as
                // image-only, so any text it does have is dropped.
                if (inAppMessage.isImageOnlyMessage()) {
                    getImageOnlyMessage(inAppMessage, buttonData)
                } else {
                    getFullScreenMessage(inAppMessage, buttonData)
                }
            }
            is InAppMessageSlideup -> {
                // The title is read from the "title" extra, and each dark-theme field is null when
                // the message has no dark theme wrapper.
                InAppMessage.InAppMessageSlideUpData(
                    message = inAppMessage.message,
                    imageUrl = inAppMessage.imageUrl,
                    title = inAppMessage.extras["title"]?.stringModel(),
                    logClick = { inAppMessage.logClick() },
                    logImpression = { inAppMessage.logImpression() },
                    backgroundColor = inAppMessage.backgroundColor,
                    bodyColor = inAppMessage.messageTextColor,
                    chevronColor = inAppMessage.chevronColor,
                    deeplink = inAppMessage.uri?.toString(),
                    darkBackgroundColor = inAppMessage.inAppMessageDarkThemeWrapper?.a,
                    darkTextColor = inAppMessage.inAppMessageDarkThemeWrapper?.b,
                    darkChevronColor = inAppMessage.inAppMessageDarkThemeWrapper?.c,
                )
            }
            else -> {
                // Callers of invoke must be ready for this exception, since no fallback model is
                // produced for other Braze types.
                throw InAppMessageMapperException(
                    "Unsupported in-app message type: ${inAppMessage.messageType}",
                )
            }
        }
    }

    /**
     * Builds a Moshi adapter for List<BrazeButtonConfig> on each call, and a null decode result
     * becomes an empty list. Malformed JSON is not caught here and propagates from fromJson.
     */
    private fun parseButtons(json: String): List<BrazeButtonConfig> {
        val type = Types.newParameterizedType(
            List::class.java,
            BrazeButtonConfig::class.java,
        )
        return moshi.adapter<List<BrazeButtonConfig>>(type).fromJson(json) ?: emptyList()
    }

    private fun mapButtons(
        messageButtons: List<MessageButton>,
    ): Pair<InAppMessageButtonData, InAppMessageButtonData> {
        val primary = messageButtons.getOrNull(0)?.toInAppMessageButtonData(
            defaultText = "Ok",
        ) ?: DEFAULT_PRIMARY
        val secondary = messageButtons.getOrNull(1)?.toInAppMessageButtonData(
            defaultText = "No Thanks",
        ) ?: DEFAULT_SECONDARY
        return primary to secondary
    }

    /**
     * True when either the body or the header is null or empty, not only when both are.
     */
    private fun InAppMessageFull.isImageOnlyMessage(): Boolean {
        return message.isNullOrEmpty() || header.isNullOrEmpty()
    }

    private fun getImageOnlyMessage(
        inAppMessage: InAppMessageFull,
        buttonData: List<BrazeButtonConfig>,
    ) = InAppMessage.InAppMessageFullData(
        fullScreenImageUrl = inAppMessage.imageUrl.orEmpty(),
        ctaConfig1 = buttonData.getOrNull(0),
        ctaConfig2 = buttonData.getOrNull(1),
        closeButtonColor = inAppMessage.closeButtonColor,
    )

    /**
     * The message body is passed as the eyebrow text, and a null image URL, body or header becomes
     * an empty string.
     */
    private fun getFullScreenMessage(
        inAppMessage: InAppMessageFull,
        buttonData: List<BrazeButtonConfig>,
    ) = InAppMessage.InAppMessageImageAndText(
        fullScreenImageUrl = inAppMessage.imageUrl.orEmpty(),
        null,
        ctaConfig1 = buttonData.getOrNull(0),
        ctaConfig2 = buttonData.getOrNull(1),
        closeButtonColor = inAppMessage.closeButtonColor,
        eyebrow = inAppMessage.message.orEmpty(),
        eyebrowTextColor = inAppMessage.messageTextColor,
        header = inAppMessage.header.orEmpty(),
        headerTextColor = inAppMessage.headerTextColor,
    )

    /**
     * A button with null text takes the default label for its position, and a null URI leaves
     * actionUri null.
     */
    private fun MessageButton.toInAppMessageButtonData(
        defaultText: String,
    ) = InAppMessageButtonData(
        text = text ?: defaultText,
        actionUri = uri?.toString(),
    )

    companion object {
        // Fallbacks used when Braze supplies fewer than two buttons; their labels match the
        // per-position defaults in mapButtons.
        private val DEFAULT_PRIMARY = InAppMessageButtonData(text = "Ok", actionUri = null)
        private val DEFAULT_SECONDARY = InAppMessageButtonData(text = "No Thanks", actionUri = null)

        data class InAppMessageMapperException(
            override val message: String,
        ) : Exception(message)
    }
}
