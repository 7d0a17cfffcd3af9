/*
 * Static adapters that data binding calls from the chat message layouts to push view model values
 * into views. They set images, visibility, colours, tags, touch gestures, a background highlight
 * animation and GIF loading. Each adapter acts only on the view it is given and keeps no state
 * between calls. Any listener it installs holds the view and the callback.
 */
package o;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.dream11.chat.gif.IGifMediaListener;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.giphy.sdk.ui.views.GifView;

import common.TaggedViewEventHandler;

/**
 * Binding adapters of the chat message layouts.
 */
public final class ChatBindingAdapters {

    private ChatBindingAdapters() {
    }

    /** Shows the drawable resource imageResId in the view; 0 clears it. */
    public static void setImageResId(ImageView view, int imageResId) {
        view.setImageResource(imageResId);
    }

    /**
     * Tags the view with tag and hands the tag to the handler the first time the view is laid out
     * visible; a null tag or handler does nothing.
     */
    public static void setTaggedEventHandler(final View view, final String tag, final TaggedViewEventHandler handler) {
        if (tag == null || handler == null) {
            return;
        }
        // The listener stays registered until the first layout pass in which the view is VISIBLE,
        // so a view laid out while gone or invisible is reported only once it turns visible.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (view.getVisibility() == View.VISIBLE) {
                    // Removing the listener first means one registration reports once, even though
                    // layouts repeat; binding the same view twice adds two listeners and gives two
                    // reports.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // The tag is set only at that moment, so before the first visible layout the
                    // view carries no tag from this adapter.
                    view.setTag(tag);
                    handler.onTaggedViewShown(tag);
                }
            }
        });
    }

    /** Shows the view when visible is true; false or null removes it from the layout. */
    public static void setVisible(View view, Boolean visible) {
        // Boolean.TRUE.equals treats null as false without unboxing it, which would throw.
        view.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }

    /**
     * Routes single taps, double taps and long presses on the view to the listener; a null
     * listener removes the handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void setLongPressListener(View view, final IMessageViewTouchListener listener) {
        if (listener == null) {
            view.setOnTouchListener(null);
            return;
        }
        // A new detector is made on each bind. onDown returns true so the touch listener claims
        // the down event; otherwise the view would get none of the rest of the gesture, and no tap
        // or press would be found.
        final GestureDetector detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                listener.onMessageSingleClicked(e);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                listener.onMessageDoubleTapped(e);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                listener.onMessageLongPressed(e);
            }
        });
        // Returning the detector's result claims the events it handles, so the view's own click
        // handling does not run for them.
        view.setOnTouchListener((v, event) -> detector.onTouchEvent(event));
    }

    /** Paints the badge's container with the given colour resource; 0 leaves it as it is. */
    public static void bindColor(LinearLayout container, int colorRes) {
        // Android resource ids are never 0, so 0 can mean no colour; ContextCompat.getColor
        // resolves the colour for the view's context.
        if (colorRes != 0) {
            container.setBackgroundColor(ContextCompat.getColor(container.getContext(), colorRes));
        }
    }

    public static void bindText(TextView view, String text) {
        // A null text shows as empty.
        view.setText(text);
    }

    /** A positive count replaces the badge's text with the number; 0 or less leaves the text. */
    public static void bindCount(TextView view, int count) {
        // For example, 3 shows "3", while 0 keeps the text that the layout or an earlier bind
        // left.
        if (count > 0) {
            view.setText(String.valueOf(count));
        }
    }

    /**
     * Keeps the message's view model on its row under the given tag key, so the row can be found;
     * either one missing leaves the row as it is. The same rule as o/BindingAdapters.kt's bindTag,
     * which stays out of the build with its Giphy adapters.
     */
    public static void setMessageTag(View view, Object viewModel, Integer tagId) {
        if (viewModel != null && tagId != null) {
            // A keyed tag sits beside the view's plain tag rather than replacing it; the key must
            // be an id resource or setTag throws.
            view.setTag(tagId, viewModel);
        }
    }

    /**
     * A message that needs a highlight (one jumped to) fades its background from the first colour
     * to the second over the duration, reporting to the listener; otherwise a message selected by a
     * long press shows the highlight drawable, and any other row the second colour. The same rule as
     * o/BindingAdapters.kt's bindColorAnimation, which stays out of the build with its Giphy adapters.
     */
    public static void animateHighlight(View view, int fromColor, int toColor, long duration, boolean highlightNeeded,
            Animator.AnimatorListener listener, boolean selected, Integer highlightDrawable) {
        if (highlightNeeded) {
            // Animates the backgroundColor property through setBackgroundColor. ArgbEvaluator
            // blends each colour channel; plain int steps would pass through unrelated colours
            // between the two.
            ObjectAnimator animator = ObjectAnimator.ofInt(view, "backgroundColor", fromColor, toColor);
            animator.setDuration(duration);
            animator.setEvaluator(new ArgbEvaluator());
            if (listener != null) {
                animator.addListener(listener);
            }
            // A new animator starts on each bind that needs the highlight, and the listener hears
            // its start and end.
            animator.start();
        } else if (selected && highlightDrawable != null) {
            view.setBackgroundResource(highlightDrawable);
        } else {
            view.setBackgroundColor(toColor);
        }
    }

    /**
     * Loads the GIF or sticker with the given id into the view through the GIF SDK, with the scale
     * type when one is given; the listener hears the id with the load's failure, or null. A null id
     * is asked for as an empty one. The same rule as o/BindingAdapters.kt's bindGifMedia.
     */
    public static void loadGif(GifView view, String gifMedia, ImageView.ScaleType scaleType, IGifMediaListener listener) {
        final String id = gifMedia == null ? "" : gifMedia;
        // The callback ignores the loaded media and passes only the requested id and the error to
        // the listener.
        view.setMediaWithId(id, null, (media, error) -> {
            if (listener != null) {
                listener.onMediaResponse(id, error);
            }
        });
        // The scale type is set after the load request; a null type keeps the view's current one.
        if (scaleType != null) {
            view.setScaleType(scaleType);
        }
    }

    /** The sender's name (with the team name) shows on a message only where the message asks for it. */
    public static void setShowUserTeamName(TextView view, boolean show) {
        // GONE rather than INVISIBLE, so a hidden name takes no room in the row.
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** The GIF shows as a square of the given size in pixels; 0 leaves the layout's size. */
    public static void setMediaDimension(View view, int dimension) {
        // Without layout params nothing is resized; 200 sets both width and height to 200 px.
        if (dimension > 0 && view.getLayoutParams() != null) {
            view.getLayoutParams().width = dimension;
            view.getLayoutParams().height = dimension;
            view.requestLayout();
        }
    }

    /** A disabled GIF takes no touches and shows faded. */
    public static void setMediaEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        // Alpha follows enabled on every call, so enabling the view again restores full opacity.
        view.setAlpha(enabled ? 1f : 0.5f);
    }
}
