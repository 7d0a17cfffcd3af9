/*
 * A one-row section whose onBindVH makes the link text tappable through LinkMovementMethod and
 * reports the outcome to an optional listener. The listener is told on every bind, so it can hear
 * onSuccess more than once.
 */
package o;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter;

/**
 * The row of links under the passes. Its listener hears onSuccess once the links are shown, or
 * onError when the row's layout has no link text.
 */
public final class LinkSectionAdapter extends SectionAdapter {
    public interface Listener {
        void onSuccess();

        void onError();
    }

    private final Context context;
    private Listener listener;

    public LinkSectionAdapter(Context context, int layoutId) {
        super(layoutId);
        this.context = context;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindVH(BaseAdapter.ViewHolder holder, int position) {
        TextView link = holder.itemView.findViewById(R.id.link);
        // A layout without the link view reports onError and skips the movement method; when no
        // listener is set, both outcomes stay silent.
        if (link == null) {
            if (listener != null) {
                listener.onError();
            }
            return;
        }
        link.setMovementMethod(LinkMovementMethod.getInstance());
        if (listener != null) {
            listener.onSuccess();
        }
    }
}
