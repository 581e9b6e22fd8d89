/*
 * Looks up the edit-phone-number screen's title, number field, code labels and pin view in an
 * inflated layout and stores them on the activity, then clears them again in unbind. The parent
 * binding, which runs first through super, handles the toolbar views.
 */
package com.nortavo.neighborfavor.ui.main.profile.personal_info;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;
import com.nortavo.neighborfavor.views.ReversePinView;

public final class EditPhoneNumberActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private EditPhoneNumberActivity target;

  public EditPhoneNumberActivity_ViewBinding(EditPhoneNumberActivity target, View source) {
    super(target, source);

    // Kept so unbind can null the same activity's fields; a null value here also marks the binding
    // as already cleared.
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view found has another type.
    target.editPhoneNumberTitle = Utils.findRequiredViewAsType(source, R.id.edit_phone_number_title, "field 'editPhoneNumberTitle'", TextView.class);
    target.newPhoneNumber = Utils.findRequiredViewAsType(source, R.id.new_phone_number_digits, "field 'newPhoneNumber'", EditText.class);
    target.codeSentTo = Utils.findRequiredViewAsType(source, R.id.code_sent_to, "field 'codeSentTo'", TextView.class);
    target.verificationCodeTitle = Utils.findRequiredViewAsType(source, R.id.verification_code_title, "field 'verificationCodeTitle'", TextView.class);
    target.reversePinView = Utils.findRequiredViewAsType(source, R.id.reverse_pin_view, "field 'reversePinView'", ReversePinView.class);
  }

  @Override
  public void unbind() {
    EditPhoneNumberActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhoneNumberTitle = null;
    target.newPhoneNumber = null;
    target.codeSentTo = null;
    target.verificationCodeTitle = null;
    target.reversePinView = null;

    super.unbind();
  }
}
