/*
 * Assigns the page fragment's text and image view fields by looking each one up by id in the
 * inflated source view. unbind sets the fields back to null.
 */
package com.nortavo.neighborfavor.ui.entry.location_ftue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;

public class LocationFtueViewPagerFragment_ViewBinding implements Unbinder {
  private LocationFtueViewPagerFragment target;

  @UiThread
  public LocationFtueViewPagerFragment_ViewBinding(LocationFtueViewPagerFragment target,
      View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, R.id.fragment_location_ftue_page_text, "field 'textView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.fragment_location_ftue_bg_image, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationFtueViewPagerFragment target = this.target;
    // unbind works only once: the first call drops the target before nulling its fields, and a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageView = null;
  }
}
