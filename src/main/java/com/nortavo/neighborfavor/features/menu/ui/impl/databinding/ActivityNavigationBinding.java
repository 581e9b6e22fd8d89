/*
 * Inflates the activity_navigation layout and wraps its root view, which is itself the
 * FragmentContainerView. This is why navHostFragment and getRoot return the same object. inflate
 * builds the view, adds it to parent only when asked, and then passes it to bind. bind checks the
 * view for null, casts it and builds the holder.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.nortavo.neighborfavor.features.menu.ui.impl.R;

// 生成的 ViewBinding 类，负责为 activity_navigation 布局提供 FragmentContainerView 的类型安全绑定。
// 说明：该类由 View Binding 自动生成，包含根视图和 navHostFragment 节点的强类型容器。
public final class ActivityNavigationBinding implements ViewBinding {
  private final FragmentContainerView rootView;

  public final FragmentContainerView navHostFragment;

  private ActivityNavigationBinding(FragmentContainerView rootView,
      FragmentContainerView navHostFragment) {
    this.rootView = rootView;
    this.navHostFragment = navHostFragment;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }

  public static ActivityNavigationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNavigationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added afterwards, so root stays the
    // layout's own view rather than parent. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNavigationBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is used as navHostFragment; any root that is not a
    // FragmentContainerView fails this cast with ClassCastException.
    FragmentContainerView navHostFragment = (FragmentContainerView) rootView;

    return new ActivityNavigationBinding((FragmentContainerView) rootView, navHostFragment);
  }
}
