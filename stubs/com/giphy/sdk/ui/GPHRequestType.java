// Stand-in for the GIF picker SDK's request kinds (com.giphy.sdk.ui.GPHRequestType), not served:
// the kinds of request that the code names.
package com.giphy.sdk.ui;

public enum GPHRequestType {
    trending,
    search,
    emoji,
    recents,
    animate
}
