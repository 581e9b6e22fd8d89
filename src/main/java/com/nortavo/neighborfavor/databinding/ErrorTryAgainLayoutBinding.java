/*
 * Holds typed references to the icon, title, subtitle and retry text of an error layout rooted at
 * a ConstraintLayout. bind finds the four children by id and builds the instance.
 * ActivityToolbarBinding.bind calls it on the view it finds for its embedded error layout, so a
 * failure here surfaces while that toolbar layout is being bound.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;

public final class ErrorTryAgainLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorSubtitle;

  @NonNull
  public final TextView errorTitle;

  /**
   * Typed as a TextView; nothing here attaches a click action to it, so any retry handling must be
   * set by the caller.
   */
  @NonNull
  public final TextView tryAgain;

  private ErrorTryAgainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView errorIcon, @NonNull TextView errorSubtitle, @NonNull TextView errorTitle,
      @NonNull TextView tryAgain) {
    this.rootView = rootView;
    this.errorIcon = errorIcon;
    this.errorSubtitle = errorSubtitle;
    this.errorTitle = errorTitle;
    this.tryAgain = tryAgain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up error_icon, error_subtitle, error_title and try_again in that order. The first one
   * missing is named in the NullPointerException, and a root that is not a ConstraintLayout gives
   * a ClassCastException.
   */
  @NonNull
  public static ErrorTryAgainLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_subtitle;
      TextView errorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (errorSubtitle == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.try_again;
      TextView tryAgain = ViewBindings.findChildViewById(rootView, id);
      if (tryAgain == null) {
        break missingId;
      }

      return new ErrorTryAgainLayoutBinding((ConstraintLayout) rootView, errorIcon, errorSubtitle,
          errorTitle, tryAgain);
    }
    // getResourceName turns the int id left by the failed lookup into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
