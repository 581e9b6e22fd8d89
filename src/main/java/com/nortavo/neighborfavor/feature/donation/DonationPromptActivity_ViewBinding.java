/*
 * Binds the donation prompt screen's title, description, banner and two buttons from a root view
 * into the activity, on top of the toolbar binding set up by the parent constructor. unbind checks
 * that the binding is still live, drops the target reference, nulls these five fields and then
 * lets the parent release its own.
 */
package com.nortavo.neighborfavor.feature.donation;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.button.MaterialButton;
import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

public final class DonationPromptActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private DonationPromptActivity target;

  public DonationPromptActivity_ViewBinding(DonationPromptActivity target, View source) {
    super(target, source);

    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.activity_donation_prompt_title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.activity_donation_prompt_description, "field 'descriptionTextView'", TextView.class);
    // Reuses the resource IDs named after the entry image and donate views, so this layout must
    // declare those same IDs; a missing one throws IllegalStateException here.
    target.bannerImageView = Utils.findRequiredViewAsType(source, R.id.activity_donation_entry_image, "field 'bannerImageView'", SimpleDraweeView.class);
    target.donateButton = Utils.findRequiredViewAsType(source, R.id.activity_donation_donate, "field 'donateButton'", MaterialButton.class);
    target.noThanksButton = Utils.findRequiredViewAsType(source, R.id.activity_donation_prompt_no_thanks, "field 'noThanksButton'", MaterialButton.class);
  }

  @Override
  public void unbind() {
    DonationPromptActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.descriptionTextView = null;
    target.bannerImageView = null;
    target.donateButton = null;
    target.noThanksButton = null;

    super.unbind();
  }
}
