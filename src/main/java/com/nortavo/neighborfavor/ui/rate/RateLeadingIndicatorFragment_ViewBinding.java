/*
 * Looks up the rating form's views in the inflated layout and stores them in
 * RateLeadingIndicatorFragment's fields, then nulls them all on unbind so the fragment keeps no
 * view references once its view is gone. The constructor does every lookup at once; a missing id
 * or a view of the wrong class fails right there with an exception naming the field. Construction
 * must happen before any fragment code touches these fields, and unbind may run only once.
 */
package com.nortavo.neighborfavor.ui.rate;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nortavo.neighborfavor.R;

public final class RateLeadingIndicatorFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null afterwards marks the binding as cleared.
   */
  private RateLeadingIndicatorFragment target;

  public RateLeadingIndicatorFragment_ViewBinding(RateLeadingIndicatorFragment target,
      View source) {
    this.target = target;

    // Each lookup checks both that the id exists under source and that the view is the declared
    // class, so layout changes show up at bind time rather than later as a cast error.
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rate_favor_star_value, "field 'ratingBar'", RatingBar.class);
    target.additionalFeedback = Utils.findRequiredViewAsType(source, R.id.rate_favor_value_comments, "field 'additionalFeedback'", TextInputEditText.class);
    target.saveButton = Utils.findRequiredViewAsType(source, R.id.save_rating, "field 'saveButton'", Button.class);
    target.chipGroup = Utils.findRequiredViewAsType(source, R.id.rating_chip_group, "field 'chipGroup'", ChipGroup.class);
    target.subTitleText = Utils.findRequiredViewAsType(source, R.id.rating_subtitle, "field 'subTitleText'", TextView.class);
    target.feedbackTitle = Utils.findRequiredViewAsType(source, R.id.rating_feedback_title, "field 'feedbackTitle'", TextView.class);
    target.feedbackGroup = Utils.findRequiredViewAsType(source, R.id.rating_feedback_group, "field 'feedbackGroup'", Group.class);
    target.commentGroup = Utils.findRequiredViewAsType(source, R.id.rating_comment_group, "field 'commentGroup'", Group.class);
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.rate_favor_constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
    target.commentsLayout = Utils.findRequiredViewAsType(source, R.id.rate_favor_comments_layout, "field 'commentsLayout'", TextInputLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.errorGroup = Utils.findRequiredViewAsType(source, R.id.error_group, "field 'errorGroup'", Group.class);
    target.refreshButton = Utils.findRequiredViewAsType(source, R.id.refresh_icon, "field 'refreshButton'", ImageView.class);
  }

  @Override
  public void unbind() {
    RateLeadingIndicatorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind throws instead of silently running
    // again.
    this.target = null;

    target.ratingBar = null;
    target.additionalFeedback = null;
    target.saveButton = null;
    target.chipGroup = null;
    target.subTitleText = null;
    target.feedbackTitle = null;
    target.feedbackGroup = null;
    target.commentGroup = null;
    target.constraintLayout = null;
    target.commentsLayout = null;
    target.scrollView = null;
    target.errorGroup = null;
    target.refreshButton = null;
  }
}
