/*
 * Assigns the five view fields of the runner contact row by looking each one up by id in the given
 * source view, and sets them back to null on unbind. findRequiredViewAsType throws an exception
 * naming the field when an id is missing from the source or the view found has another type, so
 * the layout must contain all five ids.
 */
package com.nortavo.neighborfavor.ui.favor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public class ContactView_ViewBinding implements Unbinder {
  private ContactView target;

  @UiThread
  public ContactView_ViewBinding(ContactView target, View source) {
    this.target = target;

    target.runnerName = Utils.findRequiredViewAsType(source, R.id.fragment_new_favor_status_runner_name, "field 'runnerName'", TextView.class);
    target.runnerImageView = Utils.findRequiredViewAsType(source, R.id.fragment_new_favor_status_runner_profile, "field 'runnerImageView'", ImageView.class);
    target.call = Utils.findRequiredViewAsType(source, R.id.fragment_new_favor_status_runner_call, "field 'call'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.fragment_new_favor_status_runner_text, "field 'text'", ImageView.class);
    target.details = Utils.findRequiredViewAsType(source, R.id.toolbar_contact_runner_details, "field 'details'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactView target = this.target;
    // unbind works only once: the first call drops the target and nulls each field, and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.runnerName = null;
    target.runnerImageView = null;
    target.call = null;
    target.text = null;
    target.details = null;
  }
}
