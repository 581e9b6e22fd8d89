/*
 * Binds a received video-file row whose five required children match the sent variant: a card
 * container, a play button, a timestamp, a Guideline and a video thumbnail. inflate turns its own
 * layout resource into a view tree, attaches it when asked, and delegates to bind. bind checks
 * each child in order, casts the root after the first two lookups, and constructs the binding only
 * once all five are found. getRoot and the public root field return one shared ConstraintLayout.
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

public final class RowItemFileVideoOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView container;

  @NonNull
  public final ImageView playButton;

  /**
   * Holds the same ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView timestamp;

  /**
   * Also required: bind fails if the layout has no view with this id, even though it draws nothing
   * itself.
   */
  @NonNull
  public final Guideline vertical50Guide;

  @NonNull
  public final ImageView videoThumbnail;

  private RowItemFileVideoOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView container, @NonNull ImageView playButton, @NonNull ConstraintLayout root,
      @NonNull TextView timestamp, @NonNull Guideline vertical50Guide,
      @NonNull ImageView videoThumbnail) {
    this.rootView = rootView;
    this.container = container;
    this.playButton = playButton;
    this.root = root;
    this.timestamp = timestamp;
    this.vertical50Guide = vertical50Guide;
    this.videoThumbnail = videoThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemFileVideoOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without a parent the root gets default layout params; passing the parent here gives params
    // matched to its type, and no attaching happens yet.
    View root = inflater.inflate(R.layout.row_item_file_video_other, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws on this dereference.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemFileVideoOtherBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a miss reports the id that was not found.
    int id;
    missingId: {
      id = R.id.container;
      CardView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      // Cast placed after two successful lookups, so a root of the wrong type throws
      // ClassCastException here rather than at the start of bind.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      // Final lookup; when it fails, the four children already found are discarded and no binding
      // is returned.
      id = R.id.videoThumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      return new RowItemFileVideoOtherBinding((ConstraintLayout) rootView, container, playButton,
          root, timestamp, vertical50Guide, videoThumbnail);
    }
    // id holds whichever lookup came back null first in the order above, so getResourceName
    // reports that child's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
