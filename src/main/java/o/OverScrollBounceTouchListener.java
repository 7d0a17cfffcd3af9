/*
 * Translates a horizontally scrolling view, with resistance, when a mostly horizontal drag starts
 * at an edge it cannot scroll past, then animates it back on release. onTouch feeds move, up and
 * cancel events into the current TouchState. changeState switches between idle, dragging and
 * fling, and each state's result tells the view whether the event was consumed. Drag measurements
 * and start values live in static fields of the nested holders, so every instance of this listener
 * shares them.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.fentavio.storyly.storylypresenter.d;

import java.util.Iterator;

public final class OverScrollBounceTouchListener implements View.OnTouchListener
{
    /**
     * Called on up or cancel in a drag, but only if startRawX was recorded. Stays null until set,
     * and then nothing is called.
     */
    public OnSwipeListener swipeListener;
    public DraggingState draggingState;
    /**
     * Raw x of the first horizontal move in the current drag. Every exit from DraggingState clears
     * it, so the next drag records a fresh value.
     */
    public Float startRawX;
    public IdleState idleState;
    public FlingState flingState;
    /**
     * Pixels per millisecond from the latest drag move with elapsed time. It keeps that value
     * until another such move overwrites it.
     */
    public float velocity;
    public final d recyclerView;
    public TouchState currentState;
    
    public OverScrollBounceTouchListener(final d recyclerView) {
        NullChecks.checkParameter(recyclerView, "recyclerView");
        this.recyclerView = recyclerView;
        // Forward moves are divided by 3 and backward moves by 1, so pulling further out is damped
        // while returning follows the finger.
        this.draggingState = new DraggingState(3.0f, 1.0f);
        this.flingState = new FlingState(-2.0f);
        this.currentState = this.idleState = new IdleState();
        // Registers this listener on the view at once, so construction alone turns the effect on.
        this.attach();
    }
    
    public final void setSwipeListener(final OnSwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }
    
    /**
     * Only move, up and cancel reach the current state, and cancel is handled exactly like up. Any
     * other action, or a null event, returns false so the view handles it.
     */
    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        Integer value = null;
        if (motionEvent != null) {
            value = motionEvent.getAction();
        }
        if (value != null && value == MotionEvent.ACTION_MOVE) {
            return this.currentState.onMove(motionEvent);
        }
        if (value != null && value == MotionEvent.ACTION_CANCEL || (value != null && value == MotionEvent.ACTION_UP)) {
            return this.currentState.onUp(motionEvent);
        }
        return false;
    }
    
    public final void attach() {
        this.recyclerView.setOnTouchListener(this);
        // Disables the platform over-scroll glow so only this translation effect shows.
        this.recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }
    
    /**
     * The new state is installed before onEnter runs, so onEnter may itself call changeState and
     * the last call wins. onEnter receives the state being left.
     */
    public final void changeState(final TouchState state) {
        NullChecks.checkParameter(state, "state");
        final TouchState previousState = this.currentState;
        this.currentState = state;
        state.onEnter(previousState);
    }
    
    // Moves the list and lets every child react to its new relative position.
    private static void applyTranslation(final OverScrollBounceTouchListener listener, final float translation) {
        listener.recyclerView.setTranslationX(translation);
        for (final Iterator<View> iterator = androidx.core.view.ViewGroupKt.getChildren(listener.recyclerView).iterator(); iterator.hasNext();) {
            final View child = iterator.next();
            // The ratio is the child's left edge plus the translation, divided by the content
            // width (measured width minus both paddings). Example: left 500, translation 100,
            // width 1040 with 20 padding on each side gives 600 / 1000 = 0.6. This is float
            // division, so a zero content width gives infinity or NaN rather than an exception.
            ChildViewTransformer.transform(child, (child.getLeft() + translation) / ((listener.recyclerView.getMeasuredWidth() - listener.recyclerView.getPaddingLeft() - listener.recyclerView.getPaddingRight()) * 1.0f));
        }
    }
    
    /**
     * Active while the view is pulled. Each horizontal move applies a resisted translation. The
     * state passes to fling on release, or to idle when the view is pulled back past its start.
     */
    public final class DraggingState implements TouchState
    {
        public final float forwardResistance;
        public final float backwardResistance;
        
        public DraggingState(final float forwardResistance, final float backwardResistance) {
            NullChecks.checkParameter(OverScrollBounceTouchListener.this, "this$0");
            this.forwardResistance = forwardResistance;
            this.backwardResistance = backwardResistance;
        }
        
        @Override
        public final void onEnter(final TouchState touchState) {
            NullChecks.checkParameter(touchState, "fromState");
        }
        
        /**
         * Reports the swipe when a start x and a listener both exist, then always enters
         * FlingState. Returns false so the view still sees the up or cancel.
         */
        @Override
        public final boolean onUp(final MotionEvent motionEvent) {
            NullChecks.checkParameter(motionEvent, "event");
            final OverScrollBounceTouchListener outer = OverScrollBounceTouchListener.this;
            final Float startRawX = outer.startRawX;
            if (startRawX != null) {
                final float floatValue = startRawX;
                final OnSwipeListener listener = outer.swipeListener;
                if (listener != null) {
                    listener.onSwipe(floatValue, motionEvent);
                }
            }
            OverScrollBounceTouchListener.this.changeState(OverScrollBounceTouchListener.this.flingState);
            OverScrollBounceTouchListener.this.startRawX = null;
            return false;
        }
        
        @Override
        public final boolean onMove(final MotionEvent motionEvent) {
            NullChecks.checkParameter(motionEvent, "event");
            // A first pointer that differs from the one that began the drag ends the drag. The
            // translation stays where it is, and FlingState animates it back.
            if (PointerState.pointerId != motionEvent.getPointerId(0)) {
                OverScrollBounceTouchListener.this.startRawX = null;
                OverScrollBounceTouchListener.this.changeState(OverScrollBounceTouchListener.this.flingState);
                return true;
            }
            final View view = OverScrollBounceTouchListener.this.recyclerView;
            NullChecks.checkParameter(view, "view");
            NullChecks.checkParameter(motionEvent, "event");
            boolean b;
            if (motionEvent.getHistorySize() != 0) {
                final float y = motionEvent.getY(0);
                final float historicalY = motionEvent.getHistoricalY(0, 0);
                final float deltaX = motionEvent.getX(0) - motionEvent.getHistoricalX(0, 0);
                // A move counts as horizontal when |dx| is at least |dy|, measured from the oldest
                // history sample to the current one. A move without history, or a mostly vertical
                // one, is consumed without moving anything.
                if (!(Math.abs(deltaX) < Math.abs(y - historicalY))) {
                    DragData.translationX = view.getTranslationX();
                    DragData.deltaX = deltaX;
                    DragData.isMovingRight = (deltaX > 0.0f);
                    b = true;
                }
                else {
                    b = false;
                }
            }
            else {
                b = false;
            }
            if (b) {
                // In a drag that started rightward, deltaX 30 gives an offset of 10, while deltaX
                // -30 gives -30.
                final float offset = DragData.deltaX / ((DragData.isMovingRight == PointerState.isMovingRight) ? this.forwardResistance : this.backwardResistance);
                final float target = DragData.translationX + offset;
                final OverScrollBounceTouchListener outer = OverScrollBounceTouchListener.this;
                if (outer.startRawX == null) {
                    outer.startRawX = motionEvent.getRawX();
                }
                final boolean startedRight = PointerState.isMovingRight;
                // Moving against the start direction until the target reaches or crosses the start
                // translation snaps the view exactly to the start and returns to idle, with no
                // swipe reported. The view therefore never overshoots to the other side.
                if ((startedRight && !DragData.isMovingRight && target <= PointerState.startTranslation) || (!startedRight && DragData.isMovingRight && target >= PointerState.startTranslation)) {
                    final float start = PointerState.startTranslation;
                    OverScrollBounceTouchListener.applyTranslation(outer, start);
                    motionEvent.offsetLocation(start - motionEvent.getX(0), 0.0f);
                    outer.startRawX = null;
                    OverScrollBounceTouchListener.this.changeState(OverScrollBounceTouchListener.this.idleState);
                    return true;
                }
                // Once translation begins, ancestors are stopped from intercepting the rest of
                // this gesture.
                if (view.getParent() != null) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                final long elapsed = motionEvent.getEventTime() - motionEvent.getHistoricalEventTime(0);
                // Event times are in milliseconds, measured from the oldest history sample. For
                // example, an offset of 10 over 16 ms gives 0.625. A zero interval keeps the
                // previous velocity.
                if (elapsed > 0L) {
                    OverScrollBounceTouchListener.this.velocity = offset / elapsed;
                }
                OverScrollBounceTouchListener.applyTranslation(OverScrollBounceTouchListener.this, target);
                return true;
            }
            else {
                return true;
            }
        }
    }
    
    /**
     * On entry, animates the view back to the drag's start translation. It consumes touches until
     * the animation ends, then returns to idle.
     */
    public final class FlingState implements TouchState, Animator.AnimatorListener
    {
        public Interpolator interpolator;
        public float deceleration;
        public float doubleDeceleration;
        
        public FlingState(final float deceleration) {
            NullChecks.checkParameter(OverScrollBounceTouchListener.this, "this$0");
            this.interpolator = new DecelerateInterpolator();
            this.deceleration = deceleration;
            this.doubleDeceleration = deceleration * 2.0f;
        }
        
        /**
         * The animator has a single value, so it runs from the view's translation at start time to
         * the start translation. Duration is 800 ms per full view width of |translation|, with a
         * 200 ms floor: 300 of 1000 px gives 240 ms, and 100 px gives 200 ms.
         */
        public final ObjectAnimator createBounceBackAnimator(final float translation) {
            final d view = OverScrollBounceTouchListener.this.recyclerView;
            final float abs = Math.abs(translation);
            final float ratio = abs / TranslationProperty.viewWidth;
            final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, TranslationProperty.property, new float[] { PointerState.startTranslation });
            ofFloat.setDuration((long)Math.max((int)(ratio * 800.0f), 200));
            ofFloat.setInterpolator(this.interpolator);
            NullChecks.checkValue(ofFloat, "bounceBackAnim");
            return ofFloat;
        }
        
        @Override
        public final void onEnter(final TouchState touchState) {
            NullChecks.checkParameter(touchState, "fromState");
            final View view = OverScrollBounceTouchListener.this.recyclerView;
            NullChecks.checkParameter(view, "view");
            // Saves translation and width in the shared static holder, where
            // createBounceBackAnimator reads them to compute its ratio.
            TranslationProperty.translationX = view.getTranslationX();
            TranslationProperty.viewWidth = view.getWidth();
            final float velocity = OverScrollBounceTouchListener.this.velocity;
            Animator animator;
            // Slow down first only when the fling still points away from the start position.
            if (velocity != 0.0f && (!(velocity < 0.0f) || !PointerState.isMovingRight) && (!(velocity > 0.0f) || PointerState.isMovingRight)) {
                // Slowdown time is -velocity / deceleration, clamped at 0, and travel is velocity²
                // / (2 × -deceleration). With deceleration -2, a velocity of 2 px/ms gives 1 ms
                // and 1 px. Durations are truncated to whole milliseconds.
                final float negatedVelocity = -velocity;
                final float duration = negatedVelocity / this.deceleration;
                float slowdownDuration;
                if (duration < 0.0f) {
                    slowdownDuration = 0.0f;
                }
                else {
                    slowdownDuration = duration;
                }
                final float distance = negatedVelocity * velocity / this.doubleDeceleration;
                final float target = TranslationProperty.translationX + distance;
                final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, TranslationProperty.property, new float[] { target });
                ofFloat.setDuration((long)(int)slowdownDuration);
                ofFloat.setInterpolator(this.interpolator);
                NullChecks.checkValue(ofFloat, "slowdownAnim");
                final ObjectAnimator bounceBack = this.createBounceBackAnimator(target);
                final AnimatorSet set = new AnimatorSet();
                animator = set;
                // The slowdown and bounce-back play in order. The listener is added to the set, so
                // idle follows only after both have finished.
                set.playSequentially(new Animator[] { ofFloat, bounceBack });
            }
            else {
                // Without a matching velocity, the view goes straight back from its current
                // translation.
                animator = this.createBounceBackAnimator(TranslationProperty.translationX);
            }
            animator.addListener(this);
            animator.start();
        }
        
        /**
         * Up, cancel and move events during the animation are consumed, so the view does not
         * scroll while it bounces back.
         */
        @Override
        public final boolean onUp(final MotionEvent motionEvent) {
            NullChecks.checkParameter(motionEvent, "event");
            return true;
        }
        
        /**
         * Left empty because a cancelled animator still reports its end, and onAnimationEnd is
         * what moves the state to idle.
         */
        @Override
        public final void onAnimationCancel(final Animator animator) {
        }
        
        @Override
        public final void onAnimationEnd(final Animator animator) {
            OverScrollBounceTouchListener.this.changeState(OverScrollBounceTouchListener.this.idleState);
        }
        
        @Override
        public final void onAnimationRepeat(final Animator animator) {
        }
        
        @Override
        public final void onAnimationStart(final Animator animator) {
        }
        
        @Override
        public final boolean onMove(final MotionEvent motionEvent) {
            NullChecks.checkParameter(motionEvent, "event");
            return true;
        }
    }
    
    /**
     * Waits for a horizontal move at an edge the view cannot scroll past. It returns false for
     * everything else so the view keeps its normal behaviour.
     */
    public final class IdleState implements TouchState
    {
        public IdleState() {
            NullChecks.checkParameter(OverScrollBounceTouchListener.this, "this$0");
        }
        
        @Override
        public final void onEnter(final TouchState touchState) {
            NullChecks.checkParameter(touchState, "fromState");
        }
        
        @Override
        public final boolean onUp(final MotionEvent motionEvent) {
            NullChecks.checkParameter(motionEvent, "event");
            return false;
        }
        
        @Override
        public final boolean onMove(final MotionEvent motionEvent) {
            NullChecks.checkParameter(motionEvent, "event");
            final View view = OverScrollBounceTouchListener.this.recyclerView;
            NullChecks.checkParameter(view, "view");
            NullChecks.checkParameter(motionEvent, "event");
            boolean b;
            if (motionEvent.getHistorySize() != 0) {
                final float y = motionEvent.getY(0);
                final float historicalY = motionEvent.getHistoricalY(0, 0);
                final float deltaX = motionEvent.getX(0) - motionEvent.getHistoricalX(0, 0);
                // Same horizontal test as in DraggingState, but a failing move returns false here
                // so the view scrolls normally. A move with no change on either axis passes the
                // test and counts as leftward.
                if (!(Math.abs(deltaX) < Math.abs(y - historicalY))) {
                    DragData.translationX = view.getTranslationX();
                    DragData.deltaX = deltaX;
                    DragData.isMovingRight = (deltaX > 0.0f);
                    b = true;
                }
                else {
                    b = false;
                }
            }
            else {
                b = false;
            }
            if (!b) {
                return false;
            }
            // Start dragging only when the list cannot scroll further in the drag direction.
            if (!OverScrollBounceTouchListener.this.recyclerView.canScrollHorizontally(-1) && DragData.isMovingRight
                    || !OverScrollBounceTouchListener.this.recyclerView.canScrollHorizontally(1) && !DragData.isMovingRight) {
                // Records the pointer, translation and direction at drag start, which
                // DraggingState later compares against.
                PointerState.pointerId = motionEvent.getPointerId(0);
                PointerState.startTranslation = DragData.translationX;
                PointerState.isMovingRight = DragData.isMovingRight;
                final OverScrollBounceTouchListener outer = OverScrollBounceTouchListener.this;
                outer.changeState(outer.draggingState);
                // The same event is forwarded, so the first qualifying move already translates the
                // view.
                return OverScrollBounceTouchListener.this.draggingState.onMove(motionEvent);
            }
            return false;
        }
    }
    
    public static final class TranslationProperty
    {
        public static int viewWidth;
        public static float translationX;
        public static final TranslationProperty INSTANCE = new TranslationProperty();
        public static Property<View, Float> property;
        
        static {
            final Property<View, Float> translation_X = View.TRANSLATION_X;
            NullChecks.checkValue(translation_X, "TRANSLATION_X");
            TranslationProperty.property = translation_X;
        }
    }
    
    // Horizontal movement measured between the latest and the previous touch sample.
    public static final class DragData
    {
        public static boolean isMovingRight;
        public static float deltaX;
        public static float translationX;
    }
    
    // State captured when a drag starts.
    public static final class PointerState
    {
        public static float startTranslation;
        public static int pointerId;
        public static boolean isMovingRight;
    }
    
    /**
     * Receives the raw x where horizontal dragging began and the final up or cancel event.
     */
    public interface OnSwipeListener
    {
        void onSwipe(final float startRawX, final MotionEvent event);
    }
    
    /**
     * The results of onMove and onUp become onTouch's return value, so true consumes the event.
     */
    public interface TouchState
    {
        boolean onUp(final MotionEvent event);
        
        void onEnter(final TouchState fromState);
        
        boolean onMove(final MotionEvent event);
    }
}
