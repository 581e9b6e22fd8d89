/*
 * Adds the single hours TextView of ProfileHelpHoursActivity to the toolbar activity bindings. A
 * second unbind throws IllegalStateException, because the first sets target to null before
 * clearing the field and calling super.unbind.
 */
package com.nortavo.neighborfavor.ui.main.profile.help;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

public final class ProfileHelpHoursActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private ProfileHelpHoursActivity target;

  public ProfileHelpHoursActivity_ViewBinding(ProfileHelpHoursActivity target, View source) {
    super(target, source);
    this.target = target;

    target.hoursTextView = Utils.findRequiredViewAsType(source, R.id.hours_hours, "field 'hoursTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileHelpHoursActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hoursTextView = null;

    super.unbind();
  }
}
