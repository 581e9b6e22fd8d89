/*
 * Drives the chat screen: it reads navigation arguments from the SavedStateHandle, works out which
 * chat to open, gets chat credentials when needed and connects the chat client. Three paths lead
 * into initConnectionToChatClient: credentials already in saved state, a favor contact fetched
 * from FavorRepository, or a support chat created or fetched through SupportChatRepository. Each
 * outcome is published as a ChatChannelViewState on viewState. The separately fetched favorDto
 * only feeds the two back-navigation checks. Every key is read with a fallback, so a missing key
 * acts as an empty string or false.
 */
package com.nortavo.neighborfavor.ui.chat

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brivodor.delivery.shared.chat.ChatHandler
import com.brivodor.delivery.shared.chat.ChatManager
import com.brivodor.delivery.shared.chat.ChatType
import com.brivodor.delivery.shared.chat.models.push.Sendbird
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.chat.api.SupportChatRepository
import com.nortavo.neighborfavor.data.chat.api.models.SupportChatRequest
import com.nortavo.neighborfavor.data.chat.api.models.SupportChatResponse
import com.nortavo.neighborfavor.data.favor.api.FavorRepository
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.favor.api.models.contact.ContactResponse
import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.ui.main.catalog.favors.MyFavorsViewModel

import java.net.HttpURLConnection

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import retrofit2.HttpException

/**
 * Every coroutine launched below runs on dispatcher, except the one in initChatInfo, which passes
 * none.
 */
