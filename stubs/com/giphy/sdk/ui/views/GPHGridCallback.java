// Stand-in for the GIF picker SDK's grid callback (com.giphy.sdk.ui.views.GPHGridCallback), not
// served: how the picker's grid reports a picked item and the number of results it now shows.
package com.giphy.sdk.ui.views;

import com.giphy.sdk.core.models.Media;

public interface GPHGridCallback {
    void didSelectMedia(Media media);

    void contentDidUpdate(int resultCount);
}
