// Stand-in for the unserved Sendbird UIKit (com.sendbird.sdk:uikit), written for this project from its
// callers; it draws the chat from the SendbirdChat stand-in. Only the members the app calls.
package com.sendbird.uikit.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.sendbird.android.channel.GroupChannel
import com.sendbird.uikit.activities.adapter.MessageListAdapter
import com.sendbird.uikit.modules.components.ChannelHeaderComponent
import com.sendbird.uikit.modules.components.MessageInputComponent
import com.sendbird.uikit.modules.components.MessageListComponent
import com.sendbird.uikit.modules.components.StatusComponent
import com.sendbird.uikit.vm.ChannelViewModel

/**
 * A channel screen: header on top, the message list with the status drawn over it, the input at the
 * bottom. Subclasses supply the view model, the components and the list adapter; this class ties
 * them together: the channel and its messages flow to the components, the input's send button sends
 * the typed text and typing is reported while the input holds text.
 */
abstract class ChannelFragment : Fragment() {
    private lateinit var viewModel: ChannelViewModel
    private lateinit var headerComponent: ChannelHeaderComponent
    private lateinit var messageListComponent: MessageListComponent
    private lateinit var inputComponent: MessageInputComponent
    private lateinit var statusComponent: StatusComponent
    private var adapterSet = false

    protected abstract fun onCreateViewModel(): ChannelViewModel

    protected abstract fun onCreateHeaderComponent(): ChannelHeaderComponent

    protected abstract fun onCreateMessageListComponent(): MessageListComponent

    protected abstract fun onCreateInputComponent(): MessageInputComponent

    protected abstract fun onCreateStatusComponent(): StatusComponent

    protected abstract fun onCreateMessageListAdapter(channel: GroupChannel): MessageListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = onCreateViewModel()
        headerComponent = onCreateHeaderComponent()
        messageListComponent = onCreateMessageListComponent()
        inputComponent = onCreateInputComponent()
        statusComponent = onCreateStatusComponent()
        adapterSet = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val args = arguments
        val root = FillingLinearLayout(context)
        val body = FrameLayout(context)
        root.addView(headerComponent.onCreateView(context, inflater, root, args), LinearLayout.LayoutParams(MATCH, WRAP))
        body.addView(messageListComponent.onCreateView(context, inflater, body, args), FrameLayout.LayoutParams(MATCH, MATCH))
        body.addView(statusComponent.onCreateView(context, inflater, body, args), FrameLayout.LayoutParams(MATCH, MATCH))
        root.addView(body, LinearLayout.LayoutParams(MATCH, 0, 1f))
        root.addView(inputComponent.onCreateView(context, inflater, root, args), LinearLayout.LayoutParams(MATCH, WRAP))
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.channelUpdated.observe(viewLifecycleOwner) { channel ->
            if (!adapterSet) {
                messageListComponent.setAdapter(onCreateMessageListAdapter(channel))
                adapterSet = true
            }
            headerComponent.notifyChannelChanged(channel)
            messageListComponent.notifyChannelChanged(channel)
            inputComponent.notifyChannelChanged(channel)
        }
        viewModel.messageList.observe(viewLifecycleOwner) { messages ->
            viewModel.channelUpdated.value?.let { messageListComponent.notifyDataSetChanged(it, messages) }
        }
        viewModel.statusFrame.observe(viewLifecycleOwner) { statusComponent.notifyStatusChanged(it) }
        inputComponent.setOnInputRightButtonClickListener {
            val text = inputComponent.editTextView.text?.toString().orEmpty()
            if (text.isNotBlank()) viewModel.sendUserMessage(text)
        }
        inputComponent.setOnInputTextChangedListener { text -> viewModel.setTyping(text.isNotEmpty()) }
        viewModel.loadChannel()
    }

    /** Takes all the height its container offers, even when the container wraps its content. */
    private class FillingLinearLayout(context: Context) : LinearLayout(context) {
        init {
            orientation = VERTICAL
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY)
            } else {
                heightMeasureSpec
            }
            super.onMeasure(widthMeasureSpec, height)
        }
    }

    private companion object {
        const val MATCH = ViewGroup.LayoutParams.MATCH_PARENT
        const val WRAP = ViewGroup.LayoutParams.WRAP_CONTENT
    }
}
