/*
 * Rebuilds the shared valueOf matrix from InstrumentAction measurements. It either translates
 * plainly or, when the flag is set, translates from the other edge and mirrors horizontally.
 */
package o;

public class HorizontalFlipTransform extends SQLiteCursorCompat {
    public HorizontalFlipTransform(transaction transaction) {
        super(transaction);
    }

    @Override // o.SQLiteCursorCompat
    public void values(boolean z) {
        // The reset is required because postTranslate in the plain branch would otherwise compose
        // with the previous matrix.
        valueOf.reset();
        if (!z) {
            valueOf.postTranslate(InstrumentAction.ICustomTabsCallback(), InstrumentAction.invoke() - InstrumentAction.a());
            return;
        }
        // Inverted: translate from the other edge and mirror along the x axis.
        valueOf.setTranslate(-(InstrumentAction.HaptikSDK$b() - InstrumentAction.onMessageChannelReady()), InstrumentAction.invoke() - InstrumentAction.a());
        // The scale is posted after the translation, so x is shifted first and then negated.
        valueOf.postScale(-1.0f, 1.0f);
    }
}
