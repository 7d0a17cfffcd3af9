/*
 * Maps each GPHSearchSuggestionType to a small int by ordinal, so callers can look up a fixed
 * number for each constant.
 */
package o;

import com.giphy.sdk.ui.GPHSearchSuggestionType;

public final class SuggestionTypeMappings {
    public static final int[] suggestionTypeMap = new int[GPHSearchSuggestionType.values().length];

    static {
        // For example the slot at Trending's ordinal holds 1; any constant not listed here keeps
        // the default 0.
        suggestionTypeMap[GPHSearchSuggestionType.Trending.ordinal()] = 1;
        suggestionTypeMap[GPHSearchSuggestionType.None.ordinal()] = 2;
        suggestionTypeMap[GPHSearchSuggestionType.Autocomplete.ordinal()] = 3;
        suggestionTypeMap[GPHSearchSuggestionType.Text.ordinal()] = 4;
        suggestionTypeMap[GPHSearchSuggestionType.Recents.ordinal()] = 5;
        suggestionTypeMap[GPHSearchSuggestionType.Channels.ordinal()] = 6;
    }
}
