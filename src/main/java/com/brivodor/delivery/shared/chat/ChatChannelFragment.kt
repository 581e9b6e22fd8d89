/*
 * Builds the Sendbird UIKit channel screen from this app's own header, message list, input and
 * status components, and supplies a ChatChannelViewModel whose reference is kept for every later
 * call. onViewCreated configures the components from the fragment arguments and, for the view's
 * lifetime, turns image download states into toasts. Taking a photo runs permission check,
 * takePhoto creating a MediaStore uri, the camera, then sendPhoto copying the picture to the cache
 * and sending it as a file message. onResume and onPause mark this channel as the active one in
 * MessageCollectionManager.
 */
package com.brivodor.delivery.shared.chat

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.brivodor.delivery.shared.chat.groupchannel.components.ChatChannelHeaderComponent
import com.brivodor.delivery.shared.chat.groupchannel.components.ChatHeaderComponentListener
import com.brivodor.delivery.shared.chat.groupchannel.components.ChatInputComponentListener
import com.brivodor.delivery.shared.chat.groupchannel.components.ChatMessageInputComponent
import com.brivodor.delivery.shared.chat.groupchannel.components.ChatMessageListComponent
import com.brivodor.delivery.shared.chat.groupchannel.components.ChatStatusComponent
import com.brivodor.delivery.shared.chat.groupchannel.components.adapters.ChatMessageClickListener
import com.brivodor.delivery.shared.chat.groupchannel.components.adapters.ChatMessageListAdapter
import com.brivodor.delivery.shared.chat.groupchannel.managers.MessageCollectionManager
import com.brivodor.delivery.shared.chat.groupchannel.repository.ChatRepository
import com.brivodor.delivery.shared.chat.groupchannel.viewmodels.ChatChannelViewModel
import com.brivodor.delivery.shared.chat.groupchannel.viewmodels.ViewModelFactory
import com.brivodor.delivery.shared.chat.translation.TranslateOtherMessageUseCase
import com.brivodor.delivery.shared.chat.utils.ImageUtils
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.log.Madera
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.activities.adapter.MessageListAdapter
import com.sendbird.uikit.modules.components.ChannelHeaderComponent
import com.sendbird.uikit.modules.components.MessageInputComponent
import com.sendbird.uikit.modules.components.MessageListComponent
import com.sendbird.uikit.modules.components.StatusComponent
import com.sendbird.uikit.vm.ChannelViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

/**
 * The chat screen of one channel (runner or support chat), built from the chat components. Its
 * arguments are those ChatChannelActivity puts: channel url, header title and phone number, the
 * support flag and the empty view subtitle. Header buttons are reported to chatChannelFragmentListener.
 */
