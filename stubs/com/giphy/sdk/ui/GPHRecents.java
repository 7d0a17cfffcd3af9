// Stand-in for the GIF picker SDK's recents store (com.giphy.sdk.ui.GPHRecents), not served: the
// media the user picked before. The SDK's grid, which adds to it, is not here, so it stays empty.
package com.giphy.sdk.ui;

import com.giphy.sdk.core.models.Media;

import java.util.ArrayList;
import java.util.List;

public final class GPHRecents {
    private final List<Media> items = new ArrayList<>();

    public int getCount() {
        return items.size();
    }
}
