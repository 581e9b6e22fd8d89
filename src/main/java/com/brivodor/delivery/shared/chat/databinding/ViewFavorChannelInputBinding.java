/*
 * Holds typed references to the views of the view_favor_channel_input layout, so callers can reach
 * them without looking each one up again. inflate builds the layout and passes its root to bind.
 * bind looks up every required child by id, then either builds the binding or throws with the name
 * of the first id it could not find. All fields are final and are set once by the private
 * constructor, so bind is the only way to get an instance.
 */
package com.brivodor.delivery.shared.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brivodor.delivery.shared.chat.R;

public final class ViewFavorChannelInputBinding implements ViewBinding {
  /**
   * The layout root. bind casts the root view to ConstraintLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton cameraAction;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageButton ftueCloseBtn;

  @NonNull
  public final TextView ftueText;

  @NonNull
  public final EditText input;

  @NonNull
  public final LinearLayout messageActions;

  @NonNull
  public final AppCompatImageButton sendButton;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final AppCompatImageButton templateAction;

  @NonNull
  public final ConstraintLayout templateFtue;

  @NonNull
  public final Guideline verticalGuideline75;

  @NonNull
  public final Guideline verticalGuideline90;

  /**
   * Only bind calls this constructor, and the argument order must match the call there, since
   * several parameters share a type and a swap would still compile.
   */
  private ViewFavorChannelInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton cameraAction, @NonNull Guideline endGuideline,
      @NonNull ImageButton ftueCloseBtn, @NonNull TextView ftueText, @NonNull EditText input,
      @NonNull LinearLayout messageActions, @NonNull AppCompatImageButton sendButton,
      @NonNull Guideline startGuideline, @NonNull AppCompatImageButton templateAction,
      @NonNull ConstraintLayout templateFtue, @NonNull Guideline verticalGuideline75,
      @NonNull Guideline verticalGuideline90) {
    this.rootView = rootView;
    this.cameraAction = cameraAction;
    this.endGuideline = endGuideline;
    this.ftueCloseBtn = ftueCloseBtn;
    this.ftueText = ftueText;
    this.input = input;
    this.messageActions = messageActions;
    this.sendButton = sendButton;
    this.startGuideline = startGuideline;
    this.templateAction = templateAction;
    this.templateFtue = templateFtue;
    this.verticalGuideline75 = verticalGuideline75;
    this.verticalGuideline90 = verticalGuideline90;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Callers attach or display this view, and all the public fields are its descendants.
    return rootView;
  }

  @NonNull
  public static ViewFavorChannelInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still gives the root layout params from the parent, but
    // returns the root itself. With true, inflate would return the parent, and bind would search
    // the wrong view.
    View root = inflater.inflate(R.layout.view_favor_channel_input, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFavorChannelInputBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so the error names only the first gap. For example, if both
    // input and send_button are missing, the message names input.
    missingId: {
      id = R.id.camera_action;
      // The result type comes from the assignment. A view that has this id but the wrong class
      // fails with ClassCastException here, not with the missing-view error.
      AppCompatImageButton cameraAction = ViewBindings.findChildViewById(rootView, id);
      if (cameraAction == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.ftue_close_btn;
      ImageButton ftueCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (ftueCloseBtn == null) {
        break missingId;
      }

      id = R.id.ftue_text;
      TextView ftueText = ViewBindings.findChildViewById(rootView, id);
      if (ftueText == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.message_actions;
      LinearLayout messageActions = ViewBindings.findChildViewById(rootView, id);
      if (messageActions == null) {
        break missingId;
      }

      id = R.id.send_button;
      AppCompatImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.template_action;
      AppCompatImageButton templateAction = ViewBindings.findChildViewById(rootView, id);
      if (templateAction == null) {
        break missingId;
      }

      id = R.id.template_ftue;
      ConstraintLayout templateFtue = ViewBindings.findChildViewById(rootView, id);
      if (templateFtue == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_75;
      Guideline verticalGuideline75 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline75 == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_90;
      Guideline verticalGuideline90 = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuideline90 == null) {
        break missingId;
      }

      // This is reached only after all twelve lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException at this cast.
      return new ViewFavorChannelInputBinding((ConstraintLayout) rootView, cameraAction,
          endGuideline, ftueCloseBtn, ftueText, input, messageActions, sendButton, startGuideline,
          templateAction, templateFtue, verticalGuideline75, verticalGuideline90);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
