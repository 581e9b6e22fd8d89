/*
 * Adds the FAQ RecyclerView to the bindings the toolbar activity binding already makes. The
 * constructor calls super first, so toolbar views are bound before the list, while unbind clears
 * the list field before calling super.unbind, releasing in reverse order.
 */
package com.nortavo.neighborfavor.ui.main.profile.help;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

public final class ProfileHelpFAQActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private ProfileHelpFAQActivity target;

  public ProfileHelpFAQActivity_ViewBinding(ProfileHelpFAQActivity target, View source) {
    super(target, source);
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.help_faq, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProfileHelpFAQActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
