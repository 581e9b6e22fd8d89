/*
 * Builds ChatChannelViewModel from positional arguments given when the factory is created. Any
 * other ViewModel class goes to the default no-argument creation.
 */
package com.brivodor.delivery.shared.chat.groupchannel.viewmodels;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brivodor.delivery.shared.chat.groupchannel.repository.ChatRepository;
import com.brivodor.delivery.shared.chat.utils.ImageUtils;
import com.sendbird.android.params.MessageListParams;

import java.util.Objects;

public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * The order must be a String, a MessageListParams, a ChatRepository, then an ImageUtils. A
     * wrong type throws ClassCastException, and fewer than four entries throws
     * ArrayIndexOutOfBoundsException.
     */
    private final Object[] params;

    public ViewModelFactory(Object... params) {
        this.params = params;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        //noinspection unchecked
        if (modelClass.isAssignableFrom(ChatChannelViewModel.class)) {
            // requireNonNull only catches a null array. Calling the factory with no arguments
            // gives an empty array and fails at index 0.
            return (T) new ChatChannelViewModel(
                    (String) Objects.requireNonNull(params)[0],
                    (MessageListParams) params[1],
                    (ChatRepository) params[2],
                    (ImageUtils) params[3]
            );
        } else {
            return super.create(modelClass);
        }
    }
}
