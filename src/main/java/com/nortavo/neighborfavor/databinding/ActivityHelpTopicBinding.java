/*
 * Binds an already inflated root to four children: a FavorButton, a RecyclerView, a MaterialButton
 * and a FavorProgressBar. bind checks them in that order, stops at the first one absent and throws
 * with its resource name; only when all four are found does it cast the root and build the
 * binding.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.widgets.FavorProgressBar;
import com.nortavo.neighborfavor.views.FavorButton;

public final class ActivityHelpTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FavorButton helpTopicButton;

  @NonNull
  public final RecyclerView helpTopicList;

  /**
   * Typed as MaterialButton while the other button is FavorButton; the lookup casts to exactly
   * these classes, so changing a widget class in the layout without changing the field fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final MaterialButton helpTopicSecondaryButton;

  @NonNull
  public final FavorProgressBar progressBar;

  private ActivityHelpTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FavorButton helpTopicButton, @NonNull RecyclerView helpTopicList,
      @NonNull MaterialButton helpTopicSecondaryButton, @NonNull FavorProgressBar progressBar) {
    this.rootView = rootView;
    this.helpTopicButton = helpTopicButton;
    this.helpTopicList = helpTopicList;
    this.helpTopicSecondaryButton = helpTopicSecondaryButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.help_topic_button;
      FavorButton helpTopicButton = (FavorButton) ViewBindings.findChildViewById(rootView, id);
      if (helpTopicButton == null) {
        break missingId;
      }

      id = R.id.help_topic_list;
      RecyclerView helpTopicList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (helpTopicList == null) {
        break missingId;
      }

      id = R.id.help_topic_secondary_button;
      MaterialButton helpTopicSecondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (helpTopicSecondaryButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      FavorProgressBar progressBar = (FavorProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Every lookup succeeded at this point, so none of the four public fields can be null.
      return new ActivityHelpTopicBinding((ConstraintLayout) rootView, helpTopicButton,
          helpTopicList, helpTopicSecondaryButton, progressBar);
    }
    // Example: if progress_bar is the only child missing, id holds R.id.progress_bar, since the
    // three earlier assignments were overwritten in turn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
