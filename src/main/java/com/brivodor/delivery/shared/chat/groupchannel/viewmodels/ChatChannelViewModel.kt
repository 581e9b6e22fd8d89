/*
 * Extends the Sendbird UIKit channel view model with a message list limited to two custom types,
 * handling of failed messages, image download and clipboard helpers, and draft and template-prompt
 * state delegated to ChatRepository. Image downloads report progress through a state flow that
 * moves from None to Loading and then to Success or an Error reason, with a Glide listener setting
 * the final state when the request ends. Drafts are keyed by the channel URL given at
 * construction.
 */
package com.brivodor.delivery.shared.chat.groupchannel.viewmodels

import android.content.Context
import android.net.Uri

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.brivodor.delivery.shared.chat.groupchannel.repository.ChatRepository
import com.brivodor.delivery.shared.chat.models.ChatMessageType
import com.brivodor.delivery.shared.chat.utils.ImageUtils
import com.sendbird.android.message.BaseMessage
import com.sendbird.android.params.MessageListParams
import com.sendbird.uikit.vm.ChannelViewModel

import java.io.File

import kotlinx.coroutines.flow.MutableStateFlow

internal class ChatChannelViewModel(
    channelUrl: String,
    messageListParams: MessageListParams?,
    private val chatRepository: ChatRepository,
    private val imageUtils: ImageUtils,
) : ChannelViewModel(channelUrl, messageListParams) {
    /**
     * Kept as a field because the constructor parameter is otherwise only handed to the
     * superclass; the draft methods key storage by it.
     */
    private val channelUrl: String = channelUrl

    sealed interface DownloadImageViewState {
        data object None : DownloadImageViewState
        data object Loading : DownloadImageViewState
        data class Success(val file: File) : DownloadImageViewState
        data class Error(val error: DownloadImageError) : DownloadImageViewState
    }

    enum class DownloadImageError {
        FAILED_TO_LOAD,
        FILE_IS_NULL,
        IMAGE_URL_IS_EMPTY,
    }

    private val _imageDownloadState: MutableStateFlow<DownloadImageViewState> =
        MutableStateFlow(DownloadImageViewState.None)
    internal val imageDownloadState = _imageDownloadState

    override fun createMessageListParams(): MessageListParams {
        return super.createMessageListParams().apply {
            // Replaces any custom types set by the superclass params, so only messages with these
            // two types are loaded.
            customTypes = listOf(ChatMessageType.NONE.value, ChatMessageType.CHAT.value)
        }
    }

    fun deleteFailedMessage(message: BaseMessage) =
        deleteMessage(message) {
        }

    fun resendFailedMessage(message: BaseMessage) =
        resendMessage(message) {
        }

    fun downloadSendbirdImage(context: Context, imageUrl: String) {
        // Set before the URL check, so an empty URL still passes through Loading before reaching
        // the Error state.
        _imageDownloadState.value = DownloadImageViewState.Loading
        when {
            imageUrl.isEmpty() ->
                _imageDownloadState.value =
                    DownloadImageViewState.Error(DownloadImageError.IMAGE_URL_IS_EMPTY)

            else -> {
                // downloadOnly fetches the image into Glide's disk cache as a File, and submit
                // starts the request without a view target, so only the listener below sets the
                // final state.
                Glide.with(context)
                    .downloadOnly()
                    .load(imageUrl)
                    .addListener(object : RequestListener<File> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<File>,
                            isFirstResource: Boolean
                        ): Boolean {
                            _imageDownloadState.value =
                                DownloadImageViewState.Error(DownloadImageError.FAILED_TO_LOAD)
                            // Returning true tells Glide the failure is handled here, so no target
                            // is notified.
                            return true
                        }

                        override fun onResourceReady(
                            resource: File,
                            model: Any,
                            target: Target<File>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            when {
                                // The downloaded file is copied into the MediaStore; a null result
                                // from that save is reported as FILE_IS_NULL, while Success
                                // carries the cached file, not the saved entry.
                                imageUtils.saveImageIntoMediaStore(context, resource) != null ->
                                    _imageDownloadState.value =
                                        DownloadImageViewState.Success(resource)

                                else ->
                                    _imageDownloadState.value =
                                        DownloadImageViewState.Error(DownloadImageError.FILE_IS_NULL)
                            }

                            return true
                        }
                    }).submit()
            }
        }
    }

    fun copyImageToClipboard(context: Context, imageUrl: String) {
        imageUtils.copyImageToClipboard(context, Uri.parse(imageUrl))
    }

    fun copyTextToClipboard(context: Context, text: String) {
        imageUtils.copyTextToClipboard(context, text)
    }

    /**
     * An empty input removes the stored draft instead of saving an empty one, so
     * getChannelDraftMessage then returns null.
     */
    fun handleChannelDraftMessage(inputMessage: String) {
        when {
            inputMessage.isEmpty() -> chatRepository.deleteDraftMessage(channelUrl)
            else -> chatRepository.saveDraftMessage(channelUrl, inputMessage)
        }
    }

    fun getChannelDraftMessage(): String? {
        return chatRepository.getDraftMessage(channelUrl)
    }

    fun getTemplateFtueState(): Boolean {
        return chatRepository.getTemplateFtueState()
    }

    fun dismissTemplateFtue() {
        chatRepository.dismissTemplateFtue()
    }
}
