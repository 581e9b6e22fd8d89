/*
 * RecyclerView whose touch handling can be switched off; setEnabled only records the flag that
 * onTouchEvent reads.
 */
package com.nortavo.neighborfavor.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public class ToggleableRecyclerView extends RecyclerView {
  /**
   * Starts false, so touches are swallowed until setEnabled(true) is called.
   */
  private boolean enabled;

  public ToggleableRecyclerView(Context context,
                                AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  // Touches are swallowed while disabled
  @Override public boolean onTouchEvent(MotionEvent e) {
    if (!enabled) {
      return true;
    }

    return super.onTouchEvent(e);
  }
}
