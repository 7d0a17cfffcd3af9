// Stand-in for the GIF picker SDK's media type (com.giphy.sdk.core.models.enums.MediaType), not
// served: the kinds of media that the code names.
package com.giphy.sdk.core.models.enums;

public enum MediaType {
    gif,
    sticker,
    text,
    video
}
