/*
 * Maps each GPHContentType to a small case number for switch statements. The array is indexed by
 * the constant's ordinal and holds 1 for clips through 6 for recents.
 */
package o;

import com.giphy.sdk.ui.GPHContentType;

public final class GiphyContentTypeIndex {
    /**
     * Sized from values(), so any constant not listed below still has a slot, which stays 0.
     */
    public static final int[] $SwitchMap$com$giphy$sdk$ui$GPHContentType = new int[GPHContentType.values().length];

    static {
        $SwitchMap$com$giphy$sdk$ui$GPHContentType[GPHContentType.clips.ordinal()] = 1;
        $SwitchMap$com$giphy$sdk$ui$GPHContentType[GPHContentType.gif.ordinal()] = 2;
        $SwitchMap$com$giphy$sdk$ui$GPHContentType[GPHContentType.sticker.ordinal()] = 3;
        $SwitchMap$com$giphy$sdk$ui$GPHContentType[GPHContentType.text.ordinal()] = 4;
        $SwitchMap$com$giphy$sdk$ui$GPHContentType[GPHContentType.emoji.ordinal()] = 5;
        $SwitchMap$com$giphy$sdk$ui$GPHContentType[GPHContentType.recents.ordinal()] = 6;
    }
}
