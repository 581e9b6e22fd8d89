// Stand-in for the unserved Sendbird UIKit (com.sendbird.sdk:uikit), written for this project from its
// callers; it draws the chat from the SendbirdChat stand-in. Only the members the app calls.
package com.sendbird.uikit.modules.components;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sendbird.android.channel.GroupChannel;

import java.util.function.Consumer;

/**
 * The message input. Subclasses draw it and pass text changes and send clicks here; the channel
 * screen listens to both.
 */
public abstract class MessageInputComponent {
    @Nullable
    private View.OnClickListener inputRightButtonClickListener;

    @Nullable
    private Consumer<CharSequence> inputTextChangedListener;

    @NonNull
    public abstract View onCreateView(@NonNull Context context, @NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @Nullable Bundle args);

    @NonNull
    public abstract EditText getEditTextView();

    @NonNull
    public abstract View getRootView();

    /** Told when the channel is loaded and whenever it changes. */
    public void notifyChannelChanged(@NonNull GroupChannel channel) {
    }

    public void onInputTextChanged(@NonNull CharSequence s, int start, int before, int count) {
        if (inputTextChangedListener != null) {
            inputTextChangedListener.accept(s);
        }
    }

    /** The send button was pressed; view is the text field. */
    public void onInputRightButtonClicked(@NonNull View view) {
        if (inputRightButtonClickListener != null) {
            inputRightButtonClickListener.onClick(view);
        }
    }

    public void setOnInputRightButtonClickListener(@Nullable View.OnClickListener listener) {
        inputRightButtonClickListener = listener;
    }

    public void setOnInputTextChangedListener(@Nullable Consumer<CharSequence> listener) {
        inputTextChangedListener = listener;
    }
}
