/*
 * Binds the activity's bottom navigation field by looking up R.id.bottom_navigation in the source
 * view, and nulls it again on unbind. The lookup fails if the layout lacks that id.
 */
package com.nortavo.neighborfavor.ui.main.catalog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortavo.neighborfavor.R;
import com.nortavo.neighborfavor.views.navigation.AHBottomNavigation;

public class MainPagerActivity_ViewBinding implements Unbinder {

    private MainPagerActivity target;

    public MainPagerActivity_ViewBinding(MainPagerActivity target, View source) {
        this.target = target;

        target.ahBottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'ahBottomNavigation'", AHBottomNavigation.class);
    }

    @Override
    public void unbind() {
        MainPagerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw IllegalStateException instead of
        // nulling fields twice.
        this.target = null;

        target.ahBottomNavigation = null;
    }
}
