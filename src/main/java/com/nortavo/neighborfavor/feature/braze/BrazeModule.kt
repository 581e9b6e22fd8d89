/*
 * Builds the Braze in-app messaging objects by hand: a message listener, a modal action listener
 * that is given that listener, and a manager that is given both plus the Braze instance and
 * session repository. The parameters set the build order: message listener first, then the modal
 * listener, then the manager. The later factories take the concrete listener classes, while the
 * earlier factories declare only the interface types as their return types.
 */
package com.nortavo.neighborfavor.feature.braze

import android.content.Context

import com.braze.Braze
import com.braze.ui.inappmessage.listeners.IHtmlInAppMessageActionListener
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.features.deeplink.data.api.FavorRouter
import com.nortavo.neighborfavor.features.engagement.data.api.InAppMessageMapper
import com.nortavo.neighborfavor.features.engagement.data.api.ModalRepository

object BrazeModule {

    fun provideBrazeInAppMessageListener(
        modalRepository: ModalRepository,
        dispatcherProvider: DispatcherProvider,
        inAppMessageMapper: InAppMessageMapper
    ): IInAppMessageManagerListener =
        BrazeInAppMessageListener(
            modalRepository = modalRepository,
            dispatcherProvider = dispatcherProvider,
            inAppMessageMapper = inAppMessageMapper
        )

    fun provideBrazeModalListener(
        context: Context,
        favorRouter: FavorRouter,
        brazeInAppMessageListener: BrazeInAppMessageListener,
        analyticsEventManager: AnalyticsEventManager
    ): IHtmlInAppMessageActionListener {
        return BrazeModalListener(
            context = context,
            favorRouter = favorRouter,
            brazeInAppMessageListener = brazeInAppMessageListener,
            analyticsEventManager = analyticsEventManager
        )
    }

    fun provideBrazeManager(
        brazeModalListener: BrazeModalListener,
        inAppMessageManagerListener: BrazeInAppMessageListener,
        brazeInstance: Braze,
        sessionRepository: SessionRepository
    ): BrazeManager = BrazeManager(
        modalListener = brazeModalListener,
        inAppMessageListener = inAppMessageManagerListener,
        brazeInstance = brazeInstance,
        sessionRepository = sessionRepository
    )

    /**
     * Braze.getInstance returns the SDK's shared singleton, so repeated calls give the same Braze
     * object; the inferred return type is Braze, which matches provideBrazeManager's parameter.
     */
    fun provideBrazeInstance(context: Context) = Braze.getInstance(context)
}
