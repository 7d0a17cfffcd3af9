// Stand-in for the GIF picker SDK's content rating (com.giphy.sdk.core.models.enums.RatingType),
// not served: the ratings that the code names.
package com.giphy.sdk.core.models.enums;

public enum RatingType {
    r,
    unrated,
    nsfw
}
