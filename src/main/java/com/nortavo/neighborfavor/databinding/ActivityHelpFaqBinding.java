/*
 * Binds an already inflated root holding one RecyclerView, found by id in bind; a binding is only
 * built when that list exists, otherwise bind throws NullPointerException naming the id.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;

public final class ActivityHelpFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView helpFaq;

  private ActivityHelpFaqBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView helpFaq) {
    this.rootView = rootView;
    this.helpFaq = helpFaq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpFaqBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.help_faq;
      RecyclerView helpFaq = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (helpFaq == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after the list was found, so a missing list is
      // reported ahead of a wrong root class.
      return new ActivityHelpFaqBinding((ConstraintLayout) rootView, helpFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
