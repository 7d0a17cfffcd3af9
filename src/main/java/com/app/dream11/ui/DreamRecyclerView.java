/*
 * A RecyclerView that sends scroll state changes and scroll offsets to one ScrollListener, each
 * with the first and last visible positions attached. Each constructor registers a private
 * Forwarder as an ordinary scroll listener. On every callback the Forwarder reads the current
 * listener field, works out the visible range and forwards it. setScrollListener swaps the
 * listener and resets the scroll counter, so every new listener counts from the start.
 */
package com.app.dream11.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that reports its scrolling to a ScrollListener, with the first (x) and last (y)
 * visible item positions; positions are NO_POSITION unless the layout manager is a
 * LinearLayoutManager.
 */
public class DreamRecyclerView extends RecyclerView {

    public interface ScrollListener {
        void onRecyclerScrollStateChanged(int x, int y, int newState);

        /** totalScrolls counts the scroll callbacks since the listener was set, this one included. */
        void onRecyclerScrolled(int x, int y, int dx, int dy, int totalScrolls);
    }

    private ScrollListener scrollListener;
    /**
     * Incremented only in onScrolled while a listener is set, and reset to 0 by setScrollListener,
     * so the first scroll after a listener is set reports 1.
     */
    private int totalScrolls;

    public DreamRecyclerView(Context context) {
        super(context);
        addOnScrollListener(new Forwarder());
    }

    public DreamRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnScrollListener(new Forwarder());
    }

    /**
     * Static and tolerant of null: a null view is ignored, and a null listener stops forwarding.
     * The count is reset in either case.
     */
    public static void setScrollListener(DreamRecyclerView view, ScrollListener listener) {
        if (view != null) {
            view.scrollListener = listener;
            view.totalScrolls = 0;
        }
    }

    private int firstVisiblePosition() {
        LayoutManager manager = getLayoutManager();
        // Other layout managers give NO_POSITION (-1), so listeners should read -1 as unknown, not
        // as the top of the list.
        return manager instanceof LinearLayoutManager ? ((LinearLayoutManager) manager).findFirstVisibleItemPosition() : NO_POSITION;
    }

    private int lastVisiblePosition() {
        LayoutManager manager = getLayoutManager();
        return manager instanceof LinearLayoutManager ? ((LinearLayoutManager) manager).findLastVisibleItemPosition() : NO_POSITION;
    }

    private final class Forwarder extends OnScrollListener {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // Copied to a local so the null check and the call use the same listener even if
            // setScrollListener replaces it in between.
            ScrollListener listener = scrollListener;
            if (listener != null) {
                listener.onRecyclerScrollStateChanged(firstVisiblePosition(), lastVisiblePosition(), newState);
            }
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            ScrollListener listener = scrollListener;
            if (listener != null) {
                // Counted only while a listener is set, so scrolls made with no listener never add
                // to the next listener's total.
                totalScrolls++;
                listener.onRecyclerScrolled(firstVisiblePosition(), lastVisiblePosition(), dx, dy, totalScrolls);
            }
        }
    }
}
