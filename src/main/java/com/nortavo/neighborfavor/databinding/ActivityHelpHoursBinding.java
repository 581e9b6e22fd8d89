/*
 * Binds an already inflated root holding two TextViews found by id in bind. The constructor is
 * private, so bind is the only source of instances, and it either returns a binding with both
 * fields set or throws.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;

public final class ActivityHelpHoursBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hoursDays;

  @NonNull
  public final TextView hoursHours;

  private ActivityHelpHoursBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hoursDays, @NonNull TextView hoursHours) {
    this.rootView = rootView;
    this.hoursDays = hoursDays;
    this.hoursHours = hoursHours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpHoursBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.hours_days;
      TextView hoursDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hoursDays == null) {
        break missingId;
      }

      id = R.id.hours_hours;
      TextView hoursHours = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hoursHours == null) {
        break missingId;
      }

      return new ActivityHelpHoursBinding((ConstraintLayout) rootView, hoursDays, hoursHours);
    }
    // If hours_days is present but hours_hours is not, id was reassigned to R.id.hours_hours
    // before the break, so the message names the second view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
