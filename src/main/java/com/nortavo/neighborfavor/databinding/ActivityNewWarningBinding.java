/*
 * Wraps a layout made of a single RecyclerView, exposing it both as the root and as the
 * recyclerview field.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityNewWarningBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityNewWarningBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewWarningBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a RecyclerView; any other view type throws ClassCastException, and
    // both fields end up referencing the same object.
    RecyclerView recyclerview = (RecyclerView) rootView;

    return new ActivityNewWarningBinding((RecyclerView) rootView, recyclerview);
  }
}
