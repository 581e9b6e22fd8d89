/*
 * Looks up the shopping preference screen's views in a root view and stores them in the activity's
 * fields, after the toolbar binding has done its own lookups. unbind undoes this in reverse order:
 * it clears this class's fields first and then hands off to the parent. Construction and unbind
 * must pair one to one.
 */
package com.nortavo.neighborfavor.ui.order.shopping_preference;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;

public final class ShoppingPreferenceActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  /**
   * Holds the activity from construction until unbind. It is null afterwards, which marks the
   * binding as used up.
   */
  private ShoppingPreferenceActivity target;

  public ShoppingPreferenceActivity_ViewBinding(ShoppingPreferenceActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is absent from source or the view found is not of the given
    // class. The quoted text names the field in that error.
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.shopping_preference_action_button, "field 'actionButton'", Button.class);
    target.spinnerLabelView = Utils.findRequiredViewAsType(source, R.id.shopping_preference_spinner_label, "field 'spinnerLabelView'", TextView.class);
    target.preferenceSpinner = Utils.findRequiredViewAsType(source, R.id.shopping_preference_spinner, "field 'preferenceSpinner'", Spinner.class);
    target.notesLabelView = Utils.findRequiredViewAsType(source, R.id.shopping_preference_notes_label, "field 'notesLabelView'", TextView.class);
    target.notes = Utils.findRequiredViewAsType(source, R.id.shopping_preference_notes, "field 'notes'", EditText.class);
    target.notesCharacterCounter = Utils.findRequiredViewAsType(source, R.id.shopping_preference_notes_text_count, "field 'notesCharacterCounter'", TextView.class);
  }

  @Override
  public void unbind() {
    ShoppingPreferenceActivity target = this.target;
    // A second unbind fails here instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionButton = null;
    target.spinnerLabelView = null;
    target.preferenceSpinner = null;
    target.notesLabelView = null;
    target.notes = null;
    target.notesCharacterCounter = null;

    // The parent is cleared last, the reverse of the constructor, where super ran first.
    super.unbind();
  }
}
