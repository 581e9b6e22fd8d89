/*
 * Animates intro pages during ViewPager scrolls using the ViewContext that IntroPageFragment
 * stores in each page's tag, then reports each page's index and position to the delegate.
 */
package com.nortavo.neighborfavor.ui.entry.landing;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class FtueTransformer implements ViewPager.PageTransformer {

    private final FtueTransformerDelegate mDelegate;

    public FtueTransformer(FtueTransformerDelegate delegate) {
        mDelegate = delegate;
    }

    @Override
    public void transformPage(View view, float position) {
        IntroPageFragment.ViewContext vc = (IntroPageFragment.ViewContext) view.getTag();
        int width = view.getWidth();
        if (position < -1) {
            // offscreen to the left
            view.setAlpha(0);
        } else if (position <= 0) {
            // Outgoing page: alpha is 1+position, and it is shifted back 98% of its scroll so it
            // nearly stays put while its text slides a full width left; at -0.5, alpha is 0.5.
            TextView txtView = vc.getTextView();
            view.setAlpha(1 - Math.abs(position));
            view.setTranslationX(0.98f * width * -position);
            txtView.setTranslationX(width * position);
        } else if (position <= 1) {
            // between 0 and 1
            view.setAlpha(1 - (position * position));
            // Cancels the scroll so the incoming page stays fixed while alpha drops quadratically,
            // to 0.75 at 0.5.
            view.setTranslationX(width * -position);
        } else {
            // off right screen
            view.setAlpha(0);
        }
        mDelegate.onTransformPage(vc.getPageIndex(), position);
    }
}
