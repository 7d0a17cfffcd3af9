/*
 * Two adapters forward to ChatBindingAdapters unchanged; setOnAttachedListener keeps one
 * attach-state listener per view in ATTACHED_LISTENERS, setSpecialPlayers rebuilds a row of
 * team-preview player views, and setSiteTag shows or hides a label. The local setters replace
 * whatever an earlier binding of the same view left behind, so rebinding does not stack listeners
 * or children.
 */
package o;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.app.dream11.teamselection.teampreivew.PreviewPlayerInfo;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Binding adapters of the chat's team-share card.
 */
public final class CardBindingAdapters {

    /**
     * Weak keys let a collected view drop its entry; the stored listener captures only the
     * callback, not the view, so it does not keep its key alive.
     */
    private static final Map<View, View.OnAttachStateChangeListener> ATTACHED_LISTENERS = new WeakHashMap<>();

    private CardBindingAdapters() {
    }

    public static void setLongPressListener(View view, IMessageViewTouchListener listener) {
        ChatBindingAdapters.setLongPressListener(view, listener);
    }

    /**
     * Tells the listener true when the view is attached to a window and false when it is detached;
     * the previous attach-state listener, when given, is removed first.
     */
    public static void setOnAttachedListener(View view, Function1<Boolean, Unit> listener,
            View.OnAttachStateChangeListener previous) {
        if (previous != null) {
            view.removeOnAttachStateChangeListener(previous);
        }
        // Removes this class's listener from an earlier call even when listener is null, so
        // binding null unregisters it.
        View.OnAttachStateChangeListener added = ATTACHED_LISTENERS.remove(view);
        if (added != null) {
            view.removeOnAttachStateChangeListener(added);
        }
        if (listener == null) {
            return;
        }
        View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.invoke(true);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                listener.invoke(false);
            }
        };
        ATTACHED_LISTENERS.put(view, attachListener);
        // Android does not call back for the current state, so a view already attached hears
        // nothing until it next detaches.
        view.addOnAttachStateChangeListener(attachListener);
    }

    /** One team-preview player per entry, in the map's order, in place of what the container held. */
    public static void setSpecialPlayers(LinearLayout container, LinkedHashMap<Integer, PreviewPlayerInfo> players) {
        // Clearing first makes each call a full replacement; a null map leaves the container
        // empty.
        container.removeAllViews();
        if (players == null) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        for (PreviewPlayerInfo player : players.values()) {
            View view = inflater.inflate(com.app.dream11Pro.R.layout.team_preview_player, container, false);
            TeamPreviewPlayerBinding binding = new TeamPreviewPlayerBinding(null, view);
            binding.setPlayerInfo(player);
            binding.executePendingBindings();
            container.addView(view);
        }
    }

    /** Shows the site's tag, or hides the label when there is none. */
    public static void setSiteTag(TextView view, String siteTag) {
        view.setText(siteTag);
        // Null and empty both hide with GONE, so the label takes no space, e.g. "" gives GONE.
        view.setVisibility(TextUtils.isEmpty(siteTag) ? View.GONE : View.VISIBLE);
    }

    public static void setVisible(View view, Boolean visible) {
        ChatBindingAdapters.setVisible(view, visible);
    }
}
