// Stand-in for the GIF picker SDK's media item (com.giphy.sdk.core.models.Media), not served: the
// GIF, sticker or emoji that the picker hands back, with its id, kind and renditions.
package com.giphy.sdk.core.models;

import com.giphy.sdk.core.models.enums.MediaType;

public class Media {
    private final String id;
    private final MediaType type;
    private final Images images;

    public Media(String id, MediaType type, Images images) {
        this.id = id;
        this.type = type;
        this.images = images;
    }

    public String getId() {
        return id;
    }

    public MediaType getType() {
        return type;
    }

    public Images getImages() {
        return images;
    }
}
