/*
 * An immutable carrier handed from the view to its shadow node. Each of the three getters returns
 * its stored reference unchanged, and nothing is copied or validated.
 */
package o;

import com.th3rdwave.safeareacontext.SafeAreaViewEdges;
import com.th3rdwave.safeareacontext.SafeAreaViewMode;

import java.util.AbstractCollection;
import java.util.EnumSet;

/**
 * The local data a safe-area view hands its shadow node (SafeAreaInsetShadowNode.setLocalData):
 * the current insets, whether they go into padding or margin, and which edges take them.
 */
public final class ObservableBoolean {
    /**
     * The type is removeOnListChangedCallback, and values() hands the object back as given.
     */
    private final removeOnListChangedCallback insets;
    private final SafeAreaViewMode mode;
    private final EnumSet<SafeAreaViewEdges> edges;

    public ObservableBoolean(removeOnListChangedCallback insets, SafeAreaViewMode mode, EnumSet<SafeAreaViewEdges> edges) {
        this.insets = insets;
        this.mode = mode;
        this.edges = edges;
    }

    public SafeAreaViewMode valueOf() {
        return mode;
    }

    /**
     * Returns the EnumSet as stored, not a copy, under the wider AbstractCollection type. A caller
     * that adds or removes edges changes this object.
     */
    public AbstractCollection<SafeAreaViewEdges> Instrument() {
        return edges;
    }

    public removeOnListChangedCallback values() {
        return insets;
    }
}
