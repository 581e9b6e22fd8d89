/*
 * Provides the status area of a chat channel screen, switching between a loader and an empty-state
 * message. onCreateView inflates a layout with two Compose hosts, loaderView and emptyChatView.
 * setLoaderView and setEmptyView fill those hosts with themed content, and notifyStatusChanged
 * decides which host is visible. All of these rely on the binding created in onCreateView, so they
 * must run after it. ChatEmptyView draws the empty state as a centered column with an icon over
 * the given subtitle.
 */
package com.brivodor.delivery.shared.chat.groupchannel.components

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.brivodor.delivery.shared.chat.R
import com.brivodor.delivery.shared.chat.databinding.ComponentChatStatusViewBinding
import com.brivodor.delivery.shared.design.systems.components.favor.loader.FavorLoader
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoadingEvent
import com.brivodor.delivery.shared.design.systems.theme.TuxedoTheme
import com.brivodor.delivery.shared.design.systems.theme.size80
import com.brivodor.delivery.shared.design.systems.theme.space1
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space32
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.sendbird.uikit.modules.components.StatusComponent
import com.sendbird.uikit.widgets.StatusFrameView

class ChatStatusComponent: StatusComponent() {
    /**
     * Assigned only in onCreateView; any method here that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ComponentChatStatusViewBinding

    override fun onCreateView(
        context: Context,
        inflater: LayoutInflater,
        parent: ViewGroup,
        args: Bundle?
    ): View {
        // attachToParent is false, so the view is not added to parent here; the caller receives it
        // as the return value.
        binding = ComponentChatStatusViewBinding.inflate(inflater, parent, false)

        return binding.root
    }

    fun setEmptyView(subTitle: String) {
        // Each call sets new content on the same host and replaces what an earlier call composed;
        // showing or hiding the host is left to notifyStatusChanged.
        binding.emptyChatView.setContent {
            TuxedoTheme {
                ChatEmptyView(subTitle)
            }
        }
    }

    fun setLoaderView() {
        binding.loaderView.setContent {
            TuxedoTheme {
                FavorLoader(LoadingEvent.Loading)
            }
        }
    }

    override fun notifyStatusChanged(status: StatusFrameView.Status) {
        // The base class handles the status first, and only then are the two overlays toggled, so
        // that at most one of them is visible afterwards.
        super.notifyStatusChanged(status)
        when (status) {
            StatusFrameView.Status.LOADING -> {
                binding.loaderView.visibility = View.VISIBLE
                binding.emptyChatView.visibility = View.GONE
            }
            StatusFrameView.Status.EMPTY -> {
                binding.loaderView.visibility = View.GONE
                binding.emptyChatView.visibility = View.VISIBLE
            }
            else -> {
                binding.loaderView.visibility = View.GONE
                binding.emptyChatView.visibility = View.GONE
            }
        }
    }

    @Composable
    fun ChatEmptyView(
        subTitle: String,
        modifier: Modifier = Modifier,
    ) {
        // The column fills its host and centers its children on both axes, with start and end
        // padding so that a long subtitle wraps inside the screen edges.
        Column(
            modifier = modifier.fillMaxWidth()
                .fillMaxHeight()
                .padding(start = space16, end = space16),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The test ids on this icon and on the subtitle text let UI tests find both elements.
            Image(
                painter = painterResource(R.drawable.smiley_chat_bubbles),
                contentDescription = "empty view icon",
                modifier = Modifier
                    .padding(space1)
                    .width(size80)
                    .height(size80)
                    .testId("chat-empty-view-icon"),
            )
            Spacer(modifier = Modifier.height(space32))
            Text(
                text = subTitle,
                modifier = Modifier.testId("chat-empty-view-subtitle-text"),
                color = TuxedoTheme.colors.foregroundPrimary,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                style = TuxedoTheme.typography.body,
            )
        }
    }
}
