/*
 * Binds the profile help fragment's views on top of the toolbar fragment bindings: the help
 * RecyclerView, the version text, a TermsAndConditionsTextView, and an error Group with its
 * refresh icon. Each lookup throws when its id is missing or has another view type, so the layout
 * must contain all five. unbind nulls the five fields, then hands over to the superclass.
 */
package com.nortavo.neighborfavor.ui.main.profile.help;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarFragment_ViewBinding;
import com.nortavo.neighborfavor.views.TermsAndConditionsTextView;

public final class ProfileHelpFragment_ViewBinding extends ToolbarFragment_ViewBinding {
  private ProfileHelpFragment target;

  public ProfileHelpFragment_ViewBinding(ProfileHelpFragment target, View source) {
    super(target, source);
    this.target = target;

    target.helpRecycler = Utils.findRequiredViewAsType(source, R.id.profile_help_list, "field 'helpRecycler'", RecyclerView.class);
    target.versionTextView = Utils.findRequiredViewAsType(source, R.id.app_version_text, "field 'versionTextView'", TextView.class);
    target.termsAndConditions = Utils.findRequiredViewAsType(source, R.id.terms_and_conditions, "field 'termsAndConditions'", TermsAndConditionsTextView.class);
    // The same error_group and refresh_icon ids are also bound by
    // PaymentMethodsActivity_ViewBinding.
    target.errorGroup = Utils.findRequiredViewAsType(source, R.id.error_group, "field 'errorGroup'", Group.class);
    target.helpRefreshIcon = Utils.findRequiredViewAsType(source, R.id.refresh_icon, "field 'helpRefreshIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProfileHelpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpRecycler = null;
    target.versionTextView = null;
    target.termsAndConditions = null;
    target.errorGroup = null;
    target.helpRefreshIcon = null;

    super.unbind();
  }
}
