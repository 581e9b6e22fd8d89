/*
 * Looks up the seven required views of the dialog layout, stores each one in the matching field of
 * the dialog, and clears those fields again on unbind.
 */
package com.nortavo.neighborfavor.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public class FavorDialog_ViewBinding implements Unbinder {
  private FavorDialog target;

  /**
   * Each lookup fails with an exception naming the field if its id is missing from source or the
   * view has a different type, so the dialog is never left partly bound.
   */
  public FavorDialog_ViewBinding(FavorDialog target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.favor_dialog_title, "field 'titleView'", TextView.class);
    target.bodyView = Utils.findRequiredViewAsType(source, R.id.favor_dialog_body, "field 'bodyView'", TextView.class);
    target.primaryButton = Utils.findRequiredViewAsType(source, R.id.favor_dialog_primary_button, "field 'primaryButton'", Button.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.favor_dialog_image, "field 'imageView'", ImageView.class);
    target.iconView = Utils.findRequiredViewAsType(source, R.id.favor_dialog_icon, "field 'iconView'", ImageView.class);
    target.secondaryButton = Utils.findRequiredViewAsType(source, R.id.favor_dialog_secondary_button, "field 'secondaryButton'", Button.class);
    target.destructiveButton = Utils.findRequiredViewAsType(source, R.id.favor_dialog_destructive_button, "field 'destructiveButton'", Button.class);
  }

  @Override
  public void unbind() {
    FavorDialog target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the dialog's references to its views, so they are not kept
    // after the view hierarchy is gone.
    target.titleView = null;
    target.bodyView = null;
    target.primaryButton = null;
    target.imageView = null;
    target.iconView = null;
    target.secondaryButton = null;
    target.destructiveButton = null;
  }
}
