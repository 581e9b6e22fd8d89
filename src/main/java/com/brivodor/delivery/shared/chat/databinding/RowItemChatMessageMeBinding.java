/*
 * Binds a sent-message row: inflate creates the view tree from its layout and optionally attaches
 * it, then bind finds the message text and the sent-at text by id and builds the binding. The root
 * ConstraintLayout is stored twice, as rootView behind getRoot and as the public root field.
 * Lookups run in a fixed order, and the first missing child ends bind with an exception naming
 * that child.
 */
package com.brivodor.delivery.shared.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivodor.delivery.shared.chat.R;

public final class RowItemChatMessageMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed publicly for callers that style or size the whole row.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvSentAt;

  private RowItemChatMessageMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvSentAt) {
    this.rootView = rootView;
    this.root = root;
    this.tvMessage = tvMessage;
    this.tvSentAt = tvSentAt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemChatMessageMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but not attaching gives the root layout params that match the parent
    // type.
    View root = inflater.inflate(R.layout.row_item_chat_message_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemChatMessageMeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a miss reports the id that was not found.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails
      // immediately with ClassCastException, even if both text views are present.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only after tvMessage is found; if both are missing, the report names tvMessage,
      // because the first failure breaks out.
      id = R.id.tvSentAt;
      AppCompatTextView tvSentAt = ViewBindings.findChildViewById(rootView, id);
      if (tvSentAt == null) {
        break missingId;
      }

      return new RowItemChatMessageMeBinding((ConstraintLayout) rootView, root, tvMessage,
          tvSentAt);
    }
    // id holds the id of whichever lookup returned null, so getResourceName yields that child's
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
