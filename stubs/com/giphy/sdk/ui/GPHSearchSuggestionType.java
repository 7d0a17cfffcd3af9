// Stand-in for the GIF picker SDK's search suggestion kinds (com.giphy.sdk.ui.GPHSearchSuggestionType),
// not served: the constants the code names.
package com.giphy.sdk.ui;

public enum GPHSearchSuggestionType {
    Trending,
    None,
    Autocomplete,
    Text,
    Recents,
    Channels
}
