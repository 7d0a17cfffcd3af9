/*
 * Layout shadow node that adds safe-area insets to a view's padding or margin, depending on the
 * mode held by an ObservableBoolean received through setLocalData. The padding and margin setters
 * record the user's values by spacing type and mark the node dirty, and onBeforeLayout then
 * recomputes the combined spacing. setLocalData applies the insets at once, first restoring the
 * previous mode's spacing if the mode changed.
 */
package o;

import com.facebook.react.bridge.Dynamic;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.uimanager.LayoutShadowNode;
import com.facebook.react.uimanager.NativeViewHierarchyOptimizer;
import com.facebook.react.uimanager.PixelUtil;
import com.facebook.react.uimanager.ViewProps;
import com.facebook.react.uimanager.annotations.ReactPropGroup;
import com.th3rdwave.safeareacontext.SafeAreaViewEdges;
import com.th3rdwave.safeareacontext.SafeAreaViewMode;

import java.util.AbstractCollection;

import static com.facebook.react.uimanager.Spacing.ALL;
import static com.facebook.react.uimanager.Spacing.BOTTOM;
import static com.facebook.react.uimanager.Spacing.HORIZONTAL;
import static com.facebook.react.uimanager.Spacing.LEFT;
import static com.facebook.react.uimanager.Spacing.RIGHT;
import static com.facebook.react.uimanager.Spacing.TOP;
import static com.facebook.react.uimanager.Spacing.VERTICAL;
import static com.facebook.react.uimanager.ViewProps.PADDING_MARGIN_SPACING_TYPES;

public class SafeAreaInsetShadowNode extends LayoutShadowNode {
    /**
     * Null until setLocalData supplies one; applyInsets does nothing while it is null.
     */
    private ObservableBoolean observable;
    /**
     * Set by the padding and margin setters so onBeforeLayout recomputes only after a prop
     * changes.
     */
    private boolean dirty = false;
    /**
     * Indexed by spacing type such as ALL or TOP; NaN means the prop is unset.
     */
    private float[] paddingValues = new float[PADDING_MARGIN_SPACING_TYPES.length];
    private float[] marginValues = new float[PADDING_MARGIN_SPACING_TYPES.length];

    public SafeAreaInsetShadowNode() {
        super();

        // Start with every side unset so no recorded value overrides insets until a prop is given.
        for (int i = 0; i < PADDING_MARGIN_SPACING_TYPES.length; i++) {
            paddingValues[i] = Float.NaN;
            marginValues[i] = Float.NaN;
        }
    }

    private void applyInsets() {
        if (observable == null) return;
        float[] values = observable.valueOf() == SafeAreaViewMode.PADDING ? paddingValues : marginValues;

        float top = 0f;
        float right = 0f;
        float bottom = 0f;
        float left = 0f;
        // Broader values are applied first so narrower ones override them, e.g. ALL=10,
        // VERTICAL=4, TOP=2 gives top 2, bottom 4, left and right 10.
        if (!Float.isNaN(values[ALL])) {
            top = left = bottom = right = values[ALL];
        }
        if (!Float.isNaN(values[VERTICAL])) {
            top = bottom = values[VERTICAL];
        }
        if (!Float.isNaN(values[HORIZONTAL])) {
            left = right = values[HORIZONTAL];
        }
        if (!Float.isNaN(values[TOP])) {
            top = values[TOP];
        }
        if (!Float.isNaN(values[RIGHT])) {
            right = values[RIGHT];
        }
        if (!Float.isNaN(values[BOTTOM])) {
            bottom = values[BOTTOM];
        }
        if (!Float.isNaN(values[LEFT])) {
            left = values[LEFT];
        }

        // Prop values are in DIP, so they are converted to pixels before the insets are added.
        left = PixelUtil.toPixelFromDIP(left);
        top = PixelUtil.toPixelFromDIP(top);
        right = PixelUtil.toPixelFromDIP(right);
        bottom = PixelUtil.toPixelFromDIP(bottom);

        AbstractCollection viewEdges = observable.Instrument();
        removeOnListChangedCallback insets = observable.values();

        float inLeft = 0f;
        float inRight = 0f;
        float inTop = 0f;
        float inBottom = 0f;
        // Only edges in the observable's edge collection receive an inset; the rest add 0.
        if (viewEdges.contains(SafeAreaViewEdges.TOP)) {
            inTop = insets.Instrument;
        }
        if (viewEdges.contains(SafeAreaViewEdges.RIGHT)) {
            inRight = insets.InstrumentAction;
        }
        if (viewEdges.contains(SafeAreaViewEdges.BOTTOM)) {
            inBottom = insets.$values;
        }
        if (viewEdges.contains(SafeAreaViewEdges.LEFT)) {
            inLeft = insets.valueOf;
        }

        // The mode decides whether the sums go to padding or margin; the other kind keeps whatever
        // was last set.
        if (observable.valueOf() == SafeAreaViewMode.PADDING) {
            super.setPadding(TOP, inTop + top);
            super.setPadding(RIGHT, inRight + right);
            super.setPadding(BOTTOM, inBottom + bottom);
            super.setPadding(LEFT, inLeft + left);
        } else {
            super.setMargin(TOP, inTop + top);
            super.setMargin(RIGHT, inRight + right);
            super.setMargin(BOTTOM, inBottom + bottom);
            super.setMargin(LEFT, inLeft + left);
        }
    }

