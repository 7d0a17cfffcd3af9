/*
 * Pairs a flow state with an optional fragment, a title and a display title, with value-style
 * equality, hashing and string form over all four fields. Only the fragment can change after
 * construction, through setFragment.
 */
package o;

import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.model.FlowState;

public final class FragmentWrapper {

    private BaseFragment fragment;
    private final FlowState flowState;
    private String title;
    private String displayTitle;

    /**
     * flowState and displayTitle go through null checks and are hashed directly; fragment and
     * title may be null.
     */
    public FragmentWrapper(FlowState flowState, BaseFragment fragment, String title, String displayTitle) {
        ParameterChecks.checkNotNull((Object) flowState, "flowState");
        ParameterChecks.checkNotNull((Object) displayTitle, "displayTitle");
        this.flowState = flowState;
        this.fragment = fragment;
        this.title = title;
        this.displayTitle = displayTitle;
    }

    public FragmentWrapper(FlowState flowState, BaseFragment baseFragment, String title, String displayTitle, int i) {
        // Bit flags pick defaults: bit 2 nulls the fragment, and bits 4 and 8 replace title and
        // displayTitle with empty strings; bit 1 is not read. For i = 6 the fragment becomes null
        // and the title empty, while displayTitle is kept.
        this(flowState, (i & 2) != 0 ? null : baseFragment, (i & 4) != 0 ? "" : title, (i & 8) != 0 ? "" : displayTitle);
    }

    public final BaseFragment getFragment() {
        return this.fragment;
    }

    public final String getTitle() {
        return this.title;
    }

    public final FlowState getFlowState() {
        return this.flowState;
    }

    public final String getDisplayTitle() {
        return this.displayTitle;
    }

    /**
     * The fragment takes part in equals and hashCode, so replacing it changes both results. An
     * instance held as a key in a hash-based collection is then looked up under a different hash.
     */
    public final void setFragment(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FragmentWrapper)) {
            return false;
        }
        FragmentWrapper other = (FragmentWrapper) obj;
        if (!ParameterChecks.areEqual(this.flowState, other.flowState)) {
            return false;
        }
        if (!ParameterChecks.areEqual(this.fragment, other.fragment)) {
            return false;
        }
        if (!ParameterChecks.areEqual((Object) this.title, (Object) other.title)) {
            return false;
        }
        if (!ParameterChecks.areEqual((Object) this.displayTitle, (Object) other.displayTitle)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = this.flowState.hashCode();
        BaseFragment baseFragment = this.fragment;
        int i = 0;
        // A null fragment or title contributes 0. For example, flowState hash 1, null fragment,
        // null title and displayTitle hash 2 give ((1*31+0)*31+0)*31+2 = 29793.
        int hashCode2 = (hashCode * 31) + (baseFragment == null ? 0 : baseFragment.hashCode());
        String str = this.title;
        if (str != null) {
            i = str.hashCode();
        }
        return (((hashCode2 * 31) + i) * 31) + this.displayTitle.hashCode();
    }

    @Override
    public String toString() {
        return "FragmentWrapper(flowState=" + this.flowState + ", fragment=" + this.fragment + ", title=" + ((Object) this.title) + ", displayTitle=" + this.displayTitle + ")";
    }
}
