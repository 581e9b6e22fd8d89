/*
 * Looks up the help Group under the source view and assigns it to ProfileHelpActivity.helpGroup;
 * unbind clears that field. It implements Unbinder directly rather than extending the toolbar
 * binding, so no superclass bindings are made or released.
 */
package com.nortavo.neighborfavor.ui.main.profile.help;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class ProfileHelpActivity_ViewBinding implements Unbinder {
  private ProfileHelpActivity target;

  public ProfileHelpActivity_ViewBinding(ProfileHelpActivity target, View source) {
    this.target = target;

    target.helpGroup = Utils.findRequiredViewAsType(source, R.id.control_help_group, "field 'helpGroup'", Group.class);
  }

  @Override
  public void unbind() {
    ProfileHelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.helpGroup = null;
  }
}
