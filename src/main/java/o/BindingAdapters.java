package o;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;

// Use this object class to define binding adapter properties. A binding adapter is
// a static function that is called whenever an attribute is assigned a value.
public final class BindingAdapters {
    @BindingAdapter("android:src")
    public static final void setSrc(ImageView view, Drawable src) {
        view.setImageDrawable(src);
    }

    public static void setImage(ImageView view, Drawable image) {
        setSrc(view, image);
    }

    @BindingAdapter("android:visibility")
    public static final void setConstraintLayoutVisibility(ConstraintLayout constraintLayout, int newValue) {
        constraintLayout.setVisibility(newValue);
    }

    @BindingAdapter("android:visibility")
    public static final void setVisibility(View view, int newValue) {
        view.setVisibility(newValue);
    }

    // The chat message adapters under this class's name, as some message bindings call them; each
    // hands on to ChatBindingAdapters.
    public static void setVisible(View view, Boolean visible) {
        ChatBindingAdapters.setVisible(view, visible);
    }

    public static void setLongPressListener(View view, IMessageViewTouchListener listener) {
        ChatBindingAdapters.setLongPressListener(view, listener);
    }

    public static void setMessageTag(View view, Object viewModel, int tagId) {
        ChatBindingAdapters.setMessageTag(view, viewModel, tagId);
    }

    public static void setMessageHighlight(View view, int fromColor, int toColor, long duration, boolean highlightNeeded,
            Animator.AnimatorListener listener, boolean selected, int highlightDrawable) {
        ChatBindingAdapters.animateHighlight(view, fromColor, toColor, duration, highlightNeeded, listener, selected,
                highlightDrawable);
    }

    public static void setShowUserTeamName(TextView view, boolean show) {
        ChatBindingAdapters.setShowUserTeamName(view, show);
    }
}
