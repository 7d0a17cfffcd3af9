/*
 * Data-binding adapters that apply layout attribute values to views. Most of them pass the value
 * straight to a view setter. The chat-message adapters forward to ChatBindingAdapters, and image
 * loading forwards to ImageBindingAdapters. Three adapters keep state on the view itself. The
 * attach callback keeps its listener in a view tag, so binding again replaces that listener. The
 * event tag uses a one-shot layout listener and a "reported" tag, so a view is reported once. The
 * animation adapter either starts an animation resource or clears whatever is running.
 */
package o;

import android.animation.Animator;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;

import common.TaggedViewEventHandler;
import kotlin.jvm.functions.Function1;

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

    /**
     * Two adapters claim android:visibility. Data binding picks the one whose view parameter type
     * matches most closely, so ConstraintLayout targets bind here and every other View binds
     * through setVisibility below.
     */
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

    public static void loadImage(ImageView view, String url, int placeholder) {
        // A resource id of 0 means no placeholder, so null is passed. Otherwise the one resolved
        // drawable is passed as both drawable arguments.
        Drawable drawable = placeholder == 0 ? null : AppCompatResources.getDrawable(view.getContext(), placeholder);
        ImageBindingAdapters.loadImage(view, url, drawable, drawable);
    }

    /** Calls back true on attach and false on detach; when only a visible view may report, a hidden view reports neither. */
    public static void setViewAttachedCallback(View view, final Function1<Boolean, CallbackResult> callback,
            final Boolean shouldComponentBeVisible) {
        // The listener captures callback and the visibility flag. Both are fixed for this binding
        // until a later call replaces the listener.
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // When the flag is null or false, attaching always reports true. When the flag is
                // TRUE, a view that is INVISIBLE or GONE at attach time reports nothing.
                if (callback != null && (!Boolean.TRUE.equals(shouldComponentBeVisible) || v.getVisibility() == View.VISIBLE)) {
                    callback.invoke(true);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (callback == null) {
                    return;
                }
                // This is the same rule as on attach, split into two branches: without the flag
                // every detach reports false; with it, only a view that is VISIBLE when detached
                // reports.
                if (!Boolean.TRUE.equals(shouldComponentBeVisible)) {
                    callback.invoke(false);
                } else if (v.getVisibility() == View.VISIBLE) {
                    callback.invoke(false);
                }
            }
        };
        // The listener from an earlier bind is kept under this tag id. Removing it first means
        // rebinding the same view replaces the listener instead of stacking a second one, which
        // would fire the callback twice.
        Object previous = view.getTag(com.app.dream11Pro.R.id.view_attach_listener_tag);
        if (previous instanceof View.OnAttachStateChangeListener) {
            view.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) previous);
        }
        view.addOnAttachStateChangeListener(listener);
        // The tag is stored after adding so the next bind of this view can find and remove this
        // listener.
        view.setTag(com.app.dream11Pro.R.id.view_attach_listener_tag, listener);
    }

    /** On the first layout pass that finds the view visible, tags it and tells the handler once. */
    public static void setEventTag(final View view, final String eventTag, final TaggedViewEventHandler handler) {
        // With a null tag no layout listener is registered at all.
        if (eventTag == null) {
            return;
        }
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // While the view is not VISIBLE the listener stays registered, so it keeps waiting
                // through later layout passes.
                if (view.getVisibility() != View.VISIBLE) {
                    return;
                }
                // The listener is removed before doing the work, so each registration acts on one
                // visible layout pass only.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // A tag the view already carries is kept. The value reported below is then
                // view.getTag(), which can differ from eventTag.
                if (view.getTag() == null) {
                    view.setTag(eventTag);
                }
                // The event_tag_reported marker stops a second report when setEventTag is bound
                // again on the same view. With a null handler the marker stays unset, so a later
                // binding that has a handler can still report.
                if (handler != null && view.getTag(com.app.dream11Pro.R.id.event_tag_reported) == null) {
                    view.setTag(com.app.dream11Pro.R.id.event_tag_reported, eventTag);
                    handler.onTaggedViewShown(String.valueOf(view.getTag()));
                }
            }
        });
    }

    /** Starts the animation file on the view (from the given offset), or stops any running one when it is to be cleared. */
    public static void setAnimation(View view, int animFile, boolean isToBeCleared, final ItemAnimationListener listener,
            Long startOffset) {
        if (view == null) {
            return;
        }
        // Clearing stops any running animation and returns without loading animFile.
        if (isToBeCleared) {
            view.clearAnimation();
            return;
        }
        // A failure while loading or starting, such as an unknown animation id, is a
        // RuntimeException. It is printed here instead of breaking the binding.
        try {
            Animation animation = AnimationUtils.loadAnimation(view.getContext(), animFile);
            // A null offset keeps whatever start offset the animation resource defines.
            if (startOffset != null) {
                animation.setStartOffset(startOffset);
            }
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation a) {
                }

                @Override
                public void onAnimationEnd(Animation a) {
                    // Only the end of the animation is passed on to the listener; start and repeat
                    // are ignored.
                    if (listener != null) {
                        listener.onAnimationEnd();
                    }
                }

                @Override
                public void onAnimationRepeat(Animation a) {
                }
            });
            view.startAnimation(animation);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    public static void setStartDrawable(TextView view, Integer drawable) {
        // A null id becomes 0, which removes the start drawable. Relative placement puts it on the
        // left in left-to-right layouts and on the right in right-to-left ones.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable == null ? 0 : drawable, 0, 0, 0);
    }

    public static void setShimmerActive(ShimmerFrameLayout view, boolean active) {
        if (active) {
            view.startShimmer();
        } else {
            view.stopShimmer();
        }
    }

    public static void setHint(TextInputLayout view, String hint) {
        view.setHint(hint);
    }
}
