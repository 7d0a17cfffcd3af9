/*
 * Stateless: setOnLinkClickListener passes the listener, null included, straight to the view.
 */
package o;

import com.app.dream11.ui.LinkableCustomTextView;

/**
 * Binding adapter of the message text's links: taps and long presses on a link go to the listener.
 */
public final class LinkBindingAdapters {
    private LinkBindingAdapters() {
    }

    public static void setOnLinkClickListener(LinkableCustomTextView view, LinkableCustomTextView.OnLinkClickListener listener) {
        view.setOnLinkClickListener(listener);
    }
}
