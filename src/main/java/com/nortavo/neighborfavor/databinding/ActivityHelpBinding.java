/*
 * Gives typed access to the help layout's views, either by inflating that layout or by binding a
 * root the caller already inflated. Both inflate overloads finish in bind, which checks five
 * children by id and throws on the first one that is absent. The root ConstraintLayout is held
 * twice, as rootView and as activityHelp, and both fields point at the same object.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.views.FavorButton;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up: bind casts the root itself into this field, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout activityHelp;

  @NonNull
  public final FavorButton activityHelpContactUs;

  @NonNull
  public final TextView activityHelpHours;

  @NonNull
  public final TextView activityHelpVersion;

  @NonNull
  public final Group controlHelpGroup;

  @NonNull
  public final LinearLayout hours;

  private ActivityHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityHelp, @NonNull FavorButton activityHelpContactUs,
      @NonNull TextView activityHelpHours, @NonNull TextView activityHelpVersion,
      @NonNull Group controlHelpGroup, @NonNull LinearLayout hours) {
    this.rootView = rootView;
    this.activityHelp = activityHelp;
    this.activityHelpContactUs = activityHelpContactUs;
    this.activityHelpHours = activityHelpHours;
    this.activityHelpVersion = activityHelpVersion;
    this.controlHelpGroup = controlHelpGroup;
    this.hours = hours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root, not the parent, which bind needs as its rootView.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, so a parent is
    // required whenever attachment is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another class fails with ClassCastException
      // even when every child exists.
      ConstraintLayout activityHelp = (ConstraintLayout) rootView;

      id = R.id.activity_help_contact_us;
      FavorButton activityHelpContactUs = (FavorButton) ViewBindings.findChildViewById(rootView, id);
      if (activityHelpContactUs == null) {
        break missingId;
      }

      id = R.id.activity_help_hours;
      TextView activityHelpHours = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activityHelpHours == null) {
        break missingId;
      }

      id = R.id.activity_help_version;
      TextView activityHelpVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (activityHelpVersion == null) {
        break missingId;
      }

      id = R.id.control_help_group;
      Group controlHelpGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (controlHelpGroup == null) {
        break missingId;
      }

      id = R.id.hours;
      LinearLayout hours = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hours == null) {
        break missingId;
      }

      return new ActivityHelpBinding((ConstraintLayout) rootView, activityHelp,
          activityHelpContactUs, activityHelpHours, activityHelpVersion, controlHelpGroup, hours);
    }
    // Example: with the contact button, hours text and version text found but control_help_group
    // missing, id is R.id.control_help_group, and its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
