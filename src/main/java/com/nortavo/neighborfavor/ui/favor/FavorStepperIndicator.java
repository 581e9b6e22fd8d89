/*
 * Draws stepCount dots spaced evenly across the padded width, with a line segment between each
 * neighbouring pair, coloured by currentStep. setStepCount, setViewPager and onPageSelected store
 * state and call invalidate; onDraw reads that state and draws nothing while stepCount is zero or
 * below.
 */
package com.nortavo.neighborfavor.ui.favor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.nortavo.neighborfavor.R;

/**
 * Row of step dots joined by a line under the favor status pager. Steps up to the selected page
 * are drawn in the accent colour, later ones in grey. The step count is set by the screen;
 * the selected step follows the pager once setViewPager was called.
 */
public class FavorStepperIndicator extends View implements ViewPager.OnPageChangeListener {

    private final Paint donePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint todoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Dot radius and line thickness are 4dp and 2dp converted to pixels; at density 2 that is 8px
     * and 4px.
     */
    private final float radius;
    private final float lineWidth;

    private int stepCount = 0;
    private int currentStep = 0;

    public FavorStepperIndicator(Context context) {
        this(context, null);
    }

    public FavorStepperIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 4 * density;
        lineWidth = 2 * density;
        donePaint.setColor(ContextCompat.getColor(context, R.color.blue_primary));
        donePaint.setStrokeWidth(lineWidth);
        todoPaint.setColor(ContextCompat.getColor(context, R.color.grey_4));
        todoPaint.setStrokeWidth(lineWidth);
    }

    public void setViewPager(ViewPager viewPager) {
        // Removing first keeps a repeated call with the same pager from registering this listener
        // twice.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        // Matches the pager's current page now, since onPageSelected only reports later changes.
        currentStep = viewPager.getCurrentItem();
        invalidate();
    }

    public void setStepCount(int stepCount) {
        this.stepCount = stepCount;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentStep = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for three dot diameters of height plus padding; resolveSize lets the parent's spec
        // cap or override that.
        int desiredHeight = (int) (6 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(
                getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (stepCount <= 0) {
            return;
        }
        float left = getPaddingLeft();
        // Each step owns an equal slot with its dot at the centre: 300px of content and 3 steps
        // give slots of 100 and dots at 50, 150 and 250.
        float slot = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) stepCount;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < stepCount - 1; i++) {
            float from = left + slot * (i + 0.5f);
            // Segment i joins dot i to dot i+1 and is accent only when i < currentStep; with
            // currentStep 1 of 3 steps, segment 0 is accent and segment 1 grey.
            canvas.drawLine(from, cy, from + slot, cy, i < currentStep ? donePaint : todoPaint);
        }
        // Dots are drawn after the lines so they cover the segment ends; dot i is accent when i <=
        // currentStep.
        for (int i = 0; i < stepCount; i++) {
            canvas.drawCircle(left + slot * (i + 0.5f), cy, radius, i <= currentStep ? donePaint : todoPaint);
        }
    }
}
