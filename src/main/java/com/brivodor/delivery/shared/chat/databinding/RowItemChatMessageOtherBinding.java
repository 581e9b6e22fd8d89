/*
 * Binds a received-message row with four required children: the message text, an original-text
 * view, a sent-at text and an image view. inflate creates the tree from the layout resource and
 * optionally adds it to a parent, then delegates to bind. bind casts the root, looks the children
 * up one after another, and builds the binding only when all four are found. The root
 * ConstraintLayout is shared by rootView and the public root field, and getRoot returns it.
 */
package com.brivodor.delivery.shared.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivodor.delivery.shared.chat.R;

public final class RowItemChatMessageOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same ConstraintLayout as rootView rather than to a distinct child view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvOriginalText;

  @NonNull
  public final AppCompatTextView tvSentAt;

  /**
   * Despite the tv prefix this is an image view; bind looks it up as AppCompatImageView, so the
   * layout must declare a matching type under that id.
   */
  @NonNull
  public final AppCompatImageView tvTranslatedByImage;

  private RowItemChatMessageOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvOriginalText, @NonNull AppCompatTextView tvSentAt,
      @NonNull AppCompatImageView tvTranslatedByImage) {
    this.rootView = rootView;
    this.root = root;
    this.tvMessage = tvMessage;
    this.tvOriginalText = tvOriginalText;
    this.tvSentAt = tvSentAt;
    this.tvTranslatedByImage = tvTranslatedByImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemChatMessageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_chat_message_other, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent, since parent is dereferenced here when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemChatMessageOtherBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a miss reports the id that was not found.
    int id;
    missingId: {
      // Cast first, so a root of the wrong type throws ClassCastException before any child is
      // checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Order matters for the error only: the lookups run tvMessage, tvOriginalText, tvSentAt,
      // tvTranslatedByImage, and the first null one is the one reported.
      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvOriginalText;
      AppCompatTextView tvOriginalText = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalText == null) {
        break missingId;
      }

      id = R.id.tvSentAt;
      AppCompatTextView tvSentAt = ViewBindings.findChildViewById(rootView, id);
      if (tvSentAt == null) {
        break missingId;
      }

      // Last lookup; if only this image is absent, the three text views found above are discarded
      // and the exception names tvTranslatedByImage.
      id = R.id.tvTranslatedByImage;
      AppCompatImageView tvTranslatedByImage = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslatedByImage == null) {
        break missingId;
      }

      return new RowItemChatMessageOtherBinding((ConstraintLayout) rootView, root, tvMessage,
          tvOriginalText, tvSentAt, tvTranslatedByImage);
    }
    // id names the child whose lookup returned null; a successful bind never reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