class ChatChannelViewModel(
    private val chatManager: ChatManager,
    private val savedStateHandle: SavedStateHandle,
    private val favorRepository: FavorRepository,
    private val supportChatRepository: SupportChatRepository,
    private val consumerChatNotificationManager: ConsumerChatNotificationManager,
    private val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Set only when fetchFavor succeeds. It stays null while that request is in flight or after it
     * fails.
     */
    var favorDto: FavorDto? = null
        private set

    /**
     * Starts at ViewLoading. Being a StateFlow, it keeps only the latest value and does not
     * deliver an equal value twice in a row.
     */
    private val _viewState: MutableStateFlow<ChatChannelViewState> = MutableStateFlow(ViewLoading)
    val viewState: StateFlow<ChatChannelViewState> = _viewState.asStateFlow()

    /**
     * Entry point for the screen, meant to be called once. It fires the favor fetch and then picks
     * exactly one way to reach a chat channel.
     */
    fun initChatInfo() {
        viewModelScope.launch {
            val isFromPush = savedStateHandle.get<Boolean>(KEY_CHAT_FROM_PUSH) ?: false
            val isCreateSupportChat = getIsCreateSupportChat()
            val isSupportChatFromPush = getIsSupportChat()

            val helpTopicTitle = savedStateHandle.get<String>(KEY_HELP_TOPIC_TITLE) ?: ""
            val helpOrderItems =
                savedStateHandle.get<List<SupportChatRequest.HelpOrderItems>>(KEY_HELP_ORDER_ITEMS)
                    ?: emptyList()

            // Read once here, so fetchFavor and the chosen branch all use the same id, which is an
            // empty string if the key is absent.
            val favorId = favorId
            // Fetch favor details
            fetchFavor(favorId)

            // Order sets precedence: the create-support flag wins over the push flag. With both
            // true, createSupportChat runs. fetchFavor returns as soon as it has launched its own
            // coroutine, so this branch does not wait for favorDto.
            when {
                isCreateSupportChat -> createSupportChat(favorId, helpTopicTitle, helpOrderItems)
                isFromPush -> if (isSupportChatFromPush) fetchSupportChat(favorId) else fetchContact(
                    favorId,
                )
                else -> {
                    // Credentials come straight from saved state. Empty defaults are handed to the
                    // chat manager unchecked, unlike the contact and support paths, which reject
                    // empty values.
                    val userId = savedStateHandle.get<String>(KEY_CHAT_USER_ID) ?: ""
                    val sessionToken = savedStateHandle.get<String>(KEY_CHAT_SESSION_TOKEN) ?: ""
                    val channelUrl = savedStateHandle.get<String>(KEY_CHANNEL_URL) ?: ""
                    val headerTitle = savedStateHandle.get<String>(KEY_CHAT_HEADER_TITLE) ?: ""
                    val headerPhoneNumber = savedStateHandle.get<String>(KEY_CHAT_HEADER_PHONE_NUMBER) ?: ""
                    initConnectionToChatClient(
                        userId,
                        sessionToken,
                        channelUrl,
                        headerTitle,
                        headerPhoneNumber,
                        isSupportChat(),
                    )
                }
            }
        }
    }

    /**
     * Re-read from saved state on every access rather than cached.
     */
    val favorId: String
        get() = savedStateHandle[KEY_FAVOR_ID] ?: ""

    /**
     * Reads the same key as isSupportChat().
     */
    fun getIsSupportChat(): Boolean {
        return savedStateHandle[KEY_IS_SUPPORT_CHAT] ?: false
    }

    fun getIsCreateSupportChat(): Boolean {
        return savedStateHandle[KEY_CREATE_SUPPORT_CHAT] ?: false
    }

    private fun getFromCWE(): Boolean {
        return savedStateHandle[KEY_FROM_CWE] ?: false
    }

    private fun getFromOrderDetails(): Boolean {
        return savedStateHandle[KEY_FROM_ORDER_DETAILS] ?: false
    }

    /**
     * Launches a separate coroutine and returns without awaiting it, so callers cannot rely on
     * favorDto being set afterwards.
     */
    suspend fun fetchFavor(favorId: String) {
        viewModelScope.launch(dispatcher) {
            val result = favorRepository.getFavor(favorId)

            when (result) {
                is DataResult.Success -> {
                    setFavor(result.data.favor)
                }
                is DataResult.Error -> {
                    // Failure is only logged. No view state is emitted, and favorDto stays null.
                    FavorLog.e(ChatChannelException("Couldn't retrieve favor", result.exception))
                }
            }
        }
    }

    private fun setFavor(favor: FavorDto) {
        favorDto = favor
    }

    /**
     * Delegates the activity rule to MyFavorsViewModel.isActiveForCustomer.
     */
    fun isOrderActive(favor: FavorDto): Boolean {
        return MyFavorsViewModel.isActiveForCustomer(favor)
    }

    fun fetchContact(favorId: String) {
        viewModelScope.launch(dispatcher) {
            when (val response = favorRepository.getFavorContact(favorId)) {
                is DataResult.Success -> handleContactResponse(response.data)
                is DataResult.Error -> {
                    FavorLog.e(response.exception)
                    // The error carries the favor id from saved state, not the one passed in.
                    _viewState.emit(FetchContactError(savedStateHandle[KEY_FAVOR_ID] ?: ""))
                }
            }
        }
    }

    /**
     * Contact credentials are all optional here. The next check decides whether a connection is
     * attempted at all.
     */
    fun handleContactResponse(contactResponse: ContactResponse) {
        viewModelScope.launch(dispatcher) {
            val userId = contactResponse.contact?.sendbird?.userId ?: ""
            val channelUrl = contactResponse.contact?.sendbird?.channelUrl ?: ""
            val sessionToken = contactResponse.contact?.sendbird?.sessionToken ?: ""
            val headerTitle = contactResponse.contact?.body ?: ""
            val headerPhoneNumber = contactResponse.contact?.phoneNumber ?: ""

            // Title and phone number may be empty, but all three credentials are required. For
            // example, userId "u1", channelUrl "" and token "t" emits FetchContactError.
            if (userId.isEmpty() ||
                channelUrl.isEmpty() || sessionToken.isEmpty()
            ) {
                // Uses the favor id returned in the response, which becomes an empty string if
                // that is null.
                _viewState.emit(
                    FetchContactError(contactResponse.favorId ?: ""),
                )
            } else {
                initConnectionToChatClient(
                    userId,
                    sessionToken,
                    channelUrl,
                    headerTitle,
                    headerPhoneNumber,
                    isSupportChat = false,
                )
            }
        }
    }

    fun createSupportChat(
        favorId: String,
        helpTopicTitle: String,
        items: List<SupportChatRequest.HelpOrderItems>,
    ) {
        // The request is built before launching, so its contents are fixed at call time.
        val createSupportChatRequest = SupportChatRequest(helpTopicTitle, items)
        viewModelScope.launch(dispatcher) {
            val response =
                supportChatRepository.createSupportChat(favorId, createSupportChatRequest)

            when (response) {
                is DataResult.Success -> handleSupportChatResponse(response.data)
                is DataResult.Error -> {
                    FavorLog.e(response.exception)
                    _viewState.emit(FetchSupportContactError(savedStateHandle[KEY_FAVOR_ID] ?: ""))
                }
            }
        }
    }

    /**
     * Used only for chats opened from a push notification that is marked as a support chat.
     */
    private fun fetchSupportChat(favorId: String) {
        viewModelScope.launch(dispatcher) {
            when (val response = supportChatRepository.getSupportChat(favorId)) {
                is DataResult.Success -> handleSupportChatResponse(response.data)
                is DataResult.Error -> {
                    when (val exception = response.exception) {
                        is HttpException -> {
                            when (exception.code()) {
                                // A 404 skips only the log line. It still falls through to the
                                // error emission below.
                                HttpURLConnection.HTTP_NOT_FOUND -> {
                                    // A missing support chat is not reported.
                                }
                                else -> Madera.e(
                                    "ChatChannelViewModel",
                                    "Could not fetch Support chat information",
                                    response.exception,
                                )
                            }
                        }
                        else -> Madera.e(
                            "ChatChannelViewModel",
                            "Could not fetch Support chat information",
                            response.exception,
                        )
                    }
                    // Every failure ends here, including 404, so the screen always leaves the
                    // loading state on error.
                    _viewState.emit(FetchSupportContactError(savedStateHandle[KEY_FAVOR_ID] ?: ""))
                }
            }
        }
    }

    /**
     * On success, emits CloseSupportChatSuccess with the saved-state favor id. On failure, emits
     * CloseSupportChatError carrying the exception itself.
     */
    fun closeSupportChat() {
        val favorId = savedStateHandle.get<String>(KEY_FAVOR_ID) ?: ""
        viewModelScope.launch(dispatcher) {
            val response = supportChatRepository.closeSupportChat(favorId)

            when (response) {
                is DataResult.Success -> _viewState.emit(CloseSupportChatSuccess(favorId))
                is DataResult.Error -> {
                    FavorLog.e(response.exception)
                    _viewState.emit(CloseSupportChatError(response.exception))
                }
            }
        }
    }

    fun isSupportChat(): Boolean {
        return savedStateHandle[KEY_IS_SUPPORT_CHAT] ?: false
    }

    /**
     * Shared by the create and fetch paths. The header is always "Support" with no phone number,
     * and the same three credentials must be non-empty.
     */
    private fun handleSupportChatResponse(supportChatResponse: SupportChatResponse) {
        viewModelScope.launch(dispatcher) {
            val userId = supportChatResponse.userId
            val channelUrl = supportChatResponse.channelUrl
            val sessionToken = supportChatResponse.sessionToken
            val headerTitle = "Support"
            val headerPhoneNumber = ""

            if (userId.isEmpty() ||
                channelUrl.isEmpty() || sessionToken.isEmpty()
            ) {
                _viewState.emit(
                    FetchSupportContactError(savedStateHandle[KEY_FAVOR_ID] ?: ""),
                )
            } else {
                initConnectionToChatClient(
                    userId,
                    sessionToken,
                    channelUrl,
                    headerTitle,
                    headerPhoneNumber,
                    isSupportChat = true,
                )
            }
        }
    }

    /**
     * The chat manager receives only the user id and token. The channel and header values are
     * captured by the handler and used once the connection result arrives.
     */
    private fun initConnectionToChatClient(
        userId: String,
        sessionToken: String,
        channelUrl: String,
        headerTitle: String,
        headerPhoneNumber: String,
        isSupportChat: Boolean,
    ) {
        chatManager.connectToChatClient(
            userId,
            sessionToken,
            object : ChatHandler {
                // Invoked by the chat manager with the connection result, which is routed back
                // into this ViewModel.
                override fun onChatConnected(connected: Boolean) {
                    onChatClientConnected(
                        connected,
                        channelUrl,
                        headerTitle,
                        headerPhoneNumber,
                        isSupportChat,
                    )
                }
            },
        )
    }

    fun onChatClientConnected(
        connected: Boolean,
        channelUrl: String,
        headerTitle: String,
        headerPhoneNumber: String,
        isSupportChat: Boolean,
    ) {
        // Emission goes through a coroutine, so the handler callback does not have to run inside
        // one.
        viewModelScope.launch(dispatcher) {
            if (connected) {
                _viewState.emit(
                    ChatClientConnectSuccess(
                        channelUrl,
                        headerTitle,
                        headerPhoneNumber,
                        isSupportChat,
                    ),
                )
            } else {
                // ChatClientConnectError is a single shared value. If it is already the current
                // state, a second failure in a row is not delivered again to collectors.
                _viewState.emit(ChatClientConnectError)
            }
        }
    }

    fun clearUnreadCount(chatType: ChatType) {
        // Reads the favor id at call time and clears that favor's count for the given chat type.
        val favorId = savedStateHandle.get<String>(KEY_FAVOR_ID) ?: ""
        viewModelScope.launch(dispatcher) {
            chatManager.clearUnreadCount(favorId, chatType)
        }
    }

    fun handleNewChatMessage(sendbird: Sendbird) {
        // Delegates to the notification manager, which handles the incoming message.
        consumerChatNotificationManager.handleSendbirdLocalMessage(sendbird)
    }

    /**
     * True only when the favor is loaded, is active, and the screen was not opened from CWE. While
     * favorDto is null, the result is false because null == true is false.
     */
    fun backNavigateToCWE(): Boolean {
        return favorDto?.let { isOrderActive(it) } == true &&
                !getFromCWE()
    }

    /**
     * True only when the favor is loaded, is inactive, and the screen was not opened from order
     * details. While favorDto is null, this is also false, so neither destination is chosen.
     */
    fun backNavigateToOrderDetails(): Boolean {
        return favorDto?.let { isOrderActive(it) } == false &&
                !getFromOrderDetails()
    }

    /**
     * Saved-state keys that whoever opens this screen must set. Each is read with a default, so an
     * absent key acts as "" or false rather than failing.
     */
    companion object {
        const val KEY_FAVOR_ID = "key_favor_id"
        const val KEY_HELP_TOPIC_TITLE = "key_help_topic_title"
        const val KEY_HELP_ORDER_ITEMS = "key_help_order_items"
        const val KEY_CREATE_SUPPORT_CHAT = "key_create_support_chat"
        const val KEY_IS_SUPPORT_CHAT = "key_is_support_chat"
        const val KEY_CHAT_FROM_PUSH = "chat_from_push"
        const val KEY_CHAT_USER_ID = "chat_user_id"
        const val KEY_CHAT_SESSION_TOKEN = "chat_session_token"
        const val KEY_CHANNEL_URL = "KEY_CHANNEL_URL"
        const val KEY_CHAT_HEADER_TITLE = "key_chat_header_title"
        const val KEY_CHAT_HEADER_PHONE_NUMBER = "key_chat_header_phone_number"
        const val KEY_FROM_CWE = "key_from_cwe"
        const val KEY_FROM_ORDER_DETAILS = "key_from_order_details"
    }
}
