/*
 * Looks up the tip screen's views in a source view and stores them into a TipActivity's fields,
 * after the parent constructor has bound the toolbar views. The subtract and add buttons get click
 * listeners that call the activity's decrease and increase handlers. unbind undoes this in
 * reverse: it nulls the activity's fields, detaches both listeners, then lets the parent clear its
 * own bindings. A second unbind throws.
 */
package com.nortavo.neighborfavor.ui.favor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

public class TipActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  /**
   * Set to null on unbind, which is how a repeated unbind is detected.
   */
  private TipActivity target;

  /**
   * Kept apart from the activity's field so unbind can still detach the listener after that field
   * has been nulled.
   */
  private View subtractTipButtonView;

  private View addTipButtonView;

  public TipActivity_ViewBinding(final TipActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with the quoted description if the id is absent or the view has
    // another type, so a layout mismatch shows up here when binding.
    target.runnerImage = Utils.findRequiredViewAsType(source, R.id.activity_tip_profile, "field 'runnerImage'", ImageView.class);
    target.runnerName = Utils.findRequiredViewAsType(source, R.id.activity_tip_runner_name, "field 'runnerName'", TextView.class);
    target.tipDetail = Utils.findRequiredViewAsType(source, R.id.activity_tip_detail, "field 'tipDetail'", TextView.class);
    target.tipDisclaimer = Utils.findRequiredViewAsType(source, R.id.tip_disclaimer, "field 'tipDisclaimer'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button_subtract_tip, "field 'subtractTipButton' and method 'onDecreaseClicked'");
    target.subtractTipButton = view;
    subtractTipButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap changes the tip only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDecreaseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_add_tip, "field 'addTipButon' and method 'onIncreaseClicked'");
    target.addTipButon = view;
    addTipButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIncreaseClicked();
      }
    });
    target.tipAmountView = Utils.findRequiredViewAsType(source, R.id.activity_tip_amount, "field 'tipAmountView'", TextView.class);
    target.minTipError = Utils.findRequiredViewAsType(source, R.id.minimum_tip_error, "field 'minTipError'", TextView.class);
  }

  @Override
  public void unbind() {
    TipActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.runnerImage = null;
    target.runnerName = null;
    target.tipDetail = null;
    target.tipDisclaimer = null;
    target.subtractTipButton = null;
    target.addTipButon = null;
    target.tipAmountView = null;
    target.minTipError = null;

    // Detaching the listeners drops the anonymous classes that hold the activity.
    subtractTipButtonView.setOnClickListener(null);
    subtractTipButtonView = null;
    addTipButtonView.setOnClickListener(null);
    addTipButtonView = null;

    // The parent runs last so it clears the toolbar bindings after this class's own fields.
    super.unbind();
  }
}
