/*
 * Runs the chat screen for a favor or support conversation. In onCreate a logged-in user triggers
 * viewModel.initChatInfo(), and any other user is sent to the launch activity. View states are
 * collected while the activity is STARTED and drive the loading overlay, error toasts that often
 * finish the screen, or the adding of the shared ChatChannelFragment with an arguments bundle.
 * Back presses from a support chat this screen did not create go to tracking, order details or a
 * plain finish. The message listener on ChatManager is held only between onResume and onPause, and
 * the chat client is disconnected in onDestroy. The companion builds launch intents whose extra
 * keys match the constants used here.
 */
package com.nortavo.neighborfavor.ui.chat

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.brivodor.delivery.shared.chat.ChatChannelFragment
import com.brivodor.delivery.shared.chat.ChatChannelFragmentListener
import com.brivodor.delivery.shared.chat.ChatManager
import com.brivodor.delivery.shared.chat.ChatType
import com.brivodor.delivery.shared.chat.groupchannel.managers.MessageCollectionListener
import com.brivodor.delivery.shared.chat.models.push.Sendbird
import com.brivodor.delivery.shared.design.systems.components.favordialog.FavorDialog
import com.brivodor.delivery.shared.design.systems.components.favordialog.PrimaryDialogButton
import com.brivodor.delivery.shared.design.systems.components.favordialog.SecondaryDialogButton
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.bl.session.FavorLoginManager
import com.nortavo.neighborfavor.data.chat.api.models.ChatChannelIntentData
import com.nortavo.neighborfavor.data.chat.api.models.SupportChatRequest
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.databinding.ActivityChatChannelBinding
import com.nortavo.neighborfavor.features.cwe.ui.api.CweNavigation
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.ui.details.OrderDetailsActivity
import com.nortavo.neighborfavor.views.FavorToast
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

/**
 * Implements both the fragment listener (header, call, end-chat and templates callbacks) and the
 * message collection listener, so the fragment and ChatManager both call back into this activity.
 */
@AndroidEntryPoint
class ChatChannelActivity : Hilt_ChatChannelActivity(), ChatChannelFragmentListener, MessageCollectionListener {

    /**
     * Read once in onCreate: without a logged-in user, initChatInfo is never called and the launch
     * activity is started instead.
     */
    @Inject
    lateinit var favorLoginManager: FavorLoginManager

    /**
     * Holds this activity as message listener only while resumed, clears the stored push for a
     * channel once its fragment is added, and is disconnected in onDestroy.
     */
    @Inject
    lateinit var chatManager: ChatManager

    /**
     * Builds the tracking intent used when back from a support chat should return to tracking.
     */
    @Inject
    lateinit var cweNavigation: CweNavigation

    @Inject
    lateinit var sharedPrefs: SharedPreferences

    override fun getContentLayout() = R.layout.activity_chat_channel

    /**
     * binding is lateinit, so reading it before this call (for example from onEndChatPressed)
     * throws.
     */
    override fun inject(childView: View) {
        binding = ActivityChatChannelBinding.bind(childView)
    }

    /**
     * Copies the favor id extra under the analytics key FAVOR_ID; an intent without that extra
     * yields an empty bundle.
     */
    override suspend fun getScreenAttributes(): Bundle {
        val bundle = Bundle()
        val favorId = intent.extras?.getString(KEY_FAVOR_ID)

        if (favorId != null) {
            bundle.putString(FAVOR_ID, favorId)
        }

        return bundle
    }

    override val screenId: String
        get() = SCREEN_ID

    private lateinit var binding: ActivityChatChannelBinding
    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration changes
     * while the activity itself is recreated.
     */
    private val viewModel: ChatChannelViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        FavorLog.d("onCreate")

        setTheme(R.style.AppTheme_Sendbird)

        setupToolbar()
        initObservers()
        registerBackButton()

