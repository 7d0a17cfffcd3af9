/*
 * Floating action button behaviour that relies on platform elevation and ripple support.
 * initBackground builds a tinted shape, with an optional border beneath it, inside a
 * RippleDrawable. onElevationsChanged installs a StateListAnimator that moves elevation and
 * translationZ per drawable state. On SDK 21 it skips the animator and instead calls
 * refreshDrawableState, which leads onDrawableStateChanged to set the values directly. Padding
 * comes from the superclass when compat padding is on; otherwise it grows the button to the
 * minimum touch target.
 */
package app;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class LollipopFabImpl extends FabImpl {
    public LollipopFabImpl(FloatingActionButton button, ShadowDelegate shadowDelegate) {
        super(button, shadowDelegate);
    }

    @Override
    public float getElevation() {
        return this.view.getElevation();
    }

    @Override
    void initBackground(ColorStateList backgroundTint, PorterDuff.Mode tintMode, ColorStateList rippleColor, int borderWidth) {
        // The shape is created, tinted and bound to the context before it is layered, so the
        // ripple wraps a fully configured drawable.
        this.shapeDrawable = this.createShapeDrawable();
        this.shapeDrawable.setTintList(backgroundTint);
        if (tintMode != null) {
            this.shapeDrawable.setTintMode(tintMode);
        }

        this.shapeDrawable.bindContext(this.view.getContext());
        Drawable content;
        // A positive border width puts the border in layer 0, drawn beneath the shape. Zero or a
        // negative width clears any old border.
        if (borderWidth > 0) {
            this.borderDrawable = this.createBorderDrawable(borderWidth, backgroundTint);
            Drawable[] layers = new Drawable[]{androidx.core.util.Preconditions.checkNotNull(this.borderDrawable), androidx.core.util.Preconditions.checkNotNull(this.shapeDrawable)};
            content = new LayerDrawable(layers);
        } else {
            this.borderDrawable = null;
            content = this.shapeDrawable;
        }

        // With a null mask, the ripple is clipped to the composite of its content layers.
        this.rippleDrawable = new RippleDrawable(RippleColors.toRippleColor(rippleColor), content, null);
        this.contentBackground = this.rippleDrawable;
    }

    @Override
    void setRippleColor(ColorStateList rippleColor) {
        // When initBackground built the ripple, its colour is changed in place; any other
        // background goes to the superclass.
        if (this.rippleDrawable instanceof RippleDrawable) {
            ((RippleDrawable)this.rippleDrawable).setColor(RippleColors.toRippleColor(rippleColor));
        } else {
            super.setRippleColor(rippleColor);
        }

    }

    @Override
    boolean needsPreDrawListener() {
        return false;
    }

    private Animator createElevationAnimator(float elevation, float translationZ) {
        // Elevation jumps to its target at once (0 ms), while translationZ animates over 100 ms in
        // parallel.
        AnimatorSet set = new AnimatorSet();
        set.play(ObjectAnimator.ofFloat(this.view, "elevation", new float[]{elevation}).setDuration(0L)).with(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, new float[]{translationZ}).setDuration(100L));
        set.setInterpolator(ELEVATION_ANIM_INTERPOLATOR);
        return set;
    }

    @Override
    void onElevationsChanged(float elevation, float hoverFocusZ, float pressedZ) {
        if (android.os.Build.VERSION.SDK_INT == 21) {
            this.view.refreshDrawableState();
        } else {
            StateListAnimator stateAnimator = new StateListAnimator();
            // A StateListAnimator uses the first state set that matches. Pressed comes before
            // focused and hovered, enabled after those, and the empty set last as a catch-all, so
            // disabled buttons drop to zero.
            stateAnimator.addState(PRESSED_ENABLED_STATES, this.createElevationAnimator(elevation, pressedZ));
            stateAnimator.addState(HOVERED_FOCUSED_ENABLED_STATES, this.createElevationAnimator(elevation, hoverFocusZ));
            stateAnimator.addState(FOCUSED_ENABLED_STATES, this.createElevationAnimator(elevation, hoverFocusZ));
            stateAnimator.addState(HOVERED_ENABLED_STATES, this.createElevationAnimator(elevation, hoverFocusZ));
            AnimatorSet enabledSet = new AnimatorSet();
            List animators = new ArrayList();
            animators.add(ObjectAnimator.ofFloat(this.view, "elevation", new float[]{elevation}).setDuration(0L));
            // Only on SDK 22 to 24, an extra 100 ms step holds translationZ at its current value
            // before it falls to 0.
            if (android.os.Build.VERSION.SDK_INT >= 22 && android.os.Build.VERSION.SDK_INT <= 24) {
                animators.add(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, new float[]{this.view.getTranslationZ()}).setDuration(100L));
            }

            animators.add(ObjectAnimator.ofFloat(this.view, View.TRANSLATION_Z, new float[]{0.0F}).setDuration(100L));
            // The steps run in order: set elevation, hold translationZ where needed, then bring
            // translationZ to 0.
            enabledSet.playSequentially((Animator[])animators.toArray(new Animator[0]));
            enabledSet.setInterpolator(ELEVATION_ANIM_INTERPOLATOR);
            stateAnimator.addState(ENABLED_STATES, enabledSet);
            stateAnimator.addState(EMPTY_STATES, this.createElevationAnimator(0.0F, 0.0F));
            this.view.setStateListAnimator(stateAnimator);
        }

        // Shadow size depends on elevation, so padding is recomputed after new elevations are
        // applied.
        if (this.needsPadding()) {
            this.updatePadding();
        }

    }

    @Override
    void onShadowChanged() {
        this.updatePadding();
    }

    @Override
    void jumpToCurrentState() {
    }

    @Override
    boolean needsPadding() {
        return this.shadowDelegate.usesCompatPadding() || !this.meetsMinTouchTarget();
    }

    @Override
    void getPadding(Rect rect) {
        if (this.shadowDelegate.usesCompatPadding()) {
            super.getPadding(rect);
        } else if (!this.meetsMinTouchTarget()) {
            // Pad evenly so the button reaches the minimum touch target size
            int inset = (this.minTouchTargetSize - this.view.HaptikSDK$a()) / 2;
            // Example: a minTouchTargetSize of 48 with HaptikSDK$a() returning 40 gives 4 on each
            // side. An odd difference loses one pixel to integer division.
            rect.set(inset, inset, inset, inset);
        } else {
            // Compat padding is off and the target size is already met, so no padding is added.
            rect.set(0, 0, 0, 0);
        }

    }

    @Override
    void syncRotation() {
    }

    @Override
    void onDrawableStateChanged(int[] state) {
        // This mirrors the state animator on SDK 21. Disabled gives zero elevation and
        // translation, pressed uses pressedTranslationZ, focused or hovered uses
        // hoveredFocusedTranslationZ, and any other state uses 0.
        if (android.os.Build.VERSION.SDK_INT == 21) {
            if (this.view.isEnabled()) {
                this.view.setElevation(this.elevation);
                if (this.view.isPressed()) {
                    this.view.setTranslationZ(this.pressedTranslationZ);
                } else if (!this.view.isFocused() && !this.view.isHovered()) {
                    this.view.setTranslationZ(0.0F);
                } else {
                    this.view.setTranslationZ(this.hoveredFocusedTranslationZ);
                }
            } else {
                this.view.setElevation(0.0F);
                this.view.setTranslationZ(0.0F);
            }
        }

    }

    BorderDrawable createBorderDrawable(int borderWidth, ColorStateList backgroundTint) {
        Context context = this.view.getContext();
        // The border follows the shape model, shades its stroke with four resource colours, and
        // takes its tint from the background tint.
        BorderDrawable border = new BorderDrawable(androidx.core.util.Preconditions.checkNotNull(this.shapeModel));
        border.setGradientColors(ContextCompat.getColor(context, Res.color.design_fab_stroke_top_outer_color), ContextCompat.getColor(context, Res.color.design_fab_stroke_top_inner_color), ContextCompat.getColor(context, Res.color.design_fab_stroke_end_inner_color), ContextCompat.getColor(context, Res.color.design_fab_stroke_end_outer_color));
        border.setBorderWidth(borderWidth);
        border.setBorderTint(backgroundTint);
        return border;
    }

    @Override
    ShapeBackgroundDrawable createShapeDrawable() {
        ShapeModel model = androidx.core.util.Preconditions.checkNotNull(this.shapeModel);
        return new LollipopFabImpl.ShadowDrawableWrapper(model);
    }

    static class ShadowDrawableWrapper extends ShapeBackgroundDrawable {
        ShadowDrawableWrapper(ShapeModel model) {
            super(model);
        }

        @Override
        public boolean isStateful() {
            // Always reports stateful, so the view treats this background as depending on drawable
            // state.
            return true;
        }
    }
}
