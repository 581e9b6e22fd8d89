/*
 * Binds the notifications screen, a ConstraintLayout holding a message group, a settings link, a
 * divider, two guidelines and a RecyclerView of favor cells. bind looks up each required child by
 * id in a fixed order, and the constructor stores them in public final fields for the screen's
 * code to use. The first child that cannot be found ends the lookup, and its resource name is
 * reported.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;

public final class ActivityNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final RecyclerView favorCellRecyclerView;

  @NonNull
  public final TextView notificationsMessage;

  @NonNull
  public final TextView openSettings;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final View topDividerLine;

  @NonNull
  public final Group topMessage;

  private ActivityNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull RecyclerView favorCellRecyclerView,
      @NonNull TextView notificationsMessage, @NonNull TextView openSettings,
      @NonNull Guideline startGuideline, @NonNull View topDividerLine,
      @NonNull Group topMessage) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.favorCellRecyclerView = favorCellRecyclerView;
    this.notificationsMessage = notificationsMessage;
    this.openSettings = openSettings;
    this.startGuideline = startGuideline;
    this.topDividerLine = topDividerLine;
    this.topMessage = topMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so the first missing view can be reported.
    int id;
    // The labeled block sends every failed lookup to the single error path below with one break;
    // reaching the return means all seven views were found.
    missingId: {
      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.favor_cell_recycler_view;
      RecyclerView favorCellRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favorCellRecyclerView == null) {
        break missingId;
      }

      id = R.id.notifications_message;
      TextView notificationsMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationsMessage == null) {
        break missingId;
      }

      id = R.id.open_settings;
      TextView openSettings = ViewBindings.findChildViewById(rootView, id);
      if (openSettings == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.top_divider_line;
      View topDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (topDividerLine == null) {
        break missingId;
      }

      id = R.id.top_message;
      Group topMessage = ViewBindings.findChildViewById(rootView, id);
      if (topMessage == null) {
        break missingId;
      }

      // Only the root is cast, so a root that is not a ConstraintLayout throws ClassCastException
      // here, after all child lookups have succeeded.
      return new ActivityNotificationsBinding((ConstraintLayout) rootView, endGuideline,
          favorCellRecyclerView, notificationsMessage, openSettings, startGuideline, topDividerLine,
          topMessage);
    }
    // Runs only after a break; because lookups stop at the first null, id names the earliest
    // missing view in lookup order, e.g. if both open_settings and top_message are absent, the
    // message reports open_settings and top_message is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
