/*
 * Wraps the view tree of the rate layout and gives typed, non-null references to its rating bar,
 * comment input, chip group, constraint groups, save button, scroll view and an included error
 * layout. A caller gets an instance either from inflate, which creates the tree from
 * R.layout.fragment_rate_leading_indicator and hands its root to bind, or by calling bind on a
 * tree it already holds. bind looks up sixteen ids in a fixed order. It builds the binding only if
 * every one of them is found and otherwise throws on the first one that is absent, so a returned
 * binding never holds a null field.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.views.FavorButton;

public final class FragmentRateLeadingIndicatorBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot. bind casts the view it is given to
   * ConstraintLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View border;

  /**
   * Holds a nested binding rather than a View, because this view is the root of an included layout
   * whose own children are resolved by ErrorTryAgainLayoutBinding.bind.
   */
  @NonNull
  public final ErrorTryAgainLayoutBinding errorLayoutRate;

  @NonNull
  public final TextInputLayout rateFavorCommentsLayout;

  @NonNull
  public final ConstraintLayout rateFavorConstraintLayout;

  @NonNull
  public final TextView rateFavorLabelItems;

  @NonNull
  public final RatingBar rateFavorStarValue;

  @NonNull
  public final TextInputEditText rateFavorValueComments;

  @NonNull
  public final TextView rateFeedbackDisclaimer;

  @NonNull
  public final ChipGroup ratingChipGroup;

  /**
   * A ConstraintLayout Group references other views by id rather than containing them, so setting
   * the group's visibility changes the visibility of every view it references.
   */
  @NonNull
  public final Group ratingCommentGroup;

  @NonNull
  public final Group ratingFeedbackGroup;

  @NonNull
  public final TextView ratingFeedbackSubtitle;

  @NonNull
  public final TextView ratingFeedbackTitle;

  @NonNull
  public final TextView ratingSubtitle;

  @NonNull
  public final FavorButton saveRating;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so instances come only from bind after every reference has been found. The
   * constructor just stores its arguments and checks none of them.
   */
  private FragmentRateLeadingIndicatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull View border, @NonNull ErrorTryAgainLayoutBinding errorLayoutRate,
      @NonNull TextInputLayout rateFavorCommentsLayout,
      @NonNull ConstraintLayout rateFavorConstraintLayout, @NonNull TextView rateFavorLabelItems,
      @NonNull RatingBar rateFavorStarValue, @NonNull TextInputEditText rateFavorValueComments,
      @NonNull TextView rateFeedbackDisclaimer, @NonNull ChipGroup ratingChipGroup,
      @NonNull Group ratingCommentGroup, @NonNull Group ratingFeedbackGroup,
      @NonNull TextView ratingFeedbackSubtitle, @NonNull TextView ratingFeedbackTitle,
      @NonNull TextView ratingSubtitle, @NonNull FavorButton saveRating,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.border = border;
    this.errorLayoutRate = errorLayoutRate;
    this.rateFavorCommentsLayout = rateFavorCommentsLayout;
    this.rateFavorConstraintLayout = rateFavorConstraintLayout;
    this.rateFavorLabelItems = rateFavorLabelItems;
    this.rateFavorStarValue = rateFavorStarValue;
    this.rateFavorValueComments = rateFavorValueComments;
    this.rateFeedbackDisclaimer = rateFeedbackDisclaimer;
    this.ratingChipGroup = ratingChipGroup;
    this.ratingCommentGroup = ratingCommentGroup;
    this.ratingFeedbackGroup = ratingFeedbackGroup;
    this.ratingFeedbackSubtitle = ratingFeedbackSubtitle;
    this.ratingFeedbackTitle = ratingFeedbackTitle;
    this.ratingSubtitle = ratingSubtitle;
    this.saveRating = saveRating;
    this.scrollView = scrollView;
  }

  /**
   * Narrows the View return type of ViewBinding to the root's actual class; it is the same object
   * that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateLeadingIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params are built for the root, with attaching left
    // to addView. Inflating with attach set to true would return the parent, and bind would then
    // be handed the wrong view.
    View root = inflater.inflate(R.layout.fragment_rate_leading_indicator, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateLeadingIndicatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // id is set before each lookup, so on a break it still names the view that was not found.
      // For example, if border is present but error_layout_rate is not, the block exits at the
      // second check with id equal to R.id.error_layout_rate.
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.error_layout_rate;
      View errorLayoutRate = ViewBindings.findChildViewById(rootView, id);
      if (errorLayoutRate == null) {
        break missingId;
      }
      // The included root is wrapped straight away, so anything the nested bind throws happens
      // before the remaining ids here are checked.
      ErrorTryAgainLayoutBinding binding_errorLayoutRate = ErrorTryAgainLayoutBinding.bind(errorLayoutRate);

      id = R.id.rate_favor_comments_layout;
      TextInputLayout rateFavorCommentsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateFavorCommentsLayout == null) {
        break missingId;
      }

      id = R.id.rate_favor_constraint_layout;
      ConstraintLayout rateFavorConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateFavorConstraintLayout == null) {
        break missingId;
      }

      id = R.id.rate_favor_label_items;
      TextView rateFavorLabelItems = ViewBindings.findChildViewById(rootView, id);
      if (rateFavorLabelItems == null) {
        break missingId;
      }

      id = R.id.rate_favor_star_value;
      RatingBar rateFavorStarValue = ViewBindings.findChildViewById(rootView, id);
      if (rateFavorStarValue == null) {
        break missingId;
      }

      id = R.id.rate_favor_value_comments;
      TextInputEditText rateFavorValueComments = ViewBindings.findChildViewById(rootView, id);
      if (rateFavorValueComments == null) {
        break missingId;
      }

      id = R.id.rate_feedback_disclaimer;
      TextView rateFeedbackDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (rateFeedbackDisclaimer == null) {
        break missingId;
      }

      id = R.id.rating_chip_group;
      ChipGroup ratingChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingChipGroup == null) {
        break missingId;
      }

      id = R.id.rating_comment_group;
      Group ratingCommentGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingCommentGroup == null) {
        break missingId;
      }

      id = R.id.rating_feedback_group;
      Group ratingFeedbackGroup = ViewBindings.findChildViewById(rootView, id);
      if (ratingFeedbackGroup == null) {
        break missingId;
      }

      id = R.id.rating_feedback_subtitle;
      TextView ratingFeedbackSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingFeedbackSubtitle == null) {
        break missingId;
      }

      id = R.id.rating_feedback_title;
      TextView ratingFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.rating_subtitle;
      TextView ratingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingSubtitle == null) {
        break missingId;
      }

      id = R.id.save_rating;
      FavorButton saveRating = ViewBindings.findChildViewById(rootView, id);
      if (saveRating == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed. The root itself is cast rather than looked
      // up.
      return new FragmentRateLeadingIndicatorBinding((ConstraintLayout) rootView, border,
          binding_errorLayoutRate, rateFavorCommentsLayout, rateFavorConstraintLayout,
          rateFavorLabelItems, rateFavorStarValue, rateFavorValueComments, rateFeedbackDisclaimer,
          ratingChipGroup, ratingCommentGroup, ratingFeedbackGroup, ratingFeedbackSubtitle,
          ratingFeedbackTitle, ratingSubtitle, saveRating, scrollView);
    }
    // getResourceName turns the integer id into its package:type/entry name so the message is
    // readable. It throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a plain NullPointerException carrying that name, so a caller that wants to
    // catch it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
