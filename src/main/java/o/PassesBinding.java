/*
 * An abstract data-binding base for the passes screen. A generated subclass passes in each view
 * found in the layout and implements setVisible for the bindable flag. Callers reach the views
 * through the public final fields.
 */
package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Base for the passes screen layout: the app bar, close button, progress bar, pass list, toolbar
 * and empty-list label, and a bindable visible flag that shows the progress bar.
 */
public abstract class PassesBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ImageView ivClose;
    public final ProgressBar progressBar;
    public final RecyclerView rvFCPasses;
    public final Toolbar toolbar;
    public final TextView tvNoPasses;
    @Bindable
    protected Boolean visible;

    protected PassesBinding(Object bindingComponent, View view, int fieldCount, AppBarLayout appBarLayout,
            ImageView ivClose, ProgressBar progressBar, RecyclerView rvFCPasses, Toolbar toolbar, TextView tvNoPasses) {
        // fieldCount, the number of observed fields, goes to ViewDataBinding unchanged.
        super(bindingComponent, view, fieldCount);
        this.appBarLayout = appBarLayout;
        this.ivClose = ivClose;
        this.progressBar = progressBar;
        this.rvFCPasses = rvFCPasses;
        this.toolbar = toolbar;
        this.tvNoPasses = tvNoPasses;
    }

    /**
     * Left abstract so the implementing binding can store the value and update the views that
     * depend on it.
     */
    public abstract void setVisible(Boolean visible);
}
