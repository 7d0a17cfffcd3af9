package o;

import com.giphy.sdk.ui.GPHContentType;

public final class parseShortcutIds {
    // Maps each content type's ordinal to a switch case number
    public static final int[] contentTypeIndices = new int[GPHContentType.values().length];

    static {
        // Ordinals are read at class load, so reordering the enum is still handled.
        contentTypeIndices[GPHContentType.sticker.ordinal()] = 1;
        contentTypeIndices[GPHContentType.emoji.ordinal()] = 2;
        contentTypeIndices[GPHContentType.text.ordinal()] = 3;
        contentTypeIndices[GPHContentType.recents.ordinal()] = 4;
    }
}
