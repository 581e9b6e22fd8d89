/*
 * Binds the share screen's list, send button, permission message views and fast-scroll views onto
 * the activity, and routes send-button clicks to onShareButtonClick. The send button's view is
 * also held here so unbind can detach its listener after clearing the activity's fields. The
 * parent binding handles the toolbar parts.
 */
package com.nortavo.neighborfavor.ui.main.profile.share;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.ui.ToolbarActivity_ViewBinding;
import com.solrimex.indicatorfastscroll.FastScrollerThumbView;
import com.solrimex.indicatorfastscroll.FastScrollerView;

public final class ShareActivity_ViewBinding extends ToolbarActivity_ViewBinding {
  private ShareActivity target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View sendButtonView;

  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.activity_share_recyclerview, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.activity_share_send, "field 'sendButton' and method 'onShareButtonClick'");
    target.sendButton = Utils.castView(view, R.id.activity_share_send, "field 'sendButton'", Button.class);
    sendButtonView = view;
    // Butter Knife's debouncing listener ignores further clicks until it re-enables itself on a
    // later main-thread pass, so a quick double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the constructor's target parameter, not the field, so this call would still reach
        // the activity after unbind if the listener stayed attached.
        target.onShareButtonClick();
      }
    });
    target.permissionLayout = Utils.findRequiredViewAsType(source, R.id.activity_share_no_permission, "field 'permissionLayout'", LinearLayout.class);
    target.takeMeToSettings = Utils.findRequiredViewAsType(source, R.id.activity_share_error_action, "field 'takeMeToSettings'", TextView.class);
    target.detailsTextView = Utils.findRequiredViewAsType(source, R.id.activity_share_error_details, "field 'detailsTextView'", TextView.class);
    target.fastScroller = Utils.findRequiredViewAsType(source, R.id.fast_scroller, "field 'fastScroller'", FastScrollerView.class);
    target.fastScrollerThumb = Utils.findRequiredViewAsType(source, R.id.fast_scroller_thumb, "field 'fastScrollerThumb'", FastScrollerThumbView.class);
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.sendButton = null;
    target.permissionLayout = null;
    target.takeMeToSettings = null;
    target.detailsTextView = null;
    target.fastScroller = null;
    target.fastScrollerThumb = null;

    // Detaching the listener drops the reference its handler holds to the activity.
    sendButtonView.setOnClickListener(null);
    sendButtonView = null;

    super.unbind();
  }
}
