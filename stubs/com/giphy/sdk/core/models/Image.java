// Stand-in for the GIF picker SDK's rendition (com.giphy.sdk.core.models.Image), not served: its
// size and the address of its GIF.
package com.giphy.sdk.core.models;

public class Image {
    private final int width;
    private final int height;
    private final String gifUrl;

    public Image(int width, int height, String gifUrl) {
        this.width = width;
        this.height = height;
        this.gifUrl = gifUrl;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getGifUrl() {
        return gifUrl;
    }
}
