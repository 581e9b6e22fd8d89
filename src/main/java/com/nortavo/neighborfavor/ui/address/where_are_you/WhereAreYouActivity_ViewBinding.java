/*
 * Connects two clickable views in the source layout to WhereAreYouActivity: one click calls
 * onEnterButtonClicked and the other calls onUseCurrentAddressClicked. The constructor finds both
 * views and installs the listeners, and unbind detaches them and may run only once.
 */
package com.nortavo.neighborfavor.ui.address.where_are_you;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public class WhereAreYouActivity_ViewBinding implements Unbinder {
  private WhereAreYouActivity target;

  /**
   * Kept only so that unbind can remove the listener set on this view.
   */
  private View view7f0900af;

  private View view7f0900ab;

  public WhereAreYouActivity_ViewBinding(final WhereAreYouActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.enter_an_address, "method 'onEnterButtonClicked'");
    view7f0900af = view;
    // Each anonymous listener captures target, so the view keeps a reference to the activity until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnterButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.use_current_address, "method 'onUseCurrentAddressClicked'");
    view7f0900ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUseCurrentAddressClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // A second call throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0900af.setOnClickListener(null);
    view7f0900af = null;
    view7f0900ab.setOnClickListener(null);
    view7f0900ab = null;
  }
}
