/*
 * Binds a warning view whose RelativeLayout root holds a title, a detail text and a map. Only bind
 * is provided, so the layout must be inflated elsewhere. bind finds screen_warning_detail,
 * screen_warning_map and screen_warning_title in that order and returns them with the root.
 * Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.nortavo.neighborfavor.R;

public final class ScreenWarningMapVhBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView screenWarningDetail;

  /**
   * A Google Play services MapView. bind only stores the reference and calls none of the MapView
   * lifecycle methods, such as onCreate, that MapView needs to be driven through.
   */
  @NonNull
  public final MapView screenWarningMap;

  @NonNull
  public final TextView screenWarningTitle;

  private ScreenWarningMapVhBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView screenWarningDetail, @NonNull MapView screenWarningMap,
      @NonNull TextView screenWarningTitle) {
    this.rootView = rootView;
    this.screenWarningDetail = screenWarningDetail;
    this.screenWarningMap = screenWarningMap;
    this.screenWarningTitle = screenWarningTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenWarningMapVhBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id holding the ID of the view that failed.
    missingId: {
      id = R.id.screen_warning_detail;
      TextView screenWarningDetail = ViewBindings.findChildViewById(rootView, id);
      if (screenWarningDetail == null) {
        break missingId;
      }

      id = R.id.screen_warning_map;
      MapView screenWarningMap = ViewBindings.findChildViewById(rootView, id);
      if (screenWarningMap == null) {
        break missingId;
      }

      id = R.id.screen_warning_title;
      TextView screenWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (screenWarningTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ScreenWarningMapVhBinding((RelativeLayout) rootView, screenWarningDetail,
          screenWarningMap, screenWarningTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
