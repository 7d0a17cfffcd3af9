// Stand-in for the GIF picker SDK's entry point (com.giphy.sdk.ui.Giphy), not served: only its
// recents store, which the GIF sheet reads to tell an empty recents tab.
package com.giphy.sdk.ui;

public final class Giphy {
    public static final GPHRecents recents = new GPHRecents();

    private Giphy() {
    }
}
