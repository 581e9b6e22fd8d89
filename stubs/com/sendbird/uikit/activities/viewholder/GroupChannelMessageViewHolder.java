// Stand-in for the unserved Sendbird UIKit (com.sendbird.sdk:uikit), written for this project from its
// callers; it draws the chat from the SendbirdChat stand-in. Only the members the app calls.
package com.sendbird.uikit.activities.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sendbird.android.message.Reaction;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;

import java.util.List;

/**
 * A row of a group channel's message list, which may draw the message's emoji reactions.
 */
public abstract class GroupChannelMessageViewHolder extends MessageViewHolder {
    public GroupChannelMessageViewHolder(@NonNull View view) {
        super(view);
    }

    public abstract void setEmojiReaction(
            @NonNull List<Reaction> reactionList,
            @Nullable OnItemClickListener<String> emojiReactionClickListener,
            @Nullable OnItemLongClickListener<String> emojiReactionLongClickListener,
            @Nullable View.OnClickListener moreButtonClickListener);
}
