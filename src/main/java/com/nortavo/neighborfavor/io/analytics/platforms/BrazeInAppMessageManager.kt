/*
 * Decides when Braze in-app messages may appear: a message is shown only after a screen has asked
 * for one. initializeBraze installs this object as Braze's manager listener, installs the given
 * modal listener for HTML message actions and registers the activity lifecycle listener, so it has
 * to run before polling can have any effect. pollForInAppMessage opens a one-shot gate and asks
 * Braze to show a message. beforeInAppMessageDisplayed uses up that gate, and onScreenHidden
 * closes it. The remaining callbacks do nothing, and both click handlers return false.
 */
package com.nortavo.neighborfavor.io.analytics.platforms

import android.app.Application
import android.view.View
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.models.inappmessage.IInAppMessage
import com.braze.models.inappmessage.MessageButton
import com.braze.ui.inappmessage.InAppMessageOperation
import com.braze.ui.inappmessage.listeners.IInAppMessageManagerListener
import com.nortavo.neighborfavor.navigation.BrazeModalListener

class BrazeInAppMessageManager(
	private val brazeModalListener: BrazeModalListener
	) : IInAppMessageManagerListener {

	/**
	 * One-shot gate that starts closed, so no message can be shown before the first poll.
	 */
	private var shouldAllowInAppMessage = false

	fun initializeBraze(application: Application) {
		application.registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
		com.braze.ui.inappmessage.BrazeInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(this)
		com.braze.ui.inappmessage.BrazeInAppMessageManager.getInstance().setCustomHtmlInAppMessageActionListener(brazeModalListener)
	}

	fun pollForInAppMessage() {
		shouldAllowInAppMessage = true
		// The gate is opened before the request so that the display decision this request triggers
		// sees it open.
		com.braze.ui.inappmessage.BrazeInAppMessageManager.getInstance().requestDisplayInAppMessage()
	}

	fun onScreenHidden() {
		shouldAllowInAppMessage = false
	}

	override fun beforeInAppMessageDisplayed(inAppMessage: IInAppMessage): InAppMessageOperation {
		// Only one message gets through per poll: the first check after a poll returns
		// DISPLAY_NOW, and later checks return DISPLAY_LATER, which keeps the message for a later
		// request instead of showing it.
		return if(shouldAllowInAppMessage) {
			// Closing the gate here means a second message arriving before the next poll is held
			// back.
			shouldAllowInAppMessage = false
			InAppMessageOperation.DISPLAY_NOW
		} else {
			InAppMessageOperation.DISPLAY_LATER
		}
	}

	override fun afterInAppMessageViewOpened(inAppMessageView: View, inAppMessage: IInAppMessage) {
		// Do nothing
	}

	override fun afterInAppMessageViewClosed(inAppMessage: IInAppMessage) {
		// Do nothing
	}

	override fun onInAppMessageClicked(inAppMessage: IInAppMessage): Boolean {
		return false
	}

	override fun onInAppMessageButtonClicked(inAppMessage: IInAppMessage, button: MessageButton): Boolean {
		return false
	}

	override fun onInAppMessageDismissed(inAppMessage: IInAppMessage) {
		// Do nothing
	}

	override fun beforeInAppMessageViewOpened(inAppMessageView: View, inAppMessage: IInAppMessage) {
		// Do nothing
	}

	override fun beforeInAppMessageViewClosed(inAppMessageView: View, inAppMessage: IInAppMessage) {
		// Do nothing
	}
}
