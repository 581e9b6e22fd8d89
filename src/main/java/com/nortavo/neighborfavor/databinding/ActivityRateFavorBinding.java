/*
 * Binds the rate-favor layout, a FrameLayout root holding a ComposeView for the reward screen.
 * bind needs just one child lookup, so it throws directly rather than through a labeled block.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;

public final class ActivityRateFavorBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the same object as rootView; both names refer to the root frame.
     */
    @NonNull
    public final FrameLayout rateContainer;

    @NonNull
    public final ComposeView rewardScreen;

    private ActivityRateFavorBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout rateContainer, @NonNull ComposeView rewardScreen) {
        this.rootView = rootView;
        this.rateContainer = rateContainer;
        this.rewardScreen = rewardScreen;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRateFavorBinding bind(@NonNull View rootView) {
        // The root view itself is the rate container.
        FrameLayout rateContainer = (FrameLayout) rootView;

        int id = R.id.reward_screen;
        ComposeView rewardScreen = ViewBindings.findChildViewById(rootView, id);
        // A null here means the layout has no reward_screen child. The exception message carries
        // that id's resource name.
        if (rewardScreen == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // This cast repeats the earlier one and cannot fail once that one succeeded.
        return new ActivityRateFavorBinding((FrameLayout) rootView, rateContainer, rewardScreen);
    }
}
