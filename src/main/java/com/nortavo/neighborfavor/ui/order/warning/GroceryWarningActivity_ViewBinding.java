/*
 * Fills the grocery warning screen's view fields from its root view, covering the header area, the
 * list and a separate disclaimer card with its own title, text, image and caret. unbind nulls all
 * of them. Unlike the toolbar-based bindings, it has no parent binding, so nothing else is looked
 * up or cleared.
 */
package com.nortavo.neighborfavor.ui.order.warning;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public final class GroceryWarningActivity_ViewBinding implements Unbinder {
  /**
   * Set only until unbind. A null value marks the binding as already released.
   */
  private GroceryWarningActivity target;

  public GroceryWarningActivity_ViewBinding(GroceryWarningActivity target, View source) {
    this.target = target;

    // Every lookup is required. A missing id or wrong widget class makes the constructor throw,
    // naming the field in the message.
    target.banner = Utils.findRequiredViewAsType(source, R.id.grocery_warning_banner, "field 'banner'", ImageView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.grocery_warning_subtitle, "field 'subtitle'", TextView.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.grocery_warning_cta, "field 'confirmButton'", Button.class);
    target.headerIcon = Utils.findRequiredViewAsType(source, R.id.grocery_warning_icon, "field 'headerIcon'", ImageView.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.grocery_warning_list, "field 'list'", RecyclerView.class);
    target.seniorTitle = Utils.findRequiredViewAsType(source, R.id.grocery_senior_disclaimer_title, "field 'seniorTitle'", TextView.class);
    target.seniorDescription = Utils.findRequiredViewAsType(source, R.id.grocery_senior_disclaimer_description, "field 'seniorDescription'", TextView.class);
    target.seniorImage = Utils.findRequiredViewAsType(source, R.id.grocery_senior_disclaimer_image, "field 'seniorImage'", ImageView.class);
    target.seniorCaret = Utils.findRequiredViewAsType(source, R.id.grocery_senior_disclaimer_caret, "field 'seniorCaret'", ImageView.class);
    // The card is looked up as an androidx CardView, so the layout must use that class or a
    // subclass.
    target.seniorCard = Utils.findRequiredViewAsType(source, R.id.grocery_senior_disclaimer_card, "field 'seniorCard'", CardView.class);
  }

  @Override
  public void unbind() {
    GroceryWarningActivity target = this.target;
    // Guards against a second unbind, which would otherwise pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were bound. The activity then holds no
    // references to the views.
    target.banner = null;
    target.subtitle = null;
    target.confirmButton = null;
    target.headerIcon = null;
    target.list = null;
    target.seniorTitle = null;
    target.seniorDescription = null;
    target.seniorImage = null;
    target.seniorCaret = null;
    target.seniorCard = null;
  }
}
