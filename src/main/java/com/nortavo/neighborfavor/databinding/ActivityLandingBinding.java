/*
 * Holds typed references to views of the activity_landing layout after checking that each required
 * child exists. inflate builds the layout and hands its root to bind. bind looks up each view by
 * ID in a fixed order and either constructs the binding or throws, naming the first ID it could
 * not find.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.nortavo.neighborfavor.R;

public final class ActivityLandingBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton activityLandingGetStarted;

  @NonNull
  public final ViewPager activityLandingPager;

  @NonNull
  public final TabLayout tabDotIndicator;

  /**
   * bind still requires centerAnchor and imageView3 to be in the layout even though no field
   * exposes them, so removing either view makes binding fail.
   */
  private ActivityLandingBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton activityLandingGetStarted, @NonNull ViewPager activityLandingPager,
      @NonNull Space centerAnchor, @NonNull ImageView imageView3,
      @NonNull TabLayout tabDotIndicator) {
    this.activityLandingGetStarted = activityLandingGetStarted;
    this.activityLandingPager = activityLandingPager;
    this.tabDotIndicator = tabDotIndicator;
    this.rootView = rootView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but with the parent passed lets the parent supply the
    // root's layout params; the root is added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break out of this block leaves id holding the
    // missing view's ID for the error message below.
    missingId: {
      id = R.id.activity_landing_get_started;
      MaterialButton activityLandingGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (activityLandingGetStarted == null) {
        break missingId;
      }

      id = R.id.activity_landing_pager;
      ViewPager activityLandingPager = ViewBindings.findChildViewById(rootView, id);
      if (activityLandingPager == null) {
        break missingId;
      }

      id = R.id.center_anchor;
      Space centerAnchor = ViewBindings.findChildViewById(rootView, id);
      if (centerAnchor == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.tab_dot_indicator;
      TabLayout tabDotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabDotIndicator == null) {
        break missingId;
      }

      // The cast requires the root of the bound hierarchy to be a RelativeLayout; any other view
      // type throws ClassCastException here.
      return new ActivityLandingBinding((RelativeLayout) rootView, activityLandingGetStarted,
          activityLandingPager, centerAnchor, imageView3, tabDotIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
