/*
 * Lookup tables that map each constant's ordinal in two SDK enums to a small case number starting
 * at 1, so a switch can branch on the table entry instead of the enum.
 */
package app;

import com.giphy.sdk.core.models.enums.RatingType;
import com.giphy.sdk.ui.GPHRequestType;

public final class GiphySwitchMaps {
    /**
     * Sized to the number of constants, so any RatingType constant not assigned below maps to 0,
     * which matches none of the case numbers.
     */
    public static final int[] $SwitchMap$com$giphy$sdk$core$models$enums$RatingType = new int[RatingType.values().length];
    public static final int[] $SwitchMap$com$giphy$sdk$ui$GPHRequestType;

    static {
        $SwitchMap$com$giphy$sdk$core$models$enums$RatingType[RatingType.r.ordinal()] = 1;
        $SwitchMap$com$giphy$sdk$core$models$enums$RatingType[RatingType.unrated.ordinal()] = 2;
        $SwitchMap$com$giphy$sdk$core$models$enums$RatingType[RatingType.nsfw.ordinal()] = 3;
        // Allocated inside the static block, right before it is filled, so every entry is set once
        // the class is initialised.
        $SwitchMap$com$giphy$sdk$ui$GPHRequestType = new int[GPHRequestType.values().length];
        $SwitchMap$com$giphy$sdk$ui$GPHRequestType[GPHRequestType.trending.ordinal()] = 1;
        $SwitchMap$com$giphy$sdk$ui$GPHRequestType[GPHRequestType.search.ordinal()] = 2;
        $SwitchMap$com$giphy$sdk$ui$GPHRequestType[GPHRequestType.emoji.ordinal()] = 3;
        $SwitchMap$com$giphy$sdk$ui$GPHRequestType[GPHRequestType.recents.ordinal()] = 4;
        $SwitchMap$com$giphy$sdk$ui$GPHRequestType[GPHRequestType.animate.ordinal()] = 5;
    }
}
