/*
 * Adds to the toolbar activity binding the help screen's hours and version text views, and sends
 * taps on the contact button to HelpActivity.onContactUsClicked. The button is kept in a field so
 * unbind can detach its listener before the superclass releases the toolbar bindings.
 */
package com.nortavo.neighborfavor.ui.main.profile.help;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

public final class HelpActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private HelpActivity target;

  /**
   * Holds the contact button so unbind can remove its click listener.
   */
  private View view7f0a008a;

  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    super(target, source);
    this.target = target;

    target.hoursTextView = Utils.findRequiredViewAsType(source, R.id.activity_help_hours, "field 'hoursTextView'", TextView.class);
    target.versionTextView = Utils.findRequiredViewAsType(source, R.id.activity_help_version, "field 'versionTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.activity_help_contact_button, "method 'onContactUsClicked'");
    view7f0a008a = view;
    // DebouncingOnClickListener drops repeated taps that arrive before the first one is handled,
    // so a fast double tap calls onContactUsClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onContactUsClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hoursTextView = null;
    target.versionTextView = null;

    view7f0a008a.setOnClickListener(null);
    view7f0a008a = null;

    super.unbind();
  }
}
