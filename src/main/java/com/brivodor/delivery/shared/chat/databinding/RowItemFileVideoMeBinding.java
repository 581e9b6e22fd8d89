/*
 * Binds a sent video-file row, which has five required children: a card container, a play button
 * image, a timestamp text, a Guideline and a video thumbnail image. inflate builds the tree from
 * the layout resource, optionally adds it to a parent, and passes the root to bind. bind resolves
 * the children one at a time, casts the root after the play button is found, and builds the
 * binding only when every child resolved. The public root field and getRoot refer to the same
 * ConstraintLayout.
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

public final class RowItemFileVideoMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView container;

  /**
   * Required image view looked up under R.id.playButton; bind throws if the layout lacks it.
   */
  @NonNull
  public final ImageView playButton;

  /**
   * Alias of rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView timestamp;

  @NonNull
  public final Guideline vertical50Guide;

  /**
   * Second ImageView in the row; it is matched only by its own id, so it and playButton cannot be
   * swapped unless the layout ids change too.
   */
  @NonNull
  public final ImageView videoThumbnail;

  private RowItemFileVideoMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView container, @NonNull ImageView playButton,
      @NonNull ConstraintLayout root, @NonNull TextView timestamp,
      @NonNull Guideline vertical50Guide, @NonNull ImageView videoThumbnail) {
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
  public static RowItemFileVideoMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_item_file_video_me, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because parent is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemFileVideoMeBinding bind(@NonNull View rootView) {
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

      // The cast follows the container and playButton checks, so a missing one of those is
      // reported by name before a wrong root type raises ClassCastException.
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

      // Last of five lookups; the order container, playButton, timestamp, vertical50Guide,
      // videoThumbnail decides which id is reported when several are missing.
      id = R.id.videoThumbnail;
      ImageView videoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (videoThumbnail == null) {
        break missingId;
      }

      return new RowItemFileVideoMeBinding((ConstraintLayout) rootView, container, playButton, root,
          timestamp, vertical50Guide, videoThumbnail);
    }
    // id is the failed lookup's id; for example, a layout with everything except videoThumbnail
    // reaches here with id set to videoThumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
