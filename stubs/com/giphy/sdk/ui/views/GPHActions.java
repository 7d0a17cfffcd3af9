// Stand-in for the GIF picker SDK's media actions (com.giphy.sdk.ui.views.GPHActions), not served:
// the actions a media's pop-up offers. The code names none of them.
package com.giphy.sdk.ui.views;

public enum GPHActions {
}
