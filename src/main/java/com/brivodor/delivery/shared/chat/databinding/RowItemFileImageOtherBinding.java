/*
 * Binds a received image-file row with the same four required children as the sent variant: a card
 * container, a thumbnail, a timestamp and a Guideline. inflate creates the view tree from its own
 * layout resource and optionally attaches it before delegating to bind. bind checks the children
 * in a fixed order, casts the root once the container is found, and only then constructs the
 * binding. getRoot and the public root field both yield that one ConstraintLayout.
 */
package com.brivodor.delivery.shared.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivodor.delivery.shared.chat.R;

public final class RowItemFileImageOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView container;

  /**
   * Not a child view: it holds the same reference as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView timestamp;

  /**
   * A layout helper that still needs its own id in the layout, because bind fails without it.
   */
  @NonNull
  public final Guideline vertical50Guide;

  private RowItemFileImageOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView container, @NonNull ConstraintLayout root, @NonNull ImageView thumbnail,
      @NonNull TextView timestamp, @NonNull Guideline vertical50Guide) {
    this.rootView = rootView;
    this.container = container;
    this.root = root;
    this.thumbnail = thumbnail;
    this.timestamp = timestamp;
    this.vertical50Guide = vertical50Guide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemFileImageOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_file_image_other, parent, false);
    // attachToParent true with a null parent fails on this call, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemFileImageOtherBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a miss reports the id that was not found.
    int id;
    missingId: {
      id = R.id.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, but only after the
      // container lookup has passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // Reached only if container and thumbnail both resolved; the earlier checks win the error
      // report when several children are missing.
      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      id = R.id.vertical50Guide;
      Guideline vertical50Guide = ViewBindings.findChildViewById(rootView, id);
      if (vertical50Guide == null) {
        break missingId;
      }

      return new RowItemFileImageOtherBinding((ConstraintLayout) rootView, container, root,
          thumbnail, timestamp, vertical50Guide);
    }
    // With container missing as well as any later child, id still holds the container id, because
    // the first failed lookup breaks out at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