@AndroidEntryPoint
class ChatChannelFragment : Hilt_ChatChannelFragment(), ChatHeaderComponentListener, ChatInputComponentListener,
    ChatMessageClickListener {

    /**
     * Filled in by Hilt when the fragment attaches; onCreateViewModel and
     * onCreateMessageListAdapter read these fields, so they rely on injection having happened
     * first.
     */
    @Inject
    internal lateinit var chatRepository: ChatRepository

    @Inject
    lateinit var imageUtils: ImageUtils

    @Inject
    lateinit var translateOtherMessageUseCase: TranslateOtherMessageUseCase

    /**
     * Every use goes through ?., so with no listener set, header and template presses do nothing.
     */
    var chatChannelFragmentListener: ChatChannelFragmentListener? = null

    /**
     * Created with the fragment and returned by the onCreate*Component methods, so the same
     * instances configured in onViewCreated are the ones on screen.
     */
    private val headerComponent = ChatChannelHeaderComponent()
    private val messageListComponent = ChatMessageListComponent()
    private val inputComponent = ChatMessageInputComponent()
    private val statusComponent = ChatStatusComponent()
    /**
     * Assigned only in onCreateViewModel; onViewCreated and the click handlers assume that ran
     * first, or reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ChatChannelViewModel
    /**
     * Kept across the camera launch because the TakePicture result gives only a boolean, not the
     * uri.
     */
    private var photoUri: Uri? = null

    /**
     * A missing argument gives an empty string rather than null.
     */
    private val channelUrl: String
        get() = requireArguments().getString(KEY_CHANNEL_URL).orEmpty()

    private val isSupportChat: Boolean
        get() = requireArguments().getBoolean(KEY_IS_SUPPORT_CHAT)

    /**
     * Activity result launchers must be registered while the fragment is being created, hence
     * field initializers; a denied permission only shows a toast.
     */
    private val cameraPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) takePhoto() else showToast(R.string.photo_permissions_denied)
        }

    private val takePictureRequest =
        registerForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
            val uri = photoUri
            // Nothing is sent when the user leaves the camera without a photo.
            if (saved && uri != null) sendPhoto(uri)
        }

    /**
     * ViewModelProvider returns the same ViewModel for this fragment's store across recreation;
     * the second factory argument is null here.
     */
    override fun onCreateViewModel(): ChannelViewModel =
        ViewModelProvider(this, ViewModelFactory(channelUrl, null, chatRepository, imageUtils))[ChatChannelViewModel::class.java]
            .also { viewModel = it }

    override fun onCreateHeaderComponent(): ChannelHeaderComponent = headerComponent

    override fun onCreateMessageListComponent(): MessageListComponent = messageListComponent

    override fun onCreateInputComponent(): MessageInputComponent = inputComponent

    override fun onCreateStatusComponent(): StatusComponent = statusComponent

    override fun onCreateMessageListAdapter(channel: GroupChannel): MessageListAdapter {
        // True only when the FLAG_DEBUGGABLE bit is set in the app's flags; the adapter receives
        // it as its last argument.
        val debuggable = requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        return ChatMessageListAdapter(channel, this, translateOtherMessageUseCase, debuggable)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater is cloned with the chat theme so the views inflated by the base class take
        // that theme instead of the host's.
        val themedInflater = inflater.cloneInContext(ContextThemeWrapper(inflater.context, R.style.AppTheme_Sendbird_Chat))
        return super.onCreateView(themedInflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // An empty or missing phone number hides the call button below.
        val phoneNumber = args.getString(KEY_CHAT_HEADER_PHONE_NUMBER).orEmpty()

        headerComponent.setToolbarTitle(args.getString(KEY_CHAT_HEADER_TITLE).orEmpty())
        // A support chat keeps its title when the chat is closed (frozen).
        headerComponent.setReadOnlyMode(isSupportChat)
        headerComponent.showCallButton(phoneNumber.isNotEmpty())
        headerComponent.showEndChatButton(isSupportChat)
        headerComponent.setChatHeaderComponentListener(this)
        headerComponent.setCallButtonClickListener { callContact(phoneNumber) }
        headerComponent.setEndChatButtonClickListener { chatChannelFragmentListener?.onEndChatPressed() }

        // Restores the draft saved through onInputMessageChanged; no draft gives an empty field.
        inputComponent.setInputText(viewModel.getChannelDraftMessage().orEmpty())
        inputComponent.setTemplateFtueState(viewModel.getTemplateFtueState())
        inputComponent.setChatInputComponentListener(this)

        statusComponent.setEmptyView(args.getString(KEY_CHAT_EMPTY_VIEW_SUBTITLE).orEmpty())
        // The loader is shown first, until the base screen replaces it with the list or the empty
        // view.
        statusComponent.setLoaderView()

        with(CoroutineScopeX) {
            // Collecting in the view lifecycle scope stops when the view is destroyed; states
            // other than Success and Error show nothing.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.imageDownloadState.collect { state ->
                    when (state) {
                        is ChatChannelViewModel.DownloadImageViewState.Success -> showToast(R.string.image_saved_to_gallery)
                        is ChatChannelViewModel.DownloadImageViewState.Error -> showToast(R.string.image_download_error)
                        else -> {}
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Messages of this channel are shown here; only other channels' messages are reported.
        MessageCollectionManager.setCurrentActiveChannel(channelUrl)
    }

    override fun onPause() {
        super.onPause()
        // Clearing it means that while this screen is not resumed, messages of this channel are
        // treated like any other channel's.
        MessageCollectionManager.setCurrentActiveChannel(null)
    }

    override fun onDestroyView() {
        // Listeners are removed before super so the components stop calling back into a fragment
        // whose view is going away.
        headerComponent.removeChatHeaderComponentListener()
        inputComponent.removeChatInputComponentListener()
        super.onDestroyView()
    }

    override fun onLeftButtonClick() {
        chatChannelFragmentListener?.onHeaderLeftButtonClick()
    }

    override fun onCameraButtonClick() {
        // With the permission already granted the system prompt is skipped.
        val permission = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)
        if (permission == PackageManager.PERMISSION_GRANTED) {
            takePhoto()
        } else {
            cameraPermissionRequest.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onInputMessageChanged(message: String) {
        viewModel.handleChannelDraftMessage(message)
    }

    override fun onMessageTemplatesButtonClick() {
        chatChannelFragmentListener?.onMessageTemplatesButtonPress()
    }

    override fun onTemplateFtueDismissed() {
        viewModel.dismissTemplateFtue()
    }

    override fun onTryAgainClicked(message: BaseMessage) {
        viewModel.resendFailedMessage(message)
    }

    override fun onDeleteMsgClicked(message: BaseMessage) {
        viewModel.deleteFailedMessage(message)
    }

    override fun onCopyTextClicked(message: BaseMessage) {
        viewModel.copyTextToClipboard(requireContext(), message.message)
        showToast(R.string.text_copied_to_clipboard)
    }

    override fun onCopyImageClicked(imageUrl: String) {
        viewModel.copyImageToClipboard(requireContext(), imageUrl)
        showToast(R.string.image_copied_to_clipboard)
    }

    override fun onVideoClicked(uri: Uri) {
        // With no app able to play the video, the failure is only logged; the user sees no
        // message.
        try {
            startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(uri, "video/*"))
        } catch (e: ActivityNotFoundException) {
            Madera.e(TAG, "No app plays the chat video", e)
        }
    }

    override fun onSaveImageClicked(imageUrl: String) {
        viewModel.downloadSendbirdImage(requireContext(), imageUrl)
    }

    private fun callContact(phoneNumber: String) {
        // The listener is told before the dialer is tried, so it fires even when no dialer exists.
        chatChannelFragmentListener?.onCallContactPressed()
        try {
            // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
            // permission.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
        } catch (e: ActivityNotFoundException) {
            showToast(R.string.phone_app_error)
        }
    }

    private fun takePhoto() {
        // photoUri is set even to null, so a uri from an earlier attempt is never reused by the
        // camera result.
        val uri = imageUtils.createMediaStoreFile(requireContext())
        photoUri = uri
        if (uri == null) {
            showToast(R.string.error_taking_photo)
        } else {
            takePictureRequest.launch(uri)
        }
    }

    /**
     * The photo is copied into the cache and sent from there as a JPEG file message.
     */
    private fun sendPhoto(uri: Uri) {
        // The timestamp gives each photo its own cache file name, e.g.
        // chat_photo_1700000000000.jpg.
        val file = File(requireContext().cacheDir, "chat_photo_${System.currentTimeMillis()}.jpg")
        val input = requireContext().contentResolver.openInputStream(uri)
        if (input == null) {
            showToast(R.string.error_taking_photo)
            return
        }
        // use closes both streams even if the copy throws.
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        // The copy, not the MediaStore uri, is what the view model sends, with the JPEG MIME type.
        viewModel.sendFileMessage(file, "image/jpeg")
    }

    private fun showToast(@StringRes textResId: Int) {
        Toast.makeText(requireContext(), textResId, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val TAG = "ChatChannelFragment"

        // Argument keys, the same strings ChatChannelActivity puts.
        private const val KEY_CHANNEL_URL = "KEY_CHANNEL_URL"
        private const val KEY_CHAT_HEADER_TITLE = "key_chat_header_title"
        private const val KEY_CHAT_HEADER_PHONE_NUMBER = "key_chat_header_phone_number"
        private const val KEY_IS_SUPPORT_CHAT = "key_is_support_chat"
        private const val KEY_CHAT_EMPTY_VIEW_SUBTITLE = "key_chat_empty_view_sub_title"
    }
}
