package o;

/** The stories kit's share-sheet resource ids under the name its share feedback reads. */
public final class setTransitioning {
    public static final class values {
        public static final int st_copied = com.app.dream11Pro.R.drawable.st_copied;
    }

    public static final class string {
        public static final int st_share_sheet_copied_text = com.app.dream11Pro.R.string.st_share_sheet_copied_text;
    }
}
