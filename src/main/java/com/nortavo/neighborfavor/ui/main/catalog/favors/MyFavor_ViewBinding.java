/*
 * Fills the four view fields of a MyFavor row from the source view: the image, the status dot, and
 * the title and metadata texts. unbind sets all four back to null. This binding has no parent
 * binding to call, unlike the toolbar bindings.
 */
package com.nortavo.neighborfavor.ui.main.catalog.favors;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.nortavo.neighborfavor.R;

public final class MyFavor_ViewBinding implements Unbinder {
  private MyFavor target;

  public MyFavor_ViewBinding(MyFavor target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, so a layout change
    // fails at bind time rather than on first use.
    target.merchantImage = Utils.findRequiredViewAsType(source, R.id.my_favor_icon, "field 'merchantImage'", SimpleDraweeView.class);
    target.statusDot = Utils.findRequiredViewAsType(source, R.id.my_favor_status_dot, "field 'statusDot'", ImageView.class);
    target.merchantTitle = Utils.findRequiredViewAsType(source, R.id.my_favor_title, "field 'merchantTitle'", TextView.class);
    target.merchantMetaData = Utils.findRequiredViewAsType(source, R.id.my_favor_meta_data, "field 'merchantMetaData'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFavor target = this.target;
    // A repeated unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.merchantImage = null;
    target.statusDot = null;
    target.merchantTitle = null;
    target.merchantMetaData = null;
  }
}
