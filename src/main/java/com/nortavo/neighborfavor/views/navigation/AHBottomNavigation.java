package com.nortavo.neighborfavor.views.navigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nortavo.neighborfavor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom tab bar: one tab per added item, showing its icon and title, the title in the accent
 * colour for the current tab and in the inactive colour otherwise, and a count badge for tabs
 * with a notification above 0. A tap or setCurrentItem asks the listener first; the tab becomes
 * current only when the listener returns true (or there is none).
 */
public class AHBottomNavigation extends FrameLayout {

    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final SparseIntArray notifications = new SparseIntArray();
    private final LinearLayout tabs;
    private final float density;

    private OnTabSelectedListener tabSelectedListener;
    private int accentColor = Color.BLACK;
    private int inactiveColor = Color.GRAY;
    private int currentItem = 0;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        setBackgroundColor(Color.WHITE);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, dp(56)));
        setUseElevation(true);
    }

    public void addItem(AHBottomNavigationItem item) {
        items.add(item);
        refresh();
    }

    public AHBottomNavigationItem getItem(int position) {
        return items.get(position);
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    public void setAccentColor(int color) {
        accentColor = color;
        refresh();
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        refresh();
    }

    public void setUseElevation(boolean useElevation) {
        setElevation(useElevation ? dp(8) : 0);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        select(position);
    }

    /** A count of 0 or less removes the badge of that tab. */
    public void setNotification(int count, int position) {
        notifications.put(position, count);
        refresh();
    }

    /** Redraws every tab; item changes such as a new drawable show after this. */
    public void refresh() {
        tabs.removeAllViews();
        Context context = getContext();
        for (int i = 0; i < items.size(); i++) {
            AHBottomNavigationItem item = items.get(i);
            boolean current = i == currentItem;

            LinearLayout column = new LinearLayout(context);
            column.setOrientation(LinearLayout.VERTICAL);
            column.setGravity(Gravity.CENTER);

            ImageView icon = new ImageView(context);
            icon.setImageDrawable(item.getDrawable(context));
            column.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));

            TextView title = new TextView(context);
            title.setText(item.getTitle(context));
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setTextColor(current ? accentColor : inactiveColor);
            column.addView(title, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

            FrameLayout tab = new FrameLayout(context);
            tab.addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

            int count = notifications.get(i, 0);
            if (count > 0) {
                TextView badge = new TextView(context);
                badge.setText(String.valueOf(count));
                badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                badge.setTextColor(Color.WHITE);
                badge.setGravity(Gravity.CENTER);
                badge.setMinWidth(dp(16));
                badge.setPadding(dp(4), 0, dp(4), 0);
                GradientDrawable background = new GradientDrawable();
                background.setCornerRadius(dp(8));
                background.setColor(ContextCompat.getColor(context, R.color.red_primary));
                badge.setBackground(background);
                LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(16),
                        Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                badgeParams.topMargin = dp(4);
                badgeParams.leftMargin = dp(20);
                tab.addView(badge, badgeParams);
            }

            final int position = i;
            tab.setOnClickListener(v -> select(position));
            tabs.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
        }
    }

    private void select(int position) {
        boolean wasSelected = position == currentItem;
        if (tabSelectedListener == null || tabSelectedListener.onTabSelected(position, wasSelected)) {
            currentItem = position;
        }
        refresh();
        // Drawables the caller sets on the items right after selecting show on this later pass.
        post(this::refresh);
    }

    private int dp(int value) {
        return Math.round(value * density);
    }
}
