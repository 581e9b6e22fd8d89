// Stand-in for BottomSheetBuilder (com.github.rubensousa:bottomsheetbuilder), which the registry
// doesn't serve. Written for this project over the served Material BottomSheetDialog; only the
// members the app calls.
package com.github.rubensousa.bottomsheetbuilder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.MenuRes;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;

/**
 * Builds a bottom sheet listing the visible items of a menu (from a menu resource and/or
 * {@link #addItem}); a tap calls the item click listener and closes the sheet.
 */
public class BottomSheetBuilder {
    /** A vertical list of rows, icon then title. */
    public static final int MODE_LIST = 0;

    private final Context context;
    private final MenuBuilder menu;
    private BottomSheetItemClickListener itemClickListener;
    private Integer backgroundColor;
    private Integer itemTextColor;

    public BottomSheetBuilder(Context context) {
        this.context = context;
        this.menu = new MenuBuilder(context);
    }

    /** Only {@link #MODE_LIST} is drawn. */
    public BottomSheetBuilder setMode(int mode) {
        return this;
    }

    public BottomSheetBuilder setMenu(@MenuRes int menuRes) {
        new MenuInflater(context).inflate(menuRes, menu);
        return this;
    }

    public BottomSheetBuilder addItem(int id, String title, @DrawableRes int icon) {
        menu.add(Menu.NONE, id, Menu.NONE, title).setIcon(icon);
        return this;
    }

    public BottomSheetBuilder setItemClickListener(BottomSheetItemClickListener listener) {
        this.itemClickListener = listener;
        return this;
    }

    public BottomSheetBuilder setBackgroundColor(@ColorInt int color) {
        this.backgroundColor = color;
        return this;
    }

    public BottomSheetBuilder setItemTextColor(@ColorInt int color) {
        this.itemTextColor = color;
        return this;
    }

    public BottomSheetMenuDialog createDialog() {
        BottomSheetMenuDialog dialog = new BottomSheetMenuDialog(context);
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(0, dp(8), 0, dp(8));
        if (backgroundColor != null) {
            list.setBackgroundColor(backgroundColor);
        }
        TypedValue ripple = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, ripple, true);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            TextView row = new TextView(context);
            row.setText(item.getTitle());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinHeight(dp(56));
            row.setPadding(dp(16), 0, dp(16), 0);
            row.setCompoundDrawablePadding(dp(32));
            if (itemTextColor != null) {
                row.setTextColor(itemTextColor);
            }
            Drawable icon = item.getIcon();
            row.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, null, null, null);
            if (ripple.resourceId != 0) {
                row.setBackground(ContextCompat.getDrawable(context, ripple.resourceId));
            }
            row.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onBottomSheetItemClick(item);
                }
                dialog.dismiss();
            });
            list.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        dialog.setContentView(scroll);
        return dialog;
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics()));
    }
}
