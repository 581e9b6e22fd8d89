/*
 * Replaces the UI kit's channel header with a custom toolbar that holds a title, a subtitle, a
 * call button and an end-chat button. onCreateView inflates the layout, binds the views and wires
 * the clicks. Until then the nullable view fields make every view setter a no-op. Clicks go to
 * listeners held in fields, which are read when the click happens. notifyChannelChanged disables
 * the header when the user is muted or the channel is frozen.
 */
package com.brivodor.delivery.shared.chat.groupchannel.components

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import com.brivodor.delivery.shared.chat.R
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.user.MutedState
import com.sendbird.uikit.modules.components.ChannelHeaderComponent

class ChatChannelHeaderComponent : ChannelHeaderComponent() {

    /**
     * Assigned only in setupToolbar, so reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var toolbar: Toolbar

    private var callButton: ImageView? = null
    private var toolbarTitle: TextView? = null
    private var toolbarSubtitle: TextView? = null
    private var endChatButton: TextView? = null


    private var callButtonClickListener: OnClickListener? = null
    private var endChatButtonClickListener: OnClickListener? = null


    private var enabled: Boolean = true
    /**
     * Read only when the header is being disabled; when true, the current title is kept.
     */
    private var isReadOnlyMode:Boolean = false

    private var chatHeaderComponentListener: ChatHeaderComponentListener? = null
    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        parent: ViewGroup,
        args: Bundle?
    ): View {

        setupToolbar(inflater)
        // The inflated toolbar is the component's root view; parent and args are not used.
        return toolbar
    }


    fun setChatHeaderComponentListener(listener: ChatHeaderComponentListener) {
        this.chatHeaderComponentListener = listener
    }

    fun removeChatHeaderComponentListener() {
        this.chatHeaderComponentListener = null
    }

    override fun notifyChannelChanged(channel: GroupChannel) {
        // Either condition alone disables the header. For example, a frozen channel with an
        // unmuted user still grays the call button. Each notification re-applies the state, so
        // unfreezing enables it again.
        if (channel.myMutedState == MutedState.MUTED || channel.isFrozen) {
            setEnabled(false)
        }
        else {
            setEnabled(true)
        }}

    private fun setupToolbar(layoutInflater: LayoutInflater) {
        // Inflated with a null root, so the XML root's layout params are not applied here.
        toolbar = layoutInflater.inflate(
            R.layout.component_chat_channel_toolbar,
            null
        ) as Toolbar
        // Binding must come first, because the click wiring uses safe calls and would skip buttons
        // that are still null.
        bindViews()
        setupClickListeners()
    }

    private fun bindViews() {
        callButton = toolbar.findViewById(R.id.call_button)
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title_left)
        toolbarSubtitle = toolbar.findViewById(R.id.toolbar_subtitle)
        endChatButton = toolbar.findViewById(R.id.end_chat_button)
    }

    private fun setupClickListeners() {
        // If no header listener is set, the navigation click does nothing.
        toolbar.setNavigationOnClickListener { chatHeaderComponentListener?.onLeftButtonClick() }
        callButton?.setOnClickListener {
            // The listener is looked up when the click happens, so a later
            // setCallButtonClickListener takes effect without rewiring.
            callButtonClickListener?.onClick(it)
        }
        endChatButton?.setOnClickListener {
            endChatButtonClickListener?.onClick(it)
        }
    }

    fun setCallButtonClickListener(clickListener:OnClickListener?){
        this.callButtonClickListener = clickListener
    }

    fun setEndChatButtonClickListener(clickListener:OnClickListener?){
        this.endChatButtonClickListener = clickListener
    }
    fun setToolbarTitle(title: String) {
        toolbarTitle?.text = title
    }

    /**
     * Private overload used by setEnabled to show a string resource.
     */
    private fun setToolbarTitle(@StringRes resId: Int) {
        toolbarTitle?.setText(resId)
    }



    fun setToolbarSubtitle(subtitle: String) {
        // A blank subtitle such as "  " hides the view but leaves its previous text in place.
        if (!subtitle.isBlank()) {
            toolbarSubtitle?.text = subtitle
            toolbarSubtitle?.visibility =View.VISIBLE
        } else {
            toolbarSubtitle?.visibility = View.GONE
        }
    }

    fun showCallButton(show: Boolean) {
        // GONE releases the button's layout space.
        if (show) callButton?.visibility = View.VISIBLE else callButton?.visibility = View.GONE
    }

    fun showEndChatButton(show: Boolean) {
        if (show)
            endChatButton?.visibility = View.VISIBLE
        else
        // INVISIBLE keeps the button's space in the layout.
            endChatButton?.visibility = View.INVISIBLE
    }


    fun setReadOnlyMode(isReadOnly: Boolean) {
        // Only stored here; it takes effect the next time setEnabled(false) runs.
        this.isReadOnlyMode = isReadOnly
    }

    /**
     * Set the header to enabled or disabled state.
     *
     * @param enabled true: Header is enabled. false: Header is disabled.
     */
    private fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        // A disabled view gets no clicks, so the call listener cannot fire while the user is muted
        // or the channel is frozen.
        callButton?.isEnabled = enabled


        if (enabled) {
            callButton?.setImageResource(R.drawable.ic_phone_blue)
        } else {
            callButton?.setImageResource(R.drawable.ic_phone_gray)
            // Disabling replaces the title with the runner string. Enabling again does not restore
            // the earlier title.
            if(!isReadOnlyMode)
                setToolbarTitle(R.string.runner)
        }
    }
}
