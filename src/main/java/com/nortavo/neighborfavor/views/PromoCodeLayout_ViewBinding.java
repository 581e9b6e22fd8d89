/*
 * Binds the promo code layout's views into its fields and attaches a text watcher to the promo
 * code field, which forwards each text change to onPromoTextChanged. The field view and the
 * watcher are kept, so unbind can remove that same watcher before dropping every reference.
 */
package com.nortavo.neighborfavor.views;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public class PromoCodeLayout_ViewBinding implements Unbinder {
  private PromoCodeLayout target;

  /**
   * Both are held only so that unbind can detach the exact watcher instance it added.
   */
  private View promoCodeFieldView;
  private TextWatcher promoCodeFieldTextWatcher;

  public PromoCodeLayout_ViewBinding(PromoCodeLayout target, View source) {
    this.target = target;

    target.greenCheck = Utils.findRequiredView(source, R.id.green_check, "field 'greenCheck'");
    target.creditAddedGroup = Utils.findRequiredViewAsType(source, R.id.credit_added_group, "field 'creditAddedGroup'", Group.class);
    target.addPromoCodeButton = Utils.findRequiredViewAsType(source, R.id.add_promo_code, "field 'addPromoCodeButton'", Button.class);
    // The field is looked up as a plain View first, because it serves both the field and the
    // text-change method; castView then checks that it is a FavorEditText.
    View view = Utils.findRequiredView(source, R.id.promo_code_field, "field 'promoCodeField' and method 'onPromoTextChanged'");
    target.promoCodeField = Utils.castView(view, R.id.promo_code_field, "field 'promoCodeField'", FavorEditText.class);
    promoCodeFieldView = view;
    // Only onTextChanged does work, so onPromoTextChanged runs once per text change and the other
    // two callbacks are empty.
    promoCodeFieldTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // This uses the constructor's target parameter rather than this.target, so the watcher
        // still refers to the layout after unbind nulls the field; removing the watcher in unbind
        // stops these calls.
        target.onPromoTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(promoCodeFieldTextWatcher);
    target.bonusCredit = Utils.findRequiredViewAsType(source, R.id.bonus_credit, "field 'bonusCredit'", TextView.class);
  }

  @Override
  public void unbind() {
    PromoCodeLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.greenCheck = null;
    target.creditAddedGroup = null;
    target.addPromoCodeButton = null;
    target.promoCodeField = null;
    target.bonusCredit = null;

    ((TextView) promoCodeFieldView).removeTextChangedListener(promoCodeFieldTextWatcher);
    // Nulling both after removal releases the field view and the watcher once the binding is
    // finished.
    promoCodeFieldTextWatcher = null;
    promoCodeFieldView = null;
  }
}
