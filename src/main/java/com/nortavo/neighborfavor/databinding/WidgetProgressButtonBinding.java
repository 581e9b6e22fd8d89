/*
 * Binds a progress button layout of four MaterialButtons and four ProgressBars whose views are
 * inflated directly into a caller's parent. inflate adds the layout's views to that parent and
 * then binds the parent itself, so getRoot returns the caller's ViewGroup, not a new view. bind
 * resolves the eight children by ID in a fixed order, buttons before indicators, and passes them
 * to the private constructor. The first missing child ends binding with a NullPointerException
 * naming its ID.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.nortavo.neighborfavor.designsystemscomponents.R;

public final class WidgetProgressButtonBinding implements ViewBinding {
  /**
   * This is typed as plain View because the root is whatever container bind was given, and no
   * layout type is required of it.
   */
  @NonNull
  private final View rootView;

  /**
   * The four buttons and the four indicators share the suffixes Destructive, Primary, Secondary
   * and SecondaryDestructive.
   */
  @NonNull
  public final MaterialButton progressButtonDestructive;

  @NonNull
  public final MaterialButton progressButtonPrimary;

  @NonNull
  public final MaterialButton progressButtonSecondary;

  @NonNull
  public final MaterialButton progressButtonSecondaryDestructive;

  @NonNull
  public final ProgressBar progressIndicatorDestructive;

  @NonNull
  public final ProgressBar progressIndicatorPrimary;

  @NonNull
  public final ProgressBar progressIndicatorSecondary;

  @NonNull
  public final ProgressBar progressIndicatorSecondaryDestructive;

  private WidgetProgressButtonBinding(@NonNull View rootView,
      @NonNull MaterialButton progressButtonDestructive,
      @NonNull MaterialButton progressButtonPrimary,
      @NonNull MaterialButton progressButtonSecondary,
      @NonNull MaterialButton progressButtonSecondaryDestructive,
      @NonNull ProgressBar progressIndicatorDestructive,
      @NonNull ProgressBar progressIndicatorPrimary,
      @NonNull ProgressBar progressIndicatorSecondary,
      @NonNull ProgressBar progressIndicatorSecondaryDestructive) {
    this.rootView = rootView;
    this.progressButtonDestructive = progressButtonDestructive;
    this.progressButtonPrimary = progressButtonPrimary;
    this.progressButtonSecondary = progressButtonSecondary;
    this.progressButtonSecondaryDestructive = progressButtonSecondaryDestructive;
    this.progressIndicatorDestructive = progressIndicatorDestructive;
    this.progressIndicatorPrimary = progressIndicatorPrimary;
    this.progressIndicatorSecondary = progressIndicatorSecondary;
    this.progressIndicatorSecondaryDestructive = progressIndicatorSecondaryDestructive;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetProgressButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because it becomes the binding's root. A null parent fails here, before
    // inflation starts, with a NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so they are already its
    // children when bind searches it.
    inflater.inflate(R.layout.widget_progress_button, parent);
    // Binding parent makes getRoot return the caller's container, and all eight lookups search
    // within it.
    return bind(parent);
  }

  @NonNull
  public static WidgetProgressButtonBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out here, skipping the constructor call and leaving id at the first
    // missing ID.
    missingId: {
      id = R.id.progress_button_destructive;
      MaterialButton progressButtonDestructive = ViewBindings.findChildViewById(rootView, id);
      if (progressButtonDestructive == null) {
        break missingId;
      }

      id = R.id.progress_button_primary;
      MaterialButton progressButtonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (progressButtonPrimary == null) {
        break missingId;
      }

      id = R.id.progress_button_secondary;
      MaterialButton progressButtonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (progressButtonSecondary == null) {
        break missingId;
      }

      id = R.id.progress_button_secondary_destructive;
      MaterialButton progressButtonSecondaryDestructive = ViewBindings.findChildViewById(rootView, id);
      if (progressButtonSecondaryDestructive == null) {
        break missingId;
      }

      // Example: if all four buttons are present but the destructive indicator is not, id equals
      // progress_indicator_destructive when the block is left. The remaining three indicators are
      // not searched.
      id = R.id.progress_indicator_destructive;
      ProgressBar progressIndicatorDestructive = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorDestructive == null) {
        break missingId;
      }

      id = R.id.progress_indicator_primary;
      ProgressBar progressIndicatorPrimary = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorPrimary == null) {
        break missingId;
      }

      id = R.id.progress_indicator_secondary;
      ProgressBar progressIndicatorSecondary = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorSecondary == null) {
        break missingId;
      }

      id = R.id.progress_indicator_secondary_destructive;
      ProgressBar progressIndicatorSecondaryDestructive = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicatorSecondaryDestructive == null) {
        break missingId;
      }

      // No cast is made, so any View passed to bind can serve as the root as long as all eight
      // children are found.
      return new WidgetProgressButtonBinding(rootView, progressButtonDestructive,
          progressButtonPrimary, progressButtonSecondary, progressButtonSecondaryDestructive,
          progressIndicatorDestructive, progressIndicatorPrimary, progressIndicatorSecondary,
          progressIndicatorSecondaryDestructive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
