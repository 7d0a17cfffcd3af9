// Stand-in for the GIF picker SDK's content type (com.giphy.sdk.ui.GPHContentType), not served:
// the kinds of media the picker offers; the app stores their names on GIF and sticker messages.
package com.giphy.sdk.ui;

public enum GPHContentType {
    gif,
    sticker,
    text,
    emoji,
    recents,
    clips
}
