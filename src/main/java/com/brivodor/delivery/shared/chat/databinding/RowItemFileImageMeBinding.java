/*
 * Binds a sent image-file row: a card container, a thumbnail image, a timestamp text and a
 * Guideline, all required. inflate builds the tree from the layout resource, attaches it when
 * asked, and hands the root to bind. bind resolves the children in order, casts the root between
 * the first and second lookups, and constructs the binding once all are found. The public root
 * field and getRoot return the same ConstraintLayout.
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

public final class RowItemFileImageMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView container;

  /**
   * Same object as rootView; it is kept as a public field alongside getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView timestamp;

  /**
   * Guideline is a View subclass, so it is looked up by id like the other children and has to be
   * present in the layout too.
   */
  @NonNull
  public final Guideline vertical50Guide;

  private RowItemFileImageMeBinding(@NonNull ConstraintLayout rootView,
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
  public static RowItemFileImageMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_file_image_me, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, so attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemFileImageMeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a miss reports the id that was not found.
    int id;
    missingId: {
      id = R.id.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast sits after the container check, so a missing container is reported by name even
      // when the root has the wrong type; otherwise a non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.timestamp;
      TextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      // Fourth and last required child; if it alone is missing, the three earlier references are
      // dropped and vertical50Guide is named in the exception.
      id = R.id.vertical50Guide;
      Guideline vertical50Guide = ViewBindings.findChildViewById(rootView, id);
      if (vertical50Guide == null) {
        break missingId;
      }

      return new RowItemFileImageMeBinding((ConstraintLayout) rootView, container, root, thumbnail,
          timestamp, vertical50Guide);
    }
    // id is the one from the failed lookup; for example, a layout without a timestamp stops at
    // that check, so the message names timestamp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
