/*
 * Replaces the Sendbird UIKit message input with a custom layout holding a text field, a send
 * button, camera and template icons and a first-time template tip. Each text change is forwarded
 * to the UIKit handler and the optional listener, then swaps between the send button (text
 * present) and the camera and template icons (field empty). Channel updates disable the field when
 * the user is muted or the channel is frozen, and the icon click handlers then do nothing. The tip
 * appears only if setTemplateFtueState runs before setMessageTemplatesEnabled, which is the only
 * place the tip flag is read.
 */
package com.brivodor.delivery.shared.chat.groupchannel.components

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.brivodor.delivery.shared.chat.R
import com.brivodor.delivery.shared.chat.databinding.ViewFavorChannelInputBinding
import com.brivodor.delivery.shared.design.systems.utils.TextWatcherAdapter
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.user.MutedState
import com.sendbird.uikit.modules.components.MessageInputComponent

class ChatMessageInputComponent : MessageInputComponent() {

    /**
     * Assigned in onCreateView, so any method touching views fails if called before the view is
     * created.
     */
    private lateinit var binding: ViewFavorChannelInputBinding
    private var chatInputComponentListener: ChatInputComponentListener? = null
    /**
     * Kept so that emptying the field restores the template icon to its configured state rather
     * than always showing it.
     */
    private var isMessageTemplatesEnabled = false
    /**
     * Setting this alone changes nothing on screen until enableMessageTemplates runs.
     */
    private var shouldShowTemplateFtue = false

    override fun getEditTextView(): EditText {
        return binding.input
    }

    override fun getRootView(): View {
        return binding.root
    }

    override fun notifyChannelChanged(channel: GroupChannel) {
        // Either condition disables input; only an unmuted user in an unfrozen channel gets it
        // enabled.
        if (channel.myMutedState == MutedState.MUTED || channel.isFrozen) {
            setEnabled(false)
        } else {
            setEnabled(true)
        }
    }

    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        parent: ViewGroup,
        args: Bundle?
    ): View {
        binding = ViewFavorChannelInputBinding.inflate(inflater, null, false)
        setupListeners()
        return binding.root
    }

    fun setChatInputComponentListener(clickListener: ChatInputComponentListener) {
        chatInputComponentListener = clickListener
    }

    fun removeChatInputComponentListener() {
        chatInputComponentListener = null
    }

    fun setTemplateFtueState(showFtue: Boolean) {
        shouldShowTemplateFtue = showFtue
    }

    private fun setEnabled(enabled: Boolean) {
        binding.input.isEnabled = enabled
        if (enabled){
            // Disabling only recolours the icons and leaves them clickable, so the click handlers
            // below check the field's enabled state themselves.
            binding.cameraAction.drawable.setTint(binding.root.context.resources.getColor(R.color.blue_primary, null))
            binding.templateAction.drawable?.setTint(binding.root.context.resources.getColor(R.color.blue_primary, null))
        } else {
            binding.cameraAction.drawable.setTint(binding.root.context.resources.getColor(R.color.foreground_disabled, null))
            binding.templateAction.drawable?.setTint(binding.root.context.resources.getColor(R.color.foreground_disabled, null))
        }
    }

    fun setInputText(inputTextMessage: String) {
        // Empty strings are ignored, so setInputText("") leaves any existing text in place and
        // cannot clear the field.
        if (inputTextMessage.isNotEmpty()) {
            binding.input.setText(inputTextMessage)
        }
    }

    fun setMessageTemplatesEnabled(isEnabled: Boolean) {
        isMessageTemplatesEnabled = isEnabled
        enableMessageTemplates()
    }

    private fun enableMessageTemplates() {
        // The tip shows only when both templates and the tip flag are on; turning templates off
        // always hides it.
        if (isMessageTemplatesEnabled) {
            showTemplateFtue(shouldShowTemplateFtue)
        } else {
            showTemplateFtue(false)
        }
        showMessageTemplatesIcon(isMessageTemplatesEnabled)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        binding.input.addTextChangedListener(object : TextWatcherAdapter {
            override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {
                super.beforeTextChanged(sequence, start, count, after)
            }

            override fun afterTextChanged(editable: Editable) {
                super.afterTextChanged(editable)
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                onInputTextChanged(s, start, before, count)
                chatInputComponentListener?.onInputMessageChanged(s.toString())
                // For example, typing "hi" shows send, removes the camera icon and hides the
                // template icon while keeping its space.
                if (s.isNotEmpty()) {
                    showSendMessage(true)
                    showCameraIcon(false)
                    showMessageTemplatesIcon(false)
                } else {
                    showSendMessage(false)
                    showCameraIcon(true)
                    showMessageTemplatesIcon(isMessageTemplatesEnabled)
                }
            }
        })

        binding.templateAction.setOnClickListener {
            if (binding.input.isEnabled) {
                chatInputComponentListener?.onMessageTemplatesButtonClick()
            }
        }

        binding.cameraAction.setOnClickListener {
            if (binding.input.isEnabled) {
                chatInputComponentListener?.onCameraButtonClick()
            }
        }

        binding.sendButton.setOnClickListener {
            // The base handler receives the field before it is cleared; clearing then fires
            // onTextChanged with empty text, swapping the camera and template icons back in.
            onInputRightButtonClicked(editTextView)
            binding.input.text?.clear()
        }

        binding.ftueCloseBtn.setOnClickListener {
            // Only the view is hidden; shouldShowTemplateFtue stays unchanged, so a later
            // setMessageTemplatesEnabled(true) shows the tip again unless
            // setTemplateFtueState(false) is called.
            binding.templateFtue.visibility = View.GONE
            chatInputComponentListener?.onTemplateFtueDismissed()
        }
    }

    private fun showCameraIcon(show: Boolean) {
        if (show) {
            // Unlike the template icon, the camera icon uses GONE, so its space collapses when
            // hidden.
            binding.cameraAction.visibility = View.VISIBLE
        } else {
            binding.cameraAction.visibility = View.GONE
        }
    }

    private fun showMessageTemplatesIcon(show: Boolean){
        if (show) {
            binding.templateAction.visibility = View.VISIBLE
        } else {
            // hide icon but keep space for it
            binding.templateAction.visibility = View.INVISIBLE
        }
    }

    private fun showTemplateFtue(show: Boolean) {
        if (show) {
            binding.templateFtue.visibility = View.VISIBLE
        } else {
            binding.templateFtue.visibility = View.GONE
        }
    }

    private fun showSendMessage(show: Boolean) {
        if (show) {
            binding.sendButton.visibility = View.VISIBLE
        } else {
            binding.sendButton.visibility = View.GONE
        }
    }
}
