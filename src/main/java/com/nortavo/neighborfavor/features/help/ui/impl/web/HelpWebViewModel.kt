package com.nortavo.neighborfavor.features.help.ui.impl.web

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brivodor.delivery.shared.chat.ChatManager
import com.brivodor.delivery.shared.chat.ChatType
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.coroutines.dispatchers.DispatcherProvider
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.data.chat.api.SupportChatRepository
import com.nortavo.neighborfavor.data.chat.api.models.SupportChatResponse
import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.features.help.data.api.HelpRepository
import com.nortavo.neighborfavor.features.help.ui.components.states.HelpWebViewState
import com.nortavo.neighborfavor.features.help.ui.components.states.SupportChatState
import com.nortavo.neighborfavor.features.help.ui.components.states.SupportChatViewState
import com.nortavo.neighborfavor.features.help.ui.impl.R

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import retrofit2.HttpException

internal class HelpWebViewModel(
    savedStateHandle: SavedStateHandle,
    private val helpRepository: HelpRepository,
    private val supportChatRepository: SupportChatRepository,
    private val chatManager: ChatManager,
    private val dispatcher: DispatcherProvider
) : ViewModel() {

    private val favorId: String = savedStateHandle["key_favor_id"] ?: ""

    private val _uiState = MutableStateFlow<HelpWebViewState>(HelpWebViewState.Loading)
    val uiState: StateFlow<HelpWebViewState> = _uiState.asStateFlow()

    private val _supportChat = MutableStateFlow<SupportChatViewState>(SupportChatViewState.Loading)
    val supportChat: StateFlow<SupportChatViewState> = _supportChat.asStateFlow()

    init {
        with(CoroutineScopeX) {
            viewModelScope.launch(dispatcher.io) {
                // Cancellation is rethrown; every other failure becomes a failed result.
                val authTokenResult: Result<String> = try {
                    Result.success(
                        when (val result = helpRepository.getAuthJwt()) {
                            is DataResult.Success -> result.data.jwt ?: throw IllegalArgumentException(
                                "Authentication failed: Unable to retrieve access token."
                            )
                            is DataResult.Error -> throw result.exception
                        }
                    )
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                authTokenResult.onFailure { throwable ->
                    (throwable.message ?: "IAH error").let { errorMessage ->
                        Madera.e(TAG, errorMessage, throwable)
                    }
                    _uiState.update {
                        HelpWebViewState.Error(throwable)
                    }
                }.run {
                    if (isSuccess) {
                        getOrThrow().let { authToken ->
                            _uiState.update {
                                HelpWebViewState.Success(authToken, false)
                            }
                        }
                    }
                }
            }
        }
    }


    fun setWebBackEnabled(isEnabled: Boolean) {
        if (_uiState.value !is HelpWebViewState.Success) return

        _uiState.update {
            (it as HelpWebViewState.Success).copy(isWebBackEnabled = isEnabled)
        }
    }


    fun fetchSupportChat() {
        with(CoroutineScopeX) {
            viewModelScope.launch(dispatcher.io) {
                when (val result = supportChatRepository.getSupportChat(favorId)) {
                    is DataResult.Error -> handleSupportChatError(result.exception)
                    is DataResult.Success -> handleSupportChatResponse(result.data)
                }
            }
        }
    }

    private suspend fun handleSupportChatResponse(supportChatResponse: SupportChatResponse) {
        chatManager.getLatestMessageFromSendbird(
            userId = supportChatResponse.userId,
            sessionToken = supportChatResponse.sessionToken,
            channelUrl = supportChatResponse.channelUrl,
            onSuccess = { _, lastPushMessage ->
                _supportChat.update {
                    SupportChatViewState.Success(
                        SupportChatState(
                            supportChatResponse = supportChatResponse,
                            hasUnreadMsg = chatManager.getUnreadCount(favorId, ChatType.SUPPORT) > 0,
                            title = stringModel(R.string.help_support_chat_title),
                            body = lastPushMessage
                        )
                    )
                }
                subscribeToUnreadFlow(supportChatResponse.channelUrl)
            },
            onError = {
                handleSupportChatError(it)
            }
        )
    }

    private fun handleSupportChatError(throwable: Throwable) {
        // Madera does not need to log a NotFound problem.
        if (throwable !is HttpException || throwable.code() != 404)
            Madera.e(TAG, "Could not fetch Support chat information", throwable)

        _supportChat.update { SupportChatViewState.Error(throwable) }
    }

    private fun subscribeToUnreadFlow(channelUrl: String) {
        with(CoroutineScopeX) {
            viewModelScope.launch(dispatcher.io) {
                chatManager.supportUnreadCount.collect { (favorId, _) ->
                    if (this@HelpWebViewModel.favorId == favorId) {
                        updateChatSection(channelUrl)
                    }
                }
            }
        }
    }

    private fun updateChatSection(channelUrl: String) {
        val lastPushMessage = chatManager.getLastPushMessage(channelUrl)
        val isUnread = chatManager.getUnreadCount(favorId, ChatType.SUPPORT) > 0

        if (_supportChat.value is SupportChatViewState.Success) {
            val currentChat = (_supportChat.value as SupportChatViewState.Success)
            _supportChat.update {
                currentChat.copy(
                    supportChatState = currentChat.supportChatState.copy(
                        hasUnreadMsg = isUnread,
                        body = if (lastPushMessage.isNotBlank()) stringModel(lastPushMessage)
                        else currentChat.supportChatState.body
                    )
                )
            }
        }
    }

    companion object {
        private const val TAG = "HelpWebViewModel"
    }
}
