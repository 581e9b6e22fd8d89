/*
 * Holds one bottom navigation entry's title, icon and color. Each value can come from a literal or
 * a resource id, and the getters resolve it against a Context. A resource id of 0 means unset, and
 * a nonzero id wins over the literal value.
 */
package com.nortavo.neighborfavor.views.navigation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

public class AHBottomNavigationItem {

    private String title = "";
    private Drawable drawable;
    /**
     * Gray is the fallback color, because the constructor never sets colorRes.
     */
    private int color = Color.GRAY;

    private int titleRes = 0;
    private int drawableRes = 0;
    private int colorRes = 0;

    public AHBottomNavigationItem(String title, int drawable) {
        this.title = title;
        this.drawableRes = drawable;
    }

    public String getTitle(Context context) {
        if (titleRes != 0)
            return context.getString(titleRes);
        return title;
    }

    public int getColor(Context context) {
        if (colorRes != 0) {
            return ContextCompat.getColor(context, colorRes);
        }

        return color;
    }

    /**
     * AppCompatResources is tried first; if it throws NotFoundException, ContextCompat is tried
     * with the same id. With no resource id, the stored drawable is returned, which may be null.
     */
    public Drawable getDrawable(Context context) {
        if (drawableRes != 0) {
            try {
                return AppCompatResources.getDrawable(context, drawableRes);
            } catch (Resources.NotFoundException e) {
                return ContextCompat.getDrawable(context, drawableRes);
            }
        }

        return drawable;
    }

    /**
     * Clearing drawable means only the new resource id is used from now on.
     */
    public void setDrawable(int drawableRes) {
        this.drawableRes = drawableRes;
        drawable = null;
    }
}