    /**
     * Writes the recorded per-side values back to the given mode's spacing, so the insets added
     * there by applyInsets no longer apply after a mode switch.
     */
    private void resetSpacing(SafeAreaViewMode mode) {
        if (mode == SafeAreaViewMode.PADDING) {
            super.setPadding(TOP, paddingValues[TOP]);
            super.setPadding(RIGHT, paddingValues[RIGHT]);
            super.setPadding(BOTTOM, paddingValues[BOTTOM]);
            super.setPadding(LEFT, paddingValues[LEFT]);
        } else {
            super.setMargin(TOP, marginValues[TOP]);
            super.setMargin(RIGHT, marginValues[RIGHT]);
            super.setMargin(BOTTOM, marginValues[BOTTOM]);
            super.setMargin(LEFT, marginValues[LEFT]);
        }
    }

    @Override
    public void onBeforeLayout(NativeViewHierarchyOptimizer nativeViewHierarchyOptimizer) {
        // Clearing the flag before applying means later layouts skip the work until a setter runs
        // again.
        if (dirty) {
            dirty = false;
            applyInsets();
        }
    }

    @Override
    public void setLocalData(Object data) {
        // Data of any other type is ignored, leaving the current observable in place.
        if (!(data instanceof ObservableBoolean)) return;

        ObservableBoolean newObservable = (ObservableBoolean)data;
        // When the mode changes, the old mode's spacing still holds inset-added values and must be
        // reset before switching.
        if (observable != null && observable.valueOf() != newObservable.valueOf()) {
            resetSpacing(observable.valueOf());
        }

        observable = newObservable;
        // The immediate applyInsets call covers any pending prop changes, so no extra pass is
        // needed before layout.
        dirty = false;
        applyInsets();
    }

    @Override
    @ReactPropGroup(names = {ViewProps.PADDING, ViewProps.PADDING_VERTICAL, ViewProps.PADDING_HORIZONTAL, ViewProps.PADDING_START, ViewProps.PADDING_END, ViewProps.PADDING_TOP, ViewProps.PADDING_BOTTOM, ViewProps.PADDING_LEFT, ViewProps.PADDING_RIGHT})
    public void setPaddings(int index, Dynamic padding) {
        int spacingType = PADDING_MARGIN_SPACING_TYPES[index];
        // Non-numeric values, such as null or a string, are stored as NaN and treated as unset.
        paddingValues[spacingType] = padding.getType() == ReadableType.Number ? (float) padding.asDouble() : Float.NaN;

        super.setPaddings(index, padding);
        // The base setter has just overwritten the spacing without insets, so it must be
        // recomputed before layout.
        dirty = true;
    }

    @Override
    @ReactPropGroup(names = {ViewProps.MARGIN, ViewProps.MARGIN_VERTICAL, ViewProps.MARGIN_HORIZONTAL, ViewProps.MARGIN_START, ViewProps.MARGIN_END, ViewProps.MARGIN_TOP, ViewProps.MARGIN_BOTTOM, ViewProps.MARGIN_LEFT, ViewProps.MARGIN_RIGHT})
    public void setMargins(int index, Dynamic margin) {
        int spacingType = PADDING_MARGIN_SPACING_TYPES[index];
        marginValues[spacingType] = margin.getType() == ReadableType.Number ? (float) margin.asDouble() : Float.NaN;

        super.setMargins(index, margin);
        dirty = true;
    }
}
