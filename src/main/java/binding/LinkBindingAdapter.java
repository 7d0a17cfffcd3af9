/*
 * A static, stateless adapter that passes the linkable text view and its link-click listener
 * unchanged to LinkBindingAdapters; the private constructor stops instances.
 */
package binding;

import com.app.dream11.ui.LinkableCustomTextView;

/**
 * The link adapter under the name that this package's bindings use; it hands on to
 * {@link o.LinkBindingAdapters}.
 */
public final class LinkBindingAdapter {
    private LinkBindingAdapter() {
    }

    public static void setOnLinkClickListener(LinkableCustomTextView view, LinkableCustomTextView.OnLinkClickListener listener) {
        o.LinkBindingAdapters.setOnLinkClickListener(view, listener);
    }
}
