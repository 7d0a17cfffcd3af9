/*
 * Static adapters that generated data bindings call by this class's name. Most forward to
 * ChatBindingAdapters, BindingAdapters or findExpandedIndex; setSlugName, setBackgroundResource,
 * setLayoutOrientation and setPositionListener act on the view directly. No method keeps state, so
 * each call sets the view afresh from the bound value.
 */
package o;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream11.ui.DreamRecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * The view binding adapters under the name that the generated bindings call; each hands on to the
 * chat binding adapters, which hold the logic.
 */
public final class ViewBindingAdapters {

    private ViewBindingAdapters() {
    }

    /** Shows the view when visible is true; false or null removes it from the layout. */
    public static void setVisible(View view, Boolean visible) {
        ChatBindingAdapters.setVisible(view, visible);
    }

    /** Sets the view's visibility (View.VISIBLE, INVISIBLE or GONE). */
    public static void setVisibility(View view, int visibility) {
        BindingAdapters.setVisibility(view, visibility);
    }

    /** Runs the binding's view callback on each click; a null callback clears the listener. */
    public static void bindCallback(View view, ViewCallback callback) {
        // ViewCallback is a Function0, so the callback goes through setOnClick unchanged.
        setOnClick(view, callback);
    }

    /** Runs the click handler on each click; a null handler clears the listener. */
    public static void setOnClick(View view, Function0<?> onClick) {
        findExpandedIndex.Instrument(view, onClick);
    }

    /** Shows the slug name as the view's text; with no slug name the view is removed from the layout. */
    public static void setSlugName(android.widget.TextView view, String slugName) {
        view.setText(slugName);
        // A null or empty slug hides the view with GONE, so it takes no layout space; the text is
        // set before either case.
        view.setVisibility(slugName == null || slugName.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** Sets the view's background to the drawable resource; 0 clears it. */
    public static void setBackgroundResource(View view, int backgroundResource) {
        view.setBackgroundResource(backgroundResource);
    }

    /** Lays the list out in a line: 0 horizontal, 1 vertical. */
    public static void setLayoutOrientation(RecyclerView view, int orientation) {
        // Makes a new, non-reversed LinearLayoutManager on each call, replacing any layout manager
        // the list had; orientation follows LinearLayoutManager's constants.
        view.setLayoutManager(new LinearLayoutManager(view.getContext(), orientation, false));
    }

    /**
     * Tells the listener the first and last visible positions after each scroll, through the
     * list's own scroll listener; a null listener sends nothing.
     */
    public static void setPositionListener(DreamRecyclerView view, final BiCallback<Integer, Integer, CallbackResult> listener) {
        // A null listener installs a null scroll listener; otherwise only scroll events reach the
        // listener, and scroll-state changes are ignored.
        DreamRecyclerView.setScrollListener(view, listener == null ? null : new DreamRecyclerView.ScrollListener() {
            @Override
            public void onRecyclerScrollStateChanged(int x, int y, int newState) {
            }

            @Override
            public void onRecyclerScrolled(int x, int y, int dx, int dy, int totalScrolls) {
                // Only x and y are passed on; dx, dy and totalScrolls go no further.
                listener.invoke(x, y);
            }
        });
    }
}
