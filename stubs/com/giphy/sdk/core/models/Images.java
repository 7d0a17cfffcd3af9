// Stand-in for the GIF picker SDK's renditions of a media item (com.giphy.sdk.core.models.Images),
// not served: only the original rendition, which the code reads.
package com.giphy.sdk.core.models;

public class Images {
    private final Image original;

    public Images(Image original) {
        this.original = original;
    }

    public Image getOriginal() {
        return original;
    }
}