        // Only the first newIntent overload writes this extra; every other intent reads the
        // default false, so the notification-press event is sent only for chats opened from a
        // push.
        if(intent.getBooleanExtra(EXTRA_CHAT_FROM_PUSH, false)) {
            analyticsEventManager.sendEvent(
                PressAnalyticsEvent(
                    screenId = screenId,
                    elementId = AnalyticsElementId.CHAT_NOTIFICATION.elementId,
                    eventId = AnalyticsEventId.CHAT_NOTIFICATION_PRESS.eventId
                )
            )
        }

        if (favorLoginManager.isLoggedIn) {
            viewModel.initChatInfo()
        } else {
            favorLoginManager.startLaunchActivity()
        }
    }

    private fun registerBackButton() {
        // Tied to this activity's lifecycle and enabled from the start, so a system back press
        // takes the same routing as the header's left button.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    checkBackButtonNav()
                }
            }
        )
    }

    private fun setupToolbar() {
        hideToolbar()
    }

    private fun initObservers() {
        with(CoroutineScopeX) {
            lifecycleScope.launch {
                // Collection is cancelled when the activity stops and restarted on start, so
                // states are handled only while visible and may be delivered again after a
                // restart.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.viewState.collect { viewState ->
                        handleViewState(viewState)
                    }
                }
            }
        }
    }

    @VisibleForTesting
    internal fun handleViewState(viewState: ChatChannelViewState) {
        // Every state except ViewLoading hides the overlay. The fetch-contact,
        // fetch-support-contact and connect errors also finish the activity, while a failed close
        // keeps the chat open with a toast.
        when (viewState){
            is ViewLoading -> {
                showLoadingOverlay(show = true)
            }
            is CloseSupportChatSuccess -> onCloseSupportChatSuccess()
            is CloseSupportChatError -> onCloseSupportChatError()
            is FetchContactError -> onFetchContactError()
            is FetchSupportContactError -> onFetchSupportContactError()
            is ChatClientConnectSuccess -> {
                // The support flag travels with the state and picks the chat type whose unread
                // count is cleared.
                createAndAddChatFragment(viewState.channelUrl, viewState.headerTitle, viewState.headerPhoneNumber, viewState.isSupportChat)

            }
            is ChatClientConnectError -> onChatClientConnectError()
        }
    }

    private fun onCloseSupportChatSuccess() {
        showLoadingOverlay(show = false)
        finish()
    }

    private fun onCloseSupportChatError() {
        showLoadingOverlay(show = false)
        showErrorToast(R.string.end_support_chat_error)
    }

   private fun onFetchContactError(){
        showLoadingOverlay(show = false)
        showErrorToast(R.string.error_fetching_contact)
        finish()

    }
    private fun onFetchSupportContactError(){
        showLoadingOverlay(show = false)
        showErrorToast(R.string.error_fetching_support_contact)
        finish()
    }

    private fun showLoadingOverlay(show: Boolean) {
        showProgress(show = show)
    }

    /**
     * ERROR_TOAST_DURATION (300) and the red-x icon are passed unchanged to FavorToast for every
     * error message.
     */
    private fun showErrorToast(@StringRes textResId: Int) {
        FavorToast.showFavorToast(
            this, textResId,
            R.drawable.ic_red_circle_white_x,
            ERROR_TOAST_DURATION
        )
    }

    /**
     * The tag check makes a repeated success state harmless: no second fragment is added, and the
     * push and unread clearing do not run again. The overlay is hidden in both cases.
     */
    private fun createAndAddChatFragment(
        channelUrl: String?,
        headerTitle: String?,
        headerPhoneNumber: String?,
        isSupportChat: Boolean
    ) {
        // Avoid adding the chat fragment twice.
        if (isFragmentAdded(CHAT_FRAGMENT_TAG).not()) {
            val chatBundle = getChatBundleData(
                channelUrl,
                headerTitle,
                headerPhoneNumber,
                isSupportChat
            )

            // The fragment reports header, call and end-chat presses back through this listener
            // reference, and reads channel and header data from its arguments.
            val chatFragment = ChatChannelFragment()
            chatFragment.chatChannelFragmentListener = this
            chatFragment.arguments = chatBundle

            // Pops the top back-stack entry first. The following add is not put on the back stack,
            // so the chat fragment stays until the activity finishes.
            supportFragmentManager
                .popBackStack()
            supportFragmentManager
                .beginTransaction()
                .add(R.id.sb_fragment_container, chatFragment, CHAT_FRAGMENT_TAG)
                .commit()

            // Runs only after the fragment is committed, so the stored last push for this channel
            // is cleared once the chat is shown; channelUrl may be null here.
            chatManager.clearLastPushMessage(channelUrl)

            // Example: isSupportChat true clears the SUPPORT unread count, false clears the FAVOR
            // count.
            val chatType = if (isSupportChat) ChatType.SUPPORT else ChatType.FAVOR
            viewModel.clearUnreadCount(chatType)
        }

        showLoadingOverlay(show = false)
    }

    private fun isFragmentAdded(fragmentTag: String): Boolean {
        return supportFragmentManager
            .findFragmentByTag(fragmentTag) != null
    }

    private fun onChatClientConnectError(){
        showLoadingOverlay(show = false)
        showErrorToast(R.string.error_connecting_to_chat)
        finish()
    }

    /**
     * Builds the fragment arguments under the companion keys; absent values are stored as null and
     * left for the fragment to handle.
     */
    private fun getChatBundleData(
        channelUrl: String?,
        headerTitle: String?,
        headerPhoneNumber: String?,
        isSupportChat: Boolean
    ): Bundle {
        val chatBundle = Bundle()
        chatBundle.putString(CHANNEL_URL, channelUrl)
        chatBundle.putString(CHAT_HEADER_TITLE, headerTitle)
        chatBundle.putString(CHAT_HEADER_PHONE_NUMBER, headerPhoneNumber)
        chatBundle.putBoolean(IS_SUPPORT_CHAT, isSupportChat)

        addEmptyChatText(chatBundle)

        return chatBundle
    }

    /**
     * The subtitle is chosen from viewModel.isSupportChat(), not from the isSupportChat value
     * passed to getChatBundleData.
     */
    private fun addEmptyChatText(chatBundle: Bundle) {
        chatBundle.putString(CHAT_EMPTY_VIEW_TITLE, getString(R.string.empty_chat_title))

        if (viewModel.isSupportChat()) {
            chatBundle.putString(CHAT_EMPTY_VIEW_SUBTITLE,
                getString(R.string.empty_chat_subtitle_support))
        } else {
            chatBundle.putString(CHAT_EMPTY_VIEW_SUBTITLE,
                getString(R.string.empty_chat_subtitle))
        }
    }

    /**
     * Registering here and replacing with null in onPause means messages for other channels reach
     * the view model only while this activity is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        chatManager.setMessageCollectionListener(this)
    }

    override fun onPause() {
        super.onPause()
        chatManager.setMessageCollectionListener(null)
    }

    /**
     * onDestroy also runs when the activity is recreated for a configuration change, so the client
     * is disconnected then as well.
     */
    override fun onDestroy() {
        super.onDestroy()
        FavorLog.d("onDestroy")
        chatManager.disconnectFromChatClient()
    }

    /**
     * Only sends the press analytics event; nothing else happens here on a call press.
     */
    override fun onCallContactPressed() {
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = screenId,
                elementId = AnalyticsElementId.CHAT_CALL_BUTTON.elementId,
                eventId = AnalyticsEventId.CHAT_CALL_CONTACT_PRESS.eventId
            )
        )
    }

    override fun onHeaderLeftButtonClick() {
        checkBackButtonNav()
    }

    /**
     * Example: support chat true and create flag false leads to handleSupportChatBack; a support
     * chat created on this screen, or any favor chat, simply finishes.
     */
    private fun checkBackButtonNav() {
        if (viewModel.isSupportChat() && ! viewModel.getIsCreateSupportChat()) {
            handleSupportChatBack()
        } else {
            finish()
        }
    }

    /**
     * The tracking check is tested before the order details check. The order details path requires
     * favorDto: checkNotNull throws IllegalStateException when it is null.
     */
    private fun handleSupportChatBack() {
        if (viewModel.backNavigateToCWE()) {
            goToFavorTracking(viewModel.favorId, viewModel.favorDto)
        }
        else if (viewModel.backNavigateToOrderDetails()) {
            goToOrderDetails(checkNotNull(viewModel.favorDto))
        }
        else {
            finish()
        }
    }

    /**
     * A missing favor or delivery address falls back to the fixed coordinates below. A stage that
     * cannot be converted, or a missing one, gives a null stage. Tracking is started first and
     * this activity finishes after.
     */
    private fun goToFavorTracking(favorId: String, favorDto: FavorDto?) {
        val lat = favorDto?.deliveryAddress?.lat ?: 30.25918882631599
        val lng = favorDto?.deliveryAddress?.lng ?: - 97.71509174913993
        val stage = try {
            favorDto?.stage?.toFloat()
        }
        catch (e: NumberFormatException) {
            null
        }
        startActivity(cweNavigation.getCweIntent(this, favorId, lat, lng, stage))
        finish()
    }

    /**
     * Assigning to intent replaces this activity's own intent before starting order details with
     * the reorder flag true and the favor's returned flag.
     */
    private fun goToOrderDetails(favorDto: FavorDto) {
        intent = OrderDetailsActivity.createWithReorder(this, favorDto.id,favorDto.title,
            true,
            favorDto.isReturned)
        startActivity(intent)
        finish()
    }

    /**
     * Shows the dialog by setting Compose content into dialogView; both buttons dismiss it by
     * setting empty content. Confirm shows the overlay and asks the view model to close, and the
     * result comes back as CloseSupportChatSuccess (finish) or CloseSupportChatError (toast, stay
     * open).
     */
    override fun onEndChatPressed() {
        binding.dialogView.setContent {
            Theme {
                FavorDialog(
                    title = stringResource(id = R.string.end_chat_dialog_title),
                    body = stringResource(id = R.string.end_chat_dialog_body),
                    primaryButton = {
                        PrimaryDialogButton(
                            text = stringResource(id = R.string.end_chat_primary_button).uppercase(
                                Locale.ROOT
                            ),
                            onClick = {
                                showLoadingOverlay(show = true)
                                binding.dialogView.setContent { }
                                viewModel.closeSupportChat()
                            }
                        )
                    },
                    secondaryButton = {
                        SecondaryDialogButton(
                            text = stringResource(id = R.string.end_chat_secondary_button).uppercase(
                                Locale.ROOT
                            ),
                            onClick = {
                                binding.dialogView.setContent { }
                            }
                        )
                    },
                )
            }
        }
    }

    /**
     * Messages that belong to channels other than the one on screen are passed to the view model.
     */
    override fun onChatMessageOtherChannel(sendbird: Sendbird) {
        viewModel.handleNewChatMessage(sendbird)
    }

    override fun onMessageTemplatesButtonPress() {
        // Empty on purpose
    }

    companion object {
        /**
         * Used both to add the chat fragment and to detect one that already exists.
         */
        private const val CHAT_FRAGMENT_TAG = "chat_fragment_tag"

        private const val KEY_FAVOR_ID = "key_favor_id"

        private const val EXTRA_CHAT_FROM_PUSH = "chat_from_push"

        private const val SCREEN_ID = "in_app_chat"
        private const val FAVOR_ID = "favor_id"
        private const val ERROR_TOAST_DURATION = 300

        /**
         * These keys name both the fragment argument entries and, from CHANNEL_URL through
         * IS_SUPPORT_CHAT, the matching intent extras below.
         */
        private const val CHANNEL_URL = "KEY_CHANNEL_URL"
        private const val CHAT_HEADER_TITLE = "key_chat_header_title"
        private const val CHAT_HEADER_PHONE_NUMBER = "key_chat_header_phone_number"
        private const val IS_SUPPORT_CHAT = "key_is_support_chat"
        private const val CHAT_EMPTY_VIEW_TITLE = "key_chat_empty_view_title"
        private const val CHAT_EMPTY_VIEW_SUBTITLE = "key_chat_empty_view_sub_title"
        private const val IS_CREATE_SUPPORT_CHAT = "key_create_support_chat"
        private const val HELP_TOPIC_TITLE = "key_help_topic_title"
        private const val HELP_ORDER_ITEMS = "key_help_order_items"
        private const val SESSION_MANAGER_USER_ID = "chat_user_id"
        private const val SESSION_MANAGER_SESSION_TOKEN = "chat_session_token"
        private const val IS_FROM_CWE = "key_from_cwe"
        private const val IS_FROM_ORDER_DETAILS = "key_from_order_details"

        /**
         * Opens a chat by favor id only, with no channel URL or session data, and is the only
         * builder that marks a launch as coming from a push.
         */
        fun newIntent(
            context: Context,
            favorId: String,
            fromPush: Boolean,
            supportChat: Boolean): Intent {
            return Intent(context, ChatChannelActivity::class.java)
                .putExtra(KEY_FAVOR_ID, favorId)
                .putExtra(EXTRA_CHAT_FROM_PUSH, fromPush) // Chat from Push Notification
                .putExtra(IS_SUPPORT_CHAT, supportChat)
        }
        /**
         * Starts a support chat with a help topic. The items are copied into an ArrayList because
         * putParcelableArrayListExtra needs one, so the default empty list still writes an empty
         * list extra.
         */
        fun newIntent(context: Context,
                      favorId: String,
                      createSupportChat: Boolean,
                      helpTopicReason: String,
                      helpOrderItems: List<SupportChatRequest.HelpOrderItems> = emptyList(),
                      isSupportChat: Boolean
        ): Intent{
            return Intent(context, ChatChannelActivity::class.java)
                .putExtra(KEY_FAVOR_ID,favorId)
                .putExtra(IS_CREATE_SUPPORT_CHAT,createSupportChat)
                .putExtra(HELP_TOPIC_TITLE,helpTopicReason)
                .putParcelableArrayListExtra(HELP_ORDER_ITEMS,ArrayList(helpOrderItems))
                .putExtra(IS_SUPPORT_CHAT,isSupportChat)
        }
        /**
         * Carries full session and channel data plus the CWE and order-details origin flags; the
         * push flag is not set, so it reads false.
         */
        fun newIntent(context: Context, data: ChatChannelIntentData):Intent {
            return Intent(context, ChatChannelActivity::class.java)
                .putExtra(SESSION_MANAGER_USER_ID, data.userId)
                .putExtra(KEY_FAVOR_ID, data.favorId)
                .putExtra(SESSION_MANAGER_SESSION_TOKEN, data.sessionToken)
                .putExtra(CHANNEL_URL, data.channelUrl)
                .putExtra(CHAT_HEADER_TITLE, data.headerTitle)
                .putExtra(CHAT_HEADER_PHONE_NUMBER, data.headerPhoneNumber)
                .putExtra(IS_SUPPORT_CHAT, data.isSupportChat)
                .putExtra(IS_FROM_CWE, data.fromCWE)
                .putExtra(IS_FROM_ORDER_DETAILS, data.fromOrderDetails)
        }

        /**
         * Writes the same keys and values as newIntent(context, data), but through
         * DeferredIntent.Builder, which needs no Context.
         */
        fun createDeferred(data: ChatChannelIntentData): DeferredIntent {
            return DeferredIntent.Builder(ChatChannelActivity::class.java)
                .putString(SESSION_MANAGER_USER_ID, data.userId)
                .putString(KEY_FAVOR_ID, data.favorId)
                .putString(SESSION_MANAGER_SESSION_TOKEN, data.sessionToken)
                .putString(CHANNEL_URL, data.channelUrl)
                .putString(CHAT_HEADER_TITLE, data.headerTitle)
                .putString(CHAT_HEADER_PHONE_NUMBER, data.headerPhoneNumber)
                .putBoolean(IS_SUPPORT_CHAT, data.isSupportChat)
                .putBoolean(IS_FROM_CWE, data.fromCWE)
                .putBoolean(IS_FROM_ORDER_DETAILS, data.fromOrderDetails)
                .build()
        }
    }
}
