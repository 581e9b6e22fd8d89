/*
 * Holds typed references to the views of a modal layout rooted at a ConstraintLayout, with a
 * graphic, two texts and two address buttons. bind looks up five children by id, takes the root
 * itself as mainLayout, and builds the instance through the private constructor. There is no
 * inflate method, so the root must already be inflated elsewhere.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.views.FavorButton;

public final class ActivityWhereModalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton enterAnAddress;

  @NonNull
  public final ImageView houseGraphic;

  /**
   * The same object as rootView: bind assigns it by casting the root, so mainLayout and getRoot
   * return one view.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView requirementExplanation;

  @NonNull
  public final FavorButton useCurrentAddress;

  @NonNull
  public final TextView whereAreYou;

  /**
   * Private so that instances come only from bind; the constructor only stores the arguments.
   */
  private ActivityWhereModalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton enterAnAddress, @NonNull ImageView houseGraphic,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView requirementExplanation,
      @NonNull FavorButton useCurrentAddress, @NonNull TextView whereAreYou) {
    this.rootView = rootView;
    this.enterAnAddress = enterAnAddress;
    this.houseGraphic = houseGraphic;
    this.mainLayout = mainLayout;
    this.requirementExplanation = requirementExplanation;
    this.useCurrentAddress = useCurrentAddress;
    this.whereAreYou = whereAreYou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws a NullPointerException naming the first id whose lookup fails, or a ClassCastException
   * when rootView is not a ConstraintLayout.
   */
  @NonNull
  public static ActivityWhereModalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.enter_an_address;
      MaterialButton enterAnAddress = ViewBindings.findChildViewById(rootView, id);
      if (enterAnAddress == null) {
        break missingId;
      }

      id = R.id.house_graphic;
      ImageView houseGraphic = ViewBindings.findChildViewById(rootView, id);
      if (houseGraphic == null) {
        break missingId;
      }

      // No lookup or null check is needed, because the root itself serves as mainLayout. id is
      // left unchanged since nothing can fail at this step, and a later failure still reports its
      // own id.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.requirement_explanation;
      TextView requirementExplanation = ViewBindings.findChildViewById(rootView, id);
      if (requirementExplanation == null) {
        break missingId;
      }

      id = R.id.use_current_address;
      FavorButton useCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (useCurrentAddress == null) {
        break missingId;
      }

      id = R.id.where_are_you;
      TextView whereAreYou = ViewBindings.findChildViewById(rootView, id);
      if (whereAreYou == null) {
        break missingId;
      }

      return new ActivityWhereModalBinding((ConstraintLayout) rootView, enterAnAddress, houseGraphic,
          mainLayout, requirementExplanation, useCurrentAddress, whereAreYou);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
