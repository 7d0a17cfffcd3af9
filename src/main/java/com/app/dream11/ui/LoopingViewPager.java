/*
 * Advances a ViewPager automatically by reposting one Runnable on the view's message queue.
 * startAutoScroll clears any pending post and, if autoScroll is on, schedules the first step after
 * the interval. Each step moves one page forward, wrapping with modulo, and reschedules itself
 * while autoScroll stays on and there are at least two pages. Page selections, from swipes or from
 * steps, reach the callback through a listener added in the constructor. Detaching removes the
 * pending step, so only a new startAutoScroll call restarts the loop.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * A pager that, with auto-scroll on, moves to the next page every interval and wraps from the
 * last page to the first; the callback hears each selected page.
 */
public class LoopingViewPager extends ViewPager {
    private boolean autoScroll;
    /**
     * In milliseconds, as postDelayed takes them. A new value applies from the next step that is
     * scheduled.
     */
    private long autoScrollTimeInterval = 3000L;
    private Callback callback;
    private final Runnable scrollToNext = new Runnable() {
        @Override
        public void run() {
            int count = getRealCount();
            // Turning autoScroll off or emptying the adapter ends the loop here, because the step
            // is not reposted. A single page never moves.
            if (autoScroll && count > 1) {
                // With 4 pages, from index 3 the next index is (3+1)%4 = 0, which is the wrap to
                // the first page.
                setCurrentItem((getCurrentItem() + 1) % count, true);
                postDelayed(this, autoScrollTimeInterval);
            }
        }
    };

    public LoopingViewPager(Context context) {
        this(context, null);
    }

    public LoopingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (callback != null) {
                    callback.onPageSelected(position);
                }
            }
        });
    }

    /**
     * Read only when a step runs or when startAutoScroll is called, so setting it to true
     * schedules nothing by itself.
     */
    public void setAutoScroll(boolean autoScroll) {
        this.autoScroll = autoScroll;
    }

    public void setAutoScrollTimeInterval(long interval) {
        this.autoScrollTimeInterval = interval;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public int getRealCount() {
        return getAdapter() == null ? 0 : getAdapter().getCount();
    }

    public void startAutoScroll() {
        // Removing first stops repeated calls from stacking several loops that would each advance
        // the page.
        removeCallbacks(scrollToNext);
        if (autoScroll) {
            postDelayed(scrollToNext, autoScrollTimeInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollToNext);
        super.onDetachedFromWindow();
    }

    public interface Callback {
        void onPageSelected(int position);
    }
}
