/*
 * Binds the camera layout: a ConstraintLayout root with a shutter-style ImageView, a
 * ConstraintLayout Group and a fotoapparat CameraView. bind resolves the three children in order
 * and throws with the first missing id. The root is also exposed a second time as a public field.
 */
package com.nortavo.neighborfavor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nortavo.neighborfavor.R;

import io.fotoapparat.view.CameraView;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so anything changed through this field is also changed on the
   * view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout activityConstraintLayout;

  @NonNull
  public final ImageView cameraButton;

  /**
   * A ConstraintLayout Group draws nothing itself. Setting its visibility applies to every view it
   * references, which lets the caller show or hide them together.
   */
  @NonNull
  public final Group cameraGroup;

  @NonNull
  public final CameraView cameraView;

  private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityConstraintLayout, @NonNull ImageView cameraButton,
      @NonNull Group cameraGroup, @NonNull CameraView cameraView) {
    this.rootView = rootView;
    this.activityConstraintLayout = activityConstraintLayout;
    this.cameraButton = cameraButton;
    this.cameraGroup = cameraGroup;
    this.cameraView = cameraView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the activity's constraint layout.
      ConstraintLayout activityConstraintLayout = (ConstraintLayout) rootView;

      // The root cast above runs before any lookup. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException before any missing child can be reported.
      id = R.id.camera_button;
      ImageView cameraButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.camera_group;
      Group cameraGroup = ViewBindings.findChildViewById(rootView, id);
      if (cameraGroup == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      // rootView goes into the constructor twice, as the private root and as
      // activityConstraintLayout. Both arguments come from the same cast.
      return new ActivityCameraBinding((ConstraintLayout) rootView, activityConstraintLayout,
          cameraButton, cameraGroup, cameraView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
