/*
 * Binds a ConstraintLayout root to two required children: a ComposeView and a FrameLayout. bind
 * resolves both in order, throws with the first missing id, and otherwise returns a holder that
 * exposes them and the root.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;

public final class ActivityChatChannelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ComposeView shows nothing until content is given to it with setContent. This binding only
   * finds the view and never sets any content.
   */
  @NonNull
  public final ComposeView dialogView;

  @NonNull
  public final FrameLayout sbFragmentContainer;

  private ActivityChatChannelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView dialogView, @NonNull FrameLayout sbFragmentContainer) {
    this.rootView = rootView;
    this.dialogView = dialogView;
    this.sbFragmentContainer = sbFragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatChannelBinding bind(@NonNull View rootView) {
    // dialog_view is checked before sb_fragment_container, so if both are missing, the message
    // names dialog_view.
    int id;
    missingId: {
      id = R.id.dialog_view;
      ComposeView dialogView = ViewBindings.findChildViewById(rootView, id);
      if (dialogView == null) {
        break missingId;
      }

      id = R.id.sb_fragment_container;
      FrameLayout sbFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (sbFragmentContainer == null) {
        break missingId;
      }

      // Reached only when both lookups return non-null. The root cast happens here, after the
      // children are checked.
      return new ActivityChatChannelBinding((ConstraintLayout) rootView, dialogView,
          sbFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
