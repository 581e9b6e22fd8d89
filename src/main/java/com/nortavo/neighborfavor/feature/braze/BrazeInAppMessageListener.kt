package com.nortavo.neighborfavor.feature.braze

import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.engagement.data.api.InAppMessageMapper
import com.nortavo.neighborfavor.features.engagement.data.api.ModalRepository
import kotlinx.coroutines.withContext

/**
 * Takes Braze in-app messages away from the Braze UI: each message is mapped and handed to
 * ModalRepository, which the app's own modal shows. While messages are not allowed (for example
 * while a snackbar is on screen) Braze keeps them queued, and pollForInAppMessage asks for the
 * next one.
 */
class BrazeInAppMessageListener(
    private val modalRepository: ModalRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val inAppMessageMapper: InAppMessageMapper
) : IInAppMessageManagerListener {

    @Volatile
    private var shouldAllowInAppMessage = true

    fun setShouldAllowInAppMessage(shouldAllow: Boolean) {
        shouldAllowInAppMessage = shouldAllow
    }

    /**
     * Asks Braze to hand over the next queued message, if any.
     */
    suspend fun pollForInAppMessage() = withContext(dispatcherProvider.main) {
        BrazeInAppMessageManager.getInstance().requestDisplayInAppMessage()
    }

    override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {
        if (!shouldAllowInAppMessage) return InAppMessageOperation.DISPLAY_LATER
        // Messages of a type the mapper does not support are dropped.
        runCatching { inAppMessageMapper(inAppMessage) }
            .onSuccess { modalRepository.onInAppMessageReceived(it) }
            .onFailure { Madera.e(TAG, "Unsupported in-app message", it) }
        return InAppMessageOperation.DISCARD
    }

    companion object {
        private const val TAG = "BrazeInAppMessageListener"
    }
}
