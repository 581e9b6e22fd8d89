/*
 * Looks up the seven views of the status fragment's layout and assigns them to the fragment's
 * fields, then sets them all back to null on unbind. The constructor must run against the inflated
 * fragment view before onStart reads these fields. After unbind the fragment's view fields are
 * null, and any later access to them fails.
 */
package com.nortavo.neighborfavor.ui.favor;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public class FavorStatusFragment_ViewBinding implements Unbinder {
  private FavorStatusFragment target;

  public FavorStatusFragment_ViewBinding(FavorStatusFragment target, View source) {
    // The target is kept so that unbind knows which fragment to clear.
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field in quotes. A layout without any one of these ids therefore fails when it is bound,
    // not later on use.
    target.cta = Utils.findRequiredViewAsType(source, R.id.status_cta, "field 'cta'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.fragment_new_favor_status_text, "field 'title'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.fragment_new_favor_status_detail, "field 'detail'", TextView.class);
    target.etaStatus = Utils.findRequiredViewAsType(source, R.id.fragment_new_favor_status_eta, "field 'etaStatus'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.fragment_new_favor_status_image, "field 'imageView'", ImageView.class);
    target.runnerWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_new_favor_runner_wrapper, "field 'runnerWrapper'", ViewGroup.class);
    target.contactView = Utils.findRequiredViewAsType(source, R.id.fragment_new_favor_status_contact, "field 'contactView'", ContactView.class);
  }

  @Override
  public void unbind() {
    FavorStatusFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cta = null;
    target.title = null;
    target.detail = null;
    target.etaStatus = null;
    target.imageView = null;
    target.runnerWrapper = null;
    target.contactView = null;
  }
}
