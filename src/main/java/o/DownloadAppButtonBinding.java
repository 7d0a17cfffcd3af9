/*
 * Wraps the root view of an included layout without looking up any child, so getRoot returns
 * exactly the view that was passed to bind.
 */
package o;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the download-app button of the wallet-created screen, an included view that its users only bind as a whole.
 */
public final class DownloadAppButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private DownloadAppButtonBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DownloadAppButtonBinding bind(@NonNull View rootView) {
        // No child views are required, so bind never fails on a layout that lacks one.
        return new DownloadAppButtonBinding(rootView);
    }
}
