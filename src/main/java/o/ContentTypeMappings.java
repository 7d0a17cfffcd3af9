/*
 * Holds lookup tables, indexed by enum ordinal, that turn selected GridType, GPHContentType and
 * MediaType constants into small case numbers for switch statements. Each table is sized to its
 * enum's full set of constants. Any constant not assigned here keeps the value 0.
 */
package o;

import com.giphy.sdk.core.models.enums.MediaType;
import com.giphy.sdk.ui.GPHContentType;
import com.giphy.sdk.ui.themes.GridType;

public final class ContentTypeMappings {
    public static final int[] $SwitchMap$com$giphy$sdk$ui$themes$GridType = new int[GridType.values().length];
    public static final int[] $SwitchMap$com$giphy$sdk$ui$GPHContentType;
    public static final int[] $SwitchMap$com$giphy$sdk$ui$GPHContentType$;
    public static final int[] $SwitchMap$com$giphy$sdk$core$models$enums$MediaType;

    static {
        $SwitchMap$com$giphy$sdk$ui$themes$GridType[GridType.waterfall.ordinal()] = 1;
        $SwitchMap$com$giphy$sdk$ui$themes$GridType[GridType.carousel.ordinal()] = 2;
        $SwitchMap$com$giphy$sdk$ui$GPHContentType = new int[GPHContentType.values().length];
        $SwitchMap$com$giphy$sdk$ui$GPHContentType[GPHContentType.emoji.ordinal()] = 1;
        $SwitchMap$com$giphy$sdk$ui$GPHContentType$ = new int[GPHContentType.values().length];
        $SwitchMap$com$giphy$sdk$ui$GPHContentType$[GPHContentType.emoji.ordinal()] = 1;
        // For example, MediaType.video maps to 3 and MediaType.sticker to 1, while any other media
        // type reads as 0.
        $SwitchMap$com$giphy$sdk$core$models$enums$MediaType = new int[MediaType.values().length];
        $SwitchMap$com$giphy$sdk$core$models$enums$MediaType[MediaType.sticker.ordinal()] = 1;
        $SwitchMap$com$giphy$sdk$core$models$enums$MediaType[MediaType.text.ordinal()] = 2;
        $SwitchMap$com$giphy$sdk$core$models$enums$MediaType[MediaType.video.ordinal()] = 3;
    }
}
