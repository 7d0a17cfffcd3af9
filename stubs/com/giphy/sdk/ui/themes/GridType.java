// Stand-in for the GIF picker SDK's grid layout type (com.giphy.sdk.ui.themes.GridType), not
// served: the two layouts that the code names.
package com.giphy.sdk.ui.themes;

public enum GridType {
    waterfall,
    carousel
}
