/*
 * Draws plain circles per adapter page and fills the current one, without the animated transitions
 * between selections that the real library draws.
 */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Stand-in for the page indicator library, which no registry serves: a dot per page of its ViewPager,
 * the current page's filled.
 */
public class PageIndicatorView extends View {
    private final Paint paint = new Paint();
    private ViewPager viewPager;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = getHeight() / 4f;
        for (int i = 0; viewPager != null && i < viewPager.getAdapter().getCount(); i++) {
            paint.setStyle(i == viewPager.getCurrentItem() ? Paint.Style.FILL : Paint.Style.STROKE);
            canvas.drawCircle(r * (2 + 4 * i), r * 2, r, paint);
        }
    }
}
