// Stand-in for the GIF picker SDK's media item (com.giphy.sdk.core.models.Media), not served: the
// GIF, sticker or emoji that the picker hands back. The code in the build only passes it on.
package com.giphy.sdk.core.models;

public class Media {
}
