/*
 * Wraps one inflated chat-status layout and keeps direct references to its two Compose hosts, so
 * callers need no further id lookups. inflate builds the view tree from the layout resource,
 * optionally attaches it, then passes the root to bind. bind resolves each child by id and only
 * then calls the private constructor. getRoot hands back the same ConstraintLayout that bind
 * received, and a layout lacking either child makes bind throw before any instance exists.
 */
package com.brivodor.delivery.shared.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivodor.delivery.shared.chat.R;

public final class ComponentChatStatusViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Compose host found under R.id.empty_chat_view; it is non-null whenever a binding exists,
   * because bind throws otherwise.
   */
  @NonNull
  public final ComposeView emptyChatView;

  @NonNull
  public final ComposeView loaderView;

  private ComponentChatStatusViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView emptyChatView, @NonNull ComposeView loaderView) {
    this.rootView = rootView;
    this.emptyChatView = emptyChatView;
    this.loaderView = loaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentChatStatusViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout params be built for that
    // parent's type, while attachment is left to the next step.
    View root = inflater.inflate(R.layout.component_chat_status_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentChatStatusViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a miss reports the id that was not found.
    int id;
    missingId: {
      id = R.id.empty_chat_view;
      ComposeView emptyChatView = ViewBindings.findChildViewById(rootView, id);
      if (emptyChatView == null) {
        break missingId;
      }

      id = R.id.loader_view;
      ComposeView loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other view type fails here with a
      // ClassCastException, after both lookups have succeeded.
      return new ComponentChatStatusViewBinding((ConstraintLayout) rootView, emptyChatView,
          loaderView);
    }
    // id still holds the last lookup tried, which is the one that failed, so the message names
    // that child; with only the loader absent it ends with the resource name of loader_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
