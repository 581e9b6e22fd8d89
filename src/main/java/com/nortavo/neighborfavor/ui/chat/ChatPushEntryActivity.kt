package com.nortavo.neighborfavor.ui.chat

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.FavorApp
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.feature.mainPager.HomeDestinationWrapper
import com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation
import com.nortavo.neighborfavor.tools.utils.AppReadyGate
import com.nortavo.neighborfavor.views.FavorToast

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

// ChatPushEntryActivity is a dedicated entry point for handling chat-related push notifications.
// It extracts the favorId and isSupportChat flag, ensures the app is up and running,
// and then opens the correct chat channel screen.
@AndroidEntryPoint
class ChatPushEntryActivity : Hilt_ChatPushEntryActivity() {

    @Inject lateinit var homeDestinationWrapper: HomeDestinationWrapper
    @Inject lateinit var appReadyGate: AppReadyGate
    @Inject lateinit var cweNavigation: CweNavigation

    private var extraFavorId: String = ""
    private var extraIsSupportChat: Boolean = false

    /**
     * Entry point. Validates required extras, marks readiness and routes
     * to the appropriate chat channel or home based on app state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appReadyGate.markReady()

        val favorId = intent.extras?.getString(KEY_FAVOR_ID)

        if (favorId.isNullOrBlank()) {
            val extras = intent.extras
            val activity = this
            Madera.e("ChatPushEntryActivity", "ChatPushEntryActivity launched without favorId - navigating back") { fields ->
                fields["has_extras"] = (extras != null).toString()
                fields["extras_size"] = extras?.size().toString().orEmpty()
                fields["action"] = activity.intent.action.toString()
            }
            FavorToast.showFavorToast(
                this,
                imageResId = R.drawable.ic_red_circle_white_x,
                yOffset = 40,
                message = "Unable to open chat",
            )
            startActivity(homeDestinationWrapper.newDeferredInstanceToFavors().buildIntent(this))
            finish()
            return
        }

        extraFavorId = favorId
        extraIsSupportChat = intent.extras?.getBoolean(KEY_IS_SUPPORT_CHAT) ?: false

        checkAppState()
    }

    private fun checkAppState() {
        if (isAppInForeground()) {
            startChatActivity()
        } else {
            launchAppWithChat()
        }
        finish()
    }

    private fun isAppInForeground(): Boolean {
        return FavorApp.Companion.instance.isAppInForeground
    }

    /**
     * For foreground chat: opens the chat from the current activity.
     */
    private fun startChatActivity() {
        val chatIntent = ChatChannelActivity.newIntent(this, extraFavorId, fromPush = true, extraIsSupportChat)
        FavorApp.instance.currentActivity?.startActivity(chatIntent)
    }

    /**
     * For cold start chat, builds a task stack of home, CWE (non-support chats only) and chat.
     */
    private fun launchAppWithChat() {
        val chatActivityIntent =
            ChatChannelActivity.newIntent(
                this,
                favorId = extraFavorId,
                fromPush = true,
                extraIsSupportChat,
            )

        val homeIntent = homeDestinationWrapper.newDeferredIntent().buildIntent(this)

        if (extraIsSupportChat) {
            val builder = TaskStackBuilder.create(this)
            builder
                .addNextIntent(homeIntent)
                .addNextIntent(chatActivityIntent)
                .startActivities()
            builder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        } else {
            val builder = TaskStackBuilder.create(this)
            builder
                .addNextIntent(homeIntent)
                .addNextIntent(cweNavigation.getCweIntent(this, extraFavorId, favorStage = null, source = null))
                .addNextIntent(chatActivityIntent)
                .startActivities()
            builder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        }
    }

    companion object {
        private const val KEY_FAVOR_ID = "key_favor_id"
        private const val KEY_IS_SUPPORT_CHAT = "key_is_support_chat"

        /**
         * Creates an intent that routes a chat push through this activity to its chat channel.
         */
        fun newIntent(
            context: Context,
            favorId: String,
            fromPush: Boolean,
            isSupportChat: Boolean,
        ): Intent =
            Intent(context, ChatPushEntryActivity::class.java)
                .putExtra(KEY_FAVOR_ID, favorId)
                .putExtra("chat_from_push", fromPush)
                .putExtra(KEY_IS_SUPPORT_CHAT, isSupportChat)
    }
}
