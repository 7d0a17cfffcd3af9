package o;

import com.android.tools.r8.annotations.SynthesizedClassV2;

@SynthesizedClassV2(kind = 7, versionHash = "5e5398f0546d1d7afd62641edb14d82894f11ddc41bce363a0c8d0dac82c9c5a")
public final class updateTab {
    static {
        ScrollingTabContainerView$TabAdapter adapter =
            ScrollingTabContainerView$TabAdapter.EMPTY;
    }

    /**
     * Delegates to the adapter's createExtractors.
     */
    public static createTabLayout[] getTabs(ScrollingTabContainerView$TabAdapter adapter) {
        return adapter.createExtractors();
    }

    /**
     * Returns a new zero-length array on every call.
     */
    public static createTabLayout[] emptyTabs() {
        return new createTabLayout[0];
    }
}
