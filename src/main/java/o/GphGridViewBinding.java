/*
 * View binding for a grid layout holding a SmartGridRecyclerView. inflate places the layout inside
 * the given parent and binds from that parent, so the binding's root is the parent view.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.giphy.sdk.ui.universallist.SmartGridRecyclerView;

public final class GphGridViewBinding implements ViewBinding {
    public final SmartGridRecyclerView gifsRecycler;
    private final View rootView;

    private GphGridViewBinding(View view, SmartGridRecyclerView smartGridRecyclerView) {
        this.rootView = view;
        this.gifsRecycler = smartGridRecyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public View getRoot() {
        return this.rootView;
    }

    public static GphGridViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            // The two-argument inflate attaches the inflated views to viewGroup, so findViewById
            // on the parent reaches the recycler.
            layoutInflater.inflate(R.layout.gph_grid_view, viewGroup);
            return bind(viewGroup);
        }
        // A null parent is refused, because nothing could be attached or searched.
        throw new NullPointerException("parent");
    }

    public static GphGridViewBinding bind(View view) {
        SmartGridRecyclerView smartGridRecyclerView = (SmartGridRecyclerView) view.findViewById(R.id.gifsRecycler);
        if (smartGridRecyclerView == null) {
            // The error message names the missing view's resource, so a layout that lacks the
            // recycler fails clearly.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.gifsRecycler)));
        }
        return new GphGridViewBinding(view, smartGridRecyclerView);
    }
}
