/*
 * Base binding class for a layout holding a LinearLayout container, a ZoomView and a ProgressBar,
 * plus a bindable PdfViewerModel in compatibility. The constructor hands obj, view and i to
 * ViewDataBinding and stores the three views.
 */
package app;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.Bindable;

import com.app.dream11.pdfviewer.ZoomView;

public abstract class ZoomViewBinding extends androidx.databinding.ViewDataBinding {
    public final LinearLayout container;

    /**
     * The constructor does not set it, so it stays null until assigned.
     */
    @Bindable
    protected PdfViewerModel compatibility;
    public final ProgressBar progressBar;
    public final ZoomView zoomView;

    /**
     * The views arrive as container, zoomView, progressBar, which differs from the order the
     * fields are declared in.
     */
    protected ZoomViewBinding(Object obj, View view, int i, LinearLayout linearLayout, ZoomView zoomView, ProgressBar progressBar) {
        super(obj, view, i);
        this.container = linearLayout;
        this.zoomView = zoomView;
        this.progressBar = progressBar;
    }
}
